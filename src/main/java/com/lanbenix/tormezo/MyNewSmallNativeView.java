/*
 * Shows one native ad from the shared AdManager inside this frame, or hides itself when it cannot.
 * Construction checks the network first, inflates the small ad layout, reads optional styling
 * attributes, then calls loadAd. loadAd shows the ad at once if it is loaded, waits through a load
 * listener if it is loading, and otherwise hides the view. inflateAd builds a NativeAdView, and
 * populateAdView fills and registers its asset views. refresh clears the container and repeats the
 * load, unless ads are disabled.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class MyNewSmallNativeView extends FrameLayout {
    private static final String TAG = "MyNewSmallNativeView";
    private  FrameLayout container;
    private final AdManager adManager = AdManager.getInstance();
    
    // Customization attributes
    private Drawable buttonBackground;
    private int buttonTextColor = Color.WHITE;
    /**
     * Zero means no tint, so a colour attribute that resolves to fully transparent (0) is also
     * treated as no tint.
     */
    private int ratingTintColor;

    public MyNewSmallNativeView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public MyNewSmallNativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyNewSmallNativeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * True only when store text exists and advertiser text is empty, so when both exist the
     * advertiser wins in populateAdView.
     */
    private boolean isStoreOnly(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    private void init(@Nullable AttributeSet attrs) {
        // Returning here skips inflation, so container stays null and inflateAd later does
        // nothing.
        if (!ConnectionChecker.isNetworkAvailable(getContext())) {
            setVisibility(GONE);
            return;
        }
        // The layout is attached to this view, which is why the next findViewById can reach the
        // container.
        inflate(getContext(), AppResources.LayoutRes.smallNativeAdLayout, this);
        container = findViewById(AppResources.IdRes.adContainer);

        // Without attrs the button text stays white and ratingTintColor keeps 0, so the rating bar
        // is left untinted.
        if (attrs != null && getContext() != null) {
            try {
                TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.StyleableRes.SmallNativeView);

                // Get button background drawable
                buttonBackground = a.getDrawable(AppResources.StyleableRes.buttonBackground);

                // Get button text color (default: white)
                buttonTextColor = a.getColor(AppResources.StyleableRes.buttonTextColor, Color.WHITE);

                // Get rating tint color (default: no tint)
                ratingTintColor = a.getColor(AppResources.StyleableRes.ratingTintColor, 0);

                // The three values are copied into fields first, because the TypedArray must not
                // be used after recycle.
                a.recycle();
            } catch (Exception e) {
                //noinspection CallToPrintStackTrace
                e.printStackTrace();
            }
        }

        // Loading comes after the attributes are read, since inflateAd can run synchronously and
        // use buttonBackground, buttonTextColor and ratingTintColor.
        loadAd();
    }

    private void loadAd() {
        // Initialize AdManager
        adManager.initialize(getContext());
        
        // Check if ad is already loaded
        if (adManager.isLoaded()) {
            inflateAd();
        } else if (adManager.isLoading()) {
            // Ad is being loaded, listen for when it's done
            adManager.addOnLoadListener(this::showAdIfLoaded);
        } else {
            // No ad available and not loading
            setVisibility(GONE);
        }
    }
    
    /**
     * Runs as the load callback and checks isLoaded again, because a load can finish without an
     * ad, in which case the view hides.
     */
    private void showAdIfLoaded() {
        if (adManager.isLoaded()) {
            inflateAd();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Looks up every asset view, fills it from the ad and registers it on adView. setNativeAd is
     * called last, after all assets are bound.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headlineView = adView.findViewById(AppResources.IdRes.headlineView);
        TextView storeOrAdvertiserView = adView.findViewById(AppResources.IdRes.storeOrAdvertiserView);
        AppCompatRatingBar ratingBar = adView.findViewById(AppResources.IdRes.ratingBar);
        // Disabled so the user cannot change the rating shown.
        ratingBar.setEnabled(false);
        AppCompatButton callToactionButton = adView.findViewById(AppResources.IdRes.callToActionButton);
        ImageView appIcon = adView.findViewById(AppResources.IdRes.iconView);
        ConstraintLayout contentLayout = adView.findViewById(AppResources.IdRes.contentLayout);

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        adView.setCallToActionView(callToactionButton);
        adView.setHeadlineView(headlineView);
        adView.setVisibility(View.VISIBLE);

        // Stays empty when neither branch below matches (for example, store and advertiser both
        // empty), so the label is blanked rather than left with old text.
        String storeOrAdvr = "";

        // Example: store "S" and advertiser "" gives the store branch, while store "S" and
        // advertiser "A" gives the advertiser branch.
        if(isStoreOnly(nativeAd)) {
            adView.setStoreView(storeOrAdvertiserView);
            storeOrAdvr = store;
        } else if(!TextUtils.isEmpty(advertiser)){
            adView.setAdvertiserView(storeOrAdvertiserView);
            storeOrAdvr = advertiser;
        }

        headlineView.setText(headline);
        callToactionButton.setText(cta);

        // Apply button background if set
        if (buttonBackground != null) {
            callToactionButton.setBackground(buttonBackground);
        }

        // Apply button text color
        callToactionButton.setTextColor(buttonTextColor);

        //  If the app is rated, the adView will be with ratingBar
        if (starRating != null && starRating > 0.0) {
            storeOrAdvertiserView.setVisibility(GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);

            // Apply rating tint if set
            if (ratingTintColor != 0) {
                // The same colour is used for primary and secondary progress, so filled and partly
                // filled stars match.
                ratingBar.setProgressTintList(ColorStateList.valueOf(ratingTintColor));
                ratingBar.setSecondaryProgressTintList(ColorStateList.valueOf(ratingTintColor));
            }
        } else {
            // Else set the adView with storeAndAdvertiser...
            storeOrAdvertiserView.setText(storeOrAdvr);
            storeOrAdvertiserView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }

        // Show the icon only if the ad has one
        if (icon != null) {
            appIcon.setVisibility(VISIBLE);
            appIcon.setImageDrawable(icon.getDrawable());
        } else {
            appIcon.setVisibility(GONE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Does nothing when container is null. Old views are removed before population, so if
     * populateAdView throws, the container is left empty rather than showing a stale ad.
     */
    private void inflateAd() {
        if (container != null) {
            if (adManager.getNativeAd() != null) {
                // The container is passed for layout parameters without attaching, and the view is
                // added only after population succeeds.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.nativeAdItemLayout, container, false);
                if (adView != null) {
                    container.removeAllViews();
                    try {
                        populateAdView(adManager.getNativeAd(), adView);
                        container.addView(adView);
                    } catch (Exception e) {
                        //noinspection CallToPrintStackTrace
                        e.printStackTrace();
                    }
                }
            } else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * AdsConfig.adsDisabled overrides everything. Otherwise the container is cleared and the ad
     * state is checked again.
     */
    public void refresh() {
        if (AdsConfig.adsDisabled) {
            setVisibility(GONE);
        } else {
            try {
                container.removeAllViews();
                // Made visible before loadAd because loadAd may hide the view again when no ad is
                // loaded or loading.
                setVisibility(VISIBLE);
                loadAd();
            } catch (NullPointerException e) {
                //noinspection CallToPrintStackTrace
                e.printStackTrace();
            }
        }
    }
}
