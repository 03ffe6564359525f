// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): the frame of a
// native ad layout. No ad is served, so it is a plain frame.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
