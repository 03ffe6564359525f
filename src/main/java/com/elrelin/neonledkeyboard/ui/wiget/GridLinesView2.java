package com.elrelin.neonledkeyboard.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;

/** The grid behind the wizard's input-method step: the same grid as GridLinesView. */
public class GridLinesView2 extends GridLinesView {
    public GridLinesView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
