package com.android.inputmethod.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The popup keyboard of a key's more keys. Drawn like the main keyboard; its label colour follows
 * the theme's icon colour (see {@link ThemedKeyboardView#drawKey}).
 */
public class MoreKeysKeyboardView extends ThemedKeyboardView {
    public MoreKeysKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
