/*
 * Keeps the theme in use: getInstance lazily creates one shared manager, whose constructor looks
 * up the preference-stored theme id through ThemeCatalog, and setCurrentTheme swaps the held theme
 * without touching preferences.
 */
package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.util.AppPreferences;

public class ThemeManager {

    private static ThemeManager instance;

    private KeyboardTheme currentTheme;

    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public ThemeManager() {
        currentTheme = ThemeCatalog.findThemeById(AppPreferences.getThemeIdKey());
    }

    public KeyboardTheme getCurrentTheme() {
        return currentTheme;
    }

    public void setCurrentTheme(KeyboardTheme currentTheme) {
        this.currentTheme = currentTheme;
    }
}
