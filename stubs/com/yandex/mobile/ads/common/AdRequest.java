// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): an ad request.
// The stand-in SDK serves no ads, so a request carries nothing.
package com.yandex.mobile.ads.common;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
