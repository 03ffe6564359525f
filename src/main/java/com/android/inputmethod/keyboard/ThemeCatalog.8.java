package com.android.inputmethod.keyboard;

import android.graphics.Color;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalog of keyboard themes: holds the font scale levels and builds the lists of
 * lunar new year and mid-autumn keyboard themes.
 */
public class ThemeCatalog {
    /**
     * Seven scale factors from 0.25 to 1.75 in equal steps of 0.25. The entry at index i equals
     * 0.25 * (i + 1), so index 3 is 1f, the unscaled size, with three smaller and three larger
     * levels around it. Index 0 gives 0.25f and index 6 gives 1.75f. Inserting a value anywhere
     * but at the end shifts the index of every later level. Keep the array sorted in ascending
     * order so that a higher index always means a larger scale.
     */
    private static final float[] fontScaleLevels = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f};
    /**
     * Builds the ten lunar new year themes, ids 4501 to 4510 in a row, so a new entry takes 4511.
     * Every call constructs fresh theme objects and a fresh list, so nothing is cached between
     * calls. Every entry calls setNewTheme(true) and lists R.string.tag_lunar_new_year first and
     * R.string.category_new second in its tags. Exactly the entries that call setPremium(true)
     * also carry R.string.tag_premium as a third tag: 4501, 4503, 4504, 4509 and 4510. Keep the
     * flag and the tag in step when changing either. The faded-key themes (4501, 4504, 4506, 4507,
     * 4509) pair setFadedKeyBackground(true) with a transparent key color and exactly two shader
     * colors. Only the two themes with a non-zero stroke width, Gold Night and Neon Horse, set an
     * icon color and use the Poppins_Medium font. Every other entry uses LilitaOne. None of these
     * themes calls setRangeColor, so that value comes from the builder's default.
     */
    public static List<KeyboardTheme> getLunarNewYearThemes() {
        // A new ArrayList on every call, so a caller may sort, filter or remove entries without
        // changing what later calls return. The themes stay in the order in which they are added
        // below.
        final List<KeyboardTheme> themes = new ArrayList<>();

        // Lilac Moon
        themes.add(new StandardThemeSpec.Builder(4501)
                .setName("Lilac Moon")
                .setThumbnailName("theme_lilac_moon.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_lilac_moon)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFB00FF, 0xFF0024DA, 0xFFFE21A6})
                .setStyle(0)
                .setKeyColor(Color.TRANSPARENT)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFFFFF, 0x806359C7})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF000000)
                .setBackgroundColor(0xFFB5CAF1)
                .setUseWhiteEmojiTheme(false)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new,
                        R.string.tag_premium
                })
                .build());

        // Gold Night
        themes.add(new StandardThemeSpec.Builder(4502)
                .setName("Gold Night")
                .setThumbnailName("theme_gold_night.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_gold_night)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFA0000, 0xFFFFC97D, 0xFFFFCC00})
                .setStyle(0)
                .setKeyColor(0xA8333333)
                .setIconColor(0xFFFFA200)
                .setBorderRadius(50.0f)
                .setStrokeWidth(3.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF860000)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/Poppins_Medium.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new
                })
                .build());

        // Spring Joy
        themes.add(new StandardThemeSpec.Builder(4503)
                .setName("Spring Joy")
                .setThumbnailName("theme_spring_joy.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_spring_joy)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFF23539, 0xFF8C00F8, 0xFF3C28F4, 0xFF88F529})
                .setStyle(0)
                .setKeyColor(0x8CFFFFFF)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF000000)
                .setBackgroundColor(0xFFFDF0C2)
                .setUseWhiteEmojiTheme(false)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new,
                        R.string.tag_premium
                })
                .build());

        // Red Wave
        themes.add(new StandardThemeSpec.Builder(4504)
                .setName("Red Wave")
                .setThumbnailName("theme_red_wave.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_red_wave)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF0004, 0xFFFFFFFF, 0xFFFF5402, 0xFFFF8B38})
                .setStyle(0)
                .setKeyColor(Color.TRANSPARENT)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x805D0000, 0x80020000})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF920F09)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new,
                        R.string.tag_premium
                })
                .build());

        // Sky Horse
        themes.add(new StandardThemeSpec.Builder(4505)
                .setName("Sky Horse")
                .setThumbnailName("theme_sky_horse.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_sky_horse)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF6200, 0xFF433DFE, 0xFF00F6FF})
                .setStyle(2)
                .setKeyColor(Color.TRANSPARENT)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF000000)
                .setBackgroundColor(0xFFF6EED7)
                .setUseWhiteEmojiTheme(false)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new
                })
                .build());

        // Blue Lantern
        themes.add(new StandardThemeSpec.Builder(4506)
                .setName("Blue Lantern")
                .setThumbnailName("theme_blue_lantern.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_blue_lantern)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFEA00, 0xFFFFFFC0, 0xFFFBE56A})
                .setStyle(0)
                .setKeyColor(Color.TRANSPARENT)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x8013EEF5, 0xCC008186})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF00587A)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new
                })
                .build());

        // Sweet Spring
        themes.add(new StandardThemeSpec.Builder(4507)
                .setName("Sweet Spring")
                .setThumbnailName("theme_sweet_spring.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_sweet_spring)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF0000, 0xFFFF8800})
                .setStyle(0)
                .setKeyColor(Color.TRANSPARENT)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FF9D00, 0x80FFFFFF})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF000000)
                .setBackgroundColor(0xFFB3DAFF)
                .setUseWhiteEmojiTheme(false)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new
                })
                .build());

        // Neon Horse
        themes.add(new StandardThemeSpec.Builder(4508)
                .setName("Neon Horse")
                .setThumbnailName("theme_neon_horse.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_horse)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFD9FF00, 0xFF00EF2C, 0xFF00EEFF})
                .setStyle(0)
                .setKeyColor(0x5C59A2C7)
                .setIconColor(0xFFFFFFFF)
                .setBorderRadius(50.0f)
                .setStrokeWidth(4.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF0B1126)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/Poppins_Medium.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new
                })
                .build());

        // New Year Light
        themes.add(new StandardThemeSpec.Builder(4509)
                .setName("New Year Light")
                .setThumbnailName("theme_new_year_light.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_new_year_light)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF7EFE47, 0xFFFFF33A, 0xFFFFFFFF})
                .setStyle(0)
                .setKeyColor(Color.TRANSPARENT)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFFFFF, 0x8000E5FF})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF051735)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new,
                        R.string.tag_premium
                })
                .build());

        // Red Feast
        themes.add(new StandardThemeSpec.Builder(4510)
                .setName("Red Feast")
                .setThumbnailName("theme_red_feast.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_red_feast)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF0004, 0xFFFFE100, 0xFF00FF37})
                .setStyle(0)
                .setKeyColor(0x7A4B0000)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFFAB211B)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{
                        R.string.tag_lunar_new_year,
                        R.string.category_new,
                        R.string.tag_premium
                })
                .build());

        // The list holds ten themes in ascending id order. That order comes only from the sequence
        // of add calls, not from any sort.
        return themes;
    }
    public static List<KeyboardTheme> getMidAutumnThemes() {
        // A new ArrayList on every call, so a caller may add, remove or reorder entries without
        // affecting the list the next call returns. The themes keep the order in which they are
        // added below.
        final List<KeyboardTheme> themes = new ArrayList<>();

        // Lantern Night
        themes.add(new StandardThemeSpec.Builder(9001)
                .setName("Lantern Night")
                .setThumbnailName("theme_lantern_night.webp")
                .setGradient(1)
                .setColors(new int[]{0xFFE100FF, 0xFFFFF618, 0xFFFF7A00})
                .setStyle(2)
                .setTopOverlayColor(0xFFFF7A00)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF000000)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lantern_night)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_orange})
                .setNewTheme(true)
                .build());

        // Moonlight Glow
        themes.add(new StandardThemeSpec.Builder(9002)
                .setName("Moonlight Glow")
                .setThumbnailName("theme_moonlight_glow.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF0099FF, 0xFF0099FF, 0xFFFF00AA, 0xFFFF00AA, 0xFF641CC5, 0xFF641CC5})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setLinearGradientDegree(-30.0f)
                .setIconColor(0xFFFFFFFF)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyColor(0x33FFFFFF)
                .setBackgroundColor(0xFF5E26B1)
                .setTopOverlayColor(0xFFFF00AA)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_moonlight_glow)
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_purple})
                .setNewTheme(true)
                .build());

        // Jade Lantern
        themes.add(new StandardThemeSpec.Builder(9003)
                .setName("Jade Lantern")
                .setThumbnailName("theme_jade_lantern.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF70F6FF, 0xFF70F6FF, 0xFFFFF174, 0xFFFFF174, 0xFFEA00FF, 0xFFEA00FF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x80579094)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(false)
                .setBackgroundColor(0xFF000000)
                .setTopOverlayColor(0xFFFFF174)
                .setBackgroundDrawable(R.drawable.bg_keyboard_jade_lantern)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_green})
                .build());

        // Autumn Moon
        themes.add(new StandardThemeSpec.Builder(9004)
                .setName("Autumn Moon")
                .setThumbnailName("theme_autumn_moon.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFA00FF, 0xFFFFEAD5, 0xFF00FFFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFFFFF, 0x33376B86, 0x33376B86})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFE8B9)
                .setBackgroundColor(0xFF131A38)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_autumn_moon)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_blue, R.string.tag_premium})
                .setNewTheme(true)
                .setPremium(true)
                .build());

        // Lotus Night
        themes.add(new StandardThemeSpec.Builder(9005)
                .setName("Lotus Night")
                .setThumbnailName("theme_lotus_night.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFD746, 0xFF3BFEFD, 0xFFFF00F5})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x4D003235, 0x4D071969, 0x4D071969})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF27474C)
                .setTopOverlayColor(0xFFFFD746)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lotus_night)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_night})
                .setNewTheme(true)
                .build());

        // Harvest Moon
        themes.add(new StandardThemeSpec.Builder(9006)
                .setName("Harvest Moon")
                .setThumbnailName("theme_harvest_moon.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFFEE82FF, 0xFFFFF33A, 0xFFC58CFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x4D000000, 0x4D3C2606, 0x4D3C2606})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFCC8474)
                .setTopOverlayColor(0xFF374278)
                .setBackgroundDrawable(R.drawable.bg_keyboard_harvest_moon)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_orange})
                .setNewTheme(true)
                .build());

        // Full Moon Dream
        themes.add(new StandardThemeSpec.Builder(9007)
                .setName("Full Moon Dream")
                .setThumbnailName("theme_full_moon_dream.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFF8AE59, 0xFFF8AE59, 0xFF5ADACB, 0xFF5ADACB})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x803E1010)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF1E2F42)
                .setTopOverlayColor(0xFFF8AE59)
                .setBackgroundDrawable(R.drawable.bg_keyboard_full_moon_dream)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_blue, R.string.tag_premium})
                .build());

        // Starlit Lanterns
        themes.add(new StandardThemeSpec.Builder(9008)
                .setName("Starlit Lanterns")
                .setThumbnailName("theme_starlit_lanterns.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF70F6FF, 0xFF70F6FF, 0xFFFFF4BF, 0xFFFFF4BF, 0xFFF200FF, 0xFFF200FF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x80727272)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF3D2069)
                .setTopOverlayColor(0xFFFFCD8B)
                .setBackgroundDrawable(R.drawable.bg_keyboard_starlit_lanterns)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_night})
                .build());

        // Moon Bunny
        themes.add(new StandardThemeSpec.Builder(9009)
                .setName("Moon Bunny")
                .setThumbnailName("theme_moon_bunny.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF70F6FF, 0xFFFFFFFF, 0xFFFF00F5})
                .setStyle(2)
                .setTopOverlayColor(0xFFA7105B)
                .setUseWhiteEmojiTheme(false)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF091A20)
                .setBackgroundDrawable(R.drawable.bg_keyboard_moon_bunny)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_mid_autumn, R.string.tag_premium})
                .setNewTheme(true)
                .setPremium(true)
                .build());

        // Lotus Moon
        themes.add(new StandardThemeSpec.Builder(9010)
                .setName("Lotus Moon")
                .setThumbnailName("theme_lotus_moon.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFF974C, 0xFFD7133A, 0xFF47D3FE})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x00FFFFFF, 0x11FFFFA2, 0x4DFFFFA2})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF001232)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lotus_moon)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Amber Glow
        themes.add(new StandardThemeSpec.Builder(9011)
                .setName("Amber Glow")
                .setThumbnailName("theme_amber_glow.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF0096BF, 0xFF29E8B2, 0xFFD9FF00})
                .setStyle(0)
                .setStrokeWidth(2.0f)
                .setIconColor(0xFFFFA200)
                .setKeyColor(0x631B1B1B)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(46.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF180700)
                .setBackgroundDrawable(R.drawable.bg_keyboard_amber_glow)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Festival Lights
        themes.add(new StandardThemeSpec.Builder(9012)
                .setName("Festival Lights")
                .setThumbnailName("theme_festival_lights.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFD9FF00, 0xFF00EF2C, 0xFF00EEFF})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setIconColor(0xFFFFFFFF)
                .setKeyColor(0x5C060606)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(46.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF0D2E62)
                .setBackgroundDrawable(R.drawable.bg_keyboard_festival_lights)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Golden Moonlight
        themes.add(new StandardThemeSpec.Builder(9013)
                .setName("Golden Moonlight")
                .setThumbnailName("theme_golden_moonlight.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF00FFE1, 0xFFFFF600})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FF9D00, 0x80454545, 0x80454545})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF0F376B)
                .setBackgroundDrawable(R.drawable.bg_keyboard_golden_moonlight)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Jade Moon
        themes.add(new StandardThemeSpec.Builder(9014)
                .setName("Jade Moon")
                .setThumbnailName("theme_jade_moon.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF0004, 0xFFFFE100, 0xFF00FF37})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x7A4B1D00)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF1F2553)
                .setBackgroundDrawable(R.drawable.bg_keyboard_jade_moon)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Lantern Parade
        themes.add(new StandardThemeSpec.Builder(9015)
                .setName("Lantern Parade")
                .setThumbnailName("theme_lantern_parade.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF59FF00, 0xFFF8FF25, 0xFFFFFFFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFE3A7, 0x80B58D4D, 0x80B58D4D})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF2E3331)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lantern_parade)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Lion Dance Glow
        themes.add(new StandardThemeSpec.Builder(9016)
                .setName("Lion Dance Glow")
                .setThumbnailName("theme_lion_dance_glow.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFFD0D0, 0xFF00AAFF, 0xFF9DFF00})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x80020202)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF0258A6)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lion_dance_glow)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Midnight Lantern
        themes.add(new StandardThemeSpec.Builder(9017)
                .setName("Midnight Lantern")
                .setThumbnailName("theme_midnight_lantern.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF0004, 0xFFFFDF60, 0xFFFF5200, 0xFFFF6A00})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80257ACA, 0x80002A43, 0x80002A43})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF1C2D42)
                .setBackgroundDrawable(R.drawable.bg_keyboard_midnight_lantern)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Rabbit Dream
        themes.add(new StandardThemeSpec.Builder(9018)
                .setName("Rabbit Dream")
                .setThumbnailName("theme_rabbit_dream.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF7EFE47, 0xFF3AFFF5, 0xFFFFEA4A})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFFFFF, 0x80006B82,  0x80006B82})
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF5B6854)
                .setBackgroundDrawable(R.drawable.bg_keyboard_rabbit_dream)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Starlight Lantern
        themes.add(new StandardThemeSpec.Builder(9019)
                .setName("Starlight Lantern")
                .setThumbnailName("theme_starlight_lantern.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFF52C4E4, 0xFFBBFF00})
                .setStyle(2)
                .setStrokeWidth(2.0f)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(0)
                .setBackgroundColor(0xFF1A1615)
                .setBackgroundDrawable(R.drawable.bg_keyboard_starlight_lantern)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new,R.string.tag_mid_autumn})
                .setNewTheme(true)
                .build());

        // Moonlit Friends
        themes.add(new StandardThemeSpec.Builder(9020)
                .setName("Moonlit Friends")
                .setThumbnailName("theme_moonlit_friends.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_moonlit_friends)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFF23539, 0xFF8C00F8, 0xFF3C28F4, 0xFF88F529})
                .setStyle(0)
                .setKeyColor(0x8CFFFFFF)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFA66D3A)
                .setUseWhiteEmojiTheme(false)
                .setPath("font/LilitaOne.ttf")
                .setTopOverlayColor(0xFFFAFAFA)
                .setTagNames(new int[]{
                        R.string.category_new,R.string.tag_mid_autumn
                })
                .setNewTheme(true)
                .build());

        // The list holds twenty themes in ascending id order. That order comes only from the
        // sequence of add calls, not from any sort.
        return themes;
    }
}
