package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

/**
 * Keyboard theme descriptor: an id, a name, a style resource and a minimum API version.
 */
public final class KeyboardStyleTheme implements Comparable<KeyboardStyleTheme> {
    /*
     * THEME_ID_DARK: The id of dark keyboard theme.
     */
    public static final int THEME_ID_DARK = 4;

    /**
     * Both variants share id and name and differ only in style, so equals tells them apart and
     * updateThemeContext rebuilds when getTheme switches between them.
     */
    static final KeyboardStyleTheme DARK_THEME = new KeyboardStyleTheme(THEME_ID_DARK, "LXXDark",
            R.style.MaxKeyboardTheme, 1);

    static final KeyboardStyleTheme DARK_THEME_VARIANT_B = new KeyboardStyleTheme(THEME_ID_DARK, "LXXDark",
            R.style.MaxKeyboardTheme_Variant_B, 1);

    /**
     * Chosen from remote config on every call, so the result may differ between calls.
     */
    public static KeyboardStyleTheme getTheme() {
        if (RemoteConfigUtil.INSTANCE.getUseNewKeyboardLayout()) {
            return DARK_THEME_VARIANT_B;
        }
        return DARK_THEME;
    }

    public static String getThemeName() {
        return getTheme().themeName;
    }

    /*
     * themeId: The theme id.
     */
    public final int themeId;
    /*
     * themeName: The theme name.
     */
    public final String themeName;
    /*
     * styleId: The resource identifier of the keyboard theme.
     */
    public final int styleId;
    /*
     * minApiVersion: Minimum API version of this theme, used for ordering.
     */
    public final int minApiVersion;

    private KeyboardStyleTheme(final int themeId, final String themeName,
                           final int styleId, final int minApiVersion) {
        this.themeId = themeId;
        this.themeName = themeName;
        this.styleId = styleId;
        this.minApiVersion = minApiVersion;
    }

    /**
     * Higher minApiVersion sorts first. Both themes here have 1 and compare as 0 though not equal,
     * so a sorted set would keep only one.
     */
    @Override
    public int compareTo(final KeyboardStyleTheme rhs) {
        if (this.minApiVersion > rhs.minApiVersion) {
            return -1;
        } else if (this.minApiVersion < rhs.minApiVersion) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof KeyboardStyleTheme)) {
            return false;
        }
        final KeyboardStyleTheme rhs = (KeyboardStyleTheme)o;
        return rhs.themeId == themeId && rhs.themeName.equals(themeName)
                && rhs.styleId == styleId && rhs.minApiVersion == minApiVersion;
    }

    /**
     * Uses only the id, which equal themes always share; both variants hash alike.
     */
    @Override
    public int hashCode() {
        return themeId;
    }

}
