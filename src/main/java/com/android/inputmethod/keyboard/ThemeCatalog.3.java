package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalog of the Christmas keyboard themes. Each id constant below goes to exactly one
 * StandardThemeSpec.Builder in createThemes, and no two constants share a value. Colours are hex
 * int literals in Android's 0xAARRGGBB order. Any literal with the top bit set is a negative int
 * in Java (0xFFFFFFFF is -1), and the int parameters take it without a cast.
 */
public class ThemeCatalog {
    /**
     * Only the Laurel Wreath theme reads this constant. Every other theme that sets a font passes
     * its path as a literal, so changing this value moves just that one theme. Themes with no
     * setPath call keep whatever the Builder supplies.
     */
    private static final String DEFAULT_FONT_PATH = "font/SVN_Poky.ttf";
    /**
     * The one id outside the 3055–3138 run. The first theme added uses it, so the list starts
     * below 3055.
     */
    private static final int THEME_CHRISTMAS = 32;
    /**
     * From here the ids run consecutively from 3055 to 3095, in the same order as the themes are
     * added.
     */
    private static final int THEME_LAUREL_WREATH = 3055;
    private static final int THEME_GIFT = 3056;
    private static final int THEME_RED_SNOWFLAKES = 3057;
    private static final int THEME_TINSEL = 3058;
    private static final int THEME_RED_BOKEH = 3059;
    private static final int THEME_SNOW_HILL = 3060;
    private static final int THEME_GREEN_SNOWFLAKES = 3061;
    private static final int THEME_CANDY_CANE = 3062;
    private static final int THEME_CHRISTMAS_TREE = 3063;
    private static final int THEME_BAUBLE = 3064;
    private static final int THEME_SNOWY = 3065;
    private static final int THEME_TWINKLE = 3066;
    private static final int THEME_SHINY = 3067;
    private static final int THEME_NEON_CHRISTMAS = 3068;
    private static final int THEME_MERRY_CHRISTMAS = 3069;
    private static final int THEME_GREEN_NEON = 3070;
    private static final int THEME_LIGHT_TREE = 3071;
    private static final int THEME_CHRISTMAS_GLITTER = 3072;
    private static final int THEME_MERRY_BRIGHT = 3073;
    /**
     * The thumbnail for this theme is "theme_holly_jolly.webp", without the "new" part of the
     * constant name. Every other thumbnail here is the lower-cased name after THEME_ plus ".webp".
     */
    private static final int THEME_NEW_HOLLY_JOLLY = 3074;
    private static final int THEME_HOLIDAY_CHEER = 3075;
    private static final int THEME_NORTH_POLE_GLOW = 3076;
    private static final int THEME_TINSEL_TWINKLE = 3077;
    private static final int THEME_FROSTY_WONDERLAND = 3078;
    private static final int THEME_CHRISTMAS_MAGIC = 3079;
    private static final int THEME_CASTLE_PURPLE = 3080;
    private static final int THEME_SNOWFLAKE_BLISS = 3081;
    private static final int THEME_ELF_WONDERLAND = 3082;
    private static final int THEME_YULETIDE_GLOW = 3083;
    private static final int THEME_WINTER_DREAMS = 3084;
    private static final int THEME_WINTER_SPARKLE = 3085;
    private static final int THEME_JINGLE_BELLS = 3086;
    private static final int THEME_CANDY_CANE_LANE = 3087;
    private static final int THEME_THE_FIRST_NOEL = 3088;
    /**
     * This theme has the same display name, "Merry Christmas", as THEME_MERRY_CHRISTMAS. Only the
     * id and the thumbnail name tell the two apart.
     */
    private static final int THEME_MERRY_CHRISTMAS_2 = 3089;
    private static final int THEME_HOLLY_XMAS = 3090;
    private static final int THEME_A_WONDERFUL_LIFE = 3091;
    private static final int THEME_DECEMBER_NIGHT = 3092;
    private static final int THEME_HAPPY_CHRISTMAS = 3093;
    private static final int THEME_FEELING_FROSTY = 3094;
    private static final int THEME_COZY_NIGHT = 3095;
    /**
     * The ids jump from 3095 to 3104, and no constant in this class uses 3096–3103. From here they
     * run consecutively to 3138, so the list stays in ascending id order.
     */
    private static final int THEME_TREE_SHINE = 3104;
    private static final int THEME_FROST_BEAM = 3105;
    private static final int THEME_SNOW_BLINK = 3106;
    private static final int THEME_SNOW_DREAM = 3107;
    private static final int THEME_BELL_GLOW = 3108;
    private static final int THEME_RIBBON_GLOW = 3109;
    private static final int THEME_DEER_LIGHT = 3110;
    private static final int THEME_WARM_EVE = 3111;
    private static final int THEME_STAR_SPACE = 3112;
    private static final int THEME_GIFT_NIGHT = 3113;
    private static final int THEME_COZY_ROOM = 3114;
    private static final int THEME_MAPLE_DREAM = 3115;
    private static final int THEME_NEON_SANTA = 3116;
    private static final int THEME_MOON_GLOW = 3117;
    private static final int THEME_SNOW_COZY = 3118;
    private static final int THEME_FOREST_NOEL = 3119;
    private static final int THEME_GOLDEN_EVE = 3120;
    private static final int THEME_FROSTY_SOUL = 3121;
    private static final int THEME_COZY_GIFT = 3122;
    private static final int THEME_MERRY_GLOW = 3123;
    private static final int THEME_SILENT_WISH = 3124;
    private static final int THEME_AMBER_CAROL = 3125;
    private static final int THEME_EVERGREEN_DREAM = 3126;
    private static final int THEME_WINTER_BLESSING = 3127;
    private static final int THEME_SANTA_NIGHT = 3128;
    private static final int THEME_CANDY_COTTAGE = 3129;
    private static final int THEME_COCOA_SPARKLE = 3130;
    private static final int THEME_FROSTED_TREE = 3131;
    private static final int THEME_GOLDEN_WONDERLAND = 3132;
    private static final int THEME_LAVENDER_SNOW = 3133;
    private static final int THEME_RUBY_CHRISTMAS = 3134;
    private static final int THEME_SAPPHIRE_WINTER = 3135;
    private static final int THEME_SCARLET_ANGEL = 3136;
    private static final int THEME_TOFFEE_VILLAGE = 3137;
    /**
     * Highest id in this class. The Woodland Noel theme that uses it is the last one added.
     */
    private static final int THEME_WOODLAND_NOEL = 3138;

