/* Stand-in for the Facebook Audience Network SDK interface; marks the ad objects passed to listeners. */
package com.facebook.ads;

public interface Ad {
}
