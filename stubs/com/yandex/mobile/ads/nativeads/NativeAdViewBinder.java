// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): the views of a
// native ad layout that an ad binds to, by role.
package com.yandex.mobile.ads.nativeads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers the views of a native ad layout by role in the Builder's map; build copies that map into
 * the binder, so later setter calls leave binders already built unchanged, and setting the same
 * role twice keeps only the last view.
 */
public final class NativeAdViewBinder {
    private final NativeAdView nativeAdView;
    private final Map<String, View> assetViews;

    private NativeAdViewBinder(NativeAdView nativeAdView, Map<String, View> assetViews) {
        this.nativeAdView = nativeAdView;
        this.assetViews = assetViews;
    }

    @Override
    public String toString() {
        return "NativeAdViewBinder" + assetViews.keySet();
    }

    public static final class Builder {
        private final NativeAdView nativeAdView;
        private final Map<String, View> assetViews = new HashMap<>();

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setAgeView(View view) {
            assetViews.put("age", view);
            return this;
        }

        public Builder setBodyView(View view) {
            assetViews.put("body", view);
            return this;
        }

        public Builder setCallToActionView(View view) {
            assetViews.put("callToAction", view);
            return this;
        }

        public Builder setDomainView(View view) {
            assetViews.put("domain", view);
            return this;
        }

        public Builder setFaviconView(View view) {
            assetViews.put("favicon", view);
            return this;
        }

        public Builder setFeedbackView(View view) {
            assetViews.put("feedback", view);
            return this;
        }

        public Builder setIconView(View view) {
            assetViews.put("icon", view);
            return this;
        }

        public Builder setMediaView(View view) {
            assetViews.put("media", view);
            return this;
        }

        public Builder setPriceView(View view) {
            assetViews.put("price", view);
            return this;
        }

        public Builder setRatingView(View view) {
            assetViews.put("rating", view);
            return this;
        }

        public Builder setReviewCountView(View view) {
            assetViews.put("reviewCount", view);
            return this;
        }

        public Builder setSponsoredView(View view) {
            assetViews.put("sponsored", view);
            return this;
        }

        public Builder setTitleView(View view) {
            assetViews.put("title", view);
            return this;
        }

        public Builder setWarningView(View view) {
            assetViews.put("warning", view);
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(nativeAdView, new HashMap<>(assetViews));
        }
    }
}
