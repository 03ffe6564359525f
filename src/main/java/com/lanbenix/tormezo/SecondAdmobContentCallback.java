/*
 * Handles full-screen events of the secondary AdMob interstitial, reaching InterstitialUtil's
 * shared fields through the load callback that created it. On dismissal it calls the stored close
 * listener, clears the slot, starts the next load and stamps lastShownTime; on a failed show it
 * clears the slot and calls the listener, without reloading or stamping the time.
 */
package com.lanbenix.tormezo;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class SecondAdmobContentCallback extends FullScreenContentCallback {
    final SecondAdmobLoadCallback loadCallback;
    SecondAdmobContentCallback(SecondAdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The listener runs first; the reload then uses the context captured when the ad was
        // requested.
        if (loadCallback.interstitialUtil.closeListener != null) loadCallback.interstitialUtil.closeListener.onAdClosed();
        loadCallback.interstitialUtil.secondaryAdmobAd = null;
        loadCallback.interstitialUtil.loadAd(loadCallback.context);
        loadCallback.interstitialUtil.lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e(InterstitialUtil.TAG, "Admob1 failed to show fullscreen content." + adError);
        // No reload here; the next init, or a showInterstitialAd call that finds nothing ready,
        // starts one.
        loadCallback.interstitialUtil.secondaryAdmobAd = null;
        if (loadCallback.interstitialUtil.closeListener != null)
            loadCallback.interstitialUtil.closeListener.onAdClosed();
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
