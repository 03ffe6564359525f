package com.android.inputmethod.latin.utils;

/**
 * What this keyboard's engine cannot do, so that the settings screen hides the switches for it.
 */
public final class KeyboardFeatures {
    /** The keyboard has no gesture typing: it records no strokes. */
    public static boolean noGestureInput = true;
    /** The keyboard has no dictionary to correct words from. */
    public static boolean noAutoCorrection = true;

    private KeyboardFeatures() {
    }
}
