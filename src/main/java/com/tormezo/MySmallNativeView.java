/*
 * Renders the native ad held by NativeAdManager in the small_native_ad layout, or hides itself
 * when ads are off or no ad is available. init inflates small_native_container, reads the
 * small-prefixed SmallNativeViewStyle colours and calls loadAd. loadAd requests a load and renders
 * when isAdReady is true, waits through showLoadedAd while loading, and hides only when
 * isAdAvailable is also false. populateAdView fills and registers the asset views before binding
 * the ad with setNativeAd.
 */
package com.tormezo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.elrelin.neonledkeyboard.R;
import com.lanbenix.tormezo.AdsHelper;

public class MySmallNativeView extends FrameLayout {
    private static final String logTag = "MySmallNativeView";

    private FrameLayout adContainer;
    /**
     * Comes from NativeAdManager.getInstance(), as in the sibling native views, so all of them
     * read the same getNativeAd result.
     */
    private final NativeAdManager adManager = NativeAdManager.getInstance();


    private Drawable buttonBackground;
    /**
     * buttonTextColor defaults to white; ratingTintColor stays 0 unless styled, and 0 means no
     * tint.
     */
    private int buttonTextColor = Color.WHITE, ratingTintColor;


    public MySmallNativeView(Context context) {
        super(context);
        init(null);
    }

    public MySmallNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MySmallNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Returns true when the ad has store information but no advertiser.
     *
     * @param nativeAd The Google Mobile Ads NativeAd object.
     */
    private boolean isStoreOnlyAd(NativeAd nativeAd) {
        // Treats null and "" as empty: a non-empty store with an empty advertiser gives true, and
        // any non-empty advertiser gives false.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) &&
                (TextUtils.isEmpty(advertiser));
    }


    private void init(AttributeSet attrs) {
        if (!AdsHelper.canShowAds(getContext())) {
            setVisibility(GONE);
        } else {
            inflate(getContext(), R.layout.small_native_container, this);
            adContainer = findViewById(R.id.adContainer);

            // The one-argument constructor passes null attrs, so such views keep the default
            // colours.
            if (attrs != null && getContext() != null) {
                try {
                    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SmallNativeViewStyle);
                    buttonBackground = typedArray.getDrawable(R.styleable.SmallNativeViewStyle_smallButtonBackground);
                    buttonTextColor = typedArray.getColor(R.styleable.SmallNativeViewStyle_smallButtonTextColor, Color.WHITE);
                    // A style colour of exactly 0 reads the same as an absent attribute, so the
                    // bar stays untinted.
                    ratingTintColor = typedArray.getColor(R.styleable.SmallNativeViewStyle_smallRatingTintColor, 0);
                    typedArray.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            loadAd();
        }
    }

    private void loadAd() {
        adManager.loadAd(getContext());
        if (adManager.isAdReady()) {
            inflateAndPopulateAd();
        } else if (adManager.isLoading()) {
            adManager.addOnLoadListener(this::showLoadedAd);
        } else if (!adManager.isAdAvailable()) {
            setVisibility(GONE);
        }
    }

    private void showLoadedAd() {
        if (adManager.isAdReady()) {
            inflateAndPopulateAd();
        } else if (!adManager.isAdAvailable()) {
            setVisibility(GONE);
        }
    }


    private void populateAdView(NativeAd unifiedNativeAd, NativeAdView adView) {
        TextView headlineView = (TextView) adView.findViewById(R.id.headline);
        // This text view holds either the store or the advertiser, and it is hidden when a star
        // rating is shown.
        TextView bodyView = (TextView) adView.findViewById(R.id.store);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) adView.findViewById(R.id.ratingBar);
        // Disabled so the bar shows the rating without taking input.
        ratingBar.setEnabled(false);
        AppCompatButton ctaView = (AppCompatButton) adView.findViewById(R.id.callToAction);
        ImageView iconView = (ImageView) adView.findViewById(R.id.icon);
        ConstraintLayout adLayout = (ConstraintLayout) adView.findViewById(R.id.adLayout);


        String store = unifiedNativeAd.getStore();
        String advertiser = unifiedNativeAd.getAdvertiser();
        String venue = unifiedNativeAd.getHeadline();
        String bodyAds = unifiedNativeAd.getBody();
        String callToAction = unifiedNativeAd.getCallToAction();
        Double starRating = unifiedNativeAd.getStarRating();

        NativeAd.Image icon = unifiedNativeAd.getIcon();

        adView.setCallToActionView(ctaView);
        adView.setHeadlineView(headlineView);
        adView.setVisibility(VISIBLE);


        // The advertiser is used when both fields are set; when both are empty, the text becomes
        // "" and no store or advertiser view is registered.
        if (isStoreOnlyAd(unifiedNativeAd)) {
            adView.setStoreView(bodyView);
        } else {
            if (!TextUtils.isEmpty(advertiser)) {
                adView.setAdvertiserView(bodyView);
                store = advertiser;
            } else {
                store = "";
            }
        }


        headlineView.setText(venue);
        ctaView.setText(callToAction);


        if (buttonBackground != null) {
            ctaView.setBackground(buttonBackground);
        }
        ctaView.setTextColor(buttonTextColor);

        // For example, a rating of 4.2 shows the bar at 4.2 and hides bodyView, while null or 0
        // hides the bar and shows the store or advertiser text.
        if (starRating != null && starRating > 0) {
            bodyView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            Log.d(logTag, "populateUnifiedNativeAdView: " + starRating.floatValue());
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);
            // Both progress layers are tinted only when a nonzero colour was styled.
            if (ratingTintColor != 0) {
                ratingBar.setProgressTintList(ColorStateList.valueOf(ratingTintColor));
                ratingBar.setSecondaryProgressTintList(ColorStateList.valueOf(ratingTintColor));
            }
        } else {
            bodyView.setText(store);
            bodyView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(GONE);
        }
        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(GONE);
        }

        // Bound after all asset views are registered and filled.
        adView.setNativeAd(unifiedNativeAd);
    }


    private void inflateAndPopulateAd() {
        if (adContainer != null) {
            if (adManager.getNativeAd() != null) {
                // attachToRoot is false and the view is added only after populating succeeds;
                // because the container was cleared first, an exception leaves it empty.
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.small_native_ad, adContainer, false);
                if (nativeAdView != null) {
                    adContainer.removeAllViews();
                    try {
                        populateAdView(adManager.getNativeAd(), nativeAdView);
                        adContainer.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The view hides if the manager passed its checks but holds no ad object.
                setVisibility(GONE);
            }
        }
    }

    /**
     * Only AdsHelper.isAdsRemoved is checked. With no container, the caught exception leaves the
     * view hidden.
     */
    public void reload() {
        if (AdsHelper.isAdsRemoved(getContext())) {
            setVisibility(GONE);
        } else {
            try {
                adContainer.removeAllViews();
                // Visibility is restored because an earlier load may have hidden the view; loadAd
                // can set GONE again.
                setVisibility(VISIBLE);
                loadAd();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
