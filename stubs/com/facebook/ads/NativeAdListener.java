/* Stand-in for the Facebook Audience Network SDK interface; callbacks of a native ad load. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
