package com.android.inputmethod.keyboard;

import android.graphics.Color;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalog of the built-in keyboard themes. It holds no state, so every theme is rebuilt
 * from the literals below on each request. Three construction styles are mixed (KeyLabelStyle
 * builder, the positional KeyboardTheme constructor, StandardThemeSpec builder), and all of them
 * must produce a KeyboardTheme to go into the list.
 */
public class ThemeCatalog {

    /**
     * Builds a new ArrayList of 73 themes on every call, so each caller owns a mutable list, and
     * changes to it never reach later calls. The list comes back in the order of the add calls
     * below, not sorted by id: ids 29 and 30 come first, ahead of 0. All ids in this list are
     * distinct, and the gaps (3, 4, 11, 18, 20 to 22, 32) are unused values. Each call also
     * re-runs Color.parseColor and DensityUtils.dpToPx. A malformed colour string makes parseColor
     * throw IllegalArgumentException, and that aborts the whole catalog, not just one entry.
     */
    public static List<KeyboardTheme> getThemes2() {
        List<KeyboardTheme> themes = new ArrayList<>();

        // The two KeyLabelStyle entries are the only ones whose key radius goes through
        // DensityUtils.dpToPx. Every other entry passes a raw float such as 8.0f, 24.0f or 44.0f.
        // They are also the only entries tagged tag_basic.
        themes.add(new KeyLabelStyle.KeyLabelStyleBuilder(29)
                .setBackgroundColor(Color.parseColor("#E6E8EA"))
                .setKeyColor(Color.parseColor("#FFFFFF"))
                .setKeyBorderColor(Color.parseColor("#B9BDC1"))
                .setKeyBorderRadius(DensityUtils.dpToPx(6.0f))
                .setKeyTextColor(Color.parseColor("#4A4A4A"))
                .setResId(R.drawable.bg_morekeys_ligth)
                .setThumbnailName("theme_bright_2.webp")
                .setName("Bright")
                .setTagIds(new int[]{R.string.tag_basic}).build());
        // Same shape as "Bright" above with the dark colour set. Both use a radius of 6 dp, so
        // keep the two in step when one changes.
        themes.add(new KeyLabelStyle.KeyLabelStyleBuilder(30)
                .setBackgroundColor(Color.parseColor("#181B22"))
                .setKeyColor(Color.parseColor("#373A3F"))
                .setKeyBorderColor(Color.parseColor("#05060A"))
                .setKeyBorderRadius(DensityUtils.dpToPx(6.0f))
                .setKeyTextColor(Color.parseColor("#E5E5E5"))
                .setResId(R.drawable.bg_morekeys_dark)
                .setThumbnailName("theme_dark_2.webp")
                .setName("Dark")
                .setTagIds(new int[]{R.string.tag_basic}).build());
        // Positional constructor with 17 arguments, so a value placed in the wrong slot still
        // compiles. Compare neighbouring entries slot by slot when editing. The six-colour palette
        // here is repeated in many entries, each as its own new int[], so no two themes share one
        // array instance. 0xFF000000 as an int is -16777216, the same value as Color.BLACK used by
        // "Led Neon".
        themes.add(new KeyboardTheme(0,
                "Color Strip",
                0,
                1,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                1f,
                30,
                50,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_strip, R.string.tag_neon},
                "theme_color_strip.webp"
        ));

