/* Stand-in for the Google Mobile Ads SDK class; loads an empty ad, and show() reports closed. A test may set noFill: each load then reports onAdFailedToLoad 100 ms later. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean noFill;
    private AdListener listener;
    private boolean loadStarted;
    private volatile boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        if (noFill) {
            mainHandler.postDelayed(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }, 100);
            return;
        }
        mainHandler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows nothing and never calls onAdOpened, unlike the real ad; once loaded, it only posts
     * onAdClosed.
     */
    public void show() {
        mainHandler.post(() -> {
            if (!loaded) {
                return;
            }
            loaded = false;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onAdClosed();
                }
            });
        });
    }
}
