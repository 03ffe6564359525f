/*
 * Fetches the trending theme list from Firebase Storage into AppPreferences and logs theme choices
 * to Firebase Analytics. loadTrendingIfNeeded makes a request only while no non-empty trending
 * value is stored, so later calls return at once.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.os.Bundle;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FirebaseStorage;

import java.nio.charset.StandardCharsets;

public class ThemeRepository {
    private static final String TRENDING_FOLDER = "neon_keyboard/trending";
    private static final String TRENDING_FILE = "trending_themes_v2.json";

    /**
     * Called only after a fetch succeeds and its contents are stored; nothing calls it on failure.
     */
    public interface TrendingCallback { void onComplete(); }

    private static ThemeRepository instance;

    public static ThemeRepository getInstance() {
        if (instance == null) {
            instance = new ThemeRepository();
        }
        return instance;
    }

    public void loadTrendingIfNeeded(TrendingCallback callback) {
        String ids = AppPreferences.getTrendingThemeIds();
        // Both null and an empty string count as not loaded, so an empty downloaded file causes a
        // fetch on every call.
        if (ids != null && !ids.isEmpty()) return;
        fetchTrendingThemes(callback);
    }

    public void logAppliedTheme(Context context, KeyboardTheme theme) {
        Bundle bundle = new Bundle();
        // themeId goes in as text, like every other parameter in both events.
        bundle.putString("theme_id", String.valueOf(theme.themeId));
        bundle.putString("theme_name", theme.themeName);
        FirebaseAnalytics.getInstance(context).logEvent("applied_theme", bundle);
    }

    public void logSpeedRangeColor(Context context, KeyboardTheme theme, float speedColor, float rangeColor) {
        Bundle bundle = new Bundle();
        bundle.putString("theme_id", String.valueOf(theme.themeId));
        bundle.putString("theme_name", theme.themeName);
        bundle.putString("speed_color", String.valueOf(speedColor));
        bundle.putString("range_color", String.valueOf(rangeColor));
        FirebaseAnalytics.getInstance(context).logEvent("speed_range_color", bundle);
    }

    public void fetchTrendingThemes(TrendingCallback callback) {
        FirebaseStorage.getInstance()
                .getReference(TRENDING_FOLDER)
                .child(TRENDING_FILE)
                .getBytes(1024 * 1024)
                .addOnSuccessListener(bytes -> {
            // The file contents are stored as a UTF-8 string exactly as received, without parsing.
            AppPreferences.setTrendingThemeIds(new String(bytes, StandardCharsets.UTF_8));
            if (callback != null) {
                callback.onComplete();
            }
        });
    }
}
