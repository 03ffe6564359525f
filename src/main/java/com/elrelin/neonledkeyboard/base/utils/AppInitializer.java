package com.elrelin.neonledkeyboard.base.utils;

import android.content.Context;

/**
 * One-time set-up of the app-wide stores, for code that may run before or outside the
 * application's own start (the launcher, the language repository): the preference store.
 */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();
    private boolean initialized = false;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        PreferenceStore.init(context.getApplicationContext());
    }
}
