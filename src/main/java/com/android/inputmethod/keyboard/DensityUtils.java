package com.android.inputmethod.keyboard;

import android.content.res.Resources;

/** dp to pixel conversion at the screen's density, for code that holds no context. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
