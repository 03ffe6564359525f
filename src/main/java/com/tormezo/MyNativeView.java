/*
 * Displays a native ad held by AdManager, preferring a Google ad and otherwise a Yandex one,
 * inside a card whose look can be set from XML. Construction first reads the styling attributes,
 * then loadAd asks the manager to load. Depending on the manager's state, it either shows a ready
 * ad at once, waits for the manager's loaded callback, or hides the view. showAd inflates the
 * layout for the matching network and binds it. The Google binder also applies the stored button
 * background, text colour and rating tint. refresh lets a host reload the ad, or hide the view
 * once ads have been removed.
 */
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

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.lanbenix.tormezo.AdsHelper;

public class MyNativeView extends FrameLayout {

    private static final String TAG = "MyNativeView";

    /**
     * The view holds no ad itself. Every decision reads AdManager's state through isAdLoaded,
     * isLoading and the two ad getters.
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

    /**
     * Null when init returned early because the device was offline. In that case refresh ends in
     * its NullPointerException catch.
     */
    private FrameLayout container;

    /**
     * Button styling read from XML is applied only in bindGoogleAd. Yandex ads keep the styling
     * their layout defines.
     */
    private Drawable background;

    private int textColor = -1;

    /**
     * Zero means no tint, because bindGoogleAd skips tinting when the value is 0. As a result, a
     * fully transparent colour set in XML is also ignored.
     */
    private int ratingTint;

