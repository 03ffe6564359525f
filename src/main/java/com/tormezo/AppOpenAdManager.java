/*
 * loadAd starts a request only when none runs, none is held and AdsHelper.canShowAds allows it;
 * the load callbacks store the ad and clear isLoadingAd. showAdIfAvailable either ends at once,
 * telling the listener and, given an activity, starting a load, or attaches a
 * FullScreenContentCallback, raises isShowingAd and shows the ad. When that ad is dismissed or
 * fails to show, onAdOver drops it, lowers the flag, tells the listener and loads the next one.
 * The ad, the flags and the single instance are plain fields with no locking.
 */
package com.tormezo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanbenix.tormezo.AdsConfig;
import com.lanbenix.tormezo.AdsHelper;

/**
 * Holds one app-open ad for AdsApplication: showAdIfAvailable shows it over the given activity
 * when one is loaded, and otherwise starts a load for the next foreground. A premium user loads
 * and sees none.
 */
public class AppOpenAdManager {
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static AppOpenAdManager instance;

    /**
     * True from show() until the ad is dismissed or fails to show; while it is true,
     * showAdIfAvailable only tells its listener.
     */
    public boolean isShowingAd = false;
    private boolean isLoadingAd = false;
    private AppOpenAd appOpenAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    public boolean isLoadingAd() {
        return isLoadingAd;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void loadAd(@NonNull Context context) {
        // A second call while a request runs, or while a loaded ad waits to be shown, does
        // nothing, so requests never stack.
        if (isLoadingAd || isAdAvailable() || !AdsHelper.canShowAds(context)) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load only lowers the flag; the next showAdIfAvailable or
                        // onAdOver call tries again.
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * A null activity (no activity started yet) shows nothing; the listener, when given, hears
     * that the ad is over whether one was shown or not.
     */
    public void showAdIfAvailable(@Nullable Activity activity, @Nullable OnShowAdCompleteListener listener) {
        // While an ad is on screen a second request shows nothing, but its caller still gets the
        // completion call.
        if (isShowingAd) {
            if (listener != null) {
                listener.onShowAdComplete();
            }
            return;
        }
        // The AdsConfig.isPremium check keeps an ad that is already loaded from being shown.
        if (activity == null || AdsConfig.isPremium || !isAdAvailable()) {
            if (listener != null) {
                listener.onShowAdComplete();
            }
            // Without an activity there is no context to load with, so loading waits for a later
            // call.
            if (activity != null) {
                loadAd(activity);
            }
            return;
        }
        // Set before show() so that both a dismissal and a failed show reach onAdOver.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdOver(activity, listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                onAdOver(activity, listener);
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    private void onAdOver(Activity activity, @Nullable OnShowAdCompleteListener listener) {
        // The used ad is dropped first; otherwise isAdAvailable stays true and the loadAd call
        // below returns at once.
        appOpenAd = null;
        isShowingAd = false;
        if (listener != null) {
            listener.onShowAdComplete();
        }
        loadAd(activity);
    }
}
