/*
 * Shows one banner ad from either Yandex or Google, chosen by AdsConfig.useYandex, and hides
 * itself when AdsHelper.canShowAds is false. initAds inflates banner_layout, builds both ad views
 * sized to the screen width, and attaches listeners that move whichever banner loads into
 * adContainer. A failed Yandex load falls back to a Google request, and loadAd repeats the same
 * provider choice later.
 */
package com.tormezo;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import com.elrelin.neonledkeyboard.R;
import com.lanbenix.tormezo.AdsConfig;
import com.lanbenix.tormezo.AdsHelper;

public class MyBannerView extends FrameLayout {

    private static final String logTag = "MyBannerView";

    /**
     * Null exactly when ads were off at construction, because both ad views are created only in
     * initAds' else branch; loadAd uses this as its guard.
     */
    AdView adView;
    private FrameLayout adContainer;

    BannerAdView yandexAdView;


    public MyBannerView(Context context) {
        super(context);
        initAds(null);
    }

    public MyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAds(attrs);
    }

    public MyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAds(attrs);
    }

    private void initAds(AttributeSet attrs) {
        if (!AdsHelper.canShowAds(getContext())) {
            // Nothing is inflated on this path, so adContainer and both ad views stay null.
            setVisibility(GONE);
        } else {
            inflate(getContext(), R.layout.banner_layout, this);
            adContainer = findViewById(R.id.adContainer);

            // Both providers' views are built whatever the config says, so the Yandex failure
            // listener can fall back to Google without further setup.
            adView = new AdView(getContext());
            adView.setAdSize(getAdSize());
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            yandexAdView = new BannerAdView(getContext());
            yandexAdView.setAdSize(getYandexAdSize());
            yandexAdView.setAdUnitId("R-M-XXXXXXX-X");

            // A Google load failure triggers no retry or fallback, and the container keeps
            // whatever it showed before.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                }

                @Override
                public void onAdLoaded() {
                    // Clearing first keeps exactly one banner in the container and detaches adView
                    // if it is already the child, because adding a view that still has a parent
                    // throws IllegalStateException.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);


                    String mediationAdapterClassName = adView.getResponseInfo().getMediationAdapterClassName();
                    Log.d(logTag, "Banner adapter class name: " + mediationAdapterClassName);
                }
            });


            yandexAdView.setBannerAdEventListener(new BannerAdEventListener() {
                @Override
                public void onAdLoaded() {

                    adContainer.removeAllViews();
                    adContainer.addView(yandexAdView);
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

                    // Every Yandex failure, including ones after a later loadAd call, sends a
                    // Google request on the adView already built in initAds.
                    Log.d(logTag, "yandex1 onAdFailedToLoad : " + adRequestError.getDescription());
                    // Fall back to the Google banner.
                    loadGoogleAd();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onLeftApplication() {

                }

                @Override
                public void onReturnedToApplication() {

                }

                @Override
                public void onImpression(@Nullable ImpressionData impressionData) {

                }
            });


            // Only the first load happens here. loadAd reads the flag again on each call, so a
            // changed AdsConfig.useYandex affects later reloads.
            if (AdsConfig.useYandex) loadYandexAd();
            else loadGoogleAd();

        }

    }


    /** Asks again for a banner, as at creation; a slot that shows no ads stays empty. */
    public void loadAd(Context context) {
        // A view built with ads off has no ad views, so a reload does nothing and the view stays
        // GONE.
        if (adView == null) {
            return;
        }
        if (AdsConfig.useYandex) loadYandexAd();
        else loadGoogleAd();
    }

    private void loadGoogleAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void loadYandexAd() {
        final com.yandex.mobile.ads.common.AdRequest request = new com.yandex.mobile.ads.common.AdRequest.Builder()
                .build();
        yandexAdView.loadAd(request);
    }


    private AdSize getAdSize() {
        try {

            // Use the screen width in dp as the ad width.
            DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();

            // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.75
            // gives 392.7, which is truncated to 392 dp.
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        } catch (Exception e) {
            // Any failure while measuring or sizing falls back to the fixed SMART_BANNER size.
            e.printStackTrace();
            return AdSize.SMART_BANNER;
        }
    }

    private com.yandex.mobile.ads.banner.AdSize getYandexAdSize() {
        try {

            // The Yandex sticky size gets the raw pixel width rather than the dp width computed in
            // getAdSize, so a 1080 px screen passes 1080.
            float widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
            return com.yandex.mobile.ads.banner.AdSize.stickySize(getContext(), (int) widthPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the try block threw, because a successful stickySize call returns
        // directly; the width is then fixed at 300.
        return com.yandex.mobile.ads.banner.AdSize.stickySize(getContext(), 300);
    }
}