    // Builds the Christmas themes with their names, colours, fonts, tags and flags.
    public static List<KeyboardTheme> createThemes() {
        // Every call runs all the builders again and returns a new ArrayList. A caller can reorder
        // or trim its copy without changing what the next caller receives. Insertion order below
        // is also ascending id order, 77 entries in all, one per constant.
        List<KeyboardTheme> themes = new ArrayList<>();

        // Built into a local before adding, unlike the rest. At 60 it has the lowest key alpha in
        // the catalog, against 255 or 225 elsewhere. It is the only theme with a -90 gradient
        // angle. It sets no key colour and no font path, so Builder defaults apply to both. Range
        // colour is 50 in every theme that sets it.
        KeyboardTheme christmas = new StandardThemeSpec.Builder(THEME_CHRISTMAS)
                .setName("Christmas")
                .setThumbnailName("theme_christmas.webp")
                .setShape(0)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFF0000, 0xFFFFFC00})
                .setStyle(0)
                .setGradient(1)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(60)
                .setLinearGradientDegree(-90.0f)
                .setBackgroundColor(0xFF071F25)
                .setBackgroundDrawable(R.drawable.bg_keyboard_christmas)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_red})
                .build();
        // Adding here keeps the one id below 3055 at the head of the list.
        themes.add(christmas);
        // Six colours hold three distinct values, each repeated in the next slot. Key colour
        // 0x806C0000 has alpha 0x80 = 128 of 255, about 50% opacity. This is the one use of
        // DEFAULT_FONT_PATH. Speed 7, lower than the 10 most early themes use.
        themes.add(new StandardThemeSpec.Builder(THEME_LAUREL_WREATH)
                .setName("Laurel Wreath")
                .setThumbnailName("theme_laurel_wreath.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF7FFF00, 0xFF7FFF00, 0xFFFFE500, 0xFFFFE500, 0xFFF03A00, 0xFFF03A00})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x806C0000)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFA10000)
                .setBackgroundDrawable(R.drawable.bg_keyboard_laurel_wreath)
                .setPath(DEFAULT_FONT_PATH)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_red})
                .build());
        // Same paired six-colour layout as Laurel Wreath, but with gradient 3. Key colour alpha
        // 0x80 is about 50% again. Amaranth is used by no other theme.
        themes.add(new StandardThemeSpec.Builder(THEME_GIFT)
                .setName("Gift")
                .setThumbnailName("theme_gift.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{0xFFFF7A00, 0xFFFF7A00, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFD646, 0xFFFFD646})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x805F0000)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF620609)
                .setBackgroundDrawable(R.drawable.bg_keyboard_gift)
                .setPath("font/Amaranth.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_red})
                .build());

        // Faded key background with a three-stop shader. The first stop is the red at full alpha
        // 0xFF and the next two are the same red at alpha 0x00, so it fades to nothing. Key colour
        // 0x00000000 is fully transparent. At 15 it has the only speed value of its kind.
        themes.add(new StandardThemeSpec.Builder(THEME_RED_SNOWFLAKES)
                .setName("Red Snowflakes")
                .setThumbnailName("theme_red_snowflakes.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFF5C00, 0xFFFF5C00, 0xFFFF5C00})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0xFFFF0000, 0x00FF0000, 0x00FF0000})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(15)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF970610)
                .setBackgroundDrawable(R.drawable.bg_keyboard_red_snowflakes)
                .setPath("font/SairaStencilOne-Regular.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_red})
                .build());

        // Four colours hold two distinct values in pairs. Key colour alpha 0xB2 = 178 of 255,
        // about 70%. No setPath call, so the Builder's default font applies.
        themes.add(new StandardThemeSpec.Builder(THEME_TINSEL)
                .setName("Tinsel")
                .setThumbnailName("theme_tinsel.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{0xFFFFE500, 0xFFFFE500, 0xFFFFFFFF, 0xFFFFFFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0xB2D7480B)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFFF841C)
                .setBackgroundDrawable(R.drawable.bg_keyboard_tinsel)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_orange})
                .build());
        // Three distinct colours with no repeats, under gradient 3. Key colour alpha 0xE3 = 227 of
        // 255, about 89%. Tagged green.
        themes.add(new StandardThemeSpec.Builder(THEME_RED_BOKEH)
                .setName("Red Bokeh")
                .setThumbnailName("theme_red_bokeh.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{0xFF00FF0A, 0xFFFFFFFF, 0xFFFFE500})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0xE300A607)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF0D2C00)
                .setBackgroundDrawable(R.drawable.bg_keyboard_red_bokeh)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green})
                .build());

        // Carries only the tag_christmas tag. Key colour 0x7AFFFFFF is white at alpha 0x7A = 122
        // of 255, about 48%.
        themes.add(new StandardThemeSpec.Builder(THEME_SNOW_HILL)
                .setName("Snow hill")
                .setThumbnailName("theme_snow_hill.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFC700, 0xFFFFC700, 0xFFFF7A00, 0xFFFF7A00, 0xFF0090E1, 0xFF0090E1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x7AFFFFFF)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFA7CCEF)
                .setBackgroundDrawable(R.drawable.bg_keyboard_snow_hill)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .build());
        // Gradient 1 with the paired six-colour layout. Key colour alpha 0x7A is about 48%.
        // Brawler is shared only with December Night.
        themes.add(new StandardThemeSpec.Builder(THEME_GREEN_SNOWFLAKES)
                .setName("Green Snowflakes")
                .setThumbnailName("theme_green_snowflakes.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFCA09, 0xFFFFCA09, 0xFFFF872F, 0xFFFF872F})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x7A1C774B)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF183117)
                .setBackgroundDrawable(R.drawable.bg_keyboard_green_snowflakes)
                .setPath("font/Brawler.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green})
                .build());

        // Colour pairs run white, yellow, white, so the first and last pairs are equal. Key colour
        // alpha 0x99 = 153 of 255, which is 60%.
        themes.add(new StandardThemeSpec.Builder(THEME_CANDY_CANE)
                .setName("Candy Cane")
                .setThumbnailName("theme_candy_cane.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFCA08, 0xFFFFCA08, 0xFFFFFFFF, 0xFFFFFFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x9923B320)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF1D5637)
                .setBackgroundDrawable(R.drawable.bg_keyboard_candy_cane)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green})
                .build());
        // Shader fades an opaque green to the same green at alpha 0x00. Top overlay 0xFFFFED8C
        // equals the middle colour pair. This is the first theme in the list that turns the white
        // emoji theme on.
        themes.add(new StandardThemeSpec.Builder(THEME_CHRISTMAS_TREE)
                .setName("Christmas Tree")
                .setThumbnailName("theme_christmas_tree.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFADFF41, 0xFFADFF41, 0xFFFFED8C, 0xFFFFED8C, 0xFFFF965B, 0xFFFF965B})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0xFF1C981E, 0x001C981E, 0x001C981E})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setTopOverlayColor(0xFFFFED8C)
                .setUseWhiteEmojiTheme(true)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF011A11)
                .setBackgroundDrawable(R.drawable.bg_keyboard_christmas_tree)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green})
                .build());

        // Key colour 0x6B0085FF is a blue at alpha 0x6B = 107 of 255, about 42%.
        themes.add(new StandardThemeSpec.Builder(THEME_BAUBLE)
                .setName("Bauble")
                .setThumbnailName("theme_bauble.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFF00EFFF, 0xFF00EFFF, 0xFFFFE500, 0xFFFFE500})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x6B0085FF)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF0F2B5F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_bauble)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_blue})
                .build());
        // Shader starts at alpha 0x80, about 50%, then drops to 0x00 for the last two stops.
        // Background colour 0xFFFFFFFF is opaque white.
        themes.add(new StandardThemeSpec.Builder(THEME_SNOWY)
                .setName("Snowy")
                .setThumbnailName("theme_snowy.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF00FFFF, 0xFF00FFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF00FFFF, 0xFF00FFFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x8000E0FF, 0x0000E0FF, 0x0000E0FF})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFFFFFFF)
                .setBackgroundDrawable(R.drawable.bg_keyboard_snowy)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_blue})
                .build());
        // Four colours hold two values in pairs. Shader fades from alpha 0x80, about 50%, to 0x00.
        // Key colour is fully transparent.
        themes.add(new StandardThemeSpec.Builder(THEME_TWINKLE)
                .setName("Twinkle")
                .setThumbnailName("theme_twinkle.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFEF402, 0xFFFEF402, 0xFFFFFFFF, 0xFFFFFFFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x800F6C00, 0x000F6C00, 0x000F6C00})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFFF2435)
                .setBackgroundDrawable(R.drawable.bg_keyboard_twinkle)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_red})
                .build());
        // Style 1 with stroke width 4, the only theme using 4. Tree Shine, the other style 1
        // entry, uses 3. These colours reappear unchanged in Green Neon.
        themes.add(new StandardThemeSpec.Builder(THEME_SHINY)
                .setName("Shiny")
                .setThumbnailName("theme_shiny.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFFFF00B8, 0xFFFEF635, 0xFF80FE02})
                .setStyle(1)
                .setStrokeWidth(4f)
                .setKeyColor(0x00000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF00194C)
                .setBackgroundDrawable(R.drawable.bg_keyboard_shiny)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_blue})
                .build());
        // The only theme that calls setShape(1); the rest pass 0 or rely on the Builder default.
        // Shader first stop alpha 0xCB = 203 of 255, about 80%, then 0x00.
        themes.add(new StandardThemeSpec.Builder(THEME_NEON_CHRISTMAS)
                .setName("Neon Christmas")
                .setThumbnailName("theme_neon_christmas.webp")
                .setShape(1)
                .setGradient(1)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFF00B8, 0xFFFF00B8, 0xFFFEF635, 0xFFFEF635})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0xCB00FFFF, 0x0000FFFF, 0x0000FFFF})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF3F0476)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_christmas)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_neon})
                .build());
        // Style 2 with no setShape or setKeyColor, so Builder defaults apply to both. Top overlay
        // 0xFFFFC700 equals the first colour pair. Its display name is shared with
        // THEME_MERRY_CHRISTMAS_2.
        themes.add(new StandardThemeSpec.Builder(THEME_MERRY_CHRISTMAS)
                .setName("Merry Christmas")
                .setThumbnailName("theme_merry_christmas.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFFFC700, 0xFFFFC700, 0xFFFE0202, 0xFFFE0202})
                .setStyle(2)
                .setTopOverlayColor(0xFFFFC700)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF250E12)
                .setBackgroundDrawable(R.drawable.bg_keyboard_merry_christmas)
                .setPath("font/SairaStencilOne-Regular.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_red})
                .build());
        // Style 2 like Merry Christmas, again with no setShape or setKeyColor. Uses the same four
        // colours as Shiny. Top overlay equals the third colour, 0xFFFEF635.
        themes.add(new StandardThemeSpec.Builder(THEME_GREEN_NEON)
                .setName("Green Neon")
                .setThumbnailName("theme_green_neon.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFFFF00B8, 0xFFFEF635, 0xFF80FE02})
                .setStyle(2)
                .setTopOverlayColor(0xFFFEF635)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF05170B)
                .setBackgroundDrawable(R.drawable.bg_keyboard_green_neon)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green})
                .build());

        // Shader alpha rises across the stops: 0x00, then 0x26 = 38 (about 15%), then 0xCB = 203
        // (about 80%). That is the reverse of the earlier faded themes.
        themes.add(new StandardThemeSpec.Builder(THEME_LIGHT_TREE)
                .setName("Light Tree")
                .setThumbnailName("theme_light_tree.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFF00FFFF, 0xFF00FFFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x0000E0FF, 0x2600E0FF, 0xCB00E0FF})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF00004D)
                .setBackgroundDrawable(R.drawable.bg_keyboard_light_tree)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_blue})
                .build());
        // Shader alpha rises 0x66 = 102 (40%), 0xCB (about 80%), 0xFF (opaque). Top overlay is
        // opaque black. The display name is "Glitter Christmas", while the constant and thumbnail
        // read christmas_glitter.
        themes.add(new StandardThemeSpec.Builder(THEME_CHRISTMAS_GLITTER)
                .setName("Glitter Christmas")
                .setThumbnailName("theme_christmas_glitter.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF4E2600, 0xFF4E2600, 0xFFC76000, 0xFFC76000})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x66FFC657, 0xCBFFC657, 0xFFFFC657})
                .setTopOverlayColor(0xFF000000)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF794505)
                .setBackgroundDrawable(R.drawable.bg_keyboard_christmas_glitter)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_glitter})
                .build());
        // First theme flagged as new; every theme added after it sets setNewTheme(true) as well.
        // Key alpha 225 rather than 255. The third shader stop uses a different RGB from the first
        // two, 0x6B5B60 at alpha 0x00.
        themes.add(new StandardThemeSpec.Builder(THEME_MERRY_BRIGHT)
                .setName("Cute Merry & Bright")
                .setThumbnailName("theme_merry_bright.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFFF4FF, 0xFFFD0275, 0xFF3BFEFD, 0xFFFE2145})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0xFF45051B, 0xCC45051B, 0x006B5B60})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setUseWhiteEmojiTheme(true)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(225)
                .setBackgroundColor(0xFF572084)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundDrawable(R.drawable.bg_keyboard_merry_bright)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_star})
                .build());

        // Gradient 0 with a single colour. Every gradient 0 theme in this list passes exactly one
        // colour. Key colour alpha 0x1A = 26 of 255, about 10%. Background tint and background
        // colour are both 0xFF7524BC. There is no speed, range, key alpha or font path, so the
        // Builder defaults apply.
        themes.add(new StandardThemeSpec.Builder(THEME_NEW_HOLLY_JOLLY)
                .setName("Holly Jolly")
                .setThumbnailName("theme_holly_jolly.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setStyle(0)
                .setKeyColor(0x1A000000)
                .setIconColor(0xFFFFFFFF)
                .setBackgroundTint(0xFF7524BC)
                .setStrokeWidth(3f)
                .setBorderRadius(44f)
                .setAlpha(255f)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF7524BC)
                .setBackgroundDrawable(R.drawable.bg_keyboard_holly_jolly)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_star, R.string.tag_purple})
                .build());

        // Colour pairs run magenta, cyan, magenta. Key colour 0xB8340538 has alpha 0xB8 = 184 of
        // 255, about 72%, the same key colour as Castle Purple. Like Holly Jolly, it leaves speed,
        // range, key alpha and font to the Builder.
        themes.add(new StandardThemeSpec.Builder(THEME_HOLIDAY_CHEER)
                .setName("Holiday Cheer")
                .setThumbnailName("theme_holiday_cheer.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF00F5, 0xFFFF00F5, 0xFF00FFFF, 0xFF00FFFF, 0xFFFF00F5, 0xFFFF00F5})
                .setStyle(0)
                .setKeyColor(0xB8340538)
                .setIconColor(0xFFFFFFFF)
                .setStrokeWidth(3f)
                .setBorderRadius(44f)
                .setAlpha(255f)
                .setTopOverlayColor(0xFFD310DA)
                .setBackgroundColor(0xFF000000)
                .setBackgroundDrawable(R.drawable.bg_keyboard_holiday_cheer)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_purple})
                .build());

        // Same colours, key colour and top overlay as Holly Xmas; only the background colour and
        // drawable differ. Key colour alpha 0x80 is about 50%.
        themes.add(new StandardThemeSpec.Builder(THEME_NORTH_POLE_GLOW)
                .setName("North Pole Glow")
                .setThumbnailName("theme_north_pole_glow.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF883E, 0xFFF2FF00, 0xFF00FF33, 0xFF00DFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x80195129)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF1ADAD4)
                .setBackgroundColor(0xFF220D19)
                .setBackgroundDrawable(R.drawable.bg_keyboard_north_pole_glow)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green})
                .setNewTheme(true)
                .build());

        // Gradient 3 at a -30 degree angle with speed 30, the same as A Wonderful Life. Key colour
        // alpha 0x33 = 51 of 255, 20%. There is no key alpha or font path, so Builder defaults
        // apply.
        themes.add(new StandardThemeSpec.Builder(THEME_TINSEL_TWINKLE)
                .setName("Tinsel & Twinkle")
                .setThumbnailName("theme_tinsel_twinkle.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{0xFFFF00F5, 0xFFE9FF99, 0xFF00D9FF})
                .setStyle(0)
                .setStrokeWidth(3f)
                .setLinearGradientDegree(-30f)
                .setIconColor(0xFFFFFFFF)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyColor(0x33332332)
                .setBackgroundColor(0xFF003A79)
                .setTopOverlayColor(0xFFE60FDD)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_tinsel_twinkle)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_blue})
                .setNewTheme(true)
                .build());

        // All three shader stops sit at alpha 0xCC = 204 of 255, 80%, so the key background never
        // fades fully. Key alpha 225.
        themes.add(new StandardThemeSpec.Builder(THEME_FROSTY_WONDERLAND)
                .setName("Frosty Wonderland")
                .setThumbnailName("theme_frosty_wonderland.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFF174, 0xFFFFF174, 0xFFEA4EFF, 0xFFEA4EFF, 0xFFFFF174, 0xFFFFF174})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0xCCE033FF, 0xCC1F0B2E, 0xCC1F0B2E})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setTopOverlayColor(0xFFDA36EF)
                .setUseWhiteEmojiTheme(true)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(225)
                .setBackgroundColor(0xFFB286D5)
                .setBackgroundDrawable(R.drawable.bg_keyboard_frosty_wonderland)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_purple})
                .build());

        // Marked premium both by setPremium(true) and by the tag_premium tag. Key colour alpha
        // 0x66 = 102 of 255, 40%.
        themes.add(new StandardThemeSpec.Builder(THEME_CHRISTMAS_MAGIC)
                .setName("Christmas Magic")
                .setThumbnailName("theme_christmas_magic.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF00FFDD, 0xFF00FFDD, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFF600FF, 0xFFF600FF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x66651075)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF02000E)
                .setTopOverlayColor(0xFFE316EA)
                .setBackgroundDrawable(R.drawable.bg_keyboard_christmas_magic)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_purple, R.string.tag_premium})
                .build());

        // Key colour, stroke width 3 and border radius 44 match Holiday Cheer. Speed, range, key
        // alpha and font again come from the Builder.
        themes.add(new StandardThemeSpec.Builder(THEME_CASTLE_PURPLE)
                .setName("Castle Purple")
                .setThumbnailName("theme_castle_purple.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFFFFFF, 0xFFFF00EA, 0xFFFF00EA, 0xFFF96F1A, 0xFFF96F1A})
                .setStyle(0)
                .setKeyColor(0xB8340538)
                .setIconColor(0xFFFFFFFF)
                .setStrokeWidth(3f)
                .setBorderRadius(44f)
                .setAlpha(255f)
                .setUseWhiteEmojiTheme(true)
                .setTopOverlayColor(0xFFFA701A)
                .setBackgroundColor(0xFF8961BB)
                .setBackgroundDrawable(R.drawable.bg_keyboard_castle_purple)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_purple})
                .build());

        // Uses the four colours shared with Yuletide Glow, Jingle Bells, Maple Dream and Winter
        // Blessing. Key colour alpha 0x80 is about 50%.
        themes.add(new StandardThemeSpec.Builder(THEME_SNOWFLAKE_BLISS)
                .setName("Snowflake Bliss")
                .setThumbnailName("theme_snowflake_bliss.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x80111D4A)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFE1205B)
                .setBackgroundColor(0xFF000A25)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_snowflake_bliss)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_blue, R.string.tag_premium})
                .setNewTheme(true)
                .build());

        // Premium by flag and by tag. Gradient 2 over four distinct colours. Key colour alpha 0x7A
        // = 122, about 48%.
        themes.add(new StandardThemeSpec.Builder(THEME_ELF_WONDERLAND)
                .setName("Elf Wonderland")
                .setThumbnailName("theme_elf_wonderland.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFEDFF76, 0xFFF60C8D, 0xFFFFFFFF, 0xFF00F1FF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x7A0F0F0F)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF082348)
                .setTopOverlayColor(0xFF18DCE7)
                .setBackgroundDrawable(R.drawable.bg_keyboard_elf_wonderland)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_premium})
                .build());

        // Style 2 with no setShape or setKeyColor. Turns the white emoji theme off explicitly.
        // Premium by flag and by tag.
        themes.add(new StandardThemeSpec.Builder(THEME_YULETIDE_GLOW)
                .setName("Yuletide Glow")
                .setThumbnailName("theme_yuletide_glow.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
                .setStyle(2)
                .setTopOverlayColor(0xFF9DDF1A)
                .setUseWhiteEmojiTheme(false)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF011F21)
                .setBackgroundDrawable(R.drawable.bg_keyboard_yuletide_glow)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green, R.string.tag_premium})
                .setNewTheme(true)
                .setPremium(true)
                .build());

        // Key colour 0x66000000 is black at 40%, the same as The First Noel. Top overlay equals
        // the first colour pair.
        themes.add(new StandardThemeSpec.Builder(THEME_WINTER_DREAMS)
                .setName("Winter Dreams")
                .setThumbnailName("theme_winter_dreams.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFF41FE6, 0xFFF41FE6, 0xFFFAFF9D, 0xFFFAFF9D})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x66000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFFB29980)
                .setTopOverlayColor(0xFFF41FE6)
                .setBackgroundDrawable(R.drawable.bg_keyboard_winter_dreams)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas})
                .build());

        // Key colour alpha 0x33 = 51 of 255, 20%. Only the tag_christmas tag is set.
        themes.add(new StandardThemeSpec.Builder(THEME_WINTER_SPARKLE)
                .setName("Winter Sparkle")
                .setThumbnailName("theme_winter_sparkle.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF00F2, 0xFF1EFF00, 0xFF00FFFF, 0xFFFFFFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x3304182E)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF8E4742)
                .setTopOverlayColor(0xFF13DD35)
                .setBackgroundDrawable(R.drawable.bg_keyboard_winter_sparkle)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas})
                .build());

        // Faded key background with no setKeyColor call, so the Builder's key colour stays. All
        // three shader stops are at alpha 0x80, about 50%.
        themes.add(new StandardThemeSpec.Builder(THEME_JINGLE_BELLS)
                .setName("Jingle Bells")
                .setThumbnailName("theme_jingle_bells.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80AE85AC, 0x8034044A, 0x8034044A})
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFD50692)
                .setBackgroundColor(0xFF12131E)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_jingle_bells)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Faded key background with no setKeyColor call. Shader alpha goes 0x00, then 0x80 for the
        // last two stops. The display name says "Land" while the constant and thumbnail say lane.
        themes.add(new StandardThemeSpec.Builder(THEME_CANDY_CANE_LANE)
                .setName("Candy Cane Land")
                .setThumbnailName("theme_candy_cane_lane.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFFFFFF, 0xFFECFD02, 0xFF3BFEFD, 0xFFFE21F7})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x00411403, 0x80411403, 0x80411403})
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF8E4E2E)
                .setTopOverlayColor(0xFFDA4E18)
                .setBackgroundDrawable(R.drawable.bg_keyboard_candy_cane_lane)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas})
                .build());

        // Key colour 0x66000000, black at 40%, as in Winter Dreams. Tagged purple.
        themes.add(new StandardThemeSpec.Builder(THEME_THE_FIRST_NOEL)
                .setName("The First Noel")
                .setThumbnailName("theme_the_first_noel.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFF41FE6, 0xFFF41FE6, 0xFF00FFFF, 0xFF00FFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x66000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF601C86)
                .setTopOverlayColor(0xFF5ADACB)
                .setBackgroundDrawable(R.drawable.bg_keyboard_the_first_noel)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_purple})
                .build());

        // Gradient 0 with one colour, which the top overlay repeats. Style 2 with no setShape or
        // setKeyColor. Premium by flag and by tag.
        themes.add(new StandardThemeSpec.Builder(THEME_MERRY_CHRISTMAS_2)
                .setName("Merry Christmas")
                .setThumbnailName("theme_merry_christmas_2.webp")
                .setGradient(0)
                .setColors(new int[]{0xFFFFF586})
                .setStyle(2)
                .setTopOverlayColor(0xFFFFF586)
                .setUseWhiteEmojiTheme(false)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF9A0509)
                .setBackgroundDrawable(R.drawable.bg_keyboard_merry_christmas_2)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_red, R.string.tag_premium})
                .setNewTheme(true)
                .setPremium(true)
                .build());

        // Same colours, key colour and top overlay as North Pole Glow. Only the background colour
        // and drawable differ.
        themes.add(new StandardThemeSpec.Builder(THEME_HOLLY_XMAS)
                .setName("Holly Xmas")
                .setThumbnailName("theme_holly_xmas.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF883E, 0xFFF2FF00, 0xFF00FF33, 0xFF00DFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x80195129)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF1ADAD4)
                .setBackgroundColor(0xFF413336)
                .setBackgroundDrawable(R.drawable.bg_keyboard_holly_xmas)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_green})
                .setNewTheme(true)
                .build());

        // Same gradient 3 layout, -30 degree angle and speed 30 as Tinsel & Twinkle. Key colour
        // 0x33FFFFFF is white at 20%. No key alpha or font path.
        themes.add(new StandardThemeSpec.Builder(THEME_A_WONDERFUL_LIFE)
                .setName("A Wonderful Life")
                .setThumbnailName("theme_a_wonderful_life.webp")
                .setShape(0)
                .setGradient(3)
                .setColors(new int[]{0xFFFF00A1, 0xFFE9FF99, 0xFF00D9FF})
                .setStyle(0)
                .setStrokeWidth(3f)
                .setLinearGradientDegree(-30f)
                .setIconColor(0xFFFFFFFF)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyColor(0x33FFFFFF)
                .setBackgroundColor(0xFFFFC4C7)
                .setTopOverlayColor(0xFFFF95A6)
                .setUseWhiteEmojiTheme(false)
                .setBackgroundDrawable(R.drawable.bg_keyboard_a_wonderful_life)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_pink})
                .setNewTheme(true)
                .build());

        // The only theme calling setTintBackgroundPlaceholder. Its value 0xFFFF00F5 is also the
        // single colour and the top overlay. Key colour alpha 0x8F = 143 of 255, about 56%.
        themes.add(new StandardThemeSpec.Builder(THEME_DECEMBER_NIGHT)
                .setName("December Night")
                .setThumbnailName("theme_december_night.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{0xFFFF00F5})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x8F2F0B2C)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundColor(0xFF520B16)
                .setTopOverlayColor(0xFFFF00F5)
                .setTintBackgroundPlaceholder(0xFFFF00F5)
                .setBackgroundDrawable(R.drawable.bg_keyboard_december_night)
                .setPath("font/Brawler.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas})
                .build());

        // Key colour 0x4D000000 is black at alpha 0x4D = 77 of 255, about 30%. Tagged yellow.
        themes.add(new StandardThemeSpec.Builder(THEME_HAPPY_CHRISTMAS)
                .setName("Happy Christmas")
                .setThumbnailName("theme_happy_christmas.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFA701A, 0xFFFA701A, 0xFFFEF635, 0xFFFEF635})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x4D000000)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(false)
                .setBackgroundColor(0xFFDDA864)
                .setTopOverlayColor(0xFFB26A35)
                .setBackgroundDrawable(R.drawable.bg_keyboard_happy_christmas)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_yellow})
                .build());

        // Style 2 with no setShape or setKeyColor. Premium by flag and by tag. White emoji theme
        // explicitly off.
        themes.add(new StandardThemeSpec.Builder(THEME_FEELING_FROSTY)
                .setName("Feeling Frosty")
                .setThumbnailName("theme_feeling_frosty.webp")
                .setGradient(1)
                .setColors(new int[]{0xFFAE00FF, 0xFF00F0FF, 0xFF8536FF, 0xFF00FFFF})
                .setStyle(2)
                .setTopOverlayColor(0xFF8A3EFF)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setUseWhiteEmojiTheme(false)
                .setBackgroundColor(0xFFDADDE5)
                .setBackgroundDrawable(R.drawable.bg_keyboard_feeling_frosty)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas, R.string.tag_premium})
                .setNewTheme(true)
                .setPremium(true)
                .build());

        // All three shader stops are at alpha 0xCC, 80%, as in Frosty Wonderland. Key alpha 225.
        themes.add(new StandardThemeSpec.Builder(THEME_COZY_NIGHT)
                .setName("Cozy Night")
                .setThumbnailName("theme_cozy_night.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFFF174, 0xFFFFF174, 0xFFFF3C00, 0xFFFF3C00, 0xFFFFF174, 0xFFFFF174})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0xCCCDC84D, 0xCC1F0B2E, 0xCC1F0B2E})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setTopOverlayColor(0xFFFF7A00)
                .setUseWhiteEmojiTheme(true)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(225)
                .setBackgroundColor(0xFF2B0C07)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cozy_night)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_christmas})
                .build());

        // Style 1 with stroke width 3. At 18 it is the only border radius of its kind. No setShape
        // call, so the Builder default shape applies.
        themes.add(new StandardThemeSpec.Builder(THEME_TREE_SHINE)
                .setName("Tree Shine")
                .setThumbnailName("theme_tree_shine.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF7083F9, 0xFF00FF62, 0xFFFF2000, 0xFFF37D00})
                .setStyle(1)
                .setStrokeWidth(3f)
                .setKeyColor(0x00000000)
                .setTopOverlayColor(0xFFFFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(18f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF465D35)
                .setBackgroundDrawable(R.drawable.bg_keyboard_tree_shine)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Shader array has two stops instead of three, both at alpha 0x4D, about 30%. No setShape
        // call.
        themes.add(new StandardThemeSpec.Builder(THEME_FROST_BEAM)
                .setName("Frost Beam")
                .setThumbnailName("theme_frost_beam.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFE4AD15, 0xFF7FFF00, 0xFF00B3FF})
                .setStyle(0)
                .setUseWhiteEmojiTheme(true)
                .setKeyColor(0x00000000)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x4D000000, 0x4D555646})
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF0E1950)
                .setBackgroundDrawable(R.drawable.bg_keyboard_frost_beam)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Border radius 50, shared with Snow Dream, Bell Glow and Snow Cozy. Key colour 0x33FFFFFF
        // is white at 20%.
        themes.add(new StandardThemeSpec.Builder(THEME_SNOW_BLINK)
                .setName("Snow Blink")
                .setThumbnailName("theme_snow_blink.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFFFA800, 0xFFFFD500, 0xFF00FF2E})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x33FFFFFF)
                .setIconColor(0xFFFFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(50f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF4F5286)
                .setBackgroundDrawable(R.drawable.bg_keyboard_snow_blink)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Gradient 3 over three colours. Key colour alpha 0x8C = 140 of 255, about 55%. Icon
        // colour is a yellow rather than white.
        themes.add(new StandardThemeSpec.Builder(THEME_SNOW_DREAM)
                .setName("Snow Dream")
                .setThumbnailName("theme_snow_dream.webp")
                .setGradient(3)
                .setColors(new int[]{0xFFFFF6F7, 0xFF28D957, 0xFF01FFC2})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x8C001C47)
                .setIconColor(0xFFFEE83B)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(50f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF7B0F0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_snow_dream)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Stroke width 5, used by no other theme. The single colour, icon colour and top overlay
        // are all 0xFFFEE83B. Key colour alpha 0x66, 40%.
        themes.add(new StandardThemeSpec.Builder(THEME_BELL_GLOW)
                .setName("Bell Glow")
                .setThumbnailName("theme_bell_glow.webp")
                .setGradient(0)
                .setColors(new int[]{0xFFFEE83B})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x66482A00)
                .setIconColor(0xFFFEE83B)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(5f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(50f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFEE83B)
                .setBackgroundColor(0xFF1F2341)
                .setBackgroundDrawable(R.drawable.bg_keyboard_bell_glow)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Gradient 0 with one colour and a dark icon colour. Key colour alpha 0x99 = 153, 60%.
        themes.add(new StandardThemeSpec.Builder(THEME_RIBBON_GLOW)
                .setName("Ribbon Glow")
                .setThumbnailName("theme_ribbon_glow.webp")
                .setGradient(0)
                .setColors(new int[]{0xFFFFE9CA})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x99B06D11)
                .setIconColor(0xFF6E3717)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF2A9FFF)
                .setBackgroundColor(0xFFE1C795)
                .setBackgroundDrawable(R.drawable.bg_keyboard_ribbon_glow)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two colours only. Key colour and icon colour are both 0x80FFFFFF, so the icon itself is
        // white at about 50% rather than opaque.
        themes.add(new StandardThemeSpec.Builder(THEME_DEER_LIGHT)
                .setName("Deer Light")
                .setThumbnailName("theme_deer_light.webp")
                .setGradient(2)
                .setColors(new int[]{0xFF8CFF00, 0xFF00FCFF})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x80FFFFFF)
                .setIconColor(0x80FFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF03132E)
                .setBackgroundDrawable(R.drawable.bg_keyboard_deer_light)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Gradient 0 with white as the only colour. Key colour alpha 0xB2 = 178, about 70%.
        themes.add(new StandardThemeSpec.Builder(THEME_WARM_EVE)
                .setName("Warm eve")
                .setThumbnailName("theme_warm_eve.webp")
                .setGradient(0)
                .setColors(new int[]{0xFFFFFFFF})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0xB2C25200)
                .setIconColor(0xFFFFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF42F0FF)
                .setBackgroundColor(0xFF692A14)
                .setBackgroundDrawable(R.drawable.bg_keyboard_warm_eve)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // The only positive gradient angle, 90, against -90 and -30 elsewhere. Key colour
        // 0x00FFFFFF has white RGB but alpha 0x00, so it is fully transparent.
        themes.add(new StandardThemeSpec.Builder(THEME_STAR_SPACE)
                .setName("Star Space")
                .setThumbnailName("theme_star_space.webp")
                .setGradient(1)
                .setLinearGradientDegree(90f)
                .setColors(new int[]{0xFFFF0000, 0xFFF200FF, 0xFFFA8500})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x00FFFFFF)
                .setIconColor(0xFFFFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFBFF65)
                .setBackgroundColor(0xFF181E32)
                .setBackgroundDrawable(R.drawable.bg_keyboard_star_space)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Speed 7 over three distinct colours. Key colour alpha 0x7A, about 48%.
        themes.add(new StandardThemeSpec.Builder(THEME_GIFT_NIGHT)
                .setName("Gift Night")
                .setThumbnailName("theme_gift_night.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF00BF, 0xFFFFD91A, 0xFFFF3D43})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x7A15002C)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF5544AC)
                .setBackgroundDrawable(R.drawable.bg_keyboard_gift_night)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Style 2 with no setShape or setKeyColor. Colours run white, lime, white.
        themes.add(new StandardThemeSpec.Builder(THEME_COZY_ROOM)
                .setName("Cozy Room")
                .setThumbnailName("theme_cozy_room.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFD0FF00, 0xFFFFFFFF})
                .setStyle(2)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF1EF3FF)
                .setBackgroundColor(0xFF300F18)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cozy_room)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two-stop shader, both stops at alpha 0x80, about 50%. There is no setKeyColor, so the
        // Builder's key colour stays.
        themes.add(new StandardThemeSpec.Builder(THEME_MAPLE_DREAM)
                .setName("Maple Dream")
                .setThumbnailName("theme_maple_dream.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFE7CC, 0x808C6045})
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFFB4B6AE)
                .setBackgroundDrawable(R.drawable.bg_keyboard_maple_dream)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Style 2 with gradient 3. No setShape or setKeyColor.
        themes.add(new StandardThemeSpec.Builder(THEME_NEON_SANTA)
                .setName("Neon Santa")
                .setThumbnailName("theme_neon_santa.webp")
                .setGradient(3)
                .setColors(new int[]{0xFFE100FF, 0xFFFFF618, 0xFFFF7A00})
                .setStyle(2)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFE607)
                .setBackgroundColor(0xFF941800)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_santa)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Key colour 0x73FFFFFF is white at alpha 0x73 = 115 of 255, about 45%. Top overlay is
        // opaque black. Key colour, icon colour and overlay match Snow Cozy.
        themes.add(new StandardThemeSpec.Builder(THEME_MOON_GLOW)
                .setName("Moon Glow")
                .setThumbnailName("theme_moon_glow.webp")
                .setGradient(2)
                .setColors(new int[]{0xFF0099FF, 0xFFFF00AA, 0xFF641CC5})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x73FFFFFF)
                .setIconColor(0xFFFFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF000000)
                .setBackgroundColor(0xFFBBC2CF)
                .setBackgroundDrawable(R.drawable.bg_keyboard_moon_glow)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Shares key colour, icon colour and top overlay with Moon Glow, but uses border radius
        // 50.
        themes.add(new StandardThemeSpec.Builder(THEME_SNOW_COZY)
                .setName("Snow Cozy")
                .setThumbnailName("theme_snow_cozy.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFFFA800, 0xFFFFD500, 0xFF008C19})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x73FFFFFF)
                .setIconColor(0xFFFFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(50f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFF000000)
                .setBackgroundColor(0xFFFCEADB)
                .setBackgroundDrawable(R.drawable.bg_keyboard_snow_cozy)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Key colour alpha 0x80, about 50%. Stroke width 0 and no icon colour.
        themes.add(new StandardThemeSpec.Builder(THEME_FOREST_NOEL)
                .setName("Forest Noel")
                .setThumbnailName("theme_forest_noel.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFFFFFFF, 0xFFF8AE59, 0xFFFF00DD})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x80273200)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFF7100)
                .setBackgroundColor(0xFF3C4925)
                .setBackgroundDrawable(R.drawable.bg_keyboard_forest_noel)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two-stop shader: alpha 0x80 (about 50%) then black at 0xAB = 171 of 255 (about 67%).
        themes.add(new StandardThemeSpec.Builder(THEME_GOLDEN_EVE)
                .setName("Golden Eve")
                .setThumbnailName("theme_golden_eve.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF00FFFF, 0xFFDB00FE, 0xFFFFF000})
                .setShape(0)
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80715A00, 0xAB000000})
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFFB27F5E)
                .setBackgroundDrawable(R.drawable.bg_keyboard_golden_eve)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two-stop shader with alpha 0x4D (about 30%) then 0x80 (about 50%).
        themes.add(new StandardThemeSpec.Builder(THEME_FROSTY_SOUL)
                .setName("Frosty Soul")
                .setThumbnailName("theme_frosty_soul.webp")
                .setGradient(1)
                .setColors(new int[]{0xFFECFD02, 0xFF3BFEFD, 0xFFD2D2D2})
                .setShape(0)
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x4D152F3A, 0x80026873})
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFF5BD2B)
                .setBackgroundColor(0xFFE7F2F5)
                .setBackgroundDrawable(R.drawable.bg_keyboard_frosty_soul)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two-stop shader with both stops at alpha 0x66, 40%.
        themes.add(new StandardThemeSpec.Builder(THEME_COZY_GIFT)
                .setName("Cozy Gift")
                .setThumbnailName("theme_cozy_gift.webp")
                .setGradient(1)
                .setColors(new int[]{0xFF0035FF, 0xFF00FF1E, 0xFF11FFCF})
                .setShape(0)
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x66824F00, 0x66797500})
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF825E41)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cozy_gift)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Key colour 0x80333333 is a grey at about 50%.
        themes.add(new StandardThemeSpec.Builder(THEME_MERRY_GLOW)
                .setName("Merry Glow")
                .setThumbnailName("theme_merry_glow.webp")
                .setGradient(2)
                .setColors(new int[]{0xFF00FFFF, 0xFFFFCC00})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x80333333)
                .setIconColor(0xFFFFFFFF)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFF9D0F)
                .setBackgroundColor(0xFF58603B)
                .setBackgroundDrawable(R.drawable.bg_keyboard_merry_glow)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two-stop shader with alpha falling from 0xB3 = 179 (about 70%) to 0x4D (about 30%).
        themes.add(new StandardThemeSpec.Builder(THEME_SILENT_WISH)
                .setName("Silent Wish")
                .setThumbnailName("theme_silent_wish.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFF6FF74, 0xFF9DFB6A})
                .setShape(0)
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0xB3E88F00, 0x4DAE7700})
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFFCDDDCA)
                .setBackgroundDrawable(R.drawable.bg_keyboard_silent_wish)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Three-stop shader with alpha 0x4D (about 30%), then 0x26 (about 15%), then 0x00000000,
        // which is fully transparent.
        themes.add(new StandardThemeSpec.Builder(THEME_AMBER_CAROL)
                .setName("Amber Carol")
                .setThumbnailName("theme_amber_carol.webp")
                .setGradient(2)
                .setColors(new int[]{0xFF00FFDD, 0xFFFFFFFF, 0xFF00CEC4})
                .setShape(0)
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x4DBD540A, 0x26555646, 0x00000000})
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF17232D)
                .setBackgroundDrawable(R.drawable.bg_keyboard_amber_carol)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Key colour alpha 0x30 = 48 of 255, about 19%. The icon colour is a green.
        themes.add(new StandardThemeSpec.Builder(THEME_EVERGREEN_DREAM)
                .setName("Evergreen Dream")
                .setThumbnailName("theme_evergreen_dream.webp")
                .setGradient(2)
                .setColors(new int[]{0xFFD9FF00, 0xFFFFFFFF})
                .setShape(0)
                .setStyle(0)
                .setKeyColor(0x30000000)
                .setIconColor(0xFF41BA00)
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFB343BF)
                .setBackgroundColor(0xFF1F3812)
                .setBackgroundDrawable(R.drawable.bg_keyboard_evergreen_dream)
                .setPath("font/Poppins_Medium.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two-stop shader from alpha 0x4D (about 30%) to opaque black 0xFF000000.
        themes.add(new StandardThemeSpec.Builder(THEME_WINTER_BLESSING)
                .setName("Winter Blessing")
                .setThumbnailName("theme_winter_blessing.webp")
                .setGradient(2)
                .setColors(new int[]{0xFF00FFFF, 0xFF7EFE47, 0xFFFFF33A, 0xFF00DFFF})
                .setShape(0)
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x4D0FAEDA, 0xFF000000})
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF001E32)
                .setBackgroundDrawable(R.drawable.bg_keyboard_winter_blessing)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Shader alpha rises 0x00, then 0x33 (20%), then 0xFF (opaque).
        themes.add(new StandardThemeSpec.Builder(THEME_SANTA_NIGHT)
                .setName("Santa Night")
                .setThumbnailName("theme_santa_night.webp")
                .setGradient(1)
                .setColors(new int[]{0xFFFFFFFF, 0xFFFF00D9, 0xFFFFD746, 0xFFD2D2D2})
                .setShape(0)
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x00FFFFFF, 0x33FF80BB, 0xFFFF0077})
                .setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setTopOverlayColor(0xFFFFFFFF)
                .setBackgroundColor(0xFF020D45)
                .setBackgroundDrawable(R.drawable.bg_keyboard_santa_night)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // First theme whose tag list starts with R.string.category_new; every theme added after it
        // does the same. Stroke width 2 is used by no other theme. Key colour alpha 0x63 = 99 of
        // 255, about 39%.
        themes.add(new StandardThemeSpec.Builder(THEME_CANDY_COTTAGE)
                .setName("Candy Cottage")
                .setThumbnailName("theme_candy_cottage.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF0043ED, 0xFF29E8B2, 0xFFD9FF00})
                .setStyle(0)
                .setStrokeWidth(2f)
                .setIconColor(0xFFFFA200)
                .setKeyColor(0x63840F00)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(46f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFFCBCBC)
                .setBackgroundDrawable(R.drawable.bg_keyboard_candy_cottage)
                .setUseWhiteEmojiTheme(false)
                .setTopOverlayColor(0xFF1A1A1A)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Border radius 46, as in Candy Cottage. Key colour alpha 0x5C = 92 of 255, about 36%.
        themes.add(new StandardThemeSpec.Builder(THEME_COCOA_SPARKLE)
                .setName("Cocoa Sparkle")
                .setThumbnailName("theme_cocoa_sparkle.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFD9FF00, 0xFF00EF2C, 0xFF00EEFF})
                .setStyle(0)
                .setStrokeWidth(3f)
                .setIconColor(0xFFFFFFFF)
                .setKeyColor(0x5C060606)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(46f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF481B07)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cocoa_sparkle)
                .setUseWhiteEmojiTheme(true)
                .setTopOverlayColor(0xFFFFFFFF)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // All three shader stops at alpha 0x80, about 50%. Key colour fully transparent.
        themes.add(new StandardThemeSpec.Builder(THEME_FROSTED_TREE)
                .setName("Frosted Tree")
                .setThumbnailName("theme_frosted_tree.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF7EFE47, 0xFF3AFFF5, 0xFFFFEA4A})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFFFFF, 0x80006B82, 0x80006B82})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFAABDC4)
                .setBackgroundDrawable(R.drawable.bg_keyboard_frosted_tree)
                .setUseWhiteEmojiTheme(false)
                .setTopOverlayColor(0xFFFAFAFA)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Two colours under gradient 2. All shader stops at alpha 0x80.
        themes.add(new StandardThemeSpec.Builder(THEME_GOLDEN_WONDERLAND)
                .setName("Golden Wonderland")
                .setThumbnailName("theme_golden_wonderland.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF00FFE1, 0xFFFFF600})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FF9D00, 0x80454545, 0x80454545})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF7E041A)
                .setBackgroundDrawable(R.drawable.bg_keyboard_golden_wonderland)
                .setUseWhiteEmojiTheme(true)
                .setTopOverlayColor(0xFF1A1A1A)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Four distinct colours under gradient 2. Key colour 0x8CFFFFFF is white at about 55%.
        themes.add(new StandardThemeSpec.Builder(THEME_LAVENDER_SNOW)
                .setName("Lavender Snow")
                .setThumbnailName("theme_lavender_snow.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFF23539, 0xFF8C00F8, 0xFF3C28F4, 0xFF88F529})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x8CFFFFFF)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF9A95E3)
                .setBackgroundDrawable(R.drawable.bg_keyboard_lavender_snow)
                .setUseWhiteEmojiTheme(false)
                .setTopOverlayColor(0xFF1A1A1A)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // All three shader stops at alpha 0x80. Key colour fully transparent.
        themes.add(new StandardThemeSpec.Builder(THEME_RUBY_CHRISTMAS)
                .setName("Ruby Christmas")
                .setThumbnailName("theme_ruby_christmas.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00EEFF, 0xFFF8FF25, 0xFFFFFFFF})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80FFA7A7, 0x80B54D4D, 0x80B54D4D})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF630101)
                .setBackgroundDrawable(R.drawable.bg_keyboard_ruby_christmas)
                .setUseWhiteEmojiTheme(true)
                .setTopOverlayColor(0xFFFFFFFF)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Style 2 with no setKeyColor, but unlike most style 2 entries it sets shape 0 explicitly.
        themes.add(new StandardThemeSpec.Builder(THEME_SAPPHIRE_WINTER)
                .setName("Sapphire Winter")
                .setThumbnailName("theme_sapphire_winter.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFF00FBAC, 0xFF00C8FF, 0xFF44FF00})
                .setStyle(2)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF785798)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sapphire_winter)
                .setUseWhiteEmojiTheme(true)
                .setTopOverlayColor(0xFFFFFFFF)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Key colour alpha 0x7A, about 48%.
        themes.add(new StandardThemeSpec.Builder(THEME_SCARLET_ANGEL)
                .setName("Scarlet Angel")
                .setThumbnailName("theme_scarlet_angel.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{0xFFFF0004, 0xFFFFE100, 0xFF00FF37})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x7A4B1D00)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFF9E3A14)
                .setBackgroundDrawable(R.drawable.bg_keyboard_scarlet_angel)
                .setUseWhiteEmojiTheme(true)
                .setTopOverlayColor(0xFFFFFFFF)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Key colour alpha 0x80, about 50%.
        themes.add(new StandardThemeSpec.Builder(THEME_TOFFEE_VILLAGE)
                .setName("Toffee Village")
                .setThumbnailName("theme_toffee_village.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFF00F6FF, 0xFF5CC9FF, 0xFF00FF44})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0x804D3000)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFEDC5A3)
                .setBackgroundDrawable(R.drawable.bg_keyboard_toffee_village)
                .setUseWhiteEmojiTheme(false)
                .setTopOverlayColor(0xFF1A1A1A)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Last theme added, under the highest id. All three shader stops at alpha 0x80.
        themes.add(new StandardThemeSpec.Builder(THEME_WOODLAND_NOEL)
                .setName("Woodland Noel")
                .setThumbnailName("theme_woodland_noel.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{0xFFFF0004, 0xFFFFDF60, 0xFF00FFC3, 0xFFBBFF00})
                .setStyle(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{0x80914800, 0x80534B00, 0x80534B00})
                .setStrokeWidth(0.0f)
                .setKeyColor(0x00000000)
                .setSpeedColor(7)
                .setRangeColor(50)
                .setBorderRadius(24.0f)
                .setAlpha(255f)
                .setKeyAlpha(255)
                .setBackgroundColor(0xFFC1AA96)
                .setBackgroundDrawable(R.drawable.bg_keyboard_woodland_noel)
                .setUseWhiteEmojiTheme(true)
                .setTopOverlayColor(0xFFFFFFFF)
                .setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.category_new, R.string.tag_christmas})
                .setNewTheme(true)
                .build());

        // Holds 77 themes in ascending id order, with the only id below 3055 first.
        return themes;
    }
}
