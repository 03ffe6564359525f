package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Reads the locale and the keyboard layout name a subtype carries. The layout name is the
 * {@code KeyboardLayoutSet} entry of the subtype's extra value.
 */
public final class SubtypeLocaleUtils {
    private static final String KEYBOARD_LAYOUT_SET = "KeyboardLayoutSet";
    private static final String DEFAULT_LAYOUT = "qwerty";

    private SubtypeLocaleUtils() {
    }

    public static void init(final Context context) {
        // Nothing to prepare: locales and layout names are read from the subtypes themselves.
    }

    /** Turns "en_US" into the locale en-US; an empty string gives the root locale. */
    @NonNull
    public static Locale getSubtypeLocale(@NonNull final InputMethodSubtype subtype) {
        final String[] parts = subtype.getLocale().split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }

    @NonNull
    public static String getSubtypeNameForLogging(@Nullable final InputMethodSubtype subtype) {
        if (subtype == null) {
            return "<null subtype>";
        }
        return subtype.getLocale() + "/" + getKeyboardLayoutSetName(subtype);
    }

    @NonNull
    public static String getKeyboardLayoutSetName(@NonNull final InputMethodSubtype subtype) {
        for (final String entry : subtype.getExtraValue().split(",")) {
            if (entry.startsWith(KEYBOARD_LAYOUT_SET + "=")) {
                return entry.substring(KEYBOARD_LAYOUT_SET.length() + 1);
            }
        }
        return DEFAULT_LAYOUT;
    }

    @NonNull
    public static String getKeyboardLayoutSetDisplayName(@Nullable final InputMethodSubtype subtype) {
        return subtype == null ? "" : getKeyboardLayoutSetName(subtype).toUpperCase(Locale.ROOT);
    }
}
