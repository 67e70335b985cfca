/* Stand-in for the Google Mobile Ads SDK app-open ad class (keeps the callers' names): a(...) loads, c(Activity) shows, b(m) sets the full-screen callback. A test may set noFill: each load then reports a(o) 100 ms later. */
package com.google.android.gms.ads.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

public class a {
    public abstract static class a_2 {
        public void b(a ad) {
        }

        public void a(o loadAdError) {
        }
    }

    public static boolean noFill;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private m callback;
    private boolean shown;

    private a() {
    }

    public static void a(Context context, String adUnitId, AdRequest request, int orientation, a_2 loadCallback) {
        a ad = new a();
        if (noFill) {
            ad.mainHandler.postDelayed(() -> {
                if (loadCallback != null) {
                    loadCallback.a(new o("No fill"));
                }
            }, 100);
            return;
        }
        ad.mainHandler.post(() -> {
            if (loadCallback != null) {
                loadCallback.b(ad);
            }
        });
    }

    public void b(m callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        mainHandler.post(() -> {
            if (shown) {
                return;
            }
            shown = true;
            if (callback != null) {
                callback.a();
            }
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.d();
                }
            });
        });
    }
}
