package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource the way the running platform supports.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable loadDrawable(final Context context, final int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
