// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the banner
// and ad loader listener. With the stand-in SDK only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
