package com.elrelin.neonledkeyboard.base.utils;

/**
 * Base of the static preference facades (AppPreferences). The store they read is set up by
 * PreferenceStore.init from the application's attachBaseContext, before any facade is used.
 */
public abstract class PreferenceInitializer {
}
