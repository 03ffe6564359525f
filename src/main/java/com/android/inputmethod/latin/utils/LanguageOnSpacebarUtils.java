/*
 * Holds the static state KeyboardIconUtils reads to choose the space bar label format, set by
 * callers whenever subtypes change.
 */
package com.android.inputmethod.latin.utils;

import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.RichInputMethodSubtype;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps what decides the language name on the space bar: the enabled subtypes and whether the
 * current one speaks the system language.
 */
public final class LanguageOnSpacebarUtils {
    private static final List<InputMethodSubtype> enabledSubtypes = new ArrayList<>();
    private static boolean systemLanguageSameAsInputLanguage;

    private LanguageOnSpacebarUtils() {
    }

    public static void onSubtypeChanged(final RichInputMethodSubtype subtype,
                                        final boolean implicitlyEnabledSubtype,
                                        final Locale systemLocale) {
        // An implicitly enabled subtype counts as matching the system language, whatever its
        // locale.
        systemLanguageSameAsInputLanguage = implicitlyEnabledSubtype
                || systemLocale.getLanguage().equals(subtype.getLocale().getLanguage());
    }

    public static void setEnabledSubtypes(final List<InputMethodSubtype> subtypes) {
        // Clearing first makes each call replace the list rather than append to it.
        enabledSubtypes.clear();
        enabledSubtypes.addAll(subtypes);
    }

    /**
     * Returns the live list, so readers see later calls to setEnabledSubtypes.
     */
    static List<InputMethodSubtype> getEnabledSubtypes() {
        return enabledSubtypes;
    }

    static boolean isSystemLanguageSameAsInputLanguage() {
        return systemLanguageSameAsInputLanguage;
    }
}
