package com.elrelin.neonledkeyboard.repository;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.elrelin.neonledkeyboard.model.KeyboardThemeItem;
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
 * Static helpers that turn KeyboardTheme lists into KeyboardThemeItem lists and keep two id lists
 * as JSON strings in AppPreferences. One list is written by addStoredId and removeStoredId; the
 * other is only read, through getCustomIds.
 */
public class LanguageRepository2 {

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

    private static List<KeyboardThemeItem> loadAllLanguages() {
        List<KeyboardTheme> primaryLanguageEntities = KeyboardTheme.getBuiltInThemes();
        // All themes means the built-in ones followed by the default ones, in that order.
        primaryLanguageEntities.addAll(KeyboardTheme.getDefaultThemes());
        return toLanguageModels(primaryLanguageEntities);
    }

    private static List<KeyboardThemeItem> loadPrimaryLanguages() {
        return toLanguageModels(KeyboardTheme.getBuiltInThemes());
    }

    private static List<KeyboardThemeItem> loadSecondaryLanguages() {
        return toLanguageModels(KeyboardTheme.getPremiumThemes());
    }

    private static List<KeyboardThemeItem> loadAuxiliaryLanguages() {
        return toLanguageModels(KeyboardTheme.getFadedThemes());
    }

    private static List<KeyboardThemeItem> toLanguageModels(List<KeyboardTheme> entities) {
        List<KeyboardThemeItem> models = new ArrayList<>();
        for (KeyboardTheme entity : entities) {
            models.add(new KeyboardThemeItem(entity));
        }
        return models;
    }

    public static List<KeyboardThemeItem> getLanguages() {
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

    public static List<KeyboardThemeItem> getOrderedLanguages() {
        List<Integer> orderedIds = getStoredIds();
        if (orderedIds == null || orderedIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<KeyboardThemeItem> allLanguages = loadAllLanguages();
        List<KeyboardThemeItem> orderedModels = new ArrayList<>();
        // Most recently stored ids come first
        for (int i = orderedIds.size() - 1; i >= 0; i--) {
            for (KeyboardThemeItem currency : allLanguages) {
                // themeId is compared with an Integer, which unboxes it, so values are compared
                // rather than references. Every theme with a matching id is added.
                if (currency.keyboardTheme.themeId == orderedIds.get(i)) {
                    orderedModels.add(currency);
                }
            }
        }
        return orderedModels;
    }

    public static List<KeyboardThemeItem> getPrimaryLanguages() {
        return loadPrimaryLanguages();
    }

    public static List<KeyboardThemeItem> getSecondaryLanguages() {
        return loadSecondaryLanguages();
    }

    public static List<KeyboardThemeItem> getAuxiliaryLanguages() {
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

    public static List<KeyboardThemeItem> getCustomLanguages() {
        List<Integer> customIds = getCustomIds();
        // With no custom ids the result is empty, even when trending ids exist.
        if (customIds == null || customIds.isEmpty()) {
            return new ArrayList<>();
        }

        // Trending ids first, then stored ids, without duplicates
        List<Integer> fullOrderedIds = new ArrayList<>(ThemeHolidayUtil.INSTANCE.getAllTrendingIds());
        fullOrderedIds.addAll(customIds);
        // A LinkedHashSet keeps the first occurrence of each id and its position. For example,
        // trending [5, 2] plus custom [2, 9] gives [5, 2, 9].
        fullOrderedIds = new ArrayList<>(new LinkedHashSet<>(fullOrderedIds));

        List<KeyboardThemeItem> allLanguages = loadAllLanguages();
        Map<Integer, KeyboardThemeItem> langById = new HashMap<>(allLanguages.size());
        for (KeyboardThemeItem lang : allLanguages) {
            // When two themes share an id, the later one replaces the earlier one, so default
            // themes win over built-in ones.
            langById.put(lang.keyboardTheme.themeId, lang);
        }

        List<KeyboardThemeItem> customLangs = new ArrayList<>(fullOrderedIds.size());
        for (Integer id : fullOrderedIds) {
            KeyboardThemeItem lang = langById.get(id);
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
