// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the callback of
// a rewarded ad load. With the stand-in SDK only onAdFailedToLoad is ever called.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
