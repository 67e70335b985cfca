/* Stand-in for the Facebook Audience Network SDK class; the banner size constant the app passes to AdView. */
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
