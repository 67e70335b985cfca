/* Stand-in for the Facebook Audience Network SDK class; loads an empty ad, and show() reports displayed, then dismissed. A test may set noFill: each load then reports onError 100 ms later. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public interface InterstitialLoadAdConfig {
    }

    public static final class LoadConfigBuilder implements InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }

    public static boolean noFill;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loadStarted;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = ((LoadConfigBuilder) config).listener;
        loadAd();
    }

    public void loadAd() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        if (noFill) {
            mainHandler.postDelayed(() -> {
                if (listener != null) {
                    listener.onError(this, new AdError("No fill"));
                }
            }, 100);
            return;
        }
        mainHandler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Shows no screen: unlike the real SDK, which opens a full-screen ad until it is closed, this
     * posts onInterstitialDisplayed and then onInterstitialDismissed straight away, after a
     * successful load only.
     */
    public void show() {
        mainHandler.post(() -> {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onInterstitialDismissed(this);
                }
            });
        });
    }
}
