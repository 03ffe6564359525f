package com.android.inputmethod.keyboard;

import android.graphics.Color;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalogue of the built-in keyboard themes. It holds no state of its own; every entry is
 * defined inside getThemes.
 */
public class ThemeCatalog {

    private static final String amaranthFont = "font/Amaranth.ttf";

    /**
     * Builds a new list of new theme objects on each call, so a caller can sort or filter its copy
     * without affecting later calls. All ids are distinct: 40 to 46 for the first seven entries,
     * then 2100 to 2123 in sequence. Colours throughout are packed ARGB ints. A negative literal
     * is just an int with the top (alpha) byte set; for example, -47398 is 0xFFFF46DA, which is
     * fully opaque.
     */
    public static List<KeyboardTheme> getThemes() {
        // ArrayList keeps insertion order, so the order of the adds below is the order the caller
        // receives.
        List<KeyboardTheme> themes = new ArrayList<>();

        // Every builder entry with setGradient(0) passes a single colour, and every entry with
        // gradient 1 to 3 passes two or more. The first five entries share white colours, style 0
        // and radius 20; they differ in key alpha, drawable and colours.
        themes.add(new StandardThemeSpec.Builder(40)
                .setName("Pink")
                .setThumbnailName("theme_pink.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{Color.WHITE})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(100)
                .setBackgroundDrawable(R.drawable.bg_keyboard_pink)
                .setBackgroundColor(-47398)
                .setTopOverlayColor(-6356865)
                .setTagNames(new int[]{R.string.tag_pink, R.string.tag_gradient})
                .build());

        themes.add(new StandardThemeSpec.Builder(41)
                .setName("Grass")
                .setThumbnailName("theme_grass.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{Color.WHITE})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(100)
                .setBackgroundDrawable(R.drawable.bg_keyboard_grass)
                .setBackgroundColor(-13519764)
                .setTopOverlayColor(-15447507)
                .setTagNames(new int[]{R.string.tag_grass, R.string.tag_green, R.string.tag_gradient})
                .build());

        themes.add(new StandardThemeSpec.Builder(42)
                .setName("Sunny")
                .setThumbnailName("theme_sunny.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{Color.WHITE})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(100)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sunny)
                .setBackgroundColor(-26548)
                .setTopOverlayColor(-8900096)
                .setTagNames(new int[]{R.string.tag_orange, R.string.tag_gradient})
                .build());

        // This entry departs from its neighbours: it uses style 1 with a 2.0f stroke, key alpha
        // 255, and no top overlay colour.
        themes.add(new StandardThemeSpec.Builder(43)
                .setName("Purple")
                .setThumbnailName("theme_purple.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{Color.WHITE})
                .setStyle(1)
                .setStrokeWidth(2.0f)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundDrawable(R.drawable.bg_keyboard_purple)
                .setBackgroundColor(-7717121)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_gradient})
                .build());

        themes.add(new StandardThemeSpec.Builder(44)
                .setName("Sea")
                .setThumbnailName("theme_sea.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{Color.WHITE})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(80)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sea)
                .setBackgroundColor(-7793921)
                .setTagNames(new int[]{R.string.tag_sea, R.string.tag_blue, R.string.tag_gradient})
                .build());

        // The border colour repeats the single entry in colors (-14068992). Romantic, Blackjack,
        // Hologram and Purple Vivid use the same pairing, so change the two together.
        themes.add(new StandardThemeSpec.Builder(45)
                .setName("Green")
                .setThumbnailName("theme_green.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-14068992})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.WHITE)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundDrawable(R.drawable.bg_keyboard_green)
                .setBackgroundColor(-8323582)
                .setBorderColor(-14068992)
                .setTagNames(new int[]{R.string.tag_green, R.string.tag_gradient})
                .build());

        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB". "#33ffffff" is white at alpha 0x33
        // (51 of 255), so the key colour is mostly transparent. A shadow colour of 0 has alpha 0.
        themes.add(new StandardThemeSpec.Builder(46)
                .setName("Romantic")
                .setThumbnailName("theme_romantic.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-51221})
                .setStyle(0)
                .setStrokeWidth(2.0f)
                .setIconColor(Color.parseColor("#FF78E9"))
                .setKeyColor(Color.parseColor("#33ffffff"))
                .setShadowColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBorderColor(-51221)
                .setBackgroundDrawable(R.drawable.bg_keyboard_romantic)
                .setBackgroundColor(-1659935)
                .setTopOverlayColor(-8449418)
                .setTagNames(new int[]{R.string.tag_pink, R.string.tag_love, R.string.tag_gradient})
                .build());

        // This entry uses the positional constructor rather than the builder, so the argument
        // order must match KeyboardTheme's parameter list exactly. The six-entry colour array
        // alternates two colours three times. The fifteenth argument holds a drawable resource in
        // Purple Love and Black Hole but is 0 here, and Android never assigns 0 as a resource id.
        // The fourteenth argument, 0xFF000000, is opaque black.
        themes.add(new KeyboardTheme(
                2100,
                "Lemon",
                0,
                1,
                0,
                new int[]{-16712193, -4352, -16712193, -4352, -16712193, -4352},
                2,
                1.0f,
                50,
                30,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_green, R.string.tag_gradient},
                "theme_lemon.webp",
                -8660857
        ));

        // Same layout and numeric settings as Lemon. Only the colours, tags, thumbnail and final
        // value differ.
        themes.add(new KeyboardTheme(
                2101,
                "Fire",
                0,
                1,
                0,
                new int[]{-54784, -4352, -54784, -4352, -54784, -4352},
                2,
                1.0f,
                50,
                30,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_orange, R.string.tag_gradient},
                "theme_fire.webp",
                -25795
        ));

        // Same layout as Lemon, apart from the colours, the fourteenth argument and a real
        // drawable in the fifteenth slot.
        themes.add(new KeyboardTheme(
                2102,
                "Purple Love",
                0,
                1,
                0,
                new int[]{-1169693, -16711689, -1169693, -16711689, -1169693, -16711689},
                2,
                1.0f,
                50,
                30,
                8.0f,
                255f,
                30,
                -16187375,
                R.drawable.bg_keyboard_purplelove,
                new int[]{R.string.tag_purple, R.string.tag_love, R.string.tag_gradient},
                "theme_purple_love.webp",
                -6310673
        ));

        // Twelve colours: one four-colour cycle written out three times. This file does not fix
        // the array length; other entries use anywhere from one to twelve.
        themes.add(new KeyboardTheme(
                2103,
                "Black Hole",
                0,
                1,
                0,
                new int[]{-664567, -7488186, -15485476, -2346016, -664567,
                        -7488186, -15485476, -2346016, -664567, -7488186, -15485476, -2346016},
                2,
                1.0f,
                50,
                30,
                8.0f,
                255f,
                30,
                -16447218,
                R.drawable.bg_keyboard_blackhole,
                new int[]{R.string.tag_universe, R.string.tag_gradient},
                "theme_blackhole.webp",
                -4930522
        ));

        // setLinearGradientDegree appears only on entries with setGradient(1): 45 here, 90 for
        // Waterfall and -30 for the rest. Stars, Project and Pink Smoke use gradient 1 without it.
        // This entry also sets no border radius.
        themes.add(new StandardThemeSpec.Builder(2104)
                .setName("Controller")
                .setThumbnailName("theme_controller.webp")
                .setShape(0)
                .setGradient(1)
                .setLinearGradientDegree(45.0f)
                .setColors(new int[]{
                        -14353341, -324551, -14495492, -843858,
                        -14353341, -324551, -14495492, -843858,
                        -14353341, -324551, -14495492, -843858
                })
                .setStyle(2)
                .setStrokeWidth(2.0f)
                .setShadowColor(0)
                .setRangeColor(20)
                .setAlpha(255f)
                .setKeyAlpha(30)
                .setBackgroundDrawable(R.drawable.bg_keyboard_controller)
                .setBackgroundColor(-15397101)
                .setTopOverlayColor(-6046465)
                .setTagNames(new int[]{R.string.tag_game, R.string.tag_gradient})
                .build());

        // setBackgroundTint appears here and on Pop Poly, Hologram and Purple Vivid. Unlike the
        // border colour, it does not match the key colour here (-59540 against -16716033).
        themes.add(new StandardThemeSpec.Builder(2105)
                .setName("Blackjack")
                .setThumbnailName("theme_blackjack.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16716033})
                .setStyle(1)
                .setStrokeWidth(2.0f)
                .setShadowColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundTint(-59540)
                .setBorderColor(-16716033)
                .setBackgroundDrawable(R.drawable.bg_keyboard_blackjack)
                .setBackgroundColor(-14872019)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_game, R.string.tag_gradient})
                .build());

        // setUseWhiteEmojiTheme(true) appears only on Blackjack, Stars, Project and Purple Vivid.
        // The thumbnail names do not always follow the display name (this entry uses
        // theme_star.webp, Black Hole uses theme_blackhole.webp), so neither can be derived from
        // the other.
        themes.add(new StandardThemeSpec.Builder(2106)
                .setName("Stars")
                .setThumbnailName("theme_star.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-43045, -60396, -786611})
                .setStyle(1)
                .setStrokeWidth(2.0f)
                .setShadowColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundDrawable(R.drawable.bg_keyboard_star)
                .setBackgroundColor(-14673373)
                .setTopOverlayColor(-85060)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_star, R.string.tag_galaxy, R.string.tag_universe, R.string.tag_gradient})
                .build());

        themes.add(new StandardThemeSpec.Builder(2107)
                .setName("Project")
                .setThumbnailName("theme_project.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-2304, -16711698})
                .setStyle(1)
                .setStrokeWidth(2.0f)
                .setShadowColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundDrawable(R.drawable.bg_keyboard_project)
                .setBackgroundColor(-15002063)
                .setTopOverlayColor(-150644)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_futuristic, R.string.tag_game, R.string.tag_gradient})
                .build());

        // Speed and range colour values are set only on some gradient entries. Here both are 50;
        // Waterfall uses 30 and 30, and Dark Universe uses 15 and 50.
        themes.add(new StandardThemeSpec.Builder(2108)
                .setName("Pink Smoke")
                .setThumbnailName("theme_pink_smoke.webp")
                .setShape(0)
                .setColors(new int[]{
                        -13406265, -2870641, -13406265,
                        -2870641, -13406265, -2870641
                })
                .setStyle(0)
                .setGradient(1)
                .setStrokeWidth(0f)
                .setSpeedColor(50)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(40)
                .setBackgroundColor(-1277068)
                .setBackgroundDrawable(R.drawable.bg_keyboard_pink_smoke)
                .setTopOverlayColor(-7733123)
                .setTagNames(new int[]{R.string.tag_pink, R.string.tag_smoke, R.string.tag_gradient})
                .build());

        themes.add(new StandardThemeSpec.Builder(2109)
                .setName("Waterfall")
                .setThumbnailName("theme_waterfall.webp")
                .setShape(0)
                .setColors(new int[]{
                        -10639242, -16689314, -10639242,
                        -16689314, -10639242, -16689314
                })
                .setStyle(0)
                .setGradient(1)
                .setShadowColor(0xFFFFFFFF)
                .setStrokeWidth(0f)
                .setSpeedColor(30)
                .setRangeColor(30)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(90)
                .setLinearGradientDegree(90.0f)
                .setBackgroundColor(-16645880)
                .setBorderColor(0xFFFFFFFF)
                .setBackgroundDrawable(R.drawable.bg_keyboard_waterfall)
                .setTopOverlayColor(-12017838)
                .setTagNames(new int[]{R.string.tag_green, R.string.tag_water, R.string.tag_gradient})
                .build());

        // 1945564918 is 0x73F6F6F6, alpha 0x73 (115 of 255). 0x80FFFFFF is white at alpha 0x80
        // (128). This entry makes no setKeyAlpha call.
        themes.add(new StandardThemeSpec.Builder(2110)
                .setName("River")
                .setThumbnailName("theme_river.webp")
                .setShape(0)
                .setColors(new int[]{0xFF00FFFF, 0xFFFFFFFF, 0xFFFFFFFF, -65352})
                .setStyle(0)
                .setGradient(1)
                .setStrokeWidth(3f)
                .setLinearGradientDegree(-30f)
                .setIconColor(0x80FFFFFF)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyColor(1945564918)
                .setBackgroundColor(-873989)
                .setBackgroundDrawable(R.drawable.bg_keyboard_river)
                .setTagNames(new int[]{R.string.tag_gradient})
                .build());

        // Key alpha 0 also appears on Vivid Colorful, Hexagon Blurred and Circle Blurred.
        themes.add(new StandardThemeSpec.Builder(2111)
                .setName("Pop Poly")
                .setThumbnailName("theme_pop_poly.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(0)
                .setStrokeWidth(3f)
                .setIconColor(-16774401)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(0)
                .setBackgroundTint(-16774401)
                .setBackgroundColor(-15761921)
                .setBackgroundDrawable(R.drawable.bg_keyboard_pop_poly)
                .setTopOverlayColor(-14669952)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_blue, R.string.tag_gradient})
                .build());

