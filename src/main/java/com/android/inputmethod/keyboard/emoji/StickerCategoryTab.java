package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.color.MaterialColors;

/**
 * The row of tabs at the top of the emoji panel (emojis, kaomoji, stickers): its child views are
 * the tabs; a tap marks the tab in the accent colour and tells the listener its position.
 */
public class StickerCategoryTab extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private OnTabSelectedListener listener;
    private int accentColor;

    public StickerCategoryTab(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                selectTab(position);
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            });
        }
    }

    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setAccentColor(final int accentColor) {
        this.accentColor = accentColor;
    }

    public void selectTab(final int position) {
        final int normalColor = MaterialColors.getColor(this, android.R.attr.textColorSecondary);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(i == position ? accentColor : normalColor);
            }
        }
    }
}
