/* Stand-in for the Facebook Audience Network SDK class; an empty banner container whose load reports success. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public interface AdViewLoadConfig {
    }

    public static final class LoadConfigBuilder implements AdViewLoadConfig {
        private AdListener listener;

        private LoadConfigBuilder() {
        }

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loadStarted;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = ((LoadConfigBuilder) config).listener;
        loadAd();
    }

    /**
     * Ignores placementId and adSize and fetches nothing; unlike the real SDK, which can report
     * onError, this always reports onAdLoaded, once per view.
     */
    public void loadAd() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }
}