    /**
     * Attributes must be read before loadAd runs. A ready ad is bound synchronously inside loadAd,
     * and bindGoogleAd reads the styling fields at that moment.
     */
    private void init(AttributeSet attrs) {
        if (!NetworkMonitor.INSTANCE.isConnected(getContext())) {
            setVisibility(GONE);
            return;
        }
        View view = View.inflate(getContext(), R.layout.my_native_view, this);
        container = view.findViewById(R.id.nativeContainer);

        // Attributes are read only when inflated from XML. With null attrs the fields keep their
        // field defaults: background null, textColor -1 (opaque white), ratingTint 0.
        if (attrs != null && getContext() != null) {
            try {
                TypedArray typedArray = getContext()
                        .obtainStyledAttributes(attrs, R.styleable.MyNativeView);
                background = typedArray.getDrawable(R.styleable.MyNativeView_buttonBackground);
                textColor = typedArray.getColor(
                        R.styleable.MyNativeView_buttonTextColor,
                        -1);
                ratingTint = typedArray.getColor(
                        R.styleable.MyNativeView_ratingTint,
                        0);
                CardView cardView = view.findViewById(R.id.card);
                if (cardView != null) {
                    // Card properties are applied only when the attribute is present, otherwise
                    // the layout's own values stay. getDimension returns pixels; for example, 8dp
                    // on a density-2 screen gives 16f.
                    if (typedArray.hasValue(R.styleable.MyNativeView_cardElevation)) {
                        cardView.setCardElevation(
                                typedArray.getDimension(
                                        R.styleable.MyNativeView_cardElevation,
                                        0));
                    }

                    if (typedArray.hasValue(R.styleable.MyNativeView_cardCornerRadius)) {
                        cardView.setRadius(
                                typedArray.getDimension(
                                        R.styleable.MyNativeView_cardCornerRadius,
                                        0));
                    }

                    if (typedArray.hasValue(R.styleable.MyNativeView_cardBackgroundColor)) {
                        cardView.setCardBackgroundColor(
                                typedArray.getColor(
                                        R.styleable.MyNativeView_cardBackgroundColor,
                                        0));
                    }
                }
                // Returns the TypedArray to the framework for reuse, which is required after
                // obtainStyledAttributes.
                typedArray.recycle();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        loadAd();
    }

    /**
     * A load is requested on every call, then the manager's state picks one of three outcomes. If
     * the manager already holds an ad, showAd runs synchronously. If a request is in flight, the
     * callback defers the decision to showReadyAd. If neither holds, the view is hidden.
     */
    private void loadAd() {
        adManager.load(getContext());
        if (adManager.isAdLoaded()) {
            showAd();
        } else if (adManager.isLoading()) {
            adManager.setOnAdLoadedCallback(() ->
                    showReadyAd());
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Runs from the loaded callback and checks isAdLoaded again rather than assuming an ad
     * arrived. Without an ad, the view is hidden.
     */
    private void showReadyAd() {
        if (adManager.isAdLoaded()) {
            showAd();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Maps every Yandex asset slot to a view found by id, then binds. The view becomes visible
     * only after bindNativeAd succeeds. It is hidden if the binder cannot be built or if binding
     * throws NativeAdException.
     */
    private void bindYandexAd(NativeAdView nativeAdView, NativeAd nativeAd) {
        NativeAdViewBinder nativeAdViewBinder = null;
        try {
            nativeAdViewBinder = new NativeAdViewBinder.Builder(nativeAdView)
                    .setAgeView(nativeAdView.findViewById(R.id.age))
                    .setBodyView(nativeAdView.findViewById(R.id.body))
                    .setCallToActionView(nativeAdView.findViewById(R.id.callToAction))
                    .setDomainView(nativeAdView.findViewById(R.id.domain))
                    .setFaviconView(nativeAdView.findViewById(R.id.favicon))
                    .setFeedbackView(nativeAdView.findViewById(R.id.feedback))
                    .setIconView(nativeAdView.findViewById(R.id.icon))
                    .setMediaView(nativeAdView.findViewById(R.id.media))
                    .setPriceView(nativeAdView.findViewById(R.id.price))
                    .setRatingView(nativeAdView.findViewById(R.id.rating))
                    .setReviewCountView(nativeAdView.findViewById(R.id.reviewCount))
                    .setSponsoredView(nativeAdView.findViewById(R.id.sponsored))
                    .setTitleView(nativeAdView.findViewById(R.id.title))
                    .setWarningView(nativeAdView.findViewById(R.id.warning))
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

    /**
     * Registers the asset views, fills each from the ad, and calls setNativeAd last so the SDK
     * gets the complete set of registered views. A null asset hides its view: INVISIBLE keeps the
     * space, while the icon uses GONE. A missing view is skipped.
     */
    private void bindGoogleAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
        com.google.android.gms.ads.nativead.MediaView mediaView = nativeAdView.findViewById(R.id.adMedia);
        try {
            nativeAdView.setMediaView(mediaView);
        } catch (Exception e) {
            e.printStackTrace();
        }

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

        // A missing headline view, or one that is not a TextView, throws here. The exception is
        // only logged and the headline stays unset.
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
                // The cast requires the layout's call-to-action view to be an AppCompatButton;
                // otherwise a ClassCastException escapes to showAd, which logs it. textColor is
                // applied unconditionally, so without the attribute the field default replaces the
                // layout's text colour.
                AppCompatButton appCompatButton = (AppCompatButton) nativeAdView.getCallToActionView();
                appCompatButton.setText(nativeAd.getCallToAction());
                // A null background leaves whatever background the layout gave the button.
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
                // The same colour tints both the filled stars and the secondary progress. With
                // ratingTint 0 the RatingBar keeps its themed colours.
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
     * Does nothing when container is null, and the Google ad wins when both ads exist. A bind that
     * throws is only logged: the view keeps its current visibility, and the container has already
     * been emptied.
     */
    private void showAd() {
        if (container != null) {
            if (adManager.getGoogleNativeAd() != null) {
                // Inflated unattached, so the view is added to the container only after binding
                // completes.
                com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.google_native_ad, container, false);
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
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.yandex_native_ad, container, false);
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
     * The ads-removed flag is checked first, so the view stays hidden even if AdManager still
     * holds an ad. Otherwise the container is emptied and VISIBLE is set before reloading. An
     * earlier path may have left the view GONE, and loadAd hides it again if no ad results.
     */
    public void refresh() {
        if (AdsHelper.isAdsRemoved(getContext())) {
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
