/*
 * Shows the native ad held by the shared AdManager in a small bottom layout. When offline at
 * construction it hides itself; otherwise it inflates its frame, reads an optional button
 * background, button text color and rating tint from XML attributes, and asks AdManager for an ad.
 * A ready ad is inflated into adContainer with headline, call-to-action, icon and either a star
 * rating or a store/advertiser line; if a load is coming soon the view waits for AdManager's
 * delayed callback, and otherwise it hides. refresh repeats the lookup.
 */
package com.lanbenix.tormezo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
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

public class MyBottomSmallNativeView extends FrameLayout {

    private static final String TAG = "MyBottomSmallNativeView";

    private Drawable background;
    /**
     * Default white, replaced by the buttonTextColor attribute when present.
     */
    private int buttonTextColor = Color.WHITE;
    /**
     * 0 means no tint attribute, and the rating bar then keeps its theme colors.
     */
    private int ratingTintColor;
    private final AdManager nativeAdManager = AdManager.getInstance();
    /**
     * Stays null when the view is built offline, because init returns before inflating;
     * showNativeAd checks for that.
     */
    private FrameLayout adContainer;

    public MyBottomSmallNativeView(Context context) {
        super(context);
        init(null);
    }

    public MyBottomSmallNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyBottomSmallNativeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * An ad naming both a store and an advertiser gives false and is shown with its advertiser.
     */
    private boolean isStoreApp(NativeAd ad) {
        String store = ad.getStore();
        String advertiser = ad.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    private void init(AttributeSet attrs) {
        // Offline at construction hides the view and leaves adContainer null.
        if (!ConnectionChecker.isConnected(getContext())) {
            setVisibility(View.GONE);
            return;
        }
        inflate(getContext(), AppResources.LayoutRes.layout_bottom_small_native_view, this);
        adContainer = findViewById(AppResources.IdRes.ad_container);

        if (attrs != null && getContext() != null) {
            // Errors while reading attributes are logged and the defaults are kept.
            try {
                TypedArray styledAttributes = getContext().obtainStyledAttributes(
                        attrs, AppResources.StyleableRes.MyBottomSmallNativeView
                );
                background = styledAttributes.getDrawable(AppResources.StyleableRes.MyBottomSmallNativeView_buttonBackground);
                buttonTextColor = styledAttributes.getColor(AppResources.StyleableRes.MyBottomSmallNativeView_buttonTextColor, Color.WHITE);
                ratingTintColor = styledAttributes.getColor(AppResources.StyleableRes.MyBottomSmallNativeView_ratingTintColor, 0);
                styledAttributes.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadAd();
    }

    /**
     * Three outcomes: show now, register reloadAd to run after AdManager's pending load, or hide.
     */
    private void loadAd() {
        nativeAdManager.init(getContext());
        if (nativeAdManager.isAdReady()) {
            showNativeAd();
        } else if (nativeAdManager.isLoadingSoon()) {
            nativeAdManager.loadAfterDelay(this::reloadAd);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Final check after the delayed load; there is no further retry, so a still missing ad hides
     * the view.
     */
    private void reloadAd() {
        if (nativeAdManager.isAdReady()) {
            showNativeAd();
        } else {
            setVisibility(View.GONE);
        }
    }

    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {

        // Find the ad view elements
        TextView headlineView = adView.findViewById(AppResources.IdRes.small_ad_headline);
        TextView storeAndAdvertElement = adView.findViewById(AppResources.IdRes.small_ad_store_advertiser);
        AppCompatRatingBar ratingElement = adView.findViewById(AppResources.IdRes.small_ad_rating);
        // Disabled so the bar displays the rating without taking touches.
        ratingElement.setEnabled(false);
        AppCompatButton ctaButton = adView.findViewById(AppResources.IdRes.small_ad_call_to_action);
        ImageView iconView = adView.findViewById(AppResources.IdRes.small_ad_icon);
        ConstraintLayout adBackgroundView = adView.findViewById(AppResources.IdRes.small_ad_background);

        // Extract content from the native ad's assets
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        // Set up view click listeners
        adView.setCallToActionView(ctaButton);
        adView.setHeadlineView(headlineView);
        adView.setVisibility(View.VISIBLE);

        // Stays empty when neither a store-only nor an advertiser ad applies, so the text line is
        // blank if no rating is shown.
        String advertiserOrStore = "";

        // Registers the shared text view as the store or advertiser asset, matching the text
        // placed in it.
        if (isStoreApp(nativeAd)) {
            adView.setStoreView(storeAndAdvertElement);
            advertiserOrStore = store;
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(storeAndAdvertElement);
            advertiserOrStore = advertiser;
        }

        headlineView.setText(headline);

        ctaButton.setText(cta);

        if (background != null) {
            ctaButton.setBackground(background);
        }
        ctaButton.setTextColor(buttonTextColor);

        // The rating wins over the text line: 4.5 shows stars and hides store/advertiser, while
        // null or 0.0 shows the text instead.
        if (starRating != null && starRating > 0.0) {
            storeAndAdvertElement.setVisibility(View.GONE);
            ratingElement.setVisibility(View.VISIBLE);
            ratingElement.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingElement);
            // Both progress tints are set so filled and partial stars share the color.
            if (ratingTintColor != 0) {
                ratingElement.setProgressTintList(ColorStateList.valueOf(ratingTintColor));
                ratingElement.setSecondaryProgressTintList(ColorStateList.valueOf(ratingTintColor));
            }
        } else {
            storeAndAdvertElement.setText(advertiserOrStore);
            storeAndAdvertElement.setVisibility(View.VISIBLE);
            ratingElement.setVisibility(View.GONE);
        }

        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }

        // The ad is bound last, after every asset view is registered.
        adView.setNativeAd(nativeAd);
    }

    private void showNativeAd() {
        if (adContainer == null) {
            return;
        }

        // A null ad hides the whole view rather than leaving an empty container.
        if (nativeAdManager.getNativeAd() == null) {
            setVisibility(GONE);
            return;
        }

        // Inflated without attaching, so it takes adContainer's layout params but joins only after
        // it is filled.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.layout_bottom_small_native_ad, adContainer, false);
        if (adView == null) {
            return;
        }
        // The old ad is removed first, so an error while populating leaves the container empty,
        // with the error logged.
        adContainer.removeAllViews();
        try {
            populateAdView(nativeAdManager.getNativeAd(), adView);
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        // Ads disabled hides the view; otherwise the container is cleared, the view made visible
        // again and loadAd repeated.
        if (AdsConfig.adsDisabled) {
            setVisibility(GONE);
            return;
        }
        try {
            adContainer.removeAllViews();
            setVisibility(View.VISIBLE);
            loadAd();
        } catch (NullPointerException e) {
            // Reached for a view built offline, whose container was never inflated; the error is
            // logged and nothing changes.
            e.printStackTrace();
        }
    }

}
