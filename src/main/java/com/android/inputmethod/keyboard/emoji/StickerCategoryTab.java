package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of sticker and emoji category tabs of the emoji panel.
 */
public class StickerCategoryTab extends LinearLayout {
    public StickerCategoryTab(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
