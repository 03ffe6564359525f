/*
 * Builds lists of ThemeItem wrappers from KeyboardTheme's theme groups and orders the favorite and
 * trending lists by ids stored in AppPreferences. No state is held between calls: every read
 * parses the stored JSON again with Gson, and every favorite change rereads, edits and writes back
 * the whole list. For both id lists, the lookup source is the combined built-in and default theme
 * list from loadAllThemes. Any id with no matching theme there is dropped from the result.
 */
package com.elrelin.neonledkeyboard.repository;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.elrelin.neonledkeyboard.model.ThemeItem;
import com.elrelin.neonledkeyboard.ui.main.theme.ordering.ThemeHolidayUtil;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that turn KeyboardTheme lists into ThemeItem lists and keep two id lists
 * as JSON strings in AppPreferences. One list is written by addFavoriteId and removeFavoriteId; the
 * other is only read, through getTrendingIds.
 */
public class ThemeListRepository {

    /**
     * Appends the id at the end of the stored list, so the newest favorite is stored last;
     * getFavoriteThemes walks the list backwards to show it first.
     */
    public static void addFavoriteId(int keyboardThemeId) {
        List<Integer> favoriteIds = getFavoriteIds();
        // Gson returns null for the JSON literal null, so a null result is replaced with a fresh
        // list before the add.
        if (favoriteIds == null || favoriteIds.isEmpty()) {
            favoriteIds = new ArrayList<>();
        }
        favoriteIds.add(keyboardThemeId);
        AppPreferences.setFavoriteThemeIds(new Gson().toJson(favoriteIds));
    }

    private static List<ThemeItem> loadAllThemes() {
        List<KeyboardTheme> themes = KeyboardTheme.getBuiltInThemes();
        // Only the built-in and default groups end up in this list, so these are the only themes
        // that getFavoriteThemes and getTrendingThemes can resolve ids against.
        themes.addAll(KeyboardTheme.getDefaultThemes());
        return toThemeItems(themes);
    }

    private static List<ThemeItem> loadBuiltInThemes() {
        return toThemeItems(KeyboardTheme.getBuiltInThemes());
    }

    private static List<ThemeItem> loadPremiumThemes() {
        return toThemeItems(KeyboardTheme.getPremiumThemes());
    }

    private static List<ThemeItem> loadFadedThemes() {
        return toThemeItems(KeyboardTheme.getFadedThemes());
    }

    /**
     * Wraps each theme in a new ThemeItem, keeping the input order; an empty input gives an empty
     * list.
     */
    private static List<ThemeItem> toThemeItems(List<KeyboardTheme> entities) {
        List<ThemeItem> models = new ArrayList<>();
        for (KeyboardTheme entity : entities) {
            models.add(new ThemeItem(entity));
        }
        return models;
    }

    public static List<ThemeItem> getAllThemes() {
        return loadAllThemes();
    }

    public static List<Integer> getFavoriteIds() {
        // An unset or empty preference yields a new empty list rather than null.
        String json = AppPreferences.getFavoriteThemeIds();
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        } else {
            // The TypeToken carries the List<Integer> element type past erasure, so Gson builds
            // Integer elements instead of its default Double for JSON numbers.
            return new Gson().fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }
    }

    public static List<ThemeItem> getFavoriteThemes() {
        List<Integer> orderedIds = getFavoriteIds();
        if (orderedIds == null || orderedIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<ThemeItem> allThemes = loadAllThemes();
        List<ThemeItem> orderedModels = new ArrayList<>();
        // Most recently stored ids come first
        for (int i = orderedIds.size() - 1; i >= 0; i--) {
            // Each stored id scans the whole theme list, and a stored id with no theme adds
            // nothing; for example, stored [3, 7] gives the item for 7 and then the item for 3.
            for (ThemeItem item : allThemes) {
                if (item.theme.themeId == orderedIds.get(i)) {
                    orderedModels.add(item);
                }
            }
        }
        return orderedModels;
    }

    public static List<ThemeItem> getBuiltInThemes() {
        return loadBuiltInThemes();
    }

    public static List<ThemeItem> getPremiumThemes() {
        return loadPremiumThemes();
    }

    public static List<ThemeItem> getFadedThemes() {
        return loadFadedThemes();
    }

    /**
     * Parses the trending preference the same way getFavoriteIds parses favorites; no method in
     * this class writes it.
     */
    public static List<Integer> getTrendingIds() {
        String json = AppPreferences.getTrendingThemeIds();
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }
    }

    public static List<ThemeItem> getTrendingThemes() {
        List<Integer> trendingIds = getTrendingIds();
        // With no stored trending ids the result is empty, even when ThemeHolidayUtil has ids for today.
        if (trendingIds == null || trendingIds.isEmpty()) {
            return new ArrayList<>();
        }

        // Today's ids from ThemeHolidayUtil first, then stored ids, without duplicates
        List<Integer> fullOrderedIds = new ArrayList<>(ThemeHolidayUtil.INSTANCE.getTrendingIdsForToday());
        fullOrderedIds.addAll(trendingIds);
        // A LinkedHashSet keeps the first occurrence of each id and its position. For example,
        // today's [5, 2] plus stored [2, 9] gives [5, 2, 9].
        fullOrderedIds = new ArrayList<>(new LinkedHashSet<>(fullOrderedIds));

        List<ThemeItem> allThemes = loadAllThemes();
        // Indexing by id turns each lookup into one map access; if two themes share an id, the
        // later one in the list wins because put overwrites.
        Map<Integer, ThemeItem> itemById = new HashMap<>(allThemes.size());
        for (ThemeItem item : allThemes) {
            itemById.put(item.theme.themeId, item);
        }

        List<ThemeItem> trendingItems = new ArrayList<>(fullOrderedIds.size());
        for (Integer id : fullOrderedIds) {
            ThemeItem item = itemById.get(id);
            // Ids from either source that match no theme are skipped, so the result can be shorter
            // than fullOrderedIds.
            if (item != null) {
                trendingItems.add(item);
            }
        }

        return trendingItems;
    }

    /**
     * Parses the stored list on every call, so the answer reflects the latest add or remove.
     */
    public static boolean isFavorite(int themeId) {
        List<Integer> orderedIds = getFavoriteIds();
        if (orderedIds == null || orderedIds.isEmpty()) {
            return false;
        }
        return orderedIds.contains(themeId);
    }

    public static void removeFavoriteId(int themeId) {
        List<Integer> orderedIds = getFavoriteIds();
        if (orderedIds == null || orderedIds.isEmpty() || !orderedIds.contains(themeId)) {
            return;
        }

        // Boxing selects List.remove(Object), which removes the first equal element; passing the
        // int would call remove(int) and treat the id as an index.
        orderedIds.remove(new Integer(themeId));
        // Writes back the whole remaining list as JSON, replacing the previous value.
        AppPreferences.setFavoriteThemeIds(new Gson().toJson(orderedIds));
    }

}
