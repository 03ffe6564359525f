package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.android.inputmethod.latin.settings.SettingsValues;

/**
 * Keyboard sizes for the display: the full width, and a height of a share of the display height
 * (more in landscape, where the display is low), scaled by the size setting.
 */
public final class DisplayUtils {
    private static final float PORTRAIT_HEIGHT_RATIO = 0.32f;
    private static final float LANDSCAPE_HEIGHT_RATIO = 0.45f;

    private DisplayUtils() {
    }

    public static int getDisplayWidth(final Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDefaultKeyboardWidth(final Context context) {
        return getDisplayWidth(context);
    }

    public static int getDefaultKeyboardHeight(final Resources res) {
        final DisplayMetrics dm = res.getDisplayMetrics();
        final boolean landscape = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return (int) (dm.heightPixels * (landscape ? LANDSCAPE_HEIGHT_RATIO : PORTRAIT_HEIGHT_RATIO));
    }

    public static int getKeyboardHeight(final Resources res, final SettingsValues settingsValues) {
        return (int) (getDefaultKeyboardHeight(res) * settingsValues.keyboardHeightScale);
    }
}
