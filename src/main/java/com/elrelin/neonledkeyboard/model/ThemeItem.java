/*
 * One tile of the theme lists: the theme, whether it is the applied one, and the category,
 * position and tier its list gives it. The theme lists also call it KeyboardThemeItem.
 */
package com.elrelin.neonledkeyboard.model;

import com.android.inputmethod.keyboard.KeyboardTheme;

public class ThemeItem {
    public KeyboardTheme theme;

    public boolean selected;

    public String categoryName;

    public int position;

    /**
     * Null until a list assigns one.
     */
    public SubscriptionTier tier;

    public ThemeItem() {
    }

    public ThemeItem(KeyboardTheme theme) {
        this.theme = theme;
    }
}
