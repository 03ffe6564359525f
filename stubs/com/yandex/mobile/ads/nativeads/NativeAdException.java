// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): a failure to bind
// a native ad to its views.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
