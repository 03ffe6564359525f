/*
 * Plane geometry helpers.
 */
package com.android.inputmethod.latin.utils;

import android.graphics.PointF;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /**
     * Rotates the point about the origin by the angle, in radians.
     */
    public static PointF rotatePoint(final PointF point, final PointF origin, final double radians) {
        final double cos = Math.cos(radians);
        final double sin = Math.sin(radians);
        final float dx = point.x - origin.x;
        final float dy = point.y - origin.y;
        // Standard 2D rotation of the offset from the origin; for example, (1,0) turned by π/2
        // about (0,0) gives about (0,1).
        return new PointF((float) (origin.x + dx * cos - dy * sin), (float) (origin.y + dx * sin + dy * cos));
    }
}
