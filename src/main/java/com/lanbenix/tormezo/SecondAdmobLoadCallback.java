/*
 * Receives the result of a secondary AdMob interstitial load and writes it into the
 * InterstitialUtil that requested it. The instance and the request context are kept so
 * SecondAdmobContentCallback can clear the slot and reload after a dismissal.
 */
package com.lanbenix.tormezo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class SecondAdmobLoadCallback extends InterstitialAdLoadCallback {
    final InterstitialUtil interstitialUtil;
    final Context context;
    SecondAdmobLoadCallback(InterstitialUtil interstitialUtil, Context context) {
        this.interstitialUtil = interstitialUtil;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitialUtil.secondaryAdmobAd = interstitialAd;
        // Attached before adLoadedListener is told, so a show started from that listener already
        // reports dismissal.
        interstitialUtil.secondaryAdmobAd.setFullScreenContentCallback(new SecondAdmobContentCallback(this));
        if (interstitialUtil.adLoadedListener != null) interstitialUtil.adLoadedListener.onAdLoaded(true);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Failure only clears the slot; with no retry or listener call, isAdReady stays false
        // until another load.
        interstitialUtil.secondaryAdmobAd = null;
    }
}
