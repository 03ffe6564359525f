package com.android.inputmethod.keyboard.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.elrelin.neonledkeyboard.R;

/**
 * The root of a preview keyboard: the background, the video and the keys stacked, the keys on top.
 */
public class ConfirmKeyboardView extends FrameLayout {
    public ConfirmKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final View keyboardView = findViewById(R.id.keyboard_view);
        if (keyboardView != null) {
            keyboardView.bringToFront();
        }
    }
}
