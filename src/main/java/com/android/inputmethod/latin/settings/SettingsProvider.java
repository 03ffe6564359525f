package com.android.inputmethod.latin.settings;

import android.content.res.Resources;

/**
 * Holds the current {@link SettingsValues}; the input method reloads them when an input starts.
 */
public final class SettingsProvider {
    private static final SettingsProvider INSTANCE = new SettingsProvider();

    private SettingsValues current;

    private SettingsProvider() {
    }

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    public void loadSettings(final Resources res) {
        current = new SettingsValues(res);
    }

    /**
     * The values last loaded; the in-app previews, which run without the input method, read them
     * fresh from the preferences on first use.
     */
    public SettingsValues getCurrent() {
        if (current == null) {
            current = new SettingsValues(Resources.getSystem());
        }
        return current;
    }
}
