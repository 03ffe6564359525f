package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

// Builds the valentine and woman keyboard theme lists.
public class ThemeCatalog {
    /**
     * Returns the valentine themes in the order they are added. The IDs run without gaps from
     * 0x1005 to 0x1013, which is fifteen themes. The next free value, 0x1014, is still far below
     * the woman block that starts at 0x1F41. Each call creates a new ArrayList, so a caller that
     * reorders or trims the result does not change what a later call returns.
     */
    public static List<KeyboardTheme> createValentineThemes() {
        List<KeyboardTheme> themes = new ArrayList<>();
        // Across both lists, every theme that calls setPremium(true) also lists
        // R.string.tag_premium in its tag names, and no other theme carries that tag. Seven themes
        // do this. A new premium entry keeps the pattern only if both are set.
        themes.add(new StandardThemeSpec.Builder(0x1005)
            .setName("Blue Heartlight")
            .setThumbnailName("theme_blue_heartlight.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_blue_heartlight)
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFFFFFFFF, 0xFF0038C7, 0xFF00B2DA, 0xFF2146FE})
            .setStyle(0)
            .setKeyColor(0x0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[] {0x80FFFFFF, 0x800894EB})
            .setBorderRadius(24f)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFE2F4FF)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setPremium(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new, R.string.tag_premium})
            .build());

        // The key colour alpha is 0x33, which is 51 of 255, about 20%. This theme also differs
        // from most valentine entries by using a border radius of 50 and a stroke of 3f.
        themes.add(new StandardThemeSpec.Builder(0x1006)
            .setName("Baby Blue Crush")
            .setThumbnailName("theme_baby_blue_crush.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_baby_blue_crush)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFF006CFA, 0xFF0003BA, 0xFF4DC4F6})
            .setStyle(0)
            .setKeyColor(0x33FFC778)
            .setIconColor(0xFFFFEDCD)
            .setBorderRadius(50)
            .setStrokeWidth(3f)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFC6D8F4)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/Poppins_Medium.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // The key colour is white at alpha 0x8C, which is 140 of 255, about 55% opacity.
        themes.add(new StandardThemeSpec.Builder(0x1007)
            .setName("Warm Blush Day")
            .setThumbnailName("theme_warm_blush_day.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_warm_blush_day)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFF3539F2, 0xFFFFB4FE, 0xFFF4CB28, 0xFFF58429})
            .setStyle(0)
            .setKeyColor(0x8CFFFFFF)
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFEEDEDF)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // This key colour is black at alpha 0x80, about 50% opacity. This is the only valentine
        // theme with a white top overlay (0xFFFFFFFF) and setUseWhiteEmojiTheme(true). Every other
        // theme in this list uses 0xFF000000 and false.
        themes.add(new StandardThemeSpec.Builder(0x1008)
            .setName("Velvet Night Love")
            .setThumbnailName("theme_velvet_night_love.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_velvet_night_love)
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFFFF9A5C, 0xFFFFBDD2, 0xFFF47032, 0xFFFFFFFF})
            .setStyle(0)
            .setKeyColor(0x80000000)
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFFFFFFFF)
            .setBackgroundColor(0xFF9B0000)
            .setUseWhiteEmojiTheme(true)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setPremium(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new, R.string.tag_premium})
            .build());

        // This is the only valentine theme using setStyle(2). It is also the only one in this list
        // that never calls setBorderRadius.
        themes.add(new StandardThemeSpec.Builder(0x1009)
            .setName("Pink Fairy Kiss")
            .setThumbnailName("theme_pink_fairy_kiss.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_pink_fairy_kiss)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFFBB61BF, 0xFFFF9FF9, 0xFFEF3B3E, 0xFF8082FF})
            .setStyle(2)
            .setKeyColor(0x0)
            .setSpeedColor(7)
            .setStrokeWidth(0f)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFFEF5F8)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setPremium(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new, R.string.tag_premium})
            .build());

        // Every theme in either list that turns on setFadedKeyBackground also passes 0x0 to
        // setKeyColor. This one is an example. Both shader stops here have alpha 0x80, which in
        // Android's ARGB packing is 128 of 255, about half opacity. Its setColors holds only two
        // entries.
        themes.add(new StandardThemeSpec.Builder(0x100A)
            .setName("Lime Honey Love")
            .setThumbnailName("theme_lime_honey_love.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_lime_honey_love)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFFF6FF74, 0xFF9DFB6A})
            .setStyle(0)
            .setKeyColor(0x0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[] {0x80E88F00, 0x80AE7700})
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFFFB772)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // The shader stops fall in alpha from 0x80, about 50%, to 0x26, which is 38 of 255, about
        // 15%. This is the only valentine faded theme whose second stop is not at 0x80 or
        // lower-case white.
        themes.add(new StandardThemeSpec.Builder(0x100B)
            .setName("Soft Caramel Hug")
            .setThumbnailName("theme_soft_caramel_hug.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_soft_caramel_hug)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFFFF8800, 0xffffffff, 0xFFCE6E00})
            .setStyle(0)
            .setKeyColor(0x0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[]{0x80BD540A, 0x26554646})
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFFDC98D)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/Poppins_Medium.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // The key colour alpha is 0x30, which is 48 of 255, about 19%. A border radius of 100 and
        // a stroke width of 4 are the largest values of either setting in the valentine list.
        themes.add(new StandardThemeSpec.Builder(0x100C)
            .setName("Bubble Heart Pop")
            .setThumbnailName("theme_bubble_heart_pop.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_bubble_heart_pop)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFFD9FF00, 0xFF28EF00, 0xFFFF7700})
            .setStyle(0)
            .setKeyColor(0x30FFFFFF)
            .setIconColor(0xFFFFFFFF)
            .setBorderRadius(100)
            .setStrokeWidth(4)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFFDC4B8)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/Poppins_Medium.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // Both shader stops here sit at alpha 0x80, about half opacity, over a key colour of 0x0.
        themes.add(new StandardThemeSpec.Builder(0x100D)
            .setName("Cocoa Leaf Date")
            .setThumbnailName("theme_cocoa_leaf_date.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_cocoa_leaf_date)
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
            .setStyle(0)
            .setKeyColor(0x0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[]{0x809C3C00, 0x804B1D00})
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFEFE5CF)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // The key colour is white at alpha 0x7A, which is 122 of 255, about 48% opacity.
        themes.add(new StandardThemeSpec.Builder(0x100E)
            .setName("Pink Cloud Promise")
            .setThumbnailName("theme_pink_cloud_promise.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_pink_cloud_promise)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFFFF76C1, 0xFFFF4DED, 0xFFCD007B, 0xFFF7A2FF})
            .setStyle(0)
            .setKeyColor(0x7AFFFFFF)
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFFEAFC5)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setPremium(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new, R.string.tag_premium})
            .build());

        // 0x80ffffff is the same value as 0x80FFFFFF, just in lowercase hex. That gives
        // half-opaque white, alpha 128 of 255.
        themes.add(new StandardThemeSpec.Builder(0x100F)
            .setName("Winter Whisper Love")
            .setThumbnailName("theme_winter_whisper_love.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_winter_whisper_love)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFFFFFFFF, 0xFF3D2CD7, 0xFFFF00DD})
            .setStyle(0)
            .setKeyColor(0x80ffffff)
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFD7F0FE)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setPremium(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new, R.string.tag_premium})
            .build());

        // This is one of the valentine themes using setGradient(1) with three colours. The others
        // with three colours use setGradient(2).
        themes.add(new StandardThemeSpec.Builder(0x1010)
            .setName("Golden Blush Heart")
            .setThumbnailName("theme_golden_blush_heart.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_golden_blush_heart)
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFF00FFFF, 0xFFDB00FE, 0xFFFFF000})
            .setStyle(0)
            .setKeyColor(0x80ffffff)
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFF9D9F3)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // The second shader stop has alpha 0x03, which is 3 of 255, about 1%. That is nearly
        // transparent white next to a first stop at roughly 50%. The lowercase hex is the same
        // value as 0x03FFFFFF.
        themes.add(new StandardThemeSpec.Builder(0x1011)
            .setName("Soft Snowy Kiss")
            .setThumbnailName("theme_soft_snowy_kiss.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_soft_snowy_kiss)
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFFFFFFFF, 0xFFFFEA00, 0xFF3BB3FE})
            .setStyle(0)
            .setKeyColor(0x0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[]{0x80FFA1BB, 0x03ffffff})
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFBEA5C2)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setPremium(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new, R.string.tag_premium})
            .build());

        // This theme sets its key colour to white at alpha 0x80, about half opacity, with no faded
        // shader.
        themes.add(new StandardThemeSpec.Builder(0x1012)
            .setName("Gentle Love Gift")
            .setThumbnailName("theme_gentle_love_gift.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_gentle_love_gift)
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFF0035FF, 0xFF00FF1E, 0xFF11FFCF})
            .setStyle(0)
            .setKeyColor(0x80FFFFFF)
            .setBorderRadius(24)
            .setStrokeWidth(0)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFFCE7E7)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());

        // The key colour has alpha 0x03, about 1% of 255, so the key fill is close to fully
        // transparent. Like Lime Honey Love, this theme passes only two entries to setColors.
        themes.add(new StandardThemeSpec.Builder(0x1013)
            .setName("Warm Pink Spark")
            .setThumbnailName("theme_warm_pink_spark.webp")
            .setBackgroundDrawable(R.drawable.bg_keyboard_warm_pink_spark)
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFF00FFFF, 0xFFFFCC00})
            .setStyle(0)
            .setKeyColor(0x03ffffff)
            .setIconColor(0xFFFFFFFF)
            .setBorderRadius(24)
            .setStrokeWidth(3f)
            .setSpeedColor(7)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundColor(0xFFFCB3C3)
            .setUseWhiteEmojiTheme(false)
            .setPath("font/Poppins_Medium.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_valentine, R.string.category_new})
            .build());
        return themes;
    }

    /**
     * Returns the woman themes in the order they are added. The IDs run without gaps from 0x1F41
     * to 0x1F4A, which is ten themes. Each call creates a new ArrayList, so changes a caller makes
     * to the list do not carry into later calls. Unlike the valentine list, every entry here sets
     * setRangeColor(50).
     */
    public static List<KeyboardTheme> createWomanThemes() {
        List<KeyboardTheme> themes = new ArrayList<>();
        // Along with Graceful Girl, this theme uses setStyle(2) and never calls setShape or
        // setKeyColor. Every other woman theme calls setShape(0).
        themes.add(new StandardThemeSpec.Builder(0x1F41)
            .setName("Wonder Woman")
            .setThumbnailName("theme_wonder_woman.webp")
            .setGradient(1)
            .setColors(new int[] {0x0FFF00F5, 0xFF70F6FF, 0xFFFFF000})
            .setStyle(2)
            .setTopOverlayColor(0xFF70F6FF)
            .setUseWhiteEmojiTheme(true)
            .setStrokeWidth(0f)
            .setSpeedColor(10)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setBackgroundColor(0xFF0C112F)
            .setBackgroundDrawable(R.drawable.bg_keyboard_wonder_woman)
            .setPath("font/LilitaOne.ttf")
            .setTagNames(new int[] {R.string.tag_woman, R.string.tag_purple})
            .setNewTheme(true)
            .build());

        // This is the only theme in either list with setGradient(3) and an explicit
        // setGradientAngle, here -30f. Its setSpeedColor(30) is also the highest value in this
        // file. The other woman themes use 7 or 10.
        themes.add(new StandardThemeSpec.Builder(0x1F42)
            .setName("Women's Day")
            .setThumbnailName("theme_women_day.webp")
            .setShape(0)
            .setGradient(3)
            .setColors(new int[] {0xFFFF00F5, 0xFFF6FF00, 0xFF00D9FF})
            .setStyle(0)
            .setStrokeWidth(3)
            .setGradientAngle(-30f)
            .setIconColor(0xFFFFFFFF)
            .setSpeedColor(30)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyColor(0x33323232)
            .setBackgroundColor(0xFF070A11)
            .setTopOverlayColor(0xFF00FFFF)
            .setUseWhiteEmojiTheme(true)
            .setBackgroundDrawable(R.drawable.bg_keyboard_women_day)
            .setTagNames(new int[] {R.string.tag_woman})
            .setNewTheme(true)
            .build());

        // The six setColors entries are three colours, each written twice in a row. For example,
        // 0xFF70F6FF appears at indices 0 and 1. Beautiful Life and Beautiful Day below use the
        // same doubled layout.
        themes.add(new StandardThemeSpec.Builder(0x1F43)
            .setName("Happiness Day")
            .setThumbnailName("theme_happiness_day.webp")
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFF70F6FF, 0xFF70F6FF, 0xFFFFF174, 0xFFFFF174, 0xFFEE82FF, 0xFFEE82FF})
            .setStyle(0)
            .setStrokeWidth(0)
            .setKeyColor(0x80727272)
            .setSpeedColor(10)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setUseWhiteEmojiTheme(false)
            .setBackgroundColor(0xFFA8B5D8)
            .setTopOverlayColor(0xFFEE82FF)
            .setBackgroundDrawable(R.drawable.bg_keyboard_happiness_day)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_woman})
            .build());

        // This theme passes three shader stops where the valentine faded themes pass two. The last
        // two stops are identical.
        themes.add(new StandardThemeSpec.Builder(0x1F44)
            .setName("I Am Flower")
            .setThumbnailName("theme_i_am_flower.webp")
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFFFA00FF, 0xFFFFFFD5, 0xFF00FFD4})
            .setStyle(0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[]{0x80FFFFFF, 0x343306, 0x343306})
            .setStrokeWidth(0)
            .setKeyColor(0x0)
            .setSpeedColor(7)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setBackgroundColor(0xFFCBADBE)
            .setBackgroundDrawable(R.drawable.bg_keyboard_i_am_flower)
            .setPath("font/LilitaOne.ttf")
            .setTagNames(new int[] {R.string.tag_woman})
            .setNewTheme(true)
            .build());

        // The shader alpha climbs across three stops. It goes from 0x00 (fully transparent) to
        // 0x4D, which is 77 of 255, about 30%, and then to 0x80, about 50%.
        themes.add(new StandardThemeSpec.Builder(0x1F45)
            .setName("Mystery of Woman")
            .setThumbnailName("theme_mystery_of_woman.webp")
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFFFFFFFF, 0xFFFFD746, 0xFF3BFEFD, 0xFFFF00F5})
            .setStyle(0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[]{0x00411403, 0x4D411403, 0x80FFC700})
            .setStrokeWidth(0)
            .setKeyColor(0x0)
            .setSpeedColor(7)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setBackgroundColor(0xFFB34BCC)
            .setTopOverlayColor(0xFFFFC700)
            .setBackgroundDrawable(R.drawable.bg_keyboard_mystery_of_woman)
            .setPath("font/LilitaOne.ttf")
            .setTagNames(new int[] {R.string.tag_woman})
            .setNewTheme(true)
            .build());

        // All three shader stops share alpha 0x4D, about 30%. The last two stops are the same
        // colour.
        themes.add(new StandardThemeSpec.Builder(0x1F46)
            .setName("Happy Women's Day")
            .setThumbnailName("theme_happy_women_day.webp")
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFFFFFFFF, 0xFFEE82FF, 0xFFFFF33A, 0xFFC58CFF})
            .setStyle(0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[]{0x4D000000, 0x4D704400, 0x4D704400})
            .setStrokeWidth(0)
            .setKeyColor(0x0)
            .setSpeedColor(7)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setBackgroundColor(0xFFD796B0)
            .setTopOverlayColor(0xFF8962B2)
            .setBackgroundDrawable(R.drawable.bg_keyboard_happy_women_day)
            .setPath("font/LilitaOne.ttf")
            .setTagNames(new int[] {R.string.tag_woman, R.string.tag_pink})
            .setNewTheme(true)
            .build());

        // This theme uses the doubled six-entry colour layout, with three colours each listed
        // twice. Its key colour is a dark shade at alpha 0x80, about 50%.
        themes.add(new StandardThemeSpec.Builder(0x1F47)
            .setName("Beautiful Life")
            .setThumbnailName("theme_beautiful_life.webp")
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFFFFFFFF, 0xFFFFFFFF, 0xFFF8AE59, 0xFFF8AE59, 0xFF5ADACB, 0xFF5ADACB})
            .setStyle(0)
            .setStrokeWidth(0)
            .setKeyColor(0x802A0707)
            .setSpeedColor(10)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setUseWhiteEmojiTheme(false)
            .setBackgroundColor(0xFFE2B2B2)
            .setTopOverlayColor(0xFF0C4843)
            .setBackgroundDrawable(R.drawable.bg_keyboard_beautiful_life)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[] {R.string.tag_woman, R.string.tag_pink})
            .build());

        // This is the third theme with the doubled six-entry colour layout. Its key colour,
        // 0x80727272, matches Happiness Day.
        themes.add(new StandardThemeSpec.Builder(0x1F48)
            .setName("Beautiful Day")
            .setThumbnailName("theme_beautiful_day.webp")
            .setShape(0)
            .setGradient(2)
            .setColors(new int[] {0xFF70F6FF, 0xFF70F6FF, 0xFFFFF4BF, 0xFFFFF4BF, 0xFFFF95A6, 0xFFFF95A6})
            .setStyle(0)
            .setStrokeWidth(0)
            .setKeyColor(0x80727272)
            .setSpeedColor(10)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setBackgroundColor(0xFFC0BEBF)
            .setTopOverlayColor(0xFF220C18)
            .setBackgroundDrawable(R.drawable.bg_keyboard_beautiful_day)
            .setPath("font/LilitaOne.ttf")
            .setNewTheme(true)
            .setTagNames(new int[]{R.string.tag_woman, R.string.tag_pink})
            .build());

        // This is the only premium theme in the woman list. Like Wonder Woman, it uses setStyle(2)
        // and never calls setShape or setKeyColor.
        themes.add(new StandardThemeSpec.Builder(0x1F49)
            .setName("Graceful Girl")
            .setThumbnailName("theme_graceful_girl.webp")
            .setGradient(1)
            .setColors(new int[] {0xFF70F6FF, 0xFFFFFFFF, 0xFFFF00F5})
            .setStyle(2)
            .setTopOverlayColor(0xFFA7105B)
            .setUseWhiteEmojiTheme(false)
            .setStrokeWidth(0f)
            .setSpeedColor(10)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setBackgroundColor(0xFFA7105B)
            .setBackgroundDrawable(R.drawable.bg_keyboard_graceful_girl)
            .setPath("font/LilitaOne.ttf")
            .setTagNames(new int[] {R.string.tag_woman, R.string.tag_pink, R.string.tag_premium})
            .setNewTheme(true)
            .setPremium(true)
            .build());

        // The shader starts fully transparent at alpha 0x00. It then holds two equal stops at
        // 0x4D, about 30% opacity.
        themes.add(new StandardThemeSpec.Builder(0x1F4A)
            .setName("Euphoria")
            .setThumbnailName("theme_euphoria.webp")
            .setShape(0)
            .setGradient(1)
            .setColors(new int[] {0xFFFFFFFF, 0xFFFA00FF, 0xFFFF3C00, 0xFFFEF747})
            .setStyle(0)
            .setFadedKeyBackground(true)
            .setFadedKeyShaderColors(new int[]{0x00FFFFFF, 0x4DFF61AB, 0x4DFF61AB})
            .setStrokeWidth(0)
            .setKeyColor(0x0)
            .setSpeedColor(7)
            .setRangeColor(50)
            .setBorderRadius(24)
            .setAlpha(255)
            .setKeyAlpha(255)
            .setBackgroundColor(0xFF5F3431)
            .setTopOverlayColor(0xFF000000)
            .setBackgroundDrawable(R.drawable.bg_keyboard_euphoria)
            .setPath("font/LilitaOne.ttf")
            .setTagNames(new int[] {R.string.tag_woman, R.string.tag_pink})
            .setNewTheme(true)
            .build());
        return themes;
    }
}
