package com.android.inputmethod.keyboard;

import android.graphics.Color;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

// Builds the lists of New Year themes and photo themes, each theme being made with a StandardThemeSpec.Builder.
public class ThemeCatalog {
    /**
     * Builds a fresh ArrayList on every call, so each caller gets its own list. The themes appear
     * in the order of the add calls below. The ids run 3096 to 3103 in sequence, and none of them
     * is reused in getPhotoThemes.
     */
    public static List<KeyboardTheme> getNewYearThemes() {
        List<KeyboardTheme> newYearThemes = new ArrayList<>();

        // Color literals here are ARGB ints. Those starting 0xFF are fully opaque and are negative
        // as Java ints, which is allowed because a hex literal may set the sign bit. This theme
        // makes no setShape call, unlike most themes below, so its shape is whatever the Builder
        // holds by default. Premium is marked twice, by setPremium(true) and by
        // R.string.tag_premium in the tag list. These are separate calls, and changing one does
        // not change the other.
        newYearThemes.add(new StandardThemeSpec.Builder(3096)
                .setName("Fireworks Bliss")
                .setThumbnailName("theme_fireworks_bliss.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
                .setStyle(2)
                .setTopOverlayColor(0xFF9DDF1A)

                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF070705)
                .setBackgroundDrawable(R.drawable.bg_keyboard_fireworks_bliss)
                .setPath("font/LilitaOne.ttf")

                .setTagNames(new int[]{R.string.tag_new_year, R.string.tag_premium})
                .setNewTheme(true)
                .setPremium(true)
                .build());

        // This is the only theme in either list that calls setLinearGradientDegree. The key color
        // 0x33323232 has alpha 0x33 = 51 of 255, so it is about 20% opaque. With gradient 3 the
        // color list holds three distinct colors and has no repeated pairs.
        newYearThemes.add(new StandardThemeSpec.Builder(3097)
                .setName("Sparkle")
                .setThumbnailName("theme_sparkle.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{0xFFFF00F5, 0xFFF6FF00, 0xFF00D9FF})
                .setStyle(0)

                .setStrokeWidth(3)
                .setLinearGradientDegree(-30)
                .setIconColor(0xFFFFFFFF)

                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyColor(0x33323232)
                .setBackgroundColor(0xFF142E3F)
                .setTopOverlayColor(0xFFE60FDD)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sparkle)

                .setTagNames(new int[]{R.string.tag_new_year})
                .setNewTheme(true)
                .build());

        // With gradient 2, every theme in this file lists its colors in adjacent equal pairs. Here
        // 6 entries give 3 colors. Keep the pairing when editing such a list. The key color alpha
        // 0x66 = 102 of 255 is about 40%.
        newYearThemes.add(new StandardThemeSpec.Builder(3098)
                .setName("Festive Typing")
                .setThumbnailName("theme_festive_typing.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFA800, 0xFFFFA800, 0xFFFFE2AC, 0xFFFFE2AC, 0xFFFFEE00, 0xFFFFEE00})
                .setStyle(0)

                .setStrokeWidth(0)
                .setKeyColor(0x66443607)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF1C1412)
                .setTopOverlayColor(0xFFFFEE00)
                .setBackgroundDrawable(R.drawable.bg_keyboard_festive_typing)

                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_new_year})
                .build());

        // The faded key shader colors are all partly or fully transparent. The first is white at
        // alpha 0x80 = 128 of 255, about 50%. The other two have alpha 0x00, so they are fully
        // transparent. The key color itself is Color.TRANSPARENT, which is 0.
        newYearThemes.add(new StandardThemeSpec.Builder(3099)
                .setName("Midnight Spark")
                .setThumbnailName("theme_midnight_spark.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF6A00FF, 0xFFFFE500, 0xFF00FFFF, 0xFFFFFFFF})
                .setStyle(0)

                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFFFFF, 0x00343306, 0x00343306})
                .setStrokeWidth(0)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF5A3215)
                .setBackgroundDrawable(R.drawable.bg_keyboard_midnight_spark)
                .setPath("font/LilitaOne.ttf")

                .setTagNames(new int[]{R.string.tag_new_year})
                .setNewTheme(true)
                .build());

        // The shader alphas rise from 0x00 through 0x4D (77 of 255, about 30%) to 0x80 (about
        // 50%). Midnight Spark uses the reverse order, with its most opaque entry first.
        newYearThemes.add(new StandardThemeSpec.Builder(3100)
                .setName("Eve Glow")
                .setThumbnailName("theme_eve_glow.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFFFFFF, 0xFFECFD02, 0xFF3BFEFD, 0xFFD2D2D2})
                .setStyle(0)

                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x00411403, 0x4D411403, 0x80FFC700})
                .setStrokeWidth(0)
                .setKeyColor(Color.TRANSPARENT)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF020202)
                .setTopOverlayColor(0xFFFFC700)
                .setBackgroundDrawable(R.drawable.bg_keyboard_eve_glow)
                .setPath("font/LilitaOne.ttf")

                .setTagNames(new int[]{R.string.tag_new_year})
                .setNewTheme(true)
                .build());

        // Six colors in three equal pairs, following the gradient 2 pattern. The key color
        // 0x802A0707 has alpha 0x80, so it is about half opaque.
        newYearThemes.add(new StandardThemeSpec.Builder(3101)
                .setName("New Year Glow")
                .setThumbnailName("theme_new_year_glow.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFDC30, 0xFFFFDC30, 0xFFFF00DD, 0xFFFF00DD})
                .setStyle(0)

                .setStrokeWidth(0)
                .setKeyColor(0x802A0707)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF812625)
                .setTopOverlayColor(0xFFFFE45B)
                .setBackgroundDrawable(R.drawable.bg_keyboard_new_year_glow)
                .setPath("font/LilitaOne.ttf")

                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_new_year})
                .build());

        // This theme follows the same gradient 2 pairing and the same half-opaque 0x80 key alpha
        // as New Year Glow. It differs in its colors, background and overlay.
        newYearThemes.add(new StandardThemeSpec.Builder(3102)
                .setName("Cheers & Typing")
                .setThumbnailName("theme_cheers_typing.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFCB30E3, 0xFFCB30E3, 0xFFFFF4BF, 0xFFFFF4BF, 0xFF00FFE1, 0xFF00FFE1})
                .setStyle(0)

                .setStrokeWidth(0)
                .setKeyColor(0x80727272)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF040411)
                .setTopOverlayColor(0xFF48FCD7)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cheers_typing)
                .setPath("font/LilitaOne.ttf")

                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_new_year})
                .build());

        // The colors, gradient, style, speed and range values are identical to Fireworks Bliss.
        // The two themes differ only in id, name, top overlay, background color and drawable. Each
        // theme has its own array literal, so editing one leaves the other unchanged. Like
        // Fireworks Bliss, this theme has no setShape call, and premium is marked by both the flag
        // and the tag.
        newYearThemes.add(new StandardThemeSpec.Builder(3103)
                .setName("Confetti Keys")
                .setThumbnailName("theme_confetti_keys.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
                .setStyle(2)
                .setTopOverlayColor(0xFF5CFF79)

                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF91120A)
                .setBackgroundDrawable(R.drawable.bg_keyboard_confetti_keys)
                .setPath("font/LilitaOne.ttf")

                .setTagNames(new int[]{R.string.tag_new_year, R.string.tag_premium})
                .setNewTheme(true)
                .setPremium(true)
                .build());

        return newYearThemes;
    }

    /**
     * Builds a fresh ArrayList on every call. Ids 58 to 65 come first, followed by 4001 to 4012.
     * None of them overlaps the New Year ids.
     */
    public static List<KeyboardTheme> getPhotoThemes() {
        List<KeyboardTheme> photoThemes = new ArrayList<>();

        // Shadow, background tint and border all use the same 0xFFE43977 as the single color. The
        // key color 0x4DFFFFFF is white at alpha 77 of 255, about 30%.
        photoThemes.add(new StandardThemeSpec.Builder(58)
                .setName("Cloud")
                .setThumbnailName("theme_cloud.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFE43977})
                .setStyle(0)

                .setStrokeWidth(2)
                .setIconColor(0xFFFFFFFF)

                .setKeyColor(0x4DFFFFFF)
                .setShadowColor(0xFFE43977)
                .setBackgroundTint(0xFFE43977)
                .setBorderRadius(20)

                .setAlpha(255)
                .setKeyAlpha(80)
                .setBorderColor(0xFFE43977)

                .setBackgroundDrawable(R.drawable.bg_keyboard_cloud)
                .setBackgroundColor(0xFFFFC4D1)
                .setTagNames(new int[]{R.string.tag_pink, R.string.tag_cloud, R.string.tag_photo})
                .build());

        // Color.parseColor runs each time this method is called. It throws
        // IllegalArgumentException on a malformed string, which would stop the whole list from
        // being built. The six-digit form "#5AB9EF" parses as fully opaque 0xFF5AB9EF.
        photoThemes.add(new StandardThemeSpec.Builder(59)
                .setName("Blue Glitter")
                .setThumbnailName("theme_blue_glitter.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF0F73AC})
                .setStyle(1)

                .setStrokeWidth(2)
                .setIconColor(Color.TRANSPARENT)

                .setKeyColor(Color.parseColor("#5AB9EF"))
                .setShadowColor(Color.TRANSPARENT)
                .setBorderRadius(20)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setBorderColor(0xFF0F73AC)

                .setBackgroundDrawable(R.drawable.bg_keyboard_blue_glitter)
                .setBackgroundColor(0xFFB0DBFA)
                .setTagNames(new int[]{R.string.tag_blue, R.string.tag_glitter, R.string.tag_photo})
                .build());

        // The eight-digit string is read as AARRGGBB, so "#803C00BC" equals 0x803C00BC. Its alpha
        // is 0x80 = 128 of 255, about half opaque.
        photoThemes.add(new StandardThemeSpec.Builder(60)
                .setName("Galaxy")
                .setThumbnailName("theme_galaxy.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(0)

                .setStrokeWidth(0)
                .setIconColor(Color.TRANSPARENT)

                .setKeyColor(Color.parseColor("#803C00BC"))
                .setShadowColor(Color.TRANSPARENT)
                .setBorderRadius(20)

                .setAlpha(255)
                .setKeyAlpha(255)

                .setBackgroundDrawable(R.drawable.bg_keyboard_galaxy)
                .setBackgroundColor(0xFF13205B)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_universe, R.string.tag_galaxy, R.string.tag_photo})
                .build());

        // Key, icon and shadow colors are all Color.TRANSPARENT. Bokeh below uses the same
        // settings with keyAlpha 80 and its own background.
        photoThemes.add(new StandardThemeSpec.Builder(61)
                .setName("Blue Neon")
                .setThumbnailName("theme_blue_neon.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(1)

                .setStrokeWidth(2)
                .setIconColor(Color.TRANSPARENT)

                .setKeyColor(Color.TRANSPARENT)
                .setShadowColor(Color.TRANSPARENT)
                .setBorderRadius(20)

                .setAlpha(255)
                .setKeyAlpha(255)

                .setBackgroundDrawable(R.drawable.bg_keyboard_blue_neon)
                .setBackgroundColor(0xFF020C4B)
                .setTagNames(new int[]{R.string.tag_blue, R.string.tag_neon, R.string.tag_photo})
                .build());

        photoThemes.add(new StandardThemeSpec.Builder(62)
                .setName("Bokeh")
                .setThumbnailName("theme_bokeh.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(1)

                .setStrokeWidth(2)
                .setIconColor(Color.TRANSPARENT)

                .setKeyColor(Color.TRANSPARENT)
                .setShadowColor(Color.TRANSPARENT)
                .setBorderRadius(20)

                .setAlpha(255)
                .setKeyAlpha(80)

                .setBackgroundDrawable(R.drawable.bg_keyboard_bokeh)
                .setBackgroundColor(0xFF013423)
                .setTagNames(new int[]{R.string.tag_green, R.string.tag_grass, R.string.tag_tree, R.string.tag_bokeh, R.string.tag_photo})
                .build());

        // "#33000000" is black at alpha 51 of 255, about 20%. This is the only theme among ids 58
        // to 65 that sets setUseWhiteEmojiTheme.
        photoThemes.add(new StandardThemeSpec.Builder(63)
                .setName("Cool")
                .setThumbnailName("theme_cool.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(0)

                .setStrokeWidth(0)
                .setIconColor(Color.TRANSPARENT)

                .setKeyColor(Color.parseColor("#33000000"))
                .setShadowColor(Color.TRANSPARENT)
                .setBorderRadius(20)

                .setAlpha(255)
                .setKeyAlpha(80)

                .setBackgroundDrawable(R.drawable.bg_keyboard_cool)
                .setBackgroundColor(0xFF375E2F)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_green, R.string.tag_flower, R.string.tag_photo})
                .build());

        photoThemes.add(new StandardThemeSpec.Builder(64)
                .setName("Mountain")
                .setThumbnailName("theme_mountain.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(2)

                .setStrokeWidth(2)
                .setIconColor(Color.TRANSPARENT)

                .setKeyColor(Color.TRANSPARENT)
                .setShadowColor(Color.TRANSPARENT)
                .setBorderRadius(20)

                .setAlpha(255)
                .setKeyAlpha(80)

                .setBackgroundDrawable(R.drawable.bg_keyboard_mountain)
                .setBackgroundColor(0xFF2F3B52)
                .setTagNames(new int[]{R.string.tag_mountain, R.string.tag_landscape, R.string.tag_photo})
                .build());

        // This is the only theme among ids 58 to 65 with a nonzero gradient. It is also the only
        // one in that block that sets speed and range values, as the New Year themes do. Its four
        // colors are listed once each, not in pairs, matching Sparkle's gradient 3 list.
        photoThemes.add(new StandardThemeSpec.Builder(65)
                .setName("Cyber Roll")
                .setThumbnailName("theme_cyber_roll.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{0xFFFFFFFF, 0xFF35DAFE, 0xFFFFFFFF, 0xFFFF00D6})
                .setStyle(1)

                .setStrokeWidth(2)
                .setIconColor(Color.TRANSPARENT)

                .setKeyColor(Color.TRANSPARENT)
                .setShadowColor(Color.TRANSPARENT)
                .setBorderRadius(20)

                .setSpeedColor(15)
                .setRangeColor(50)

                .setAlpha(255)
                .setKeyAlpha(80)

                .setBackgroundDrawable(R.drawable.bg_keyboard_cyber_roll)
                .setBackgroundColor(0xFF020212)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_cyber, R.string.tag_roll, R.string.tag_photo})
                .build());

        // Eight entries form four equal pairs that alternate white and cyan, following the
        // gradient 2 pairing. Premium is marked by both setPremium(true) and tag_premium.
        photoThemes.add(new StandardThemeSpec.Builder(4001)
                .setName("Blue Galaxy")
                .setThumbnailName("theme_blue_galaxy.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFF00F0FF, 0xFF00F0FF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF00F0FF, 0xFF00F0FF})
                .setStyle(1)

                .setStrokeWidth(2)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(80)
                .setBackgroundDrawable(R.drawable.bg_keyboard_blue_galaxy)
                .setBackgroundColor(0xFF163FDC)

                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_blue, R.string.tag_galaxy, R.string.tag_universe, R.string.tag_photo, R.string.tag_premium})
                .build());

        // The key color is Color.TRANSPARENT and keyAlpha is 0. The border shares the single color
        // 0xFF00F0FF.
        photoThemes.add(new StandardThemeSpec.Builder(4002)
                .setName("Majestic Galaxy")
                .setThumbnailName("theme_majestic_galaxy.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF00F0FF})
                .setKeyColor(Color.TRANSPARENT)
                .setIconColor(0xFF4C3CFF)
                .setBorderColor(0xFF00F0FF)
                .setStyle(0)

                .setStrokeWidth(3)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_majestic_galaxy)
                .setBackgroundColor(0xFF000112)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_galaxy, R.string.tag_universe, R.string.tag_photo})
                .build());

        // Twelve entries form six equal pairs, with the three-color sequence repeated twice. The
        // border radius of 44 is the largest in this file. The key color is opaque white, while
        // keyAlpha is set to 0.
        photoThemes.add(new StandardThemeSpec.Builder(4003)
                .setName("Color Waves")
                .setThumbnailName("theme_color_waves.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF00D6, 0xFFFF00D6, 0xFF00FFFF, 0xFF00FFFF, 0xFF000AFF, 0xFF000AFF, 0xFFFF00D6, 0xFFFF00D6, 0xFF00FFFF, 0xFF00FFFF, 0xFF000AFF, 0xFF000AFF})
                .setKeyColor(0xFFFFFFFF)
                .setStyle(0)

                .setStrokeWidth(0)

                .setBorderRadius(44)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_color_waves)
                .setBackgroundColor(0xFF010086)

                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_wave, R.string.tag_photo, R.string.tag_premium})
                .build());

        // The key color 0x99000000 is black at alpha 153 of 255, which is 60%. The border matches
        // the single color 0xFF80FE02.
        photoThemes.add(new StandardThemeSpec.Builder(4004)
                .setName("Blur Bokeh")
                .setThumbnailName("theme_blur_bokeh.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF80FE02})
                .setKeyColor(0x99000000)
                .setIconColor(0xFFFFC700)
                .setBorderColor(0xFF80FE02)
                .setStyle(0)

                .setStrokeWidth(4)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_blur_bokeh)
                .setBackgroundColor(0xFF000609)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_blur, R.string.tag_bokeh, R.string.tag_photo})
                .build());

        // This theme sets setFadedKeyBackground(true) without setFadedKeyShaderColors, unlike
        // Midnight Spark and Eve Glow. Its shader colors therefore come from whatever the Builder
        // holds by default. The 12-entry pairing matches Color Waves, using white, cyan and blue.
        photoThemes.add(new StandardThemeSpec.Builder(4005)
                .setName("Peculiar Circle")
                .setThumbnailName("theme_peculiar_circle.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFF00F0FF, 0xFF00F0FF, 0xFF000AFF, 0xFF000AFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF00F0FF, 0xFF00F0FF, 0xFF000AFF, 0xFF000AFF})

                .setKeyColor(Color.TRANSPARENT)
                .setFadedKeyBackground(true)
                .setStyle(0)
                .setStrokeWidth(0)

                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(255)
                .setBackgroundDrawable(R.drawable.bg_keyboard_peculiar_circle)
                .setBackgroundColor(0xFF171D2F)
                .setTagNames(new int[]{R.string.tag_mountain, R.string.tag_circle, R.string.tag_photo})
                .build());

        // The icon color 0xB2FFFFFF is white at alpha 178 of 255, about 70%. The border matches
        // the single color 0xFF000AFF.
        photoThemes.add(new StandardThemeSpec.Builder(4006)
                .setName("Fantastic Strip")
                .setThumbnailName("theme_fantastic_strip.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF000AFF})
                .setIconColor(0xB2FFFFFF)
                .setKeyColor(Color.TRANSPARENT)
                .setBorderColor(0xFF000AFF)
                .setStyle(0)

                .setStrokeWidth(4)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_fantastic_strip)
                .setBackgroundColor(0xFF140D0F)
                .setTopOverlayColor(0xFFFFFFFF)

                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_strip, R.string.tag_photo, R.string.tag_premium})
                .build());

        // No key or icon color is set here, so both come from the Builder's defaults. The border
        // repeats the single color 0xFFFFD746.
        photoThemes.add(new StandardThemeSpec.Builder(4007)
                .setName("Friendly Lemur")
                .setThumbnailName("theme_friendly_lemur.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFD746})
                .setBorderColor(0xFFFFD746)
                .setStyle(1)

                .setStrokeWidth(2)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_friendly_lemur)
                .setBackgroundColor(0xFF15100F)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_animal, R.string.tag_photo})
                .build());

        // Like Friendly Lemur, this theme sets no key or icon color, and its border repeats the
        // single color.
        photoThemes.add(new StandardThemeSpec.Builder(4008)
                .setName("Funny Horse")
                .setThumbnailName("theme_funny_horse.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF00F0FF})
                .setBorderColor(0xFF00F0FF)
                .setStyle(1)

                .setStrokeWidth(2)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_funny_horse)
                .setBackgroundColor(0xFF60534E)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_animal, R.string.tag_photo})
                .build());

        // Cute Corgi and Cool Cat share the icon color 0xFFFF984C. Each also has a border equal to
        // its single color.
        photoThemes.add(new StandardThemeSpec.Builder(4009)
                .setName("Cute Corgi")
                .setThumbnailName("theme_cute_corgi.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFD746})
                .setIconColor(0xFFFF984C)
                .setBorderColor(0xFFFFD746)
                .setStyle(0)

                .setStrokeWidth(2)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cute_corgi)
                .setBackgroundColor(0xFFE5702F)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_animal, R.string.tag_dog, R.string.tag_photo})
                .build());

        photoThemes.add(new StandardThemeSpec.Builder(4010)
                .setName("Cool Cat")
                .setThumbnailName("theme_cool_cat.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF00F0FF})
                .setIconColor(0xFFFF984C)
                .setBorderColor(0xFF00F0FF)
                .setStyle(0)

                .setStrokeWidth(2)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cool_cat)
                .setBackgroundColor(0xFF238CDA)

                .setTagNames(new int[]{R.string.tag_animal, R.string.tag_cat, R.string.tag_photo})
                .build());

        // Premium is marked by both setPremium(true) and tag_premium. The border matches the
        // single color 0xFF729D39.
        photoThemes.add(new StandardThemeSpec.Builder(4011)
                .setName("Lover Dog")
                .setThumbnailName("theme_lover_dog.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFF729D39})
                .setBorderColor(0xFF729D39)
                .setStyle(1)

                .setStrokeWidth(4)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lover_dog)
                .setBackgroundColor(0xFFD8D2BD)
                .setUseWhiteEmojiTheme(true)

                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_animal, R.string.tag_dog, R.string.tag_love, R.string.tag_photo, R.string.tag_premium})
                .build());

        // The icon color 0x80FFFFFF is white at alpha 128 of 255, about half opaque. The key color
        // is Color.TRANSPARENT and keyAlpha is 0.
        photoThemes.add(new StandardThemeSpec.Builder(4012)
                .setName("Puppy")
                .setThumbnailName("theme_puppy.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(0)
                .setKeyColor(Color.TRANSPARENT)
                .setIconColor(0x80FFFFFF)

                .setStrokeWidth(2)
                .setBorderRadius(24)

                .setAlpha(255)
                .setKeyAlpha(0)
                .setBackgroundDrawable(R.drawable.bg_keyboard_puppy)
                .setBackgroundColor(0xFF0D1C05)

                .setTagNames(new int[]{R.string.tag_animal, R.string.tag_dog, R.string.tag_puppy, R.string.tag_photo, R.string.tag_premium})
                .build());

        return photoThemes;
    }
}
