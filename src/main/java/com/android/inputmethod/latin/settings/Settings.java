package com.android.inputmethod.latin.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * The input method's own preference keys.
 */
public final class Settings {
    /** The custom input styles (language and layout pairs), as AdditionalSubtypeUtils reads them. */
    public static final String PREF_CUSTOM_INPUT_STYLES = "custom_input_styles";

    private Settings() {
    }

    public static String readPrefAdditionalSubtypes(final SharedPreferences prefs, final Resources res) {
        return prefs.getString(PREF_CUSTOM_INPUT_STYLES, "");
    }
}
