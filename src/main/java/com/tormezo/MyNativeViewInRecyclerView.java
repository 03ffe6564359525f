/*
 * Shows the Google native ad held by RecyclerAdManager inside a frame used in list rows.
 * Construction only inflates the frame; nothing is requested until load is called. load asks the
 * manager to load, then either shows the ready ad or registers a callback that shows it once one
 * is available. showAd inflates the ad layout, and bindAd fills its asset views, taking the
 * call-to-action background resource from the manager.
 */
package com.tormezo;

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

import com.elrelin.neonledkeyboard.R;

public class MyNativeViewInRecyclerView extends FrameLayout {

    private static final String TAG = "MyNativeViewInRecyclerView";

    private RecyclerAdManager recyclerAdManager;

    public MyNativeViewInRecyclerView(Context context) {
        super(context);
        init(null);
    }

    public MyNativeViewInRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyNativeViewInRecyclerView(Context context,
                                      AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private FrameLayout container;

    /**
     * There is no connectivity check here, and this class never changes its own visibility. All ad
     * work waits until load is called.
     */
    private void init(AttributeSet attrs) {
        recyclerAdManager = RecyclerAdManager.getInstance();
        View view = View.inflate(getContext(), R.layout.my_native_view_in_recycler_view, this);
        container = view.findViewById(R.id.nativeContainer);
    }

    /**
     * Runs from the loaded callback. When no ad is ready it does nothing, leaving the container as
     * it was.
     */
    private void showIfReady() {
        if (recyclerAdManager.isAdLoaded())
            showAd();
    }

    /**
     * Registers all eight asset views, fills headline, body, call-to-action, icon, rating and
     * advertiser from the ad, and calls setNativeAd last. Here the headline also follows the null
     * rule: a null headline hides its view.
     */
    private void bindAd(NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
        try {
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.adHeadline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.adBody));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.adCallToAction));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.adIcon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.adPrice));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.adStars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.adStore));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.adAdvertiser));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (nativeAdView.getHeadlineView() != null) {
            if (nativeAd.getHeadline() == null)
                nativeAdView.getHeadlineView().setVisibility(View.INVISIBLE);
            else {
                nativeAdView.getHeadlineView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }

        if (nativeAdView.getBodyView() != null) {
            if (nativeAd.getBody() == null)
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (nativeAdView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() == null)
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                // The cast requires an AppCompatButton. If the manager's background resource fails
                // to apply, the failure is only logged and the button keeps its existing
                // background.
                AppCompatButton appCompatButton = (AppCompatButton) nativeAdView.getCallToActionView();
                appCompatButton.setText(nativeAd.getCallToAction());
                try {
                    appCompatButton.setBackgroundResource(recyclerAdManager.getButtonBackgroundRes());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (nativeAdView.getIconView() != null) {
            if (nativeAd.getIcon() == null)
                nativeAdView.getIconView().setVisibility(View.GONE);
            else {
                // Glide loads the icon drawable into the ImageView and is tied to the lifecycle of
                // this view's context.
                Glide.with(getContext())
                        .load(nativeAd.getIcon().getDrawable())
                        .into((ImageView) nativeAdView.getIconView());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAdView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null)
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            else {
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAdView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null)
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Reads the manager's ad at call time, so a row that is bound again shows whichever ad the
     * manager holds then. The container is emptied before the new view is added, so the row never
     * holds two ads.
     */
    private void showAd() {
        if (container != null) {
            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.recycler_google_native_ad, container, false);
            if (nativeAdView != null) {
                container.removeAllViews();
                try {
                    bindAd(recyclerAdManager.getNativeAd(), nativeAdView);
                    container.addView(nativeAdView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * May be called repeatedly, for example on each bind of a list row. If the manager neither has
     * an ad nor is loading, nothing changes and any ad already shown stays in the container.
     */
    public void load() {
        recyclerAdManager.load(getContext());
        if (recyclerAdManager.isAdLoaded())
            showAd();
        else if (recyclerAdManager.isLoading()) {
            recyclerAdManager.setOnAdLoadedCallback(() ->{ showIfReady();});
        }
    }
}
