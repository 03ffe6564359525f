/*
 * Draws a square lattice across the view's full width and height. The constructor turns the fixed
 * dp spacing and a one-dp stroke into pixels once, and each onDraw pass reads both values.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The faint square grid drawn behind the setup wizard's pictures. */
public class GridLinesView extends View {
    private static final float SPACING_DP = 24f;
    private final Paint paint = new Paint();
    private final float spacing;

    public GridLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 2.0 the lines sit 48 px apart.
        spacing = SPACING_DP * density;
        paint.setColor(0x33FFFFFF);
        paint.setStrokeWidth(density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The <= bound also draws a line on the far edge when the size is an exact multiple of the
        // spacing. For example, a width of 96 px at a 48 px spacing gives lines at 0, 48 and 96.
        for (float x = 0; x <= getWidth(); x += spacing) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = 0; y <= getHeight(); y += spacing) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
