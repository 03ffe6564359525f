// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): a loaded native
// ad. The stand-in SDK serves no native ad, so none exists; the type is what the app binds when one
// does.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;
}
