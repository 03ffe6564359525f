/*
 * Shows a cached native ad from either the Google Mobile Ads SDK or the Yandex Mobile Ads SDK. The
 * ads live in two static fields that every instance shares. The static load methods fill those
 * fields in the background. Each new view reads the fields once, during construction: init
 * inflates the layout, then populate picks the Google ad if there is one, otherwise the Yandex ad,
 * inflates the matching ad layout and binds the ad's assets to it. A load therefore has to finish
 * before the view is built, because an ad that arrives later is not shown by an existing view.
 */
package com.tormezo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.lanbenix.tormezo.AdsConfig;

public class MyExitNativeView extends FrameLayout {

    private static final String TAG = "MyExitNativeView";

    /**
     * All three standard View constructors end in init, so the view behaves the same whether it is
     * built in code or inflated from XML. init accepts attrs but never reads it.
     */
    public MyExitNativeView(Context context) {
        super(context);
        init(null);
    }

    public MyExitNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MyExitNativeView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The field is static, so the ad outlives any single view and every instance shows the same
     * Google ad. loadGoogleAd destroys the previous ad before replacing it, so at most one Google
     * ad is held.
     */
    private static NativeAd googleNativeAd;
    private static com.yandex.mobile.ads.nativeads.NativeAd yandexNativeAd;

    /**
     * Stays null when init returns early because there is no connection.
     */
    private FrameLayout container;

    private boolean hasAd = false;

    /**
     * The connectivity check comes first, so when offline no layout is inflated and populate never
     * runs. View.inflate with this as root attaches the layout and returns this view, so the
     * lookup searches the newly attached layout.
     */
    private void init(AttributeSet attrs) {
        if (!NetworkMonitor.INSTANCE.isConnected(getContext())) {
            setVisibility(GONE);
            return;
        }
        View view = View.inflate(getContext(), R.layout.my_exit_native_view, this);
        container = view.findViewById(R.id.nativeContainer);
        populate();
    }

    /**
     * Starts an asynchronous request and returns immediately. The result only becomes visible
     * through googleNativeAd once the SDK calls back.
     */
    public static void loadGoogleAd(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                if (googleNativeAd != null)
                    googleNativeAd.destroy();

                googleNativeAd = nativeAd;
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdListener() {

                    // Failures are ignored, so a failed request leaves any earlier googleNativeAd
                    // in place and populate keeps using it.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The AdsConfig flag picks the network. A failed Yandex load falls back to Google, so both
     * static fields may end up set.
     */
    public static void loadAd(Context context) {
        // AdsConfig.useYandex is read at call time, so a change to it only affects the next call.
        if (AdsConfig.useYandex)
            loadYandexAd(context);
        else
            loadGoogleAd(context);
    }

    /**
     * A fresh loader is built for each request. The listener captures the context because a failed
     * load falls back to a Google request with that same context.
     */
    private static void loadYandexAd(Context context) {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context);
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // Обработка ошибки загрузки нативной рекламы
                loadGoogleAd(context);
            }

            @Override
            public void onAdLoaded(@NonNull com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
                // Обработка успешной загрузки нативной рекламы
                yandexNativeAd = nativeAd;
            }
        });

        NativeAdRequestConfiguration requestConfiguration = new NativeAdRequestConfiguration.Builder("R-M-XXXXXXX-X").build();
        nativeAdLoader.loadAd(requestConfiguration);
    }

    /**
     * Maps every asset slot the Yandex binder supports to a view found by id in the inflated
     * layout, then asks the ad to bind itself. If building the binder throws, the binder stays
     * null and the view is hidden. If bindNativeAd throws NativeAdException, the view is hidden
     * too. Only a successful bind sets VISIBLE.
     */
    private void bindYandexAd(NativeAdView nativeAdView, com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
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
     * Registers the asset views first, fills each one from the ad, and calls setNativeAd last,
     * once every view is registered. For each optional asset, a missing view is skipped, a null
     * asset hides its view, and a present asset is shown with its value. A cast that fails outside
     * the try blocks throws out of this method and is caught in populate.
     */
    private void bindGoogleAd(NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView nativeAdView) {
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

        // The headline is set without null or type checks. A missing headline view, or one that is
        // not a TextView, throws here; the exception is only logged and the text stays unset.
        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (nativeAdView.getBodyView() != null) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the layout does not
            // shift when an ad has no body. Price, store, rating and advertiser follow the same
            // rule.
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
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAdView.getIconView() != null) {
            // Unlike the text assets, a missing icon uses GONE, so neighbouring views take its
            // space.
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
            // getStarRating returns a Double. For example, 4.5 becomes 4.5f on the RatingBar.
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

    // Google ad takes precedence over the Yandex one
    private void populate() {
        // Runs once from init, so the result depends only on which static field is non-null at
        // that moment.
        if (googleNativeAd != null) {
            if (container != null) {
                // Inflated with attachToRoot false, so the container's layout params apply but the
                // view is added only after binding. A bind that throws never leaves a half-filled
                // ad in the container.
                com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.exit_google_native_ad, container, false);
                if (nativeAdView != null) {
                    container.removeAllViews();
                    try {
                        bindGoogleAd(googleNativeAd, nativeAdView);
                        container.addView(nativeAdView);
                    } catch (Exception e) {
                        // Any exception from binding, such as a failed cast, hides the whole view.
                        // The container has already been emptied by then.
                        e.printStackTrace();
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }
            }
        } else if (yandexNativeAd != null) {
            if (container != null) {
                // The Yandex branch follows the same sequence. bindYandexAd sets visibility
                // itself, so this catch only acts on exceptions other than NativeAdException.
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.yandex_native_ad, container, false);
                if (nativeAdView != null) {
                    container.removeAllViews();
                    try {
                        bindYandexAd(nativeAdView, yandexNativeAd);
                        container.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }
            }
        } else
            setVisibility(GONE);
    }
}
