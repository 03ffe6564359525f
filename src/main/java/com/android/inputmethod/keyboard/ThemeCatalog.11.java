package com.android.inputmethod.keyboard;

import androidx.annotation.IntRange;
import androidx.core.graphics.ColorUtils;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Built-in theme data, including standard and seasonal themes, plus helpers
 * for theme colors and scale levels.
 */
public class ThemeCatalog {
    private static final String brawlerFont = "font/Brawler.ttf";
    /**
     * Seven text scale steps. Index 3 (1f) is where indexOfTextScale falls back, and
     * getTextScale's 0..6 range depends on this length staying at seven.
     */
    private static final float[] fontScales = new float[]{0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f};
    /**
     * Key scale steps. They hold the same values as the text scales but in a separate array, so
     * either table can change without touching the other. indexOfKeyScale also falls back to index
     * 3.
     */
    private static final float[] fontScaleLevels = new float[]{0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f};

    /**
     * Builds the twenty built-in themes with ids 1001 to 1020, added in id order, and every one is
     * marked premium. This method is package-private, unlike seasonalThemes.
     */
    static List<KeyboardTheme> defaultThemes() {
        // A fresh list is created on every call, so a caller can add or remove entries without
        // affecting later calls.
        final List<KeyboardTheme> themes = new ArrayList<>();

        // 1. Sky
        themes.add(new StandardThemeSpec.Builder(1001)
                .setName("Sky")
                .setThumbnailName("theme_sky.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(100)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sky)
                .setBackgroundColor(0xFF4EAEFF)
                .setTagNames(new int[]{R.string.tag_blue, R.string.tag_sky, R.string.tag_premium})
                .setPremium(true)
                .setTopOverlayColor(0xFF004882)
                .build());


        // 2. Rainbow
        themes.add(new StandardThemeSpec.Builder(1002)
                .setName("Rainbow")
                .setThumbnailName("theme_rainbow.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFBD00FF, 0xFF04A5FF, 0xFF00C514, 0xFFF7CD62, 0xFFFF1212})
                .setLinearGradientDegree(30f)
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0xFFFFFFFF)
                .setBorderRadius(20f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundDrawable(R.drawable.bg_keyboard_rainbow)
                .setBackgroundColor(0xFF384FEB)
                .setTagNames(new int[]{R.string.tag_rainbow, R.string.tag_colorful, R.string.tag_premium})
                .setPremium(true)
                .build());

        // 3. Unicorn
        themes.add(new StandardThemeSpec.Builder(1003)
                .setName("Unicorn")
                .setThumbnailName("theme_unicorn.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(0)
                .setStrokeWidth(2f)
                .setKeyColor(0x997D00C5)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(100)
                .setBackgroundDrawable(R.drawable.bg_keyboard_unicorn)
                .setBackgroundColor(0xFF9ACFFF)
                .setTagNames(new int[]{R.string.tag_glitter, R.string.tag_unicorn, R.string.tag_bokeh, R.string.tag_premium})
                .setPremium(true)
                .setTopOverlayColor(0xFF470070)

                .build());

        // 4. Glitter
        themes.add(new StandardThemeSpec.Builder(1004)
                .setName("Glitter")
                .setThumbnailName("theme_glitter_2.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{ 0xFFFA00FF,0xFF00F0FF,})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0)
                .setShadowColor(0xFFFFFFFF)
                .setBorderRadius(20f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setLinearGradientDegree(0f)
                .setBorderColor(0xFFFFFFFF)
                .setBackgroundDrawable(R.drawable.bg_keyboard_glitter_2)
                .setBackgroundColor(0xFF83D0EF)
                .setTagNames(new int[]{R.string.tag_glitter, R.string.tag_bokeh, R.string.tag_premium})
                .setPremium(true)
                .setTopOverlayColor(0xFF370038)
                .build());

// 5. Colorful
        themes.add(new StandardThemeSpec.Builder(1005)
                .setName("Colorful")
                .setThumbnailName("theme_colorful.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF6B00, 0xFFFF00F5, 0xFF000AFF, 0xFF00FFFF, 0xFF14FF00})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0)
                .setShadowColor(0xFFFFFFFF)
                .setBorderRadius(20f)
                .setSpeedColor(15)
                .setRangeColor(50)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBorderColor(0xFFFFFFFF)
                .setLinearGradientDegree(0f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_colorful)
                .setBackgroundColor(0xFFFA671C)
                .setTagNames(new int[]{R.string.tag_colorful, R.string.tag_premium})
                .setPremium(true)
                .setTopOverlayColor(0xFF650118)
                .build());

        // 6. Dark Purple
        themes.add(new StandardThemeSpec.Builder(1006)
                .setName("Dark Purple")
                .setThumbnailName("theme_dark_purple.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFEE82FF})
                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)

                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBorderColor(0xFFEE82FF)
                .setBackgroundColor(0xFF46036E)
                .setBackgroundDrawable(R.drawable.bg_keyboard_dark_purple)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_dark, R.string.tag_purple, R.string.tag_premium})
                .setPremium(true)
                .build());

        // 7. Skyfull
        themes.add(new StandardThemeSpec.Builder(1007)
                .setName("Skyfull")
                .setThumbnailName("theme_skyfull.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF008585})
                .setStyle(0)
                .setStrokeWidth(2f)
                .setIconColor(0XFFFFFFFF)
                .setKeyColor(0x66FFFFFF)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBorderColor( 0xFF008585)
                .setBackgroundDrawable(R.drawable.bg_keyboard_skyfull)
                .setBackgroundColor(0xFFFDCFA8)
                .setTagNames(new int[]{R.string.tag_cloud, R.string.tag_sky, R.string.tag_premium})
                .setPremium(true)
                .build());

        // 8. Dark
        themes.add(new StandardThemeSpec.Builder(1008)
                .setName("Dark")
                .setThumbnailName("theme_dark.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(2)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)

                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBackgroundDrawable(R.drawable.bg_keyboard_dark)
                .setBackgroundColor(0xFF010005)
                .setTagNames(new int[]{R.string.tag_dark, R.string.tag_liquid, R.string.tag_premium})
                .setPremium(true)
                .build());

        // 9. Water Color
        themes.add(new StandardThemeSpec.Builder(1009)
                .setName("Water Color")
                .setThumbnailName("theme_water_color.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)

                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBackgroundDrawable(R.drawable.bg_keyboard_water_color)
                .setBackgroundColor(0xFF280537)
                .setTagNames(new int[]{R.string.tag_color, R.string.tag_liquid, R.string.tag_premium})
                .setPremium(true)
                .build());

        // 10. Jungle
        themes.add(new StandardThemeSpec.Builder(1010)
                .setName("Jungle")
                .setThumbnailName("theme_jungle.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(2)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBackgroundDrawable(R.drawable.bg_keyboard_jungle)
                .setBackgroundColor(0xFF12233B)
                .setTagNames(new int[]{R.string.tag_jungle, R.string.tag_tree, R.string.tag_premium})
                .setPremium(true)
                .build());

        // 11. Cyber
        themes.add(new StandardThemeSpec.Builder(1011)
                .setName("Cyber")
                .setThumbnailName("theme_cyber.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{ 0xFF00FFFF,0xFFFF00F5, 0xFF00FFFF,0xFFFF00F5,
                })
                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cyber)
                .setBackgroundColor(0xFF0F000E)
                .setTagNames(new int[]{R.string.tag_cyber, R.string.tag_circle, R.string.tag_premium})
                .setPremium(true)
                .build());

        // 12. Waves
        themes.add(new StandardThemeSpec.Builder(1012)
                .setName("Waves")
                .setThumbnailName("theme_waves.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{ 0xFF00FFFF, 0xFF01FFE1,0xFFBD00FF,0xFF01FFE1, 0xFF33FF00, 0xFFFEF635,0xFFEB6300 })
                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setSpeedColor(20)
                .setRangeColor(50)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBackgroundDrawable(R.drawable.bg_keyboard_waves)
                .setBackgroundColor(0xFF5310A1)
                .setTagNames(new int[]{R.string.tag_wave, R.string.tag_premium})
                .setPremium(true)
                .build());

// 13. Color Powder
        themes.add(new StandardThemeSpec.Builder(1013)
                .setName("Color Powder")
                .setThumbnailName("theme_color_powder.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{
                        0xFF00FFFF,0xFFFFFFFF,0xFFFFB800, 0xFFFF00D6
                })
                .setStyle(1)
                .setStrokeWidth(2f)

                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setSpeedColor(30)
                .setRangeColor(10)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setLinearGradientDegree(-30f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_color_powder)
                .setBackgroundColor(0xFF040007)
                .setTagNames(new int[]{R.string.tag_color, R.string.tag_premium})
                .setPremium(true)
                .build());

// 14. Water
        themes.add(new StandardThemeSpec.Builder(1014)
                .setName("Water")
                .setThumbnailName("theme_water_2.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00C2FF, 0xFFFFFFFF, 0xFF00C2FF})
                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setSpeedColor(30)
                .setRangeColor(30)
                .setAlpha(255f)
                .setKeyAlpha( 80)
                .setLinearGradientDegree(-30f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_water)
                .setBackgroundColor(0xFF040007)
                .setTagNames(new int[]{R.string.tag_water, R.string.tag_liquid, R.string.tag_premium})
                .setPremium(true)
                .build());

// 15. Poly
        themes.add(new StandardThemeSpec.Builder(1015)
                .setName("Poly")
                .setThumbnailName("theme_poly.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{
                        0xFFFF00B8, 0xFFFF00B8,
                        0xFFFFFFFF, 0xFFFFFFFF,0xFF0057FF,  0xFF0057FF, 0xFF00FFFF, 0xFF00FFFF
                })
                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setSpeedColor(5)
                .setRangeColor(40)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setLinearGradientDegree(0f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_poly)
                .setBackgroundColor(0xFF0D0A46)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_polygon, R.string.tag_premium})
                .setPremium(true)
                .build());

// 16. Ocean
        themes.add(new StandardThemeSpec.Builder(1016)
                .setName("Ocean")
                .setThumbnailName("theme_ocean_2.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{
                        0xFFFF00F5, 0xFFFF00F5, 0xFFFF00F5,
                        0xFF00FFFF, 0xFF00FFFF, 0xFF00FFFF,
                        0xFF8A3EFF, 0xFF8A3EFF, 0xFF8A3EFF

                })

                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setSpeedColor(8)
                .setRangeColor(30)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setLinearGradientDegree(-30f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_ocean)
                .setBackgroundColor(0xFF140300)
                .setTagNames(new int[]{R.string.tag_ocean, R.string.tag_premium})
                .setPremium(true)
                .build());

// 17. Purple Glitter
        themes.add(new StandardThemeSpec.Builder(1017)
                .setName("Purple Glitter")
                .setThumbnailName("theme_purple_glitter.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(1)
                .setStrokeWidth(2f)
                .setIconColor(0X0)
                .setKeyColor(0X0)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundDrawable(R.drawable.bg_keyboard_purple_glitter)
                .setBackgroundColor(0xFF7323A2)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_glitter, R.string.tag_premium})
                .setPremium(true)
                .build());

// 18. Pink Cream
        themes.add(new StandardThemeSpec.Builder(1018)
                .setName("Pink Cream")
                .setThumbnailName("theme_pink_cream.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFDE0B57})
                .setStyle(0)
                .setStrokeWidth(2f)
                .setIconColor(0XFFFFFFFF)
                .setKeyColor(0x4DFF94AE)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBorderColor(0xFFDE0B57)
                .setBackgroundDrawable(R.drawable.bg_keyboard_pink_cream)
                .setBackgroundColor(0xFFFFD5D8)
                .setTagNames(new int[]{R.string.tag_pink, R.string.tag_cream, R.string.tag_premium})
                .setPremium(true)
                .build());

// 19. Color
        themes.add(new StandardThemeSpec.Builder(1019)
                .setName("Color")
                .setThumbnailName("theme_color.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF882CE3})
                .setStyle(0)
                .setStrokeWidth(2f)
                .setIconColor(0XFFFFFFFF)
                .setKeyColor(0x4DFFFFFF)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBorderColor(0xFF882CE3)
                .setBackgroundDrawable(R.drawable.bg_keyboard_color)
                .setBackgroundColor(0xFFAEB0EA)
                .setTagNames(new int[]{R.string.tag_color, R.string.tag_premium})
                .setPremium(true)
                .build());

// 20. Hot
        themes.add(new StandardThemeSpec.Builder(1020)
                .setName("Hot")
                .setThumbnailName("theme_hot.webp")
                .setShape(0)
                .setGradient(0)

                .setColors(new int[]{0xFFD17200})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0xFFFFFFFF)
                .setShadowColor(0X0)
                .setBorderRadius(20f)
                .setAlpha(255f)
                .setKeyAlpha(255)

                .setBackgroundColor(0xFFF5B971)
                .setTopOverlayColor(0xFF5D3D1A)
                .setBorderColor(0xFFD17200)
                .setTagNames(new int[]{R.string.tag_orange, R.string.tag_premium})
                .setPremium(true)
                .build());


        // The list holds ids 1001 to 1020 in ascending order.
        return themes;
    }

    /**
     * Uses exact float comparison. The table entries are multiples of 0.25 and so exact in binary,
     * which means a value read back from this table always matches. Anything else, such as 0.8f,
     * falls back. Example: 1.25f gives 4.
     */
    public static int indexOfTextScale(float scale) {
        for (int i = 0; i < fontScales.length; i++) {
            if (fontScales[i] == scale) return i;
        }
        // 3 is the index of 1f, so an unknown scale maps to normal size.
        return 3;
    }

    /**
     * Returns the array itself, not a copy. Writing into it changes what getTextScale and
     * indexOfTextScale see.
     */
    public static float[] getTextScales() {
        return fontScales;
    }

    /**
     * The IntRange annotation is only checked by lint. A position outside 0..6 throws
     * ArrayIndexOutOfBoundsException at run time.
     */
    public static float getTextScale(@IntRange(from = 0, to = 6) int position) {
        return fontScales[position];
    }

    /**
     * Same exact match as indexOfTextScale, but against the key scale table. 0.5f gives 1, and an
     * unmatched value gives 3.
     */
    public static int indexOfKeyScale(float scale) {
        for (int i = 0; i < fontScaleLevels.length; i++) {
            if (fontScaleLevels[i] == scale) return i;
        }
        // 3 is the index of 1f in the key scale table.
        return 3;
    }

    /**
     * Returns the array itself. A write by a caller changes getKeyScale and indexOfKeyScale for
     * everyone.
     */
    public static float[] getKeyScales() {
        return fontScaleLevels;
    }

    /**
     * Position must be 0..6, the length of the key scale table. Anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public static float getKeyScale(@IntRange(from = 0, to = 6) int position) {
        return fontScaleLevels[position];
    }

    public static int getThemeKeyColor(KeyboardTheme theme) {
        // Only single-color themes and KeyStyle instances get a derived key color. A multi-color
        // theme that is not a KeyStyle always gets opaque black.
        if (theme.colors.length == 1 || theme instanceof KeyStyle) {
            int keyColor = theme.iconColor;
            // A nonzero iconColor wins outright and 0 means unset. Skyfull's 0xFFFFFFFF is
            // returned as is, while Dark Purple's 0 falls through to its background color.
            if (keyColor != 0) return keyColor;
            keyColor = theme.backgroundColor;
            // With an opaque black background the first color is used instead, unless it is white.
            // Only a KeyStyle can reach this with an empty colors array, and then it throws
            // ArrayIndexOutOfBoundsException.
            if (keyColor == 0xFF000000 && theme.colors[0] != 0xFFFFFFFF)
                return theme.colors[0];
            // Opaque black, including the black background with a white first color, is returned
            // unchanged. Every other background, even 0, is blended 20% toward black. Example:
            // 0xFF46036E has each RGB channel scaled by 0.8 and truncated, giving 0xFF380258. A
            // background of 0 becomes 0x33000000 (alpha 51).
            if (keyColor != 0xFF000000) {
                keyColor = ColorUtils.blendARGB(keyColor, 0xFF000000, 0.2f);
            }
            return keyColor;
        }
        return 0xFF000000;
    }

    public static int getThemeAccentColor(KeyboardTheme theme) {
        // A nonzero topOverlayColor returns before anything else. shadowColor and the label color
        // are only consulted when it is 0; Sky, for example, returns 0xFF004882.
        int accentColor = theme.topOverlayColor;
        if (accentColor != 0) return accentColor;
        // White is the fallback when no later rule applies, including for gradient themes and an
        // empty colors array.
        accentColor = 0xFFFFFFFF;

        if (theme instanceof KeyLabelStyle) {
            // A KeyLabelStyle's text color takes precedence over colors[0], whatever the gradient.
            // It is read even when a nonzero shadowColor later replaces it.
            accentColor = ((KeyLabelStyle) theme).getKeyTextColor();

        } else if (theme.gradient == 0 && theme.colors.length > 0) {
            // Only gradient 0 themes use their first color. The length check keeps an empty array
            // from throwing and leaves white in place.
            accentColor = theme.colors[0];
        }
        // A nonzero shadowColor overrides both the label color and colors[0]. Only topOverlayColor
        // outranks it.
        int color = theme.shadowColor;
        if (color != 0) return color;
        return accentColor;
    }

    // Looks up a theme by id, falling back to the first theme.
    public static KeyboardTheme findThemeById(int id) {
        // Scans in list order, so if two themes share an id, the first one wins.
        List<KeyboardTheme> themes = KeyboardTheme.getAllThemes();
        for (KeyboardTheme theme : themes) {
            if (theme.themeId == id) {
                return theme;
            }
        }
        // Any unknown id yields the first theme. An empty list throws IndexOutOfBoundsException
        // here.
        return themes.get(0);
    }
    /**
     * Builds ten seasonal themes with ids 2001 to 2010. Each is tagged tag_thanksgiving, marked as
     * new and given a font path under font/, and none calls setPremium.
     */
    public static List<KeyboardTheme> seasonalThemes() {
        // A fresh list is created on every call, as in defaultThemes.
        final List<KeyboardTheme> themes = new ArrayList<>();

        // Theme 1: Neon Harvest Glow
        themes.add(new StandardThemeSpec.Builder(2001)
                .setName("Neon Harvest Glow")
                .setThumbnailName("theme_neon_harvest_glow.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_harvest_glow)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFCEFEB1, 0xFFC74600, 0xFFFF9911, 0xFFFEF721})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0X0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x4D9F3D00, 0x4D622E00})
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFD3A872)
                .setTopOverlayColor(0xFF642116)
                .setPath("font/LilitaOne.ttf")
                .setUseWhiteEmojiTheme(true)

                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
        // Theme 2: Pumpkin Spark
        themes.add(new StandardThemeSpec.Builder(2002)
                .setName("Pumpkin Spark")
                .setThumbnailName("theme_pumpkin_spark.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_pumpkin_spark)
                .setShape(0)
                .setGradient(1)
                .setLinearGradientDegree(-90f)
                .setColors(new int[]{0xFFFFD384, 0xFF79BA00, 0xFF4DF6F6})
                .setStyle(0)
                .setKeyColor(0x33FFC778)
                .setIconColor(0XFFFFFFFF)
                .setStrokeWidth(2f)
                .setBorderRadius(50f)
                .setAlpha(255f)
                .setTopOverlayColor(0XFFFFFFFF)
                .setBackgroundColor(0xFFDCB28C)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/Poppins_Medium.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 3
        themes.add(new StandardThemeSpec.Builder(2003)
                .setName("Autumn Radiance")
                .setThumbnailName("theme_autumn_radiance.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_autumn_radiance)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFF28935, 0xFFBDFFB4, 0xFFF4CB28, 0xFFF58429})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0x8CAF8849)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor( 0XFFFFFFFF)
                .setBackgroundColor( 0XFFB88B46)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 4
        themes.add(new StandardThemeSpec.Builder(2004)
                .setName("Neon Turkey Shine")
                .setThumbnailName("theme_neon_turkey_shine.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_turkey_shine)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF883E, 0XFF557AD9, 0XFFF47032, 0xFF0035FF})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0X0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0X80D4AC6D, 0X80FFFB8F})
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0XFF642116)
                .setBackgroundColor( 0XFFB15505)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 5
        themes.add(new StandardThemeSpec.Builder(2005)
                .setName("Mushroom Meadow")
                .setThumbnailName("theme_mushroom_meadow.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_mushroom_meadow)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF61BF64, 0xFF9FEDFF, 0xFF3BEF41, 0XFF8082FF})
                .setStyle(2)
                .setKeyColor(0X0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor( 0XFFC4702D)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 6
        themes.add(new StandardThemeSpec.Builder(2006)
                .setName("Thankful Lights")
                .setThumbnailName("theme_thankful_lights.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_thankful_lights)
                .setGradient(2)
                .setColors(new int[]{0xFFF6FF74,0xFF9DFB6A})
                .setStyle(0)
                .setKeyColor(0X0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80E88F00, 0X40AE7700})
                .setTopOverlayColor(0XFF642116)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor( 0XFFE1C6A6)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 7
        themes.add(new StandardThemeSpec.Builder(2007)
                .setName("Amber Glow Feast")
                .setThumbnailName("theme_amber_glow_feast.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_amber_glow_feast)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF00FFDD, 0xFFFFFFFF, 0xFF00CEC4})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0X0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80BD540A, 0X26554646})
                .setSpeedColor(7)

                .setRangeColor(50)
                .setBorderRadius(24f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor( 0XFFBF8E5D)
                .setTopOverlayColor( 0XFFFFFFFF)
                .setPath("font/Poppins_Medium.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 8
        themes.add(new StandardThemeSpec.Builder(2008)
                .setName("Electric Gratitude")
                .setThumbnailName("theme_electric_gratitude.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_electric_gratitude)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFD9FF00, 0xFF28EF00, 0xFFFF7700})
                .setStyle(0)
                .setStrokeWidth(4f)
                .setKeyColor(0x30E39300)
                .setIconColor(0XFFFFFFFF)
                .setSpeedColor(7)

                .setRangeColor(50)
                .setBorderRadius(100f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor( 0XFFFBF4E8)
                .setTopOverlayColor( 0XFF642116)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 9
        themes.add(new StandardThemeSpec.Builder(2009)
                .setName("Neon Maple Dream")
                .setThumbnailName("theme_neon_maple_dream.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_maple_dream)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0XFF7EFE47,0XFFFFF33A, 0xFF00DFFF})
                .setStyle(0)
                .setKeyColor(0X0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x809C3C00, 0X804B1D00})
                .setStrokeWidth(0f)

                .setBorderRadius(25f)
                .setAlpha(255f)

                .setTopOverlayColor( 0XFFFFFFFF)
                .setBackgroundColor( 0XFF5E1303)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());
// Theme 10
        themes.add(new StandardThemeSpec.Builder(2010)
                .setName("Autumn Friends")
                .setThumbnailName("theme_autumn_friends.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_autumn_friends)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFEDFF76, 0XFFC1FF4D, 0XFF00CDB5, 0xFFA2FAFF})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setKeyColor(0x7ADF9E7B)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(25f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor( 0XFFFFFFFF)
                .setBackgroundColor( 0XFFBD3700)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_thanksgiving})
                .build());

        // The list holds ids 2001 to 2010 in ascending order.
        return themes;
    }
}
