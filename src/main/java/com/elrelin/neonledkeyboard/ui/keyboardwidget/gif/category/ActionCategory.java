package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category;

import androidx.annotation.DrawableRes;

import com.giphy.sdk.models.Category;
import com.giphy.sdk.ui.pagination.GPHContent;

/**
 * An entry of the GIF panel's category bar shown by its icon; choosing it shows its own GIFs.
 */
public abstract class ActionCategory extends Category {
    @DrawableRes
    public abstract int getIconResId();

    public abstract GPHContent getContent();
}
