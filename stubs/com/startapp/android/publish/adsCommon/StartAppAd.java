/* Stand-in for the StartApp SDK class; showAd shows nothing. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * Private here, unlike the StartApp SDK, which offers a public StartAppAd(Context)
     * constructor.
     */
    private StartAppAd() {
    }

    public static void showAd(Context context) {
    }
}
