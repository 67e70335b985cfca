/* Stand-in for the Google Mobile Ads SDK class (keeps the callers' name a); an ad error, c() gives its message. */
package com.google.android.gms.ads;

public class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
