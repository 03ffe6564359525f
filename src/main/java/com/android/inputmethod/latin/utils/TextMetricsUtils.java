/*
 * Gives a paint's font ascent, descent and height as positive lengths, and text widths that treat
 * null as zero.
 */
package com.android.inputmethod.latin.utils;

import android.graphics.Paint;

/**
 * Text measures of a paint, as positive lengths.
 */
public final class TextMetricsUtils {
    private TextMetricsUtils() {
    }

    public static float getAscent(final Paint paint) {
        // Paint reports the ascent as negative above the baseline, so it is negated.
        return -paint.ascent();
    }

    public static float getDescent(final Paint paint) {
        return paint.descent();
    }

    public static float getFontHeight(final Paint paint) {
        // For example, an ascent of -20 and a descent of 5 give a height of 25.
        return paint.descent() - paint.ascent();
    }

    public static float measureText(final String text, final Paint paint) {
        return text == null ? 0 : paint.measureText(text);
    }
}
