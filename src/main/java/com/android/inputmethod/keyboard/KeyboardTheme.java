/*
 * Describes one keyboard theme as a set of public, mutable colour, shape and background fields
 * with initializer defaults, and gathers theme lists from ThemeCatalog. getBuiltInThemes joins the
 * catalog's category lists in a fixed order. getAllThemes appends the default themes after them,
 * while getPremiumThemes and getFadedThemes filter the built-in list by the isNew and premium
 * flags. Tag names are resolved from string resources at construction through getStringOrEmpty,
 * which needs the App instance and falls back to empty strings. The category enum and its int
 * constants keep matching positions.
 */
package com.android.inputmethod.keyboard;

import android.graphics.Color;

import androidx.annotation.StringRes;

import com.elrelin.neonledkeyboard.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The class described the theme's attributes
 */
public class KeyboardTheme {

    /**
     * These defaults apply to the no-argument constructor and to every field the long constructors
     * don't take, such as keyColor, iconColor or premium.
     */
    public int gradient = 1;
    public int shape = 0;
    /**
     * Each instance starts with its own six-entry array, but the constructors replace it with the
     * caller's array by reference, so later edits to that array show through in the theme.
     */
    public int[] colors = new int[]{0xffff0000, 0xffffff00, 0xff00ff00, 0xff0000ff, 0xff0000ff, 0xffff00ff};
    public int style = 1;
    public int keyColor = 0;
    public int highlightColor = 0;
    public int labelColor = 0;
    public int hintColor = 0;
    public int shadowColor = 0;
    public int topOverlayColor = 0;
    public int iconColor = 0;
    public int textColor = 0;
    public int keyBorderColor = 0;
    public int symbolColor = 0;
    public int borderColor = 0;
    public int backgroundTint = 0;
    public float strokeWidth = 1f;
    public int speedColor = 50;
    public int rangeColor = 50;
    public float borderRadius = 8f;
    /**
     * Overall alpha is a float starting at 255f, while keyAlpha is a separate int starting at 30;
     * neither is range-checked here.
     */
    public float alpha = 255f;
    public int keyAlpha = 30;
    public int backgroundColor = Color.BLACK;
    public int backgroundDrawable = 0;

    public boolean fadedKeyBackground = false;
    public boolean premium = false;
    public boolean isNew = false;
    public String themeName;
    public int resourceId;
    public int themeId;
    /**
     * Starts as an empty array rather than null, so an instance from the no-argument constructor
     * can be iterated without a null check.
     */
    public String[] tagNames = new String[0];
    /**
     * None of the constructors here fill it, so it stays null unless it is assigned afterwards, as
     * StandardThemeSpec does.
     */
    public int[] fadedKeyShaderColors = null;
    public String path = null;
    public boolean useWhiteEmojiTheme = false;
    public String thumbnailName = null;

    /**
     * Leaves every field at its initializer: themeName, path and thumbnailName are null, and
     * themeId and resourceId are 0.
     */
    public KeyboardTheme() {
    }

    /**
     * Main constructor, which the two overloads below delegate to. Tag ids are turned into strings
     * right away through getStrings, so tags built before the App instance exists come out as
     * empty strings, and a null tagIds array throws NullPointerException in the loop.
     */
    public KeyboardTheme(int id, String name, int resource, int gradient, int shape, int[] colors, int style,
                         float strokeWidth, int speedColor, int rangeColor, float borderRadius, float alpha,
                         int keyAlpha, int backgroundColor, int backgroundDrawable, int[] tagIds,
                         String thumbnailName) {
        this.themeName = name;
        this.resourceId = resource;
        this.gradient = gradient;
        this.shape = shape;
        this.colors = colors;
        this.style = style;
        this.strokeWidth = strokeWidth;
        this.speedColor = speedColor;
        this.rangeColor = rangeColor;
        this.borderRadius = borderRadius;
        this.alpha = alpha;
        this.keyAlpha = keyAlpha;
        this.backgroundColor = backgroundColor;
        this.backgroundDrawable = backgroundDrawable;
        this.themeId = id;
        this.tagNames = getStrings(tagIds);
        this.thumbnailName = thumbnailName;
    }

    /**
     * The two overloads differ only in the type of the last argument: a boolean selects this one
     * and sets isNew, and an int selects the next one and sets topOverlayColor.
     */
    public KeyboardTheme(int id, String name, int resource, int gradient, int shape, int[] colors, int style,
                         float strokeWidth, int speedColor, int rangeColor, float borderRadius, float alpha,
                         int keyAlpha, int backgroundColor, int backgroundDrawable, int[] tagIds,
                         String thumbnailName, boolean isNew) {
        this(id, name, resource, gradient, shape, colors, style, strokeWidth, speedColor, rangeColor,
                borderRadius, alpha, keyAlpha, backgroundColor, backgroundDrawable, tagIds, thumbnailName);
        this.isNew = isNew;
    }

    public KeyboardTheme(int id, String name, int resource, int gradient, int shape, int[] colors, int style,
                         float strokeWidth, int speedColor, int rangeColor, float borderRadius, float alpha,
                         int keyAlpha, int backgroundColor, int backgroundDrawable, int[] tagIds,
                         String thumbnailName, int topOverlayColor) {
        this(id, name, resource, gradient, shape, colors, style, strokeWidth, speedColor, rangeColor,
                borderRadius, alpha, keyAlpha, backgroundColor, backgroundDrawable, tagIds, thumbnailName);
        this.topOverlayColor = topOverlayColor;
    }

