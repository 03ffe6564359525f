/*
 * Renders the native ad held by NativeAdManager in the bottom_small_native_ad layout, or stays
 * GONE when ads are off or no ad can be shown. init inflates native_container, reads optional
 * NativeViewStyle colours and calls loadAd. loadAd asks the manager to load, then renders at once
 * when isAdReady is true, defers to showLoadedAd through a load listener while a load runs, or
 * hides the view. inflateAndPopulateAd builds a fresh NativeAdView, and populateAdView fills the
 * headline, call to action, store or advertiser line or star rating, and icon, registering each
 * before setNativeAd.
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

public class MyBottomSmallNativeView extends FrameLayout {
    private static final String logTag = "MyBottomSmallNativeView";

    private FrameLayout adContainer;
    /**
     * Comes from NativeAdManager.getInstance(), the same call the other native views make; the ad
     * shown is whatever that manager's getNativeAd returns, not one loaded per view.
     */
    private final NativeAdManager adManager = NativeAdManager.getInstance();

    private Drawable buttonBackground;
    /**
     * buttonTextColor is white unless a style sets it; ratingTintColor stays 0, which
     * populateAdView reads as no tint.
     */
    private int buttonTextColor = Color.WHITE, ratingTintColor;


    public MyBottomSmallNativeView(Context context) {
        super(context);
        init(null);
    }

    public MyBottomSmallNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyBottomSmallNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Returns true when the ad has store information but no advertiser.
     *
     * @param nativeAd The Google Mobile Ads NativeAd object.
     */
    private boolean isStoreOnlyAd(NativeAd nativeAd) {
        // isEmpty treats null and "" alike, so a non-empty store with a null or empty advertiser
        // gives true, while an ad with both filled gives false.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) &&
                (TextUtils.isEmpty(advertiser));
    }


    private void init(AttributeSet attrs) {
        if (!AdsHelper.canShowAds(getContext())) {
            setVisibility(GONE);
        } else {
            inflate(getContext(), R.layout.native_container, this);
            adContainer = findViewById(R.id.adContainer);

            // Views created from code pass null attrs and keep the field defaults.
            if (attrs != null && getContext() != null) {
                try {
                    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NativeViewStyle);
                    buttonBackground = typedArray.getDrawable(R.styleable.NativeViewStyle_buttonBackground);
                    buttonTextColor = typedArray.getColor(R.styleable.NativeViewStyle_buttonTextColor, Color.WHITE);
                    // A styled colour whose int value is 0 (fully transparent) cannot be told
                    // apart from an unset one, so it turns tinting off.
                    ratingTintColor = typedArray.getColor(R.styleable.NativeViewStyle_ratingTintColor, 0);
                    typedArray.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            loadAd();
        }
    }

    private void loadAd() {
        // The load is requested first and the manager's state is read right after, giving three
        // outcomes: render now, wait for a listener, or hide.
        adManager.loadAd(getContext());
        if (adManager.isAdReady()) {
            inflateAndPopulateAd();
        } else if (adManager.isLoading()) {
            // Each call made while a load is running registers another callback, so a reload
            // during loading adds a second listener.
            adManager.addOnLoadListener(this::showLoadedAd);
        } else {
            setVisibility(GONE);
        }
    }

    private void showLoadedAd() {
        if (adManager.isAdReady()) {
            inflateAndPopulateAd();
        } else {
            setVisibility(GONE);
        }
    }


    private void populateAdView(NativeAd unifiedNativeAd, NativeAdView adView) {
        TextView headlineView = (TextView) adView.findViewById(R.id.headline);
        // One text view carries either the store or the advertiser line, and it is hidden when a
        // star rating is shown.
        TextView bodyView = (TextView) adView.findViewById(R.id.store);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) adView.findViewById(R.id.ratingBar);
        // Disabled so the bar only displays the ad's rating and ignores touches.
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


        // When both store and advertiser are set, the advertiser wins. When neither is set, the
        // line gets an empty string and no store or advertiser view is registered.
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

        // A positive rating replaces the text line with the bar; for example, 4.5 shows 4.5 stars
        // with bodyView GONE, while null or 0 shows the store or advertiser text instead.
        if (starRating != null && starRating > 0) {
            bodyView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            Log.d(logTag, "populateUnifiedNativeAdView: " + starRating.floatValue());
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);
            // Both progress layers are tinted only when the style supplied a nonzero colour.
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

        // Runs after every asset view is registered and filled, so the ad is bound to the finished
        // view.
        adView.setNativeAd(unifiedNativeAd);
    }


    private void inflateAndPopulateAd() {
        if (adContainer != null) {
            if (adManager.getNativeAd() != null) {
                // Inflated with attachToRoot false and added only after populateAdView succeeds;
                // the container is cleared first, so an exception while populating leaves it
                // empty.
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.bottom_small_native_ad, adContainer, false);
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
                // The manager can report an ad ready while returning no ad object; the view then
                // hides.
                setVisibility(GONE);
            }
        }
    }

    /**
     * Checks AdsHelper.isAdsRemoved, not canShowAds. If adContainer is null, the caught exception
     * leaves visibility unchanged.
     */
    public void reload() {
        if (AdsHelper.isAdsRemoved(getContext())) {
            setVisibility(GONE);
        } else {
            try {
                adContainer.removeAllViews();
                // Visibility is reset because an earlier load may have set GONE, and loadAd can
                // hide it again.
                setVisibility(VISIBLE);
                loadAd();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
