/* Stand-in for the Google Mobile Ads SDK class (keeps the callers' name o); a load error, c() gives its message. */
package com.google.android.gms.ads;

public class o {
    private final String message;

    public o(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
