/*
 * Turns any Drawable into a Bitmap for code that needs pixels rather than a drawable.
 */
package com.elrelin.neonledkeyboard.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * The drawable's own bitmap, or the drawable drawn at its size; 1 by 1 pixel when it has none.
     */
    public static Bitmap drawableToBitmap(final Drawable drawable) {
        // A bitmap drawable hands back the bitmap it holds, with no drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as color drawables, report -1, and Math.max turns
        // that into 1 so createBitmap always gets a positive size.
        final int width = Math.max(1, drawable.getIntrinsicWidth());
        final int height = Math.max(1, drawable.getIntrinsicHeight());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
