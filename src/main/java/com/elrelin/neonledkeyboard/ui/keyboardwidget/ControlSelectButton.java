package com.elrelin.neonledkeyboard.ui.keyboardwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An arrow button of the text editing pad; held down, it repeats.
 */
public class ControlSelectButton extends AppCompatImageView {
    public ControlSelectButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
