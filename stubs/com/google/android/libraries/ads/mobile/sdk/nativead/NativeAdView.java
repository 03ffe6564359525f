// Stand-in for the Google Mobile Ads next-gen SDK's native ad frame
// (com.google.android.libraries.ads.mobile.sdk, not served), named as the root of one native ad
// layout. No ad is served, so it is a plain frame.
package com.google.android.libraries.ads.mobile.sdk.nativead;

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
