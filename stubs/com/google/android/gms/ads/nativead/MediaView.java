// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the view that
// shows a native ad's media. It stays empty, as no native ad is served.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
