/*
 * Tints an ImageView's image with one solid color through one shared instance; the color list from
 * valueOf gives that color in every view state.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class ColorTintHelper {
    private static final ColorTintHelper INSTANCE = new ColorTintHelper();

    private ColorTintHelper() {
    }

    public static ColorTintHelper getInstance() {
        return INSTANCE;
    }

    public void tint(final ImageView view, final int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }
}
