/*
 * Shows, inside a list row, the native ad held by the shared NativeAdRecyclerManager. Construction
 * only inflates the frame; nothing appears until loadAd is called. loadAd shows the manager's ad
 * at once if it is ready, or asks for a delayed load and then shows the ad only if it became
 * ready. Showing inflates a NativeAdView, registers each asset view the layout holds, fills or
 * hides each from the ad's fields and binds the ad.
 */
package com.lanbenix.tormezo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class MyNativeViewInRecyclerView extends FrameLayout {

    private static final String TAG = "MyNativeViewInRecyclerView";

    /**
     * Shared instance, so every row displays the same ad the manager holds.
     */
    private NativeAdRecyclerManager nativeAdManager;

    private FrameLayout adContainer;

    public MyNativeViewInRecyclerView(Context context) {
        super(context);
        init(null);
    }

    public MyNativeViewInRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyNativeViewInRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * No connection check and no styled attributes here, unlike the bottom view.
     */
    private void init(AttributeSet attrs) {
        nativeAdManager = NativeAdRecyclerManager.getInstance();
        inflate(getContext(), AppResources.LayoutRes.layout_native_view_in_recycler_view, this);
        adContainer = findViewById(AppResources.IdRes.ad_container);
    }

    /**
     * Runs after the delayed load; if still not ready the row is left as it was, not hidden.
     */
    private void showAdIfReady() {
        if (nativeAdManager.isAdReady()) {
            showNativeAd();
        }
    }

    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {

        // An id missing from the layout registers null, and the null checks below skip that asset;
        // registration errors are logged.
        try {
            adView.setHeadlineView(adView.findViewById(AppResources.IdRes.native_ad_headline));
            adView.setBodyView(adView.findViewById(AppResources.IdRes.native_ad_body));
            adView.setCallToActionView(adView.findViewById(AppResources.IdRes.native_ad_call_to_action));
            adView.setIconView(adView.findViewById(AppResources.IdRes.native_ad_icon));
            adView.setPriceView(adView.findViewById(AppResources.IdRes.native_ad_price));
            adView.setStarRatingView(adView.findViewById(AppResources.IdRes.native_ad_stars));
            adView.setStoreView(adView.findViewById(AppResources.IdRes.native_ad_store));
            adView.setAdvertiserView(adView.findViewById(AppResources.IdRes.native_ad_advertiser));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Missing text assets become INVISIBLE so the row keeps its size; only a missing icon uses
        // GONE.
        if (adView.getHeadlineView() != null) {
            if (nativeAd.getHeadline() == null) {
                adView.getHeadlineView().setVisibility(INVISIBLE);
            } else {
                adView.getHeadlineView().setVisibility(VISIBLE);
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }

        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(VISIBLE);
                ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                try {
                    // The background comes from the manager, so all rows share one button style; a
                    // failure is logged and the layout's background stays.
                    adView.getCallToActionView().setBackgroundResource(
                            nativeAdManager.getButtonBackgroundRes()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (adView.getIconView() != null) {
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                // Glide loads the drawable supplied by the ad into the icon view.
                Glide.with(getContext()).load(nativeAd.getIcon().getDrawable()).into((ImageView) adView.getIconView());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (adView.getStarRatingView() != null) {
            // Only a null rating hides the stars; 0.0 is still shown, unlike in the bottom view.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(VISIBLE);
            }
        }

        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(VISIBLE);
            }
        }

        // Bound last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    private void showNativeAd() {
        if (adContainer == null) {
            return;
        }

        NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.layout_native_ad_in_recycler_view, adContainer, false);
        if (adView == null) {
            return;
        }
        // Any previous ad view is replaced; an error while populating is logged and leaves the
        // container empty.
        adContainer.removeAllViews();
        try {
            populateAdView(nativeAdManager.getNativeAd(), adView);
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the manager is neither ready nor says it should load, nothing happens and the row keeps
     * whatever it showed before.
     */
    public void loadAd() {
        nativeAdManager.init(getContext());
        if (nativeAdManager.isAdReady()) {
            showNativeAd();
        } else if (nativeAdManager.shouldLoad()) {
            nativeAdManager.loadAfterDelay(this::showAdIfReady);
        }
    }
}
