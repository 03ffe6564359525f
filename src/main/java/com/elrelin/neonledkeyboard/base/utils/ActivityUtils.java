package com.elrelin.neonledkeyboard.base.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** Window set-up shared by the app's full-screen entry screens. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Runs before the activity's content exists: the entry screens are laid out for portrait. */
    public static void prepare(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
