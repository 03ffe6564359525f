package com.android.inputmethod.keyboard.internal;

import android.content.Context;

import java.util.Locale;

/**
 * Remembers the language the keyboard was last loaded for.
 */
public final class KeyboardStateTracker {
    private Locale locale = Locale.getDefault();

    public void onKeyboardLoaded(final Locale locale, final Context context) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
