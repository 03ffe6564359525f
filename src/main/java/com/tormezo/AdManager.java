package com.tormezo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanbenix.tormezo.AdsConfig;
import com.lanbenix.tormezo.AdsHelper;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

/**
 * The native ad of the large native views: from Yandex when AdsConfig.useYandex is set (a failed
 * Yandex load falls back to AdMob), else from AdMob. A premium user loads none. The callback set
 * while a load runs hears once that it ended.
 */
public class AdManager extends NativeAdManager {
    private static AdManager instance;

    private NativeAd yandexNativeAd;
    private boolean yandexLoading = false;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void load(Context context) {
        if (isLoading() || isAdLoaded() || !AdsHelper.canShowAds(context)) {
            return;
        }
        if (AdsConfig.useYandex) {
            loadYandexAd(context);
        } else {
            loadAd(context);
        }
    }

    private void loadYandexAd(Context context) {
        yandexLoading = true;
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context);
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd) {
                yandexLoading = false;
                yandexNativeAd = nativeAd;
                onLoadEnded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                yandexLoading = false;
                loadAd(context);
                // The callback waits for the AdMob load, or hears now when none starts.
                if (!isLoading()) {
                    onLoadEnded();
                }
            }
        });
        nativeAdLoader.loadAd(new NativeAdRequestConfiguration.Builder("R-M-XXXXXXX-X").build());
    }

    public boolean isAdLoaded() {
        return getGoogleNativeAd() != null || yandexNativeAd != null;
    }

    @Override
    public boolean isLoading() {
        return yandexLoading || super.isLoading();
    }

    public void setOnAdLoadedCallback(Runnable callback) {
        addOnLoadListener(callback);
    }

    public com.google.android.gms.ads.nativead.NativeAd getGoogleNativeAd() {
        return getNativeAd();
    }

    public NativeAd getYandexNativeAd() {
        return yandexNativeAd;
    }
}