        themes.add(new StandardThemeSpec.Builder(2112)
                .setName("Hologram")
                .setThumbnailName("theme_hologram.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-392961})
                .setStyle(0)
                .setStrokeWidth(0f)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyColor(0x80FFFFFF)
                .setBackgroundTint(-392961)
                .setBorderColor(-392961)
                .setBackgroundColor(-7159815)
                .setBackgroundDrawable(R.drawable.bg_keyboard_hologram)
                .setTagNames(new int[]{R.string.tag_bokeh, R.string.tag_blur, R.string.tag_gradient})
                .build());

        // Every gradient 2 entry (Vivid Blurred, Polygon, Aurora, Dark Universe, Cinema) passes
        // eight colours: two colours, each written twice, with that group of four then repeated.
        themes.add(new StandardThemeSpec.Builder(2113)
                .setName("Vivid Blurred")
                .setThumbnailName("theme_vivid_blurred.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{
                        -26548, -26548, 0xFF00FFFF, 0xFF00FFFF,
                        -26548, -26548, 0xFF00FFFF, 0xFF00FFFF
                })
                .setStyle(1)
                .setStrokeWidth(3f)
                .setBorderRadius(24.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setAlpha(255f)
                .setBackgroundColor(-15724516)
                .setBackgroundDrawable(R.drawable.bg_keyboard_vivid_blurred)
                .setTagNames(new int[]{R.string.tag_blur, R.string.tag_gradient})
                .build());

        // This is the only entry with setGradient(3). It shares shape 2 only with Hexagon Blurred.
        themes.add(new StandardThemeSpec.Builder(2114)
                .setName("Vivid Colorful")
                .setThumbnailName("theme_vivid_colorful.webp")
                .setShape(2)
                .setGradient(3)
                .setColors(new int[]{-16774401, -65322})
                .setStyle(1)
                .setStrokeWidth(4f)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(0)
                .setBackgroundColor(-8999952)
                .setTopOverlayColor(-9567641)
                .setBackgroundDrawable(R.drawable.bg_keyboard_vivid_colorful)
                .setTagNames(new int[]{R.string.tag_hexagon, R.string.tag_colorful, R.string.tag_gradient})
                .build());

        // Polygon and Aurora pass identical colour arrays and differ in radius, background and
        // tags.
        themes.add(new StandardThemeSpec.Builder(2115)
                .setName("Polygon")
                .setThumbnailName("theme_polygon.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{
                        -8323582, -8323582, 0xFFFFFFFF, 0xFFFFFFFF,
                        -8323582, -8323582, 0xFFFFFFFF, 0xFFFFFFFF
                })
                .setStyle(1)
                .setStrokeWidth(3f)
                .setBorderRadius(44.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setAlpha(255f)
                .setBackgroundColor(-7105188)
                .setBackgroundDrawable(R.drawable.bg_keyboard_polygon)
                .setTagNames(new int[]{R.string.tag_polygon, R.string.tag_gradient})
                .build());

        // Each premium entry (Aurora, Circle Blurred, Dark Universe) calls setPremium(true) and
        // also lists R.string.tag_premium. The flag and the tag are separate inputs, so add or
        // remove them together.
        themes.add(new StandardThemeSpec.Builder(2116)
                .setName("Aurora")
                .setThumbnailName("theme_aurora.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{
                        -8323582, -8323582, 0xFFFFFFFF, 0xFFFFFFFF,
                        -8323582, -8323582, 0xFFFFFFFF, 0xFFFFFFFF
                })
                .setStyle(1)
                .setStrokeWidth(3f)
                .setBorderRadius(24.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setAlpha(255f)
                .setBackgroundColor(-12576067)
                .setBackgroundDrawable(R.drawable.bg_keyboard_aurora)
                .setTagNames(new int[]{R.string.tag_blue, R.string.tag_gradient, R.string.tag_premium})
                .setPremium(true)
                .build());

        // -1725647360 is 0x9924B600 (alpha 0x99) and -855638017 is 0xCCFFFFFF (alpha 0xCC). Both
        // alphas are below 0xFF, so these key and icon colours are partly transparent.
        themes.add(new StandardThemeSpec.Builder(2117)
                .setName("Yellow Fruits")
                .setThumbnailName("theme_yellow_fruits.webp")
                .setShape(1)
                .setGradient(1)
                .setColors(new int[]{
                        -34304, 0xFFFFFFFF, -34304, 0xFFFFFFFF
                })
                .setStyle(0)
                .setLinearGradientDegree(-30f)
                .setIconColor(-855638017)
                .setKeyColor(-1725647360)
                .setStrokeWidth(4f)
                .setBorderRadius(24.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setAlpha(255f)
                .setBackgroundColor(-77824)
                .setTopOverlayColor(-13744896)
                .setBackgroundDrawable(R.drawable.bg_keyboard_yellow_fruits)
                .setTagNames(new int[]{R.string.tag_yellow, R.string.tag_fruit, R.string.tag_circle, R.string.tag_gradient})
                .build());

        // -2147155713 is 0x800500FF, alpha 0x80. It is written as a negative int because the high
        // bit is set.
        themes.add(new StandardThemeSpec.Builder(2118)
                .setName("Purple Vivid")
                .setThumbnailName("theme_purple_vivid.webp")
                .setShape(1)
                .setGradient(0)
                .setColors(new int[]{
                        -68043
                })
                .setStyle(0)
                .setKeyColor(-2147155713)
                .setBackgroundTint(-39079)
                .setBorderColor(-68043)
                .setStrokeWidth(0f)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setBackgroundColor(-5943322)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_purple_vivid)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_circle, R.string.tag_gradient})
                .build());

        // -1291845633 is 0xB2FFFFFF: white at alpha 0xB2. The icon colour 0xFFFFFFFF is opaque
        // white.
        themes.add(new StandardThemeSpec.Builder(2119)
                .setName("Hexagon Blurred")
                .setThumbnailName("theme_hexagon_blurred.webp")
                .setShape(2)
                .setGradient(1)
                .setColors(new int[]{
                        -34304, -65352, -34304, -65352
                })
                .setStyle(0)
                .setLinearGradientDegree(-30f)
                .setIconColor(0xFFFFFFFF)
                .setKeyColor(-1291845633)
                .setStrokeWidth(5f)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(0)
                .setBackgroundColor(-947624)
                .setBackgroundDrawable(R.drawable.bg_keyboard_hexagon_blurred)
                .setTagNames(new int[]{R.string.tag_hexagon, R.string.tag_blur, R.string.tag_gradient})
                .build());

        // The five colours put 0xFF00FFFF at both ends and in the middle, with two other colours
        // between them. Vortex uses the same five-slot pattern.
        themes.add(new StandardThemeSpec.Builder(2120)
                .setName("Circle Blurred")
                .setThumbnailName("theme_circle_blurred.webp")
                .setShape(1)
                .setGradient(1)
                .setColors(new int[]{
                        0xFF00FFFF, -16774401, 0xFF00FFFF, -12535006, 0xFF00FFFF
                })
                .setLinearGradientDegree(-30f)
                .setStyle(0)
                .setKeyColor(-855638017)
                .setStrokeWidth(0f)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(0)
                .setBackgroundColor(-16677639)
                .setBackgroundDrawable(R.drawable.bg_keyboard_circle_blurred)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_blue, R.string.tag_blur, R.string.tag_circle, R.string.tag_gradient, R.string.tag_premium})
                .build());

        // A key colour of 0x00000000 has alpha 0, as does Color.TRANSPARENT in Cinema. The shadow
        // and border are opaque white here.
        themes.add(new StandardThemeSpec.Builder(2121)
                .setName("Dark Universe")
                .setThumbnailName("theme_dark_universe.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{
                        0xFF00FFFF, 0xFF00FFFF, -16774401, -16774401,
                        0xFF00FFFF, 0xFF00FFFF, -16774401, -16774401
                })
                .setStyle(0)
                .setStrokeWidth(0f)
                .setShadowColor(0xFFFFFFFF)
                .setKeyColor(0x00000000)
                .setSpeedColor(15)
                .setRangeColor(50)
                .setBorderRadius(44.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBorderColor(0xFFFFFFFF)
                .setBackgroundColor(-16580607)
                .setBackgroundDrawable(R.drawable.bg_keyboard_dark_universe)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_universe, R.string.tag_dark, R.string.tag_gradient, R.string.tag_premium})
                .build());

        themes.add(new StandardThemeSpec.Builder(2122)
                .setName("Vortex")
                .setThumbnailName("theme_vortex.webp")
                .setShape(1)
                .setGradient(1)
                .setColors(new int[]{
                        0xFF00FFFF, -65291, 0xFF00FFFF, -34304, 0xFF00FFFF
                })
                .setStyle(0)
                .setLinearGradientDegree(-30f)
                .setKeyColor(-855638017)
                .setStrokeWidth(0f)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setBackgroundColor(-7603027)
                .setBackgroundDrawable(R.drawable.bg_keyboard_vortex)
                .setTagNames(new int[]{R.string.tag_vortex, R.string.tag_colorful, R.string.tag_circle, R.string.tag_gradient})
                .build());

        // The value -13805056 is used for both the shadow and the border colour.
        themes.add(new StandardThemeSpec.Builder(2123)
                .setName("Cinema")
                .setThumbnailName("theme_cinema.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{
                        -13304318, -13304318, -14592, -14592,
                        -13304318, -13304318, -14592, -14592
                })
                .setKeyColor(Color.TRANSPARENT)
                .setShadowColor(-13805056)
                .setBorderColor(-13805056)
                .setStyle(0)
                .setStrokeWidth(0f)
                .setBorderRadius(44.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBorderColor(-13805056)
                .setBackgroundColor(-16697079)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cinema)
                .setTagNames(new int[]{R.string.tag_green, R.string.tag_gradient})
                .build());
        return themes;
    }

}
