package com.tormezo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

/**
 * Native ad view fed by the shared AdManager. XML attributes style the call-to-action button, the
 * rating bar and the card.
 */
public class MyNativeView extends FrameLayout {

    private static final String TAG = "MyNativeView";

    /**
     * Singleton shared by every instance, so they all show the same loaded ad.
     */
    private final AdManager adManager = AdManager.getInstance();

    public MyNativeView(Context context) {
        super(context);
        init(null);
    }

    public MyNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyNativeView(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private FrameLayout container;

    private Drawable background;

    private int textColor;

    private int ratingTint;

    /**
     * When offline, container stays null. refresh handles that by catching the resulting
     * NullPointerException.
     */
    private void init(AttributeSet attrs) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            setVisibility(GONE);
            return;
        }
        View view = View.inflate(getContext(), AppResources.Layouts.myNativeView, this);
        container = view.findViewById(AppResources.Ids.nativeContainer);

        // Attributes are read only when inflated from XML. With null attrs the fields keep their
        // Java defaults: background null, textColor 0, ratingTint 0.
        if (attrs != null && getContext() != null) {
            try {
                TypedArray typedArray = getContext()
                        .obtainStyledAttributes(attrs, AppResources.Styleable.MyNativeView);
                background = typedArray.getDrawable(AppResources.Styleable.MyNativeView_buttonBackground);
                // The -1 fallback is the color int 0xFFFFFFFF, i.e. opaque white.
                textColor = typedArray.getColor(
                        AppResources.Styleable.MyNativeView_buttonTextColor,
                        -1);
                // 0 means no tint; bindGoogleAd checks for it. A fully transparent tint therefore
                // cannot be requested.
                ratingTint = typedArray.getColor(
                        AppResources.Styleable.MyNativeView_ratingTint,
                        0);
                CardView cardView = view.findViewById(AppResources.Ids.card);
                if (cardView != null) {
                    // Each card property changes only if its attribute is present, otherwise the
                    // layout's own value stays. The 0 fallbacks are never reached.
                    if (typedArray.hasValue(AppResources.Styleable.MyNativeView_cardElevation)) {
                        cardView.setCardElevation(
                                typedArray.getDimension(
                                        AppResources.Styleable.MyNativeView_cardElevation,
                                        0));
                    }

                    if (typedArray.hasValue(AppResources.Styleable.MyNativeView_cardCornerRadius)) {
                        cardView.setRadius(
                                typedArray.getDimension(
                                        AppResources.Styleable.MyNativeView_cardCornerRadius,
                                        0));
                    }

                    if (typedArray.hasValue(AppResources.Styleable.MyNativeView_cardBackgroundColor)) {
                        cardView.setCardBackgroundColor(
                                typedArray.getColor(
                                        AppResources.Styleable.MyNativeView_cardBackgroundColor,
                                        0));
                    }
                }
                typedArray.recycle();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        loadAd();
    }

    /**
     * load runs first so the checks below see the state after the request. There are three
     * outcomes: ready shows now, in flight shows on callback, anything else hides the view.
     */
    private void loadAd() {
        adManager.load(getContext());
        if (adManager.isAdLoaded()) {
            showAd();
        } else if (adManager.isLoading()) {
            // The callback re-checks readiness rather than assuming the load succeeded.
            adManager.setOnAdLoadedCallback(() ->
                    showReadyAd());
        } else {
            setVisibility(GONE);
        }
    }

    private void showReadyAd() {
        if (adManager.isAdLoaded()) {
            showAd();
        } else {
            setVisibility(GONE);
        }
    }

    private void bindYandexAd(NativeAdView nativeAdView, NativeAd nativeAd) {
        NativeAdViewBinder nativeAdViewBinder = null;
        try {
            nativeAdViewBinder = new NativeAdViewBinder.Builder(nativeAdView)
                    .setAgeView(nativeAdView.findViewById(AppResources.Ids.age))
                    .setBodyView(nativeAdView.findViewById(AppResources.Ids.body))
                    .setCallToActionView(nativeAdView.findViewById(AppResources.Ids.callToAction))
                    .setDomainView(nativeAdView.findViewById(AppResources.Ids.domain))
                    .setFaviconView(nativeAdView.findViewById(AppResources.Ids.favicon))
                    .setFeedbackView(nativeAdView.findViewById(AppResources.Ids.feedback))
                    .setIconView(nativeAdView.findViewById(AppResources.Ids.icon))
                    .setMediaView(nativeAdView.findViewById(AppResources.Ids.media))
                    .setPriceView(nativeAdView.findViewById(AppResources.Ids.price))
                    .setRatingView(nativeAdView.findViewById(AppResources.Ids.rating))
                    .setReviewCountView(nativeAdView.findViewById(AppResources.Ids.reviewCount))
                    .setSponsoredView(nativeAdView.findViewById(AppResources.Ids.sponsored))
                    .setTitleView(nativeAdView.findViewById(AppResources.Ids.title))
                    .setWarningView(nativeAdView.findViewById(AppResources.Ids.warning))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (nativeAdViewBinder != null)
            try {
                nativeAd.bindNativeAd(nativeAdViewBinder);
                setVisibility(VISIBLE);
            } catch (NativeAdException e) {
                e.printStackTrace();
                setVisibility(GONE);
            }
        else
            setVisibility(GONE);
    }

    private void bindGoogleAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
        com.google.android.gms.ads.nativead.MediaView mediaView = nativeAdView.findViewById(AppResources.Ids.adMedia);
        try {
            nativeAdView.setMediaView(mediaView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            nativeAdView.setHeadlineView(nativeAdView.findViewById(AppResources.Ids.adHeadline));
            nativeAdView.setBodyView(nativeAdView.findViewById(AppResources.Ids.adBody));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(AppResources.Ids.adCallToAction));
            nativeAdView.setIconView(nativeAdView.findViewById(AppResources.Ids.adIcon));
            nativeAdView.setPriceView(nativeAdView.findViewById(AppResources.Ids.adPrice));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(AppResources.Ids.adStars));
            nativeAdView.setStoreView(nativeAdView.findViewById(AppResources.Ids.adStore));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(AppResources.Ids.adAdvertiser));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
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
                AppCompatButton appCompatButton = (AppCompatButton) nativeAdView.getCallToActionView();
                appCompatButton.setText(nativeAd.getCallToAction());
                // The background is replaced only when the attribute supplied one. The text color
                // is always applied, including the defaults noted in init.
                if (background != null)
                    appCompatButton.setBackground(background);
                appCompatButton.setTextColor(textColor);
            }
        }

        if (nativeAdView.getIconView() != null) {
            if (nativeAd.getIcon() == null)
                nativeAdView.getIconView().setVisibility(View.GONE);
            else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAdView.getPriceView() != null) {
            if (nativeAd.getPrice() == null)
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (nativeAdView.getStoreView() != null) {
            if (nativeAd.getStore() == null)
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (nativeAdView.getStarRatingView() != null) {
            if (nativeAd.getStarRating() == null)
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            else {
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                // Progress and secondary progress get the same tint so full and partial stars
                // match.
                if (ratingTint != 0) {
                    ((RatingBar) nativeAdView.getStarRatingView())
                            .setProgressTintList(ColorStateList.valueOf(ratingTint));
                    ((RatingBar) nativeAdView.getStarRatingView())
                            .setSecondaryProgressTintList(ColorStateList.valueOf(ratingTint));
                }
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
     * The Google ad takes precedence over the Yandex one. Unlike the exit view, a failure while
     * binding is only logged here and visibility is left unchanged.
     */
    private void showAd() {
        if (container != null) {
            if (adManager.getGoogleNativeAd() != null) {
                com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) LayoutInflater.from(getContext()).inflate(AppResources.Layouts.googleNativeAd, container, false);
                if (nativeAdView != null) {
                    container.removeAllViews();
                    try {
                        bindGoogleAd(adManager.getGoogleNativeAd(), nativeAdView);
                        container.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else if (adManager.getYandexNativeAd() != null) {
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(AppResources.Layouts.yandexNativeAd, container, false);
                if (nativeAdView != null) {
                    container.removeAllViews();
                    try {
                        bindYandexAd(nativeAdView, adManager.getYandexNativeAd());
                        container.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else
                setVisibility(GONE);
        }
    }

    /**
     * adsRemoved wins over everything else. Otherwise the old ad is cleared and the view made
     * VISIBLE again, because an earlier load may have set GONE. loadAd hides it again if no ad is
     * available.
     */
    public void refresh() {
        if (AppState.adsRemoved) {
            setVisibility(GONE);
            return;
        }
        try {
            container.removeAllViews();
            setVisibility(VISIBLE);
            loadAd();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
