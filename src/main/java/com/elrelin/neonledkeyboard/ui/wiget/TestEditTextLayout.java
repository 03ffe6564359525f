package com.elrelin.neonledkeyboard.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A text field at the bottom of a screen for trying the keyboard out with the screen's settings.
 */
public class TestEditTextLayout extends FrameLayout {
    public TestEditTextLayout(@NonNull Context context) {
        this(context, null);
    }

    public TestEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        EditText editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
