package com.android.inputmethod.latin.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * The input method's own preference keys.
 */
public final class Settings {
    /** The custom input styles (language and layout pairs), as AdditionalSubtypeUtils reads them. */
    public static final String PREF_CUSTOM_INPUT_STYLES = "custom_input_styles";

    /** Whether the keyboard follows the editor's capitalisation at the cursor; the settings screen writes it. */
    public static final String PREF_AUTO_CAP = "auto_cap";

    /** Whether voice input is offered; turned on once a voice input method can be switched to. */
    public static final String PREF_VOICE_INPUT_KEY = "pref_voice_input_key";

    /** The locale of the subtype the keyboard is on; saved at each subtype change. */
    public static final String PREF_CURRENT_LOCALE = "current_locale";

    private Settings() {
    }

    public static String readPrefAdditionalSubtypes(final SharedPreferences prefs, final Resources res) {
        return prefs.getString(PREF_CUSTOM_INPUT_STYLES, "");
    }

    public static void writePrefCurrentLocale(final SharedPreferences prefs, final String locale) {
        prefs.edit().putString(PREF_CURRENT_LOCALE, locale).apply();
    }

    public static void writePrefVoiceInputKey(final SharedPreferences prefs, final boolean enabled) {
        prefs.edit().putBoolean(PREF_VOICE_INPUT_KEY, enabled).apply();
    }
}
