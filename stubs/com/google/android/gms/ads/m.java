/* Stand-in for the Google Mobile Ads SDK class (keeps the callers' name m); full-screen content callbacks: a() shown, d() dismissed, b(a) failed to show. */
package com.google.android.gms.ads;

public abstract class m {
    public void a() {
    }

    public void d() {
    }

    public void b(com.google.android.gms.ads.a adError) {
    }
}
