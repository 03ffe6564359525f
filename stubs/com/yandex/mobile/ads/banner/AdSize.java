// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads, not served): a sticky
// banner's size, its width in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize stickySize(Context context, int width) {
        return new AdSize(width);
    }

    @Override
    public String toString() {
        return "sticky " + width;
    }
}
