// Stand-in for the Tenor SDK (com.tenor.android, not served): UI helpers.
package com.tenor.android.core.util;

import android.content.Context;

public final class UiUtils {
    private UiUtils() {
    }

    /** Density-independent pixels in whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
