// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): why a load
// failed; every load of the stand-in SDK fails with "no ad".
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    /** The error every load of the stand-in SDK ends with. */
    public static AdRequestError noFill() {
        return new AdRequestError("No ad: the ads SDK is a stand-in");
    }

    public String getDescription() {
        return description;
    }
}
