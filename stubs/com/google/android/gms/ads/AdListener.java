/* Stand-in for the Google Mobile Ads SDK class; ad callbacks, all empty until overridden (F, K and q keep the callers' names). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void F() {
    }

    public void K() {
    }

    public void q() {
    }
}
