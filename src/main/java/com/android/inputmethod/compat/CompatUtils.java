/*
 * Holds one static check that reads the application's info flags; the private constructor keeps
 * the class from being instantiated.
 */
package com.android.inputmethod.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class CompatUtils {
    private CompatUtils() {
    }

    /** Whether the application asks for hardware-accelerated drawing. */
    public static boolean isHardwareAccelerated(final Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_HARDWARE_ACCELERATED) != 0;
    }
}
