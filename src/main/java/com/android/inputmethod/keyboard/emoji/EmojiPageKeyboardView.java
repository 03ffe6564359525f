package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;

import com.android.inputmethod.keyboard.ThemedKeyboardView;

/**
 * One page of emoji keys, drawn like the keyboard in the current theme.
 */
public class EmojiPageKeyboardView extends ThemedKeyboardView {
    public EmojiPageKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