    /**
     * Built-in themes come first, then the defaults. The two lists are joined without removing
     * overlaps, so a theme present in both yields two entries.
     */
    public static List<KeyboardTheme> getAllThemes() {
        List<KeyboardTheme> themes = new ArrayList<>();
        themes.addAll(getBuiltInThemes());
        themes.addAll(getDefaultThemes());
        return themes;
    }


    /**
     * Keeps the built-in themes whose isNew flag is true, in catalog order; default themes are not
     * scanned.
     */
    public static List<KeyboardTheme> getPremiumThemes() {
        List<KeyboardTheme> list = new ArrayList<>();
        for (KeyboardTheme keyboardTheme : getBuiltInThemes()) {
            if (keyboardTheme.isNew) {
                list.add(keyboardTheme);
            }
        }
        return list;
    }


    /**
     * Copies the default list into a new ArrayList first, so adding the premium built-ins leaves
     * the list ThemeCatalog returned unchanged; the result is the defaults followed by the premium
     * built-ins.
     */
    public static List<KeyboardTheme> getFadedThemes() {
        List<KeyboardTheme> themes = new ArrayList<>(ThemeCatalog.defaultThemes());
        for (KeyboardTheme t : getBuiltInThemes()) {
            if (t.premium) {
                themes.add(t);
            }
        }
        return themes;
    }

    public static List<KeyboardTheme> getDefaultThemes() {
        return ThemeCatalog.defaultThemes();
    }

    /**
     * Builds a new list on every call, joining the catalog categories in exactly this order;
     * positions in the result depend on it, so reordering these calls changes what callers see.
     */
    public static List<KeyboardTheme> getBuiltInThemes() {
        List<KeyboardTheme> themes = new ArrayList<>();
        themes.addAll(ThemeCatalog.getVideoThemes());
        themes.addAll(ThemeCatalog.getImageThemes());
        themes.addAll(ThemeCatalog.buildColorThemes());
        themes.addAll(ThemeCatalog.getPhotoThemes());
        themes.addAll(ThemeCatalog.getCuteThemes());
        themes.addAll(ThemeCatalog.getGradientThemes());
        themes.addAll(ThemeCatalog.getNeonThemes());
        themes.addAll(ThemeCatalog.getMidAutumnThemes());
        themes.addAll(ThemeCatalog.createWomanThemes());
        themes.addAll(ThemeCatalog.getChristmasThemes());
        themes.addAll(ThemeCatalog.getLunarNewYearThemes());
        themes.addAll(ThemeCatalog.getNewYearThemes());
        themes.addAll(ThemeCatalog.getHalloweenThemes());
        themes.addAll(ThemeCatalog.getThanksgivingThemes());
        themes.addAll(ThemeCatalog.createValentineThemes());
        themes.addAll(ThemeCatalog.getEasterThemes());
        themes.addAll(ThemeCatalog.getWorldCupThemes());
        return themes;
    }


    //Style
    public @interface ThemeStyleDef {
        /**
         * Members of an annotation type are implicitly public static final, so these act as plain
         * int constants; nothing here limits which ints a field may hold.
         */
        int FIRST_STYLE = 0;
        int SECOND_STYLE = 1;
        int THIRD_STYLE = 2;
    }

    // Layout type
    public @interface ThemeLayoutDef {
        int FIRST_LAYOUT = 0;
        int SECOND_LAYOUT = 1;
        int THIRD_LAYOUT = 2;
    }

    /**
     * Returns the resolved string, or an empty string when App.getInstance() is null or the lookup
     * throws, for example on an unknown resource id. The stack trace is printed but the exception
     * is not rethrown.
     */
    public static String getStringOrEmpty(@StringRes int resId) {
        try {
            if (App.getInstance() != null) {
                return App.getInstance().getString(resId);
            } else {
                return "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Resolves each id in order, keeping the length and any duplicates, so ids {a, a} give two
     * equal strings and an empty id array gives an empty result. Failed ids become empty strings
     * instead of being dropped.
     */
    public static String[] getStrings(@StringRes int[] resIds) {
        List<String> strings = new ArrayList<>();
        for (int id : resIds) {
            strings.add(getStringOrEmpty(id));
        }
        return strings.toArray(new String[strings.size()]);
    }

    // Whether the given id belongs to one of the faded themes
    @Deprecated
    public static boolean isFadedTheme(int themeId) {
        // Linear scan that calls every catalog getter again on each call through getFadedThemes;
        // the first matching themeId returns true.
        for (KeyboardTheme theme : getFadedThemes()) {
            if (theme.themeId == themeId) {
                return true;
            }
        }
        return false;
    }


    /**
     * Ordinals run from 0 to 16 in the same order as the ThemeCategoryDef constants below, so
     * ordinal() and those ints agree; reordering one without the other breaks that match.
     */
    public enum ThemeCategory {NEW_YEAR, VALENTINE, WOMEN, LUNAR_NEW_YEAR, HALLOWEEN, MID_AUTUMN, THANKSGIVING, CHRISTMAS, EASTER, WORLD_CUP, NEON, GRADIENT, COLORFUL, PHOTO, ANIME, CUTE, ANIMATED_BACKGROUND}

    public static @interface ThemeCategoryDef {
        int NEW_YEAR = 0;
        int VALENTINE = 1;
        int WOMEN = 2;
        int LUNAR_NEW_YEAR = 3;
        int HALLOWEEN = 4;
        int MID_AUTUMN = 5;
        int THANKSGIVING = 6;
        int CHRISTMAS = 7;
        int EASTER = 8;
        int WORLD_CUP = 9;
        int NEON = 10;
        int GRADIENT = 11;
        int COLORFUL = 12;
        int PHOTO = 13;
        int ANIME = 14;
        int CUTE = 15;
        int ANIMATED_BACKGROUND = 16;
    }

}