        // Identical to "Color Strip" except for the fourth argument (2 instead of 1), the name,
        // the tags and the thumbnail.
        themes.add(new KeyboardTheme(1,
                "Theme Landscape",
                0,
                2,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                1f,
                30,
                50,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_landscape, R.string.tag_neon},
                "theme_landscape.webp"
        ));
        // Differs from "Color Strip" only in the ninth and tenth arguments (100 and 200 instead of
        // 30 and 50), plus its name, tags and thumbnail.
        themes.add(new KeyboardTheme(2,
                "Theme Clarity",
                0,
                1,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                1f,
                100,
                200,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_clarity, R.string.tag_neon},
                "theme_clarity.webp"
        ));
        // Fifth argument is 1 here, where most entries above use 0. Ninth and tenth arguments are
        // 25 and 100.
        themes.add(new KeyboardTheme(5,
                "Theme Lotus",
                0,
                1,
                1,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                1f,
                25,
                100,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_lotus, R.string.tag_circle, R.string.tag_neon},
                "theme_lotus.webp"
        ));

        // Sixteen-colour palette. Wherever the seventh argument is 0 in this list, the eighth is
        // 0f, as here. Color.BLACK equals the 0xFF000000 written in the other entries.
        themes.add(new KeyboardTheme(6,
                "Led Neon",
                0,
                0,
                0,
                new int[]{-769226, -1499549, -6543440, -10011977, -12627531, -14575885, -16537100, -16728876,
                        -16738680, -11751600, -7617718, -3285959, -5317, -16121, -26624, -43230},
                0,
                0f,
                10,
                50,
                8.0f,
                255f,
                30,
                Color.BLACK,
                0,
                new int[]{R.string.tag_neon},
                "theme_neon.webp"
        ));

        // Same as "Theme Landscape" except the eleventh argument is 24.0f instead of 8.0f.
        themes.add(new KeyboardTheme(7,
                "Led RGB",
                0,
                2,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                1f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_radial, R.string.tag_neon},
                "theme_rgb_2.webp"
        ));

        // The twelve colours mirror around -37120: the sequence climbs to it and walks back down.
        // Its last value, -5317, sits next to the first, -4520, so cycling through the array wraps
        // without a jump.
        themes.add(new KeyboardTheme(8,
                "Theme Sunrise",
                0,
                2,
                0,
                new int[]{-4520, -5317, -141259, -278483, -415707, -688361, -37120,
                        -688361, -415707, -278483, -141259, -5317},
                0,
                0f,
                40,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_orange, R.string.tag_neon},
                "theme_sunrise.webp"
        ));
        // One of the entries whose seventh argument is 2. "Theme Dream", "Led Peach" and "Theme
        // Electric" use 2 as well.
        themes.add(new KeyboardTheme(9,
                "Theme Sunset",
                0,
                1,
                0,
                new int[]{-12558874, -10989093, -8176972, -4115068, -2019220, -189155,
                        -696256, -559305, -217275, -9088},
                2,
                1f,
                40,
                50,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_orange, R.string.tag_neon},
                "theme_sunset2.webp"
        ));
        themes.add(new KeyboardTheme(10,
                "Theme Fuchsia",
                0,
                2,
                0,
                new int[]{-6543440,
                        -4560696,
                        -1499549,
                        -749647,
                        -203540,
                        -5138},
                1,
                1f,
                30,
                50,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_pink, R.string.tag_radial, R.string.tag_neon},
                "theme_fuchsia.webp"
        ));

        // Only two colours. The fourteenth argument is parsed from lowercase hex, which
        // Color.parseColor accepts the same as uppercase.
        themes.add(new KeyboardTheme(12,
                "Sweet Love",
                0,
                1,
                1,
                new int[]{-2659,
                        -4560696},
                1,
                1f,
                30,
                50,
                8.0f,
                255f,
                30,
                Color.parseColor("#e02d7e"),
                0,
                new int[]{R.string.tag_pink, R.string.tag_love, R.string.tag_neon},
                "theme_sweetlove.webp"
        ));

        themes.add(new KeyboardTheme(13,
                "Theme Dream",
                0,
                1,
                0,
                new int[]{-16712193,
                        -4352,
                        -60120},
                2,
                1f,
                30,
                50,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_dream, R.string.tag_neon},
                "theme_dream_2.webp"
        ));

        // Uses the constructor overload with an extra trailing int (-7395845). Every other
        // positional entry uses the 17-argument form. Color.WHITE is -1.
        themes.add(new KeyboardTheme(14,
                "Theme Modern",
                0,
                1,
                1,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                0,
                0f,
                30,
                50,
                8.0f,
                255f,
                30,
                Color.WHITE,
                0,
                new int[]{R.string.tag_circle, R.string.tag_modern, R.string.tag_neon},
                "theme_modern.webp",
                -7395845
        ));
        themes.add(new KeyboardTheme(15,
                "Led Peach",
                0,
                1,
                0,
                new int[]{
                        -5635841,
                        -2818048,
                        -4342339,
                        -16718337
                },
                2,
                1f,
                40,
                50,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_peach, R.string.tag_neon},
                "theme_peach_2.webp"
        ));
        // Fifteen colours. The fourteenth argument is parsed from "#9500ef" on every call rather
        // than written as an int literal.
        themes.add(new KeyboardTheme(16,
                "Led Purple",
                0,
                1,
                0,
                new int[]{-2818048,
                        -3862174,
                        -5635841,
                        -10354454,
                        -13611010,
                        -14064897,
                        -16739862,
                        -16729900,
                        -16728155,
                        -16725933,
                        -10167017,
                        -5314048,
                        -21760,
                        -37632,
                        -2282496},
                1,
                1f,
                30,
                25,
                8.0f,
                255f,
                30,
                Color.parseColor("#9500ef"),
                0,
                new int[]{R.string.tag_purple, R.string.tag_neon},
                "theme_purple_2.webp"
        ));
        // Its nine colours are the same values as the "Led Blue" builder entry (id 31), but they
        // live in a separate array, so editing one does not change the other.
        themes.add(new KeyboardTheme(17,
                "Led Luxury",
                0,
                1,
                1,
                new int[]{-4520,
                        -5317,
                        -141259,
                        -278483,
                        -415707,
                        -28928,
                        -688361,
                        -689152,
                        -37120},
                1,
                1f,
                50,
                20,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_luxury, R.string.tag_circle, R.string.tag_neon},
                "theme_luxury.webp"
        ));

        // The only positional entry with fourth argument 3.
        themes.add(new KeyboardTheme(19,
                "Theme Radiate",
                0,
                3,
                0,
                new int[]{-59580,
                        -720809,
                        -2817799,
                        -10149889,
                        -12756226,
                        -14059009,
                        -16731905,
                        -16718337,
                        -14816842,
                        -16718218,
                        -8978685,
                        -3735808,
                        -5632,
                        -15360,
                        -28416,
                        -49920},
                1,
                1f,
                20,
                50,
                8.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_radial, R.string.tag_neon},
                "theme_radiate.webp"
        ));

        // First entry whose fifteenth argument is a drawable resource instead of 0. The fourteenth
        // is a negative int, so its top (alpha) byte is at least 0x80. From here through "Theme
        // Ghostly", each entry pairs a colour in slot fourteen with a drawable in slot fifteen.
        themes.add(new KeyboardTheme(23,
                "Color Smoke",
                0,
                1,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                1f,
                50,
                30,
                8.0f,
                255f,
                30,
                -15990010,
                R.drawable.bg_keyboard_fire_dragon,
                new int[]{R.string.tag_smoke, R.string.tag_neon},
                "theme_color_smoke.webp"
        ));

        themes.add(new KeyboardTheme(24,
                "Theme Planets",
                0,
                1,
                1,
                new int[]{-720809,
                        -2817799,
                        -13611010,
                        -16718337,
                        -16718218,
                        -256},
                0,
                0f,
                40,
                50,
                8.0f,
                255f,
                30,
                -14808248,
                R.drawable.bg_keyboard_galaxy_star,
                new int[]{R.string.tag_universe, R.string.tag_planet, R.string.tag_neon},
                "theme_planets.webp"
        ));

        themes.add(new KeyboardTheme(25,
                "Theme Flower",
                0,
                2,
                0,
                new int[]{-720809,
                        -2817799,
                        -13611010,
                        -16718337,
                        -16718218,
                        -256},
                0,
                0f,
                30,
                50,
                8.0f,
                255f,
                30,
                -1193054,
                R.drawable.bg_keyboard_autumn_air,
                new int[]{R.string.tag_radial, R.string.tag_flower, R.string.tag_neon},
                "theme_flower_2.webp"
        ));
        themes.add(new KeyboardTheme(26,
                "Theme Magic",
                0,
                1,
                1,
                new int[]{-59580,
                        -720809,
                        -2817799,
                        -16718337,
                        -16731905,
                        -8978685,
                        -5632,
                        -28416},
                0,
                0f,
                50,
                30,
                8.0f,
                255f,
                30,
                -16579834,
                R.drawable.bg_keyboard_smoke_cloud,
                new int[]{R.string.tag_magic, R.string.tag_circle, R.string.tag_smoke, R.string.tag_neon},
                "theme_magic.webp"
        ));
        themes.add(new KeyboardTheme(27,
                "Theme Electric",
                0,
                1,
                0,
                new int[]{-59580,
                        -720809,
                        -2817799,
                        -16718337,
                        -16731905,
                        -8978685,
                        -5632,
                        -28416},
                2,
                1f,
                30,
                70,
                8.0f,
                255f,
                30,
                -16514771,
                R.drawable.bg_keyboard_light_up,
                new int[]{R.string.tag_electric, R.string.tag_neon},
                "theme_electric.webp"
        ));

        themes.add(new KeyboardTheme(28,
                "Theme Ghostly",
                0,
                1,
                0,
                new int[]{-720809,
                        -2817799,
                        -13611010,
                        -16718337,
                        -16718218,
                        -256},
                0,
                0f,
                50,
                60,
                8.0f,
                255f,
                30,
                -1381654,
                R.drawable.bg_keyboard_smoke_black,
                new int[]{R.string.tag_smoke, R.string.tag_ghost, R.string.tag_neon},
                "theme_ghostly.webp"
        ));

        // StandardThemeSpec entries use named setters. Any setter an entry leaves out keeps
        // whatever the builder defaults to, so dropping a call can change a theme without any
        // compile error.
        themes.add(new StandardThemeSpec.Builder(31)
                .setName("Led Blue")
                .setThumbnailName("theme_blue.webp")
                .setGradient(1)
                .setShape(0)
                .setColors(new int[]{-4520,
                        -5317,
                        -141259,
                        -278483,
                        -415707,
                        -28928,
                        -688361,
                        -689152,
                        -37120})
                .setStyle(1)
                .setStrokeWidth(2.0f)
                .setSpeedColor(50)
                .setRangeColor(20)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(30)
                .setBackgroundColor(-12448559)
                .setBackgroundDrawable(R.drawable.bg_keyboard_blue)
                .setTopOverlayColor(-597955)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_blue})
                .build());
        // The thumbnail name is used exactly as written and has to match the asset file name.
        themes.add(new StandardThemeSpec.Builder(33)
                .setName("Futuristic")
                .setThumbnailName("theme_fururistic.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256})
                .setStyle(2)
                .setStrokeWidth(1.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(8.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(-16776169)
                .setBackgroundDrawable(R.drawable.bg_keyboard_futuristic)
                .setTopOverlayColor(-159746)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_futuristic})
                .build());

        // -16777216 is 0xFF000000, opaque black. In this list, setLinearGradientDegree appears
        // only on entries with setGradient(1), though not every gradient-1 entry sets it ("Led
        // Blue" does not). There is no top overlay colour here.
        themes.add(new StandardThemeSpec.Builder(34)
                .setName("Theme Glitter")
                .setThumbnailName("theme_glitter.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-37632, -11776, -1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(60)
                .setBackgroundColor(-16777216)
                .setLinearGradientDegree(-90.0f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_glitter)
                .setTagNames(new int[]{R.string.tag_glitter, R.string.tag_yellow})
                .build());

        // Key alpha is 255 here, compared with 30 to 80 on the neighbouring builder entries.
        themes.add(new StandardThemeSpec.Builder(35)
                .setName("Theme Kitty")
                .setThumbnailName("theme_kitty.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-16121678, -65536, -1024})
                .setStyle(2)
                .setStrokeWidth(1.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(8.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-6828075)
                .setLinearGradientDegree(-30.0f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_kitty)
                .setTopOverlayColor(-13172438)
                .setTagNames(new int[]{R.string.tag_animal, R.string.tag_cat, R.string.tag_kitty})
                .build());

        themes.add(new StandardThemeSpec.Builder(36)
                .setName("Neon Light")
                .setThumbnailName("theme_neon_light.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-6863334, -272187, -9687530, -1057843})
                .setStyle(1)
                .setStrokeWidth(2.0f)
                .setSpeedColor(15)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(-15531930)
                .setTopOverlayColor(-1851988)
                .setUseWhiteEmojiTheme(true)
                .setLinearGradientDegree(-30.0f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_light)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_neon})
                .build());
        // Colours are given in adjacent pairs (each value twice in a row), a pattern most
        // setGradient(2) builder entries below follow.
        themes.add(new StandardThemeSpec.Builder(37)
                .setName("Theme Overlapping")
                .setThumbnailName("theme_overlapping.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-327609, -327609, -132605, -132605, -327609, -327609})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setSpeedColor(12)
                .setRangeColor(40)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(-233338)
                .setBackgroundDrawable(R.drawable.bg_keyboard_overlapping)
                .setTopOverlayColor(-6291411)
                .setTagNames(new int[]{R.string.tag_yellow, R.string.tag_red})
                .build());

        themes.add(new StandardThemeSpec.Builder(38)
                .setName("Theme Shape")
                .setThumbnailName("theme_shape.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-15840596, -15840596, -1, -1, -15840596, -15840596, -1, -1, -15840596, -15840596})
                .setStyle(1)
                .setStrokeWidth(2.0f)
                .setSpeedColor(7)
                .setRangeColor(30)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(-589745)
                .setBackgroundDrawable(R.drawable.bg_keyboard_shape)
                .setTagNames(new int[]{R.string.tag_shape, R.string.tag_wave, R.string.tag_red})
                .build());

        // A positive colour int always has an alpha byte below 0x80, because the top alpha bit is
        // the sign bit. 267386880 is 0x0FF00000, so its alpha is 0x0F, which is 15 of 255.
        // -16777216 is opaque black and -1 is opaque white.
        themes.add(new StandardThemeSpec.Builder(39)
                .setName("Theme Thunder")
                .setThumbnailName("theme_thunder.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{267386880, 267386880, -1, -1, -16777216, 267386880, -1, -1, -16777216, 267386880, -1, -1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(-16708077)
                .setBackgroundDrawable(R.drawable.bg_keyboard_thunder)
                .setTagNames(new int[]{R.string.tag_thunder, R.string.tag_weather, R.string.tag_dark})
                .build());
        // Every setGradient(0) entry in this list passes exactly one colour, and none of them sets
        // speed or range. Icon colour and background tint are the same value here.
        themes.add(new StandardThemeSpec.Builder(3001)
                .setName("Dark Leaf")
                .setThumbnailName("theme_dark_leaf.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16711681})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setBorderRadius(24.0f)
                .setIconColor(-65291)
                .setAlpha(255.0f)
                .setKeyAlpha(0)
                .setBackgroundTint(-65291)
                .setBackgroundColor(-16646140)
                .setUseWhiteEmojiTheme(true)
                .setBorderColor(-16711681)
                .setBackgroundDrawable(R.drawable.bg_keyboard_dark_leaf)
                .setTagNames(new int[]{R.string.tag_dark, R.string.tag_purple, R.string.tag_tree, R.string.tag_neon})
                .build());
        // Follows the "Dark Leaf" pattern, with icon colour equal to background tint. Unlike "Dark
        // Leaf", it does not call setUseWhiteEmojiTheme.
        themes.add(new StandardThemeSpec.Builder(3002)
                .setName("Mystic Jungle")
                .setThumbnailName("theme_mystic_jungle.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16711681})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setBorderRadius(24.0f)
                .setIconColor(-9029889)
                .setAlpha(255.0f)
                .setKeyAlpha(0)
                .setBackgroundTint(-9029889)
                .setBackgroundColor(-16646140)
                .setBorderColor(-16711681)
                .setBackgroundDrawable(R.drawable.bg_keyboard_mystic_jungle)
                .setTagNames(new int[]{R.string.tag_purple, R.string.tag_jungle, R.string.tag_animal, R.string.tag_neon})
                .build());
        // setPremium(true) and tag_premium are set independently. Every premium entry in this list
        // carries both, so change them together.
        themes.add(new StandardThemeSpec.Builder(3003)
                .setName("Roof Neon")
                .setThumbnailName("theme_roof_neon.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-1, -1, -16711681, -16711681, -65322, -65322, -68043, -68043})
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(0)
                .setBackgroundColor(-10420088)
                .setBackgroundDrawable(R.drawable.bg_keyboard_roof_neon)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_neon, R.string.tag_premium})
                .build());
        // 1426066175 is 0x55000AFF, so the key colour's alpha is 0x55, which is 85 of 255. No
        // setKeyAlpha call is made.
        themes.add(new StandardThemeSpec.Builder(3004)
                .setName("Summit Neon")
                .setThumbnailName("theme_summit_neon.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16711681})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBorderColor(-16711681)
                .setKeyColor(1426066175)
                .setBackgroundTint(-16774401)
                .setBackgroundColor(-16579294)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_summit_neon)
                .setTagNames(new int[]{R.string.tag_neon})
                .build());
        themes.add(new StandardThemeSpec.Builder(3005)
                .setName("Glass")
                .setThumbnailName("theme_glass.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16711681})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setBorderRadius(24.0f)
                .setIconColor(-16774401)
                .setAlpha(255.0f)
                .setKeyAlpha(0)
                .setBorderColor(-16711681)
                .setBackgroundTint(-16774401)
                .setBackgroundColor(-16711369)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_glass)
                .setTagNames(new int[]{R.string.tag_glass, R.string.tag_purple, R.string.tag_neon})
                .build());
        themes.add(new StandardThemeSpec.Builder(3006)
                .setName("Neon Led")
                .setThumbnailName("theme_neon_led.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-16711681, -65352, -68043, -8323582})
                .setLinearGradientDegree(-30.0f)
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-14942148)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_led)
                .setTopOverlayColor(-79637)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_neon})
                .build());
        // Uses the same semi-transparent key colour as "Summit Neon" (alpha 85 of 255).
        themes.add(new StandardThemeSpec.Builder(3007)
                .setName("Neon Line")
                .setThumbnailName("theme_neon_line.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16715521, -16715521, -65291, -65291, -16715521, -16715521, -65291, -65291})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setIconColor(-65291)
                .setKeyColor(1426066175)
                .setBackgroundColor(-15400662)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_line)
                .setTopOverlayColor(-7542529)
                .setUseWhiteEmojiTheme(true)
                .setTagNames(new int[]{R.string.tag_neon})
                .build());
        // Style 1 with setGradient(0) and a single opaque white colour. Key alpha is left at the
        // builder default.
        themes.add(new StandardThemeSpec.Builder(3008)
                .setName("Vortex Galaxy")
                .setThumbnailName("theme_vortex_galaxy.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBackgroundTint(-7001473)
                .setBackgroundColor(-16513737)
                .setBackgroundDrawable(R.drawable.bg_keyboard_vortex_galaxy)
                .setTagNames(new int[]{R.string.tag_universe, R.string.tag_galaxy, R.string.tag_vortex})
                .build());
        // setKeyColor(0) is 0x00000000, fully transparent. Shadow and border are both -1, opaque
        // white. Radius is 44.0f rather than the usual 24.0f.
        themes.add(new StandardThemeSpec.Builder(3009)
                .setName("Spread")
                .setThumbnailName("theme_spread.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16711681, -16711681, -8388353, -8388353, -16711681, -16711681, -8388353, -8388353})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setShadowColor(-1)
                .setKeyColor(0)
                .setSpeedColor(15)
                .setRangeColor(50)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBorderColor(-1)
                .setBackgroundColor(-16711382)
                .setBackgroundDrawable(R.drawable.bg_keyboard_spread)
                .setTagNames(new int[]{R.string.tag_neon})
                .build());

        // No setShape call here or in "Fantastic Night", so both get the builder default. The
        // entries around them call setShape(0) explicitly.
        themes.add(new StandardThemeSpec.Builder(3010)
                .setName("Futuristic Night")
                .setThumbnailName("theme_futuristic_night.webp")
                .setGradient(2)
                .setColors(new int[]{-1, -68043, -65322, -16711681, -1, -68043, -65322, -16711681})
                .setStyle(2)
                .setStrokeWidth(3.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16703451)
                .setBackgroundDrawable(R.drawable.bg_keyboard_futuristic_night)
                .setTopOverlayColor(-265647)
                .setUseWhiteEmojiTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_futuristic, R.string.tag_dark, R.string.tag_night, R.string.tag_neon, R.string.tag_premium})
                .build());
        themes.add(new StandardThemeSpec.Builder(3011)
                .setName("Fantastic Night")
                .setThumbnailName("theme_fantastic_night.webp")
                .setGradient(2)
                .setColors(new int[]{-1, -16711681, -16774401, -16775530, -1, -16711681, -16774401, -16775530})
                .setStyle(2)
                .setStrokeWidth(3.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16513528)
                .setBackgroundDrawable(R.drawable.bg_keyboard_fantastic_night)
                .setTagNames(new int[]{R.string.tag_dark, R.string.tag_night, R.string.tag_neon})
                .build());
        // The only entry with setShape(2) and setGradient(3). There is no setBorderRadius call.
        themes.add(new StandardThemeSpec.Builder(3012)
                .setName("Magic Circle")
                .setThumbnailName("theme_magic_circle.webp")
                .setShape(2)
                .setGradient(3)
                .setColors(new int[]{-16715521, -1, -392961})
                .setStyle(1)
                .setStrokeWidth(4.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setAlpha(255.0f)
                .setBackgroundDrawable(R.drawable.bg_keyboard_magic_circle)
                .setBackgroundColor(-16580489)
                .setTopOverlayColor(-14544209)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_magic, R.string.tag_circle, R.string.tag_hexagon, R.string.tag_neon, R.string.tag_premium})
                .build());
        // setShape(1), shared only with "Plastic" and "Balloons".
        themes.add(new StandardThemeSpec.Builder(3013)
                .setName("Magic Light")
                .setThumbnailName("theme_magic_light.webp")
                .setShape(1)
                .setGradient(0)
                .setColors(new int[]{-16711681})
                .setStyle(0)
                .setKeyColor(-16774401)
                .setBackgroundTint(-1965830)
                .setBorderColor(-16711681)
                .setStrokeWidth(3.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-15662524)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_magic_light)
                .setTagNames(new int[]{R.string.tag_magic, R.string.tag_neon})
                .build());
        themes.add(new StandardThemeSpec.Builder(3014)
                .setName("Neon Jungle")
                .setThumbnailName("theme_neon_jungle.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-16715521, -10426, -65322})
                .setLinearGradientDegree(-30.0f)
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-15791284)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_jungle)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_jungle, R.string.tag_tree, R.string.tag_neon, R.string.tag_premium})
                .build());
        themes.add(new StandardThemeSpec.Builder(3015)
                .setName("Magical Heart")
                .setThumbnailName("theme_magical_heart.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-1, -65322, -16774401, -16727297, -1})
                .setLinearGradientDegree(-30.0f)
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16580605)
                .setBackgroundDrawable(R.drawable.bg_keyboard_magical_heart)
                .setTopOverlayColor(-29965)
                .setUseWhiteEmojiTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_magic, R.string.tag_love, R.string.tag_heart, R.string.tag_neon, R.string.tag_premium})
                .build());
        themes.add(new StandardThemeSpec.Builder(3016)
                .setName("Plastic")
                .setThumbnailName("theme_plastic.webp")
                .setShape(1)
                .setGradient(2)
                .setColors(new int[]{-68043, -16711681, -65291, -68043, -16711681, -65291})
                .setStyle(0)
                .setKeyColor(-1)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-4665603)
                .setBackgroundDrawable(R.drawable.bg_keyboard_plastic)
                .setTopOverlayColor(-7794573)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_bokeh, R.string.tag_blur, R.string.tag_neon, R.string.tag_premium})
                .build());
        themes.add(new StandardThemeSpec.Builder(3017)
                .setName("Glossiness")
                .setThumbnailName("theme_glossiness.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16711681, -16711681, -16774401, -16774401, -16711681, -16711681, -16774401, -16774401})
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-10848003)
                .setBackgroundDrawable(R.drawable.bg_keyboard_glossiness)
                .setTagNames(new int[]{R.string.tag_blur, R.string.tag_neon})
                .build());
        themes.add(new StandardThemeSpec.Builder(3018)
                .setName("Lustre")
                .setThumbnailName("theme_lustre.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65291, -65291, -16711681, -16711681, -65291, -65291, -16711681, -16711681})
                .setStyle(0)
                .setStrokeWidth(3.0f)
                .setKeyColor(1946157055)
                .setIconColor(-1)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-3491850)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lustre)
                .setTopOverlayColor(-8058239)
                .setTagNames(new int[]{R.string.tag_blur, R.string.tag_gradient})
                .build());
        // -2134114049 is 0x80CBFFFF, so the key colour has alpha 0x80, which is 128 of 255. No
        // border radius is set.
        themes.add(new StandardThemeSpec.Builder(3019)
                .setName("Balloons")
                .setThumbnailName("theme_balloons.webp")
                .setShape(1)
                .setGradient(0)
                .setColors(new int[]{-16711681})
                .setStyle(0)
                .setKeyColor(-2134114049)
                .setBackgroundTint(-16711681)
                .setBorderColor(-16711681)
                .setStrokeWidth(0.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-16141)
                .setBackgroundDrawable(R.drawable.bg_keyboard_balloons)
                .setTopOverlayColor(-16775931)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_baloon, R.string.tag_pink, R.string.tag_purple, R.string.tag_neon, R.string.tag_premium})
                .build());
        themes.add(new StandardThemeSpec.Builder(3020)
                .setName("Triangle Neon")
                .setThumbnailName("theme_triangle_neon.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65322, -65322, -16711681, -16711681, -16774401, -16774401, -65322, -65322, -16711681, -16711681, -16774401, -16774401})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setShadowColor(-1)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBorderColor(-1)
                .setBackgroundColor(-15597510)
                .setTopOverlayColor(-16711682)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_triangle_neon)
                .setTagNames(new int[]{R.string.tag_triangle, R.string.tag_dark, R.string.tag_neon})
                .build());
        // setPremium comes after setTagNames in this entry. As in the other premium entries,
        // tag_premium is also listed.
        themes.add(new StandardThemeSpec.Builder(3021)
                .setName("Boss Dog")
                .setThumbnailName("theme_boss_dog.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-10426, -10426, -1, -1, -12451585, -12451585, -16715521, -16715521})
                .setStyle(2)
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16301779)
                .setPath("font/Rye-Regular.ttf") //fontName
                .setBackgroundDrawable(R.drawable.bg_keyboard_boss_dog)
                .setTagNames(new int[]{R.string.tag_neon, R.string.tag_dog, R.string.tag_premium})
                .setPremium(true)
                .build());
        themes.add(new StandardThemeSpec.Builder(3022)
                .setName("Lion King")
                .setThumbnailName("theme_lion_king.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16715521, -16715521, -65291, -65291, -10426, -10426, -1, -1})
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setShadowColor(-16715521)
                .setBorderColor(-16715521)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-15989208)
                .setTopOverlayColor(-1)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lion_king)
                .setTagNames(new int[]{R.string.tag_neon, R.string.tag_lion})
                .build());
        // The faded shader colours share one RGB value at different alphas. -2143158017 is
        // 0x8041FEFF (alpha 128), and 4325631 is 0x0041FEFF. Any int below 0x01000000 has alpha 0,
        // so the last two stops are fully transparent.
        themes.add(new StandardThemeSpec.Builder(3023)
                .setName("Robotic")
                .setThumbnailName("theme_robotic.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65322, -65322, -16715521, -16715521, -65322, -65322, -16715521, -16715521})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2143158017, 4325631, 4325631})
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-15594419)
                .setPath("font/SairaStencilOne-Regular.ttf") //fontName
                .setBackgroundDrawable(R.drawable.bg_keyboard_robotic)
                .setTagNames(new int[]{R.string.tag_neon, R.string.robot, R.string.tag_dog, R.string.tag_premium})
                .setPremium(true)
                .build());
        themes.add(new StandardThemeSpec.Builder(3024)
                .setName("Neon Cat")
                .setThumbnailName("theme_neon_cat.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65322, -65322, -1, -1, -16715521, -16715521})
                .setStyle(2)
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-15335108)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_cat)
                .setTagNames(new int[]{R.string.tag_neon, R.string.tag_cat, R.string.tag_premium})
                .setPremium(true)
                .build());
        themes.add(new StandardThemeSpec.Builder(3025)
                .setName("Neon Dog")
                .setThumbnailName("theme_neon_dog.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16715521, -16715521, -65291, -65291, -10426, -10426, -65291, -65291})
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setShadowColor(-1)
                .setBorderColor(-1)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-3593953)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_dog)
                .setTagNames(new int[]{R.string.tag_neon, R.string.tag_dog})
                .build());
        themes.add(new StandardThemeSpec.Builder(3026)
                .setName("Llama")
                .setThumbnailName("theme_llama.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65322, -65322, -6656, -6656, -16715521, -16715521, -16774401, -16774401})
                .setStyle(2)
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16383992)
                .setTopOverlayColor(-68269)
                .setUseWhiteEmojiTheme(true)
                .setPath("font/SairaStencilOne-Regular.ttf") //fontName
                .setBackgroundDrawable(R.drawable.bg_keyboard_llama)
                .setTagNames(new int[]{R.string.tag_neon})
                .build());
        // Speed 4 is the lowest setSpeedColor value in this list. The twelve colours are again in
        // adjacent pairs.
        themes.add(new StandardThemeSpec.Builder(3027)
                .setName("Neon Tiger")
                .setThumbnailName("theme_neon_tiger.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-12124316, -12124316, -8704, -8704, -196608, -196608, -65291, -65291, -16715521, -16715521, -15466241, -15466241})
                .setStyle(1)
                .setStrokeWidth(3.0f)
                .setKeyColor(0)
                .setSpeedColor(4)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16768768)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_tiger)
                .setTagNames(new int[]{R.string.tag_neon, R.string.tag_tiger})
                .build());
        // Same fade construction as "Robotic". -2130715136 is 0x80FFDE00, and 16768512 is
        // 0x00FFDE00 with alpha 0.
        themes.add(new StandardThemeSpec.Builder(3028)
                .setName("Monkey Fashion")
                .setThumbnailName("theme_monkey_fashion.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65291, -65291, -1, -1, -16711681, -16711681})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2130715136, 16768512, 16768512})
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16227736)
                .setBackgroundDrawable(R.drawable.bg_keyboard_monkey_fashion)
                .setTagNames(new int[]{R.string.tag_neon, R.string.tag_monkey})
                .build());

        // Fourth argument 4 and eighth argument 2f. After the first two colours, the same value
        // repeats eight times.
        themes.add(new KeyboardTheme(3029,
                "Point",
                0,
                4,
                0,
                new int[]{-65291, -16711681, -7829368, -7829368, -7829368, -7829368, -7829368, -7829368, -7829368, -7829368},
                1,
                2f,
                60,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_radial, R.string.tag_neon},
                "theme_point.webp"
        ));
        // The ten-colour palette here is repeated unchanged in "Auto Blink", "Area Tap Blink",
        // "Divide" and "Divide 2", each as its own array. These three blink entries differ only in
        // the fourth argument (5, 6, 7), name, tags and thumbnail.
        themes.add(new KeyboardTheme(3030,
                "Tap Blink",
                0,
                5,
                0,
                new int[]{-261373, -256, -16385019, -16515103, -261219, -16572164, -41981, -261283, -34122, -229250},
                1,
                1f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_blink, R.string.tag_tap, R.string.tag_neon},
                "theme_tap_blink.webp"
        ));
        themes.add(new KeyboardTheme(3031,
                "Auto Blink",
                0,
                6,
                0,
                new int[]{-261373, -256, -16385019, -16515103, -261219, -16572164, -41981, -261283, -34122, -229250},
                1,
                1f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_blink, R.string.tag_neon},
                "theme_auto_blink.webp"
        ));
        themes.add(new KeyboardTheme(3032,
                "Area Tap Blink",
                0,
                7,
                0,
                new int[]{-261373, -256, -16385019, -16515103, -261219, -16572164, -41981, -261283, -34122, -229250},
                1,
                1f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_blink, R.string.tag_tap, R.string.tag_neon},
                "theme_area_tap_blink.webp"
        ));

        // Fourth argument 14 is out of id order. The "Running" entries that follow use 8 to 13,
        // and "Divide" uses 15 and 16.
        themes.add(new KeyboardTheme(3033,
                "Breathing",
                0,
                14,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                4f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_breathing, R.string.tag_tap, R.string.tag_neon},
                "theme_breathing.webp"
        ));
        // "Divide" and "Divide 2" differ only in the fourth argument (15, 16), name and thumbnail.
        // Both use 3f for the eighth argument and 60 for the ninth.
        themes.add(new KeyboardTheme(3034,
                "Divide",
                0,
                15,
                0,
                new int[]{-261373, -256, -16385019, -16515103, -261219, -16572164, -41981, -261283, -34122, -229250},
                1,
                3f,
                60,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_divide.webp"
        ));
        themes.add(new KeyboardTheme(3035,
                "Divide 2",
                0,
                16,
                0,
                new int[]{-261373, -256, -16385019, -16515103, -261219, -16572164, -41981, -261283, -34122, -229250},
                1,
                3f,
                60,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_divide_2.webp"
        ));
        // "Running" through "Double Running 2" (ids 3036 to 3041) are identical except for the
        // fourth argument (8 to 13), name and thumbnail. They share tags and the eighth argument
        // 4f.
        themes.add(new KeyboardTheme(3036,
                "Running",
                0,
                8,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                4f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_running.webp"
        ));

        themes.add(new KeyboardTheme(3037,
                "Running 2",
                0,
                9,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                4f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_running_2.webp"
        ));

        themes.add(new KeyboardTheme(3038,
                "Running 3",
                0,
                10,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                4f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_running_3.webp"
        ));

        themes.add(new KeyboardTheme(3039,
                "Running 4",
                0,
                11,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                4f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_running_4.webp"
        ));

        themes.add(new KeyboardTheme(3040,
                "Double Running",
                0,
                12,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                4f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_double_running.webp"
        ));

        themes.add(new KeyboardTheme(3041,
                "Double Running 2",
                0,
                13,
                0,
                new int[]{-720809, -2817799, -13611010, -16718337, -16718218, -256},
                1,
                4f,
                30,
                50,
                24.0f,
                255f,
                30,
                0xFF000000,
                0,
                new int[]{R.string.tag_running, R.string.tag_neon},
                "theme_double_running_2.webp"
        ));

        // The caller receives the list built above; nothing else keeps a reference to it.
        return themes;
    }
}
