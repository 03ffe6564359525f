// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): the native ad
// loader's listener. With the stand-in SDK only onAdFailedToLoad is ever called.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailedToLoad(AdRequestError error);
}
