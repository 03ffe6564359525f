package com.lanbenix.billing.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One row of the free-versus-premium table: an icon and a label (both 0 in the header row), and
 * whether the free version has the feature too.
 */
public class CompareItem {
    @DrawableRes
    public final int icon;
    @StringRes
    public final int text;
    public final boolean inFree;

    public CompareItem(@DrawableRes int icon, @StringRes int text, boolean inFree) {
        this.icon = icon;
        this.text = text;
        this.inFree = inFree;
    }
}
