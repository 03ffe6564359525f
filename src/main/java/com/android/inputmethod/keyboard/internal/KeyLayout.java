package com.android.inputmethod.keyboard.internal;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * The icons of a keyboard's keys. A key's icon id is the drawable resource it shows; 0 is none.
 */
public final class KeyLayout {
    @Nullable
    private final Resources resources;

    public KeyLayout(@Nullable final Resources resources) {
        this.resources = resources;
    }

    @Nullable
    public Drawable getIconDrawable(final int iconId) {
        if (iconId == 0 || resources == null) {
            return null;
        }
        return resources.getDrawable(iconId, null);
    }
}
