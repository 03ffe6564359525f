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
 * as JSON strings in AppPreferences. One list is written by addStoredId and removeStoredId; the
 * other is only read, through getCustomIds.
 */
public class ThemeListRepository {

    public static void addStoredId(int keyboardThemeId) {
        List<Integer> currencyIds = getStoredIds();
        if (currencyIds == null || currencyIds.isEmpty()) {
            currencyIds = new ArrayList<>();
        }
        // The id is appended without checking whether it is already stored, so the same id can
        // appear more than once.
        currencyIds.add(keyboardThemeId);
        AppPreferences.setFavoriteThemeIds(new Gson().toJson(currencyIds));
    }

    private static List<ThemeItem> loadAllLanguages() {
        List<KeyboardTheme> primaryLanguageEntities = KeyboardTheme.getBuiltInThemes();
        // All themes means the built-in ones followed by the default ones, in that order.
        primaryLanguageEntities.addAll(KeyboardTheme.getDefaultThemes());
        return toLanguageModels(primaryLanguageEntities);
    }

    private static List<ThemeItem> loadPrimaryLanguages() {
        return toLanguageModels(KeyboardTheme.getBuiltInThemes());
    }

    private static List<ThemeItem> loadSecondaryLanguages() {
        return toLanguageModels(KeyboardTheme.getPremiumThemes());
    }

    private static List<ThemeItem> loadAuxiliaryLanguages() {
        return toLanguageModels(KeyboardTheme.getFadedThemes());
    }

    private static List<ThemeItem> toLanguageModels(List<KeyboardTheme> entities) {
        List<ThemeItem> models = new ArrayList<>();
        for (KeyboardTheme entity : entities) {
            models.add(new ThemeItem(entity));
        }
        return models;
    }

    public static List<ThemeItem> getLanguages() {
        return loadAllLanguages();
    }

    public static List<Integer> getStoredIds() {
        String json = AppPreferences.getFavoriteThemeIds();
        // A missing or empty preference yields an empty list, never null.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }
    }

    public static List<ThemeItem> getOrderedLanguages() {
        List<Integer> orderedIds = getStoredIds();
        if (orderedIds == null || orderedIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<ThemeItem> allLanguages = loadAllLanguages();
        List<ThemeItem> orderedModels = new ArrayList<>();
        // Most recently stored ids come first
        for (int i = orderedIds.size() - 1; i >= 0; i--) {
            for (ThemeItem currency : allLanguages) {
                // themeId is compared with an Integer, which unboxes it, so values are compared
                // rather than references. Every theme with a matching id is added.
                if (currency.theme.themeId == orderedIds.get(i)) {
                    orderedModels.add(currency);
                }
            }
        }
        return orderedModels;
    }

    public static List<ThemeItem> getPrimaryLanguages() {
        return loadPrimaryLanguages();
    }

    public static List<ThemeItem> getSecondaryLanguages() {
        return loadSecondaryLanguages();
    }

    public static List<ThemeItem> getAuxiliaryLanguages() {
        return loadAuxiliaryLanguages();
    }

    public static List<Integer> getCustomIds() {
        String json = AppPreferences.getTrendingThemeIds();
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(json, new TypeToken<List<Integer>>() {
            }.getType());
        }
    }

    public static List<ThemeItem> getCustomLanguages() {
        List<Integer> customIds = getCustomIds();
        // With no custom ids the result is empty, even when trending ids exist.
        if (customIds == null || customIds.isEmpty()) {
            return new ArrayList<>();
        }

        // Trending ids first, then stored ids, without duplicates
        List<Integer> fullOrderedIds = new ArrayList<>(ThemeHolidayUtil.INSTANCE.getTrendingIdsForToday());
        fullOrderedIds.addAll(customIds);
        // A LinkedHashSet keeps the first occurrence of each id and its position. For example,
        // trending [5, 2] plus custom [2, 9] gives [5, 2, 9].
        fullOrderedIds = new ArrayList<>(new LinkedHashSet<>(fullOrderedIds));

        List<ThemeItem> allLanguages = loadAllLanguages();
        Map<Integer, ThemeItem> langById = new HashMap<>(allLanguages.size());
        for (ThemeItem lang : allLanguages) {
            // When two themes share an id, the later one replaces the earlier one, so default
            // themes win over built-in ones.
            langById.put(lang.theme.themeId, lang);
        }

        List<ThemeItem> customLangs = new ArrayList<>(fullOrderedIds.size());
        for (Integer id : fullOrderedIds) {
            ThemeItem lang = langById.get(id);
            // Ids with no matching theme are skipped silently.
            if (lang != null) {
                customLangs.add(lang);
            }
        }

        return customLangs;
    }

    public static boolean containsId(int themeId) {
        List<Integer> orderedIds = getStoredIds();
        if (orderedIds == null || orderedIds.isEmpty()) {
            return false;
        }
        return orderedIds.contains(themeId);
    }

    public static void removeStoredId(int languageId) {
        List<Integer> orderedIds = getStoredIds();
        if (orderedIds == null || orderedIds.isEmpty() || !orderedIds.contains(languageId)) {
            return;
        }

        // Boxing the id selects remove(Object), not remove(int index), so the value is removed
        // rather than a position. Only the first occurrence goes.
        orderedIds.remove(new Integer(languageId));
        AppPreferences.setFavoriteThemeIds(new Gson().toJson(orderedIds));
    }

}
