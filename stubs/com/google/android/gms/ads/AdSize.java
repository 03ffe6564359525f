// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): a banner's
// size in dp (-1 width: full width, -2 height: automatic).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner of the given width; its height is the SDK's to choose. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, -2);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
