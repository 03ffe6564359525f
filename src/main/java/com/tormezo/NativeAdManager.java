package com.tormezo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanbenix.tormezo.AdsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the one AdMob native ad the small native views share. loadAd starts a request unless an
 * ad is held or a request runs, or the user is premium. Listeners added while a request runs hear
 * once that it ended, with or without an ad.
 */
public class NativeAdManager {
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static NativeAdManager instance;

    private final List<Runnable> onLoadListeners = new ArrayList<>();
    private NativeAd nativeAd;
    private boolean loading = false;

    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void loadAd(Context context) {
        if (loading || nativeAd != null || !AdsHelper.canShowAds(context)) {
            return;
        }
        loading = true;
        new AdLoader.Builder(context, AD_UNIT_ID)
                .forNativeAd(ad -> {
                    nativeAd = ad;
                    onLoadEnded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        onLoadEnded();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    protected void onLoadEnded() {
        loading = false;
        List<Runnable> listeners = new ArrayList<>(onLoadListeners);
        onLoadListeners.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public boolean isAdReady() {
        return nativeAd != null;
    }

    public boolean isAdAvailable() {
        return nativeAd != null;
    }

    public boolean isLoading() {
        return loading;
    }

    public void addOnLoadListener(Runnable listener) {
        onLoadListeners.add(listener);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
