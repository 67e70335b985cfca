/* Stand-in for the Google Mobile Ads SDK class; an error while loading an ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
