// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the error
// every load gets, since the stand-in SDK serves no ads (code 3, no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad: the ads SDK is a stand-in", "com.google.android.gms.ads");
    }
}
