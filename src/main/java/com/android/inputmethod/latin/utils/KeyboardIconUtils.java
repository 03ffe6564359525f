package com.android.inputmethod.latin.utils;

import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * How the space bar names the language: not at all, by language, or by full locale when two
 * enabled subtypes share a language and layout.
 */
public final class KeyboardIconUtils {
    public static final int FORMAT_TYPE_NONE = 0;
    public static final int FORMAT_TYPE_LANGUAGE_ONLY = 1;
    public static final int FORMAT_TYPE_FULL_LOCALE = 2;

    private KeyboardIconUtils() {
    }

    /**
     * The format for the keyboard of the given locale name.
     */
    public static int getIconForKeyboard(final String localeName) {
        for (final InputMethodSubtype subtype : LanguageOnSpacebarUtils.getEnabledSubtypes()) {
            if (subtype.getLocale().equals(localeName)) {
                return getLanguageOnSpacebarFormatType(subtype);
            }
        }
        return getLanguageOnSpacebarFormatType(null);
    }

    public static int getLanguageOnSpacebarFormatType(@Nullable final InputMethodSubtype subtype) {
        if (subtype == null) {
            return FORMAT_TYPE_NONE;
        }
        // A single subtype in the system language needs no name.
        if (LanguageOnSpacebarUtils.getEnabledSubtypes().size() < 2
                && LanguageOnSpacebarUtils.isSystemLanguageSameAsInputLanguage()) {
            return FORMAT_TYPE_NONE;
        }
        final Locale locale = SubtypeLocaleUtils.getSubtypeLocale(subtype);
        final String layout = SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype);
        int sameLanguageAndLayoutCount = 0;
        for (final InputMethodSubtype enabled : LanguageOnSpacebarUtils.getEnabledSubtypes()) {
            if (SubtypeLocaleUtils.getSubtypeLocale(enabled).getLanguage().equals(locale.getLanguage())
                    && SubtypeLocaleUtils.getKeyboardLayoutSetName(enabled).equals(layout)) {
                sameLanguageAndLayoutCount++;
            }
        }
        return sameLanguageAndLayoutCount > 1 ? FORMAT_TYPE_FULL_LOCALE : FORMAT_TYPE_LANGUAGE_ONLY;
    }
}
