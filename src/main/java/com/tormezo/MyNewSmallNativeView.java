/*
 * Renders the native ad held by NativeAdManager in the new_small_native_ad layout, or hides itself
 * when ads are off or nothing can be shown. init inflates native_container, reads optional
 * NativeViewStyle colours and calls loadAd. loadAd requests a load and then renders immediately
 * when isAdAvailable is true, waits through showLoadedAd while a load is running, or goes GONE.
 * inflateAndPopulateAd builds a fresh NativeAdView that populateAdView fills and registers before
 * binding it with setNativeAd.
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

public class MyNewSmallNativeView extends FrameLayout {
    private static final String logTag = "MyNewSmallNativeView";

    private FrameLayout adContainer;
    /**
     * Obtained through NativeAdManager.getInstance(), as in the other native views, so the shown
     * ad is that manager's current getNativeAd result.
     */
    private final NativeAdManager adManager = NativeAdManager.getInstance();

    private Drawable buttonBackground;
    /**
     * Text stays white unless styled; a ratingTintColor of 0 means the rating bar keeps its own
     * colours.
     */
    private int buttonTextColor = Color.WHITE, ratingTintColor;

    public MyNewSmallNativeView(Context context) {
        super(context);
        init(null);
    }

    public MyNewSmallNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyNewSmallNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Returns true when the ad has store information but no advertiser.
     *
     * @param nativeAd The Google Mobile Ads NativeAd object.
     */
    private boolean isStoreOnlyAd(NativeAd nativeAd) {
        // null and "" count as empty, so a filled store with a missing advertiser returns true,
        // and a filled advertiser always makes the result false.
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

            // A null attrs, as passed by the one-argument constructor, keeps the default colours.
            if (attrs != null && getContext() != null) {
                try {
                    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NativeViewStyle);
                    buttonBackground = typedArray.getDrawable(R.styleable.NativeViewStyle_buttonBackground);
                    buttonTextColor = typedArray.getColor(R.styleable.NativeViewStyle_buttonTextColor, Color.WHITE);
                    // A styled colour equal to 0 is indistinguishable from no attribute and leaves
                    // the bar untinted.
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
        adManager.loadAd(getContext());
        // Readiness here is judged by isAdAvailable, where MyBottomSmallNativeView and
        // MySmallNativeView check isAdReady.
        if (adManager.isAdAvailable()) {
            inflateAndPopulateAd();
        } else if (adManager.isLoading()) {
            // Another listener is added on every call made during a load, including calls from
            // reload.
            adManager.addOnLoadListener(this::showLoadedAd);
        } else {
            // The view hides when the manager has no usable ad and no load in progress.
            setVisibility(GONE);
        }
    }

    private void showLoadedAd() {
        if (adManager.isAdAvailable()) {
            inflateAndPopulateAd();
        } else {
            setVisibility(GONE);
        }
    }


    private void populateAdView(NativeAd unifiedNativeAd, NativeAdView adView) {
        TextView headlineView = (TextView) adView.findViewById(R.id.headline);
        // This single text view shows the store or the advertiser, and it is hidden when a rating
        // is shown.
        TextView bodyView = (TextView) adView.findViewById(R.id.store);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) adView.findViewById(R.id.ratingBar);
        // Disabled so the rating bar is only a display.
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


        // Advertiser takes priority when both values exist; with neither, the text is set to ""
        // and neither view is registered with the ad.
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

        // For example, a rating of 3.8 hides bodyView and shows 3.8 stars, while a null or zero
        // rating shows the text line and hides the bar.
        if (starRating != null && starRating > 0) {
            bodyView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            Log.d(logTag, "populateUnifiedNativeAdView: " + starRating.floatValue());
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);
            // Tinting is applied only when a nonzero colour came from the style.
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

        // Binding comes last so every asset view is already registered and filled.
        adView.setNativeAd(unifiedNativeAd);
    }


    private void inflateAndPopulateAd() {
        if (adContainer != null) {
            if (adManager.getNativeAd() != null) {
                // Not attached on inflation; the container is cleared before populating, so if
                // populateAdView throws, the container stays empty and no ad view is added.
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.new_small_native_ad, adContainer, false);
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
                // An available state with a null ad object still hides the view.
                setVisibility(GONE);
            }
        }
    }

    /**
     * Gated on AdsHelper.isAdsRemoved only. A view created with ads off has no container, and the
     * caught exception keeps it GONE.
     */
    public void reload() {
        if (AdsHelper.isAdsRemoved(getContext())) {
            setVisibility(GONE);
        } else {
            try {
                adContainer.removeAllViews();
                // Reset to visible because a previous load may have hidden the view; loadAd may
                // hide it again.
                setVisibility(VISIBLE);
                loadAd();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
