package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The emoji panel's view: the category tabs above the pages of emojis.
 */
public class MyEmojiPalettesView extends LinearLayout {
    public MyEmojiPalettesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
