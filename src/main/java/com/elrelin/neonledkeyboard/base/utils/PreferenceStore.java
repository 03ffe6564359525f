/*
 * Keeps the application context handed to init and builds the store from it lazily, on the first
 * getInstance. Init also drops any store already built, so the next getInstance makes a new one
 * over the given context. Every put writes through apply, so later reads see the new value at once
 * while the disk write happens in the background.
 */
package com.elrelin.neonledkeyboard.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Typed key-value store over the app's default shared preferences, behind AppPreferences. The
 * application hands it its context in attachBaseContext, so it works before Application.onCreate.
 * A key that was never written reads as "", false, 0, 0L or 0f.
 */
public final class PreferenceStore {
    private static Context context;
    private static PreferenceStore instance;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Running init again replaces the context and clears the built instance, so the next
     * getInstance builds a fresh store from this context.
     */
    public static void init(Context applicationContext) {
        context = applicationContext;
        instance = null;
    }

    /**
     * Throws IllegalStateException if called before init has supplied a context; after that it
     * returns the same instance until init runs again.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            if (context == null) {
                throw new IllegalStateException("PreferenceStore.init has not run");
            }
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    /**
     * Each put opens its own editor and applies it on its own, so several puts in a row are
     * several separate writes.
     */
    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Only the five boxed types Boolean, Integer, Long, Float and String are handled, and any
     * other class, such as int.class, throws IllegalArgumentException. A missing key gives the
     * zero default, so use contains to tell an unwritten key from a stored zero.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        if (type == Boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, false));
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(preferences.getInt(key, 0));
        } else if (type == Long.class) {
            return (T) Long.valueOf(preferences.getLong(key, 0L));
        } else if (type == Float.class) {
            return (T) Float.valueOf(preferences.getFloat(key, 0f));
        } else if (type == String.class) {
            return (T) preferences.getString(key, "");
        }
        throw new IllegalArgumentException("Unsupported preference type " + type);
    }

    /**
     * Unlike get, these return the caller's default when the key is missing.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
