package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Halloween keyboard themes. Apart from the scale table it keeps no state, so every call
 * builds the same themes again.
 */
public class ThemeCatalog {
    /**
     * Seven scale factors in steps of 0.25, from 0.25 up to 1.75. The unscaled 1.0 sits at index
     * 3, the middle of the table.
     */
    private static final float[] fontScales = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f};


    /**
     * Returns the themes in the order they are added below. Ids are unique within the list, but
     * names are not: "Cute Ghost" appears twice. Each thumbnail name and its background drawable
     * share one suffix, as in theme_graveyard.webp and bg_keyboard_graveyard. Every color is an
     * Android ARGB int written as a signed decimal, so -1 is 0xFFFFFFFF, opaque white.
     */
    public static List<KeyboardTheme> getHalloweenThemes() {
        // The list is new on every call. A caller can sort it or remove entries without changing
        // what later calls return.
        ArrayList<KeyboardTheme> list = new ArrayList<>();
        // The faded-key shader colors share one RGB and differ only in alpha. -2146820301 is
        // 0x800A1F33, half opaque, and 663347 is 0x000A1F33, fully transparent. Every theme with a
        // faded key background also sets key color 0, which is fully transparent.
        list.add(new StandardThemeSpec.Builder(3042).setName("Graveyard").setThumbnailName("theme_graveyard.webp").setShape(0).setGradient(2)
                .setColors(new int[]{-1381141, -1381141, -1381141, -281275, -281275, -281275}).setStyle(0).setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2146820301, 663347, 663347}).setStrokeWidth(0.0f).setKeyColor(0).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255)
                .setBackgroundColor(-16180427).setBackgroundDrawable(R.drawable.bg_keyboard_graveyard).setTagNames(new int[]{R.string.tag_halloween}).build());
        // The same shader pattern as the theme above: -2144199857 is 0x80321B4F and fades to
        // 3283791, 0x00321B4F. Its eight-entry color list shows that gradient color arrays are not
        // limited to one length.
        list.add(new StandardThemeSpec.Builder(3043).setName("Nightmare").setThumbnailName("theme_nightmare.webp").setShape(0).setGradient(2)
                .setColors(new int[]{-2690050, -2690050, -1282339, -1282339, -2690050, -2690050, -1282339, -1282339}).setStyle(0)
                .setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{-2144199857, 3283791, 3283791}).setStrokeWidth(0.0f).setKeyColor(0).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f)
                .setKeyAlpha(255).setBackgroundColor(-13823163).setBackgroundDrawable(R.drawable.bg_keyboard_nightmare).setTagNames(new int[]{R.string.tag_halloween}).build());
        // Every theme with gradient 0 passes exactly one color. Themes with gradient 1 or 2 pass
        // two or more.
        list.add(new StandardThemeSpec.Builder(3044).setName("Pumpkin Squad").setThumbnailName("theme_pumpkin_squad.webp").setShape(0).setGradient(0).setColors(new int[]{-1}).setStyle(0)
                .setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{-2140397761, 7085887, 7085887}).setStrokeWidth(0.0f).setBorderRadius(20.0f).setBackgroundTint(-9757122).setKeyColor(0).setAlpha(255.0f)
                .setKeyAlpha(255).setBackgroundColor(-14547152).setBackgroundDrawable(R.drawable.bg_keyboard_pumpkin_squad).setTagNames(new int[]{R.string.tag_halloween}).build());
        // The key and icon color is 857934711, which is 0x33230B77. Its alpha byte 0x33 is 51 of
        // 255, about 20% opaque, so the background shows through the keys.
        list.add(new StandardThemeSpec.Builder(3045).setName("Trick Or Treat").setThumbnailName("theme_trick_or_treat.webp").setShape(0).setGradient(0).setColors(new int[]{-1})
                .setStyle(0).setKeyColor(857934711).setIconColor(857934711).setBackgroundTint(-14480521).setStrokeWidth(4.0f).setBorderRadius(44.0f).setAlpha(255.0f).setBackgroundColor(-11785783)
                .setBackgroundDrawable(R.drawable.bg_keyboard_trick_or_treat).setTagNames(new int[]{R.string.tag_halloween, R.string.tag_purple}).build());
        // Shape 2 here, and the background tint and border color reuse the single gradient color.
        // Key color -856296449 is 0xCCF5F3FF, about 80% opaque.
        list.add(new StandardThemeSpec.Builder(3046).setName("Ghost").setThumbnailName("theme_ghost.webp").setShape(2).setGradient(0).setColors(new int[]{-13951161}).setKeyColor(-856296449)
                .setIconColor(-856296449).setBackgroundTint(-13951161).setBorderColor(-13951161).setTopOverlayColor(-1).setStyle(0).setStrokeWidth(4.0f).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setBackgroundColor(-9613413)
                .setBackgroundDrawable(R.drawable.bg_keyboard_ghost).setTagNames(new int[]{R.string.tag_halloween, R.string.tag_hexagon}).build());
        list.add(new StandardThemeSpec.Builder(3047).setName("Witch").setThumbnailName("theme_witch.webp").setShape(0).setGradient(0).setColors(new int[]{-2690050}).setStyle(0).setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2147466919, 16729, 16729}).setStrokeWidth(0.0f).setBorderRadius(20.0f).setBackgroundTint(-16703440).setKeyColor(0).setAlpha(255.0f).setKeyAlpha(255)
                .setBackgroundColor(-16770266).setUseWhiteEmojiTheme(true).setBackgroundDrawable(R.drawable.bg_keyboard_witch).setTagNames(new int[]{R.string.tag_halloween}).build());
        // A five-stop linear gradient tilted at -30 degrees. The key color -855638017 is
        // 0xCCFFFFFF, white at about 80% opacity.
        list.add(new StandardThemeSpec.Builder(3048).setName("Sweet").setThumbnailName("theme_sweet.webp").setShape(1).setGradient(1)
                .setColors(new int[]{-5137152, -57300, -16742518, -4389164, -27751}).setKeyColor(-855638017).setLinearGradientDegree(-30.0f).setStyle(0).setStrokeWidth(0.0f)
                .setBorderRadius(24.0f).setAlpha(255.0f).setBackgroundColor(-11561).setTopOverlayColor(-15978198).setBackgroundDrawable(R.drawable.bg_keyboard_sweet)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_circle, R.string.tag_colorful}).build());
        // Key alpha 0 is the lowest value setKeyAlpha gets in this catalog, against 255 for most
        // themes. setAlpha takes a float (255.0f) while setKeyAlpha takes an int, so the two must
        // not be swapped when editing.
        list.add(new StandardThemeSpec.Builder(3049).setName("Halloween Party").setThumbnailName("theme_halloween_party.webp").setShape(2).setGradient(1)
                .setColors(new int[]{-43264, -8640578, -43264, -8640578}).setStyle(0).setLinearGradientDegree(-30.0f).setIconColor(-1).setKeyColor(-1291845633).setStrokeWidth(5.0f)
                .setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(0).setBackgroundColor(-11337).setTopOverlayColor(-12314535).setBackgroundDrawable(R.drawable.bg_keyboard_halloween_party)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_hexagon}).build());
        // This is the first of two themes named "Cute Ghost". Id 13060 reuses the name, so
        // anything that looks a theme up should use the id or the thumbnail name, not the display
        // name.
        list.add(new StandardThemeSpec.Builder(3050).setName("Cute Ghost").setThumbnailName("theme_cute_ghost.webp").setShape(1).setGradient(1)
                .setColors(new int[]{-11981527, -11981527, -46508, -46508}).setKeyColor(-1711276548).setLinearGradientDegree(-30.0f).setStyle(0).setStrokeWidth(0.0f).setBorderRadius(24.0f)
                .setAlpha(255.0f).setBackgroundColor(-12047062).setTopOverlayColor(-12113111).setBackgroundDrawable(R.drawable.bg_keyboard_cute_ghost)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_circle}).build());
        list.add(new StandardThemeSpec.Builder(3051).setName("Candles").setThumbnailName("theme_candles.webp").setShape(0).setGradient(0).setColors(new int[]{-6669}).setStyle(0).setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2144394172, 3089476, 3089476}).setStrokeWidth(0.0f).setBorderRadius(20.0f).setBackgroundTint(-9484652).setKeyColor(0).setAlpha(255.0f).setKeyAlpha(255)
                .setBackgroundColor(-8828780).setUseWhiteEmojiTheme(true).setBackgroundDrawable(R.drawable.bg_keyboard_candles).setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(3052).setName("Halloween").setThumbnailName("theme_halloween.webp").setShape(0).setGradient(1)
                .setColors(new int[]{-3777024, -8640578, -3777024, -8640578}).setKeyColor(218103808).setLinearGradientDegree(-30.0f).setStyle(0).setStrokeWidth(0.0f).setBorderRadius(24.0f)
                .setAlpha(255.0f).setBackgroundColor(-7909684).setBackgroundDrawable(R.drawable.bg_keyboard_halloween)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_green}).build());
        // Gradient colors may carry their own alpha. -2138616923 is 0x80874BA5, a half-transparent
        // stop between two opaque ones. Key alpha 100 here is partial, unlike the usual 255.
        list.add(new StandardThemeSpec.Builder(3053).setName("Spider").setThumbnailName("theme_spider.webp").setShape(0)
                .setColors(new int[]{-14744787, -10997652, -2138616923, -14744787, -10997652, -2138616923}).setStyle(0).setGradient(2).setStrokeWidth(0.0f)
                .setSpeedColor(20).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(100).setLinearGradientDegree(-90.0f).setShadowColor(-2690050).setBorderColor(-2690050).setBackgroundColor(-13428157).setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_spider).setTagNames(new int[]{R.string.tag_halloween, R.string.tag_red}).build());
        list.add(new StandardThemeSpec.Builder(3054).setName("Red Cat").setThumbnailName("theme_red_cat.webp").setShape(0).setColors(new int[]{-2690050, -33024, -49150})
                .setStyle(0).setGradient(1).setStrokeWidth(0.0f).setSpeedColor(20).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(100).setLinearGradientDegree(-90.0f).setShadowColor(-2690050).setBackgroundColor(-8649725)
                .setUseWhiteEmojiTheme(true).setBackgroundDrawable(R.drawable.bg_keyboard_red_cat).setTagNames(new int[]{R.string.tag_halloween, R.string.tag_red}).build());
        // Ids jump from 3054 to 13055 here and stay consecutive up to 13084. A new theme needs an
        // id that is not already in this list. Like the other style 2 entries (Tower Key,
        // Moonlight, Pumpkin Neon, Spooky Kids), this one never calls setShape, so the shape is
        // whatever the builder holds by default.
        list.add(new StandardThemeSpec.Builder(13055).setName("Black Halloween").setThumbnailName("theme_black_halloween.webp").setGradient(1)
                .setColors(new int[]{-920, -35072, -4783873, -920}).setStyle(2).setTopOverlayColor(-392961).setUseWhiteEmojiTheme(true).setStrokeWidth(0.0f).setSpeedColor(10).setRangeColor(50).setBorderRadius(24.0f)
                .setAlpha(255.0f).setKeyAlpha(255).setBackgroundColor(-12966616).setBackgroundDrawable(R.drawable.bg_keyboard_black_halloween).setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_halloween}).setNewTheme(true).build());
        // Key color 452984831 is 0x1AFFFFFF, white at alpha 26 of 255, about 10% opaque. Ghostly
        // Clicks uses the same value.
        list.add(new StandardThemeSpec.Builder(13056).setName("Spooky Keys").setThumbnailName("theme_spooky_keys.webp").setShape(0).setGradient(0).setColors(new int[]{-1}).setStyle(0)
                .setKeyColor(452984831).setIconColor(-1).setBackgroundTint(-4303606).setStrokeWidth(3.0f).setBorderRadius(44.0f).setAlpha(255.0f).setBackgroundColor(-16711423)
                .setBackgroundDrawable(R.drawable.bg_keyboard_spooky_keys).setTagNames(new int[]{R.string.tag_halloween, R.string.tag_orange})
                .setNewTheme(true).build());
        list.add(new StandardThemeSpec.Builder(13057).setName("Castle Key").setThumbnailName("theme_castle_key.webp").setShape(0).setGradient(0).setColors(new int[]{-10211328})
                .setStyle(0).setKeyColor(1946157055).setIconColor(-1).setBackgroundTint(-4303606).setBorderColor(-10211328).setUseWhiteEmojiTheme(true).setStrokeWidth(3.0f).setBorderRadius(44.0f).setAlpha(255.0f).setBackgroundColor(-15068890)
                .setTopOverlayColor(-34304).setBackgroundDrawable(R.drawable.bg_keyboard_castle_key)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_orange}).setNewTheme(true).build());
        list.add(new StandardThemeSpec.Builder(13058).setName("Tower Key").setThumbnailName("theme_tower_key.webp").setGradient(1)
                .setColors(new int[]{-16711681, -30658, -1704192, -16719873}).setStyle(2).setTopOverlayColor(-16393518).setUseWhiteEmojiTheme(true).setStrokeWidth(0.0f).setSpeedColor(10)
                .setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setBackgroundColor(-16511212).setBackgroundDrawable(R.drawable.bg_keyboard_tower_key)
                .setPath("font/LilitaOne.ttf").setTagNames(new int[]{R.string.tag_halloween}).setNewTheme(true).build());
        list.add(new StandardThemeSpec.Builder(13059).setName("Mystic Key").setThumbnailName("theme_mystic_key.webp").setShape(0).setGradient(0).setColors(new int[]{-28672}).setStyle(0)
                .setStrokeWidth(3.0f).setLinearGradientDegree(-30.0f).setIconColor(-1).setSpeedColor(30).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyColor(872415231).setBackgroundColor(-16579835).setBorderColor(-28672)
                .setTopOverlayColor(-28672).setUseWhiteEmojiTheme(true).setBackgroundDrawable(R.drawable.bg_keyboard_mystic_key).setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween})
                .build());
        // The second "Cute Ghost". It is told apart from id 3050 only by its id, its thumbnail and
        // its drawable, which carry a purple_ prefix. Key alpha 225 is slightly below full.
        list.add(new StandardThemeSpec.Builder(13060).setName("Cute Ghost").setThumbnailName("theme_purple_cute_ghost.webp").setShape(0).setGradient(2)
                .setColors(new int[]{-3724, -3724, -1421569, -1421569, -3724, -3724}).setStyle(0).setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-857721857, -870706681, -870706681}).setStrokeWidth(0.0f).setKeyColor(0).setTopOverlayColor(-14090193).setUseWhiteEmojiTheme(true).setSpeedColor(10).setRangeColor(50)
                .setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(225).setBackgroundColor(-9625670).setBackgroundDrawable(R.drawable.bg_keyboard_purple_cute_ghost)
                .setPath("font/LilitaOne.ttf").setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_ghost, R.string.tag_purple}).build());
        // Every theme that calls setPremium(true) also lists R.string.tag_premium among its tags,
        // and no other theme does. The flag and the tag have to be added or removed together.
        list.add(new StandardThemeSpec.Builder(13061).setName("Ghostly Clicks").setThumbnailName("theme_ghostly_clicks.webp").setShape(0).setGradient(0)
                .setColors(new int[]{-65281}).setStyle(0).setStrokeWidth(0.0f).setKeyColor(452984831).setSpeedColor(10).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setUseWhiteEmojiTheme(true)
                .setBackgroundColor(-14738896).setTopOverlayColor(-65281).setBorderColor(-65281).setBackgroundDrawable(R.drawable.bg_keyboard_ghostly_clicks).setPath("font/LilitaOne.ttf")
                .setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_ghost, R.string.tag_purple, R.string.tag_cute,
                        R.string.tag_premium}).build());
        // Gothic Castle sets no key alpha, while most themes here set 255. Its key color
        // -1711276033 is 0x99FFFFFF, white at 60%.
        list.add(new StandardThemeSpec.Builder(13062).setName("Gothic Castle").setThumbnailName("theme_gothic_castle.webp").setShape(0).setGradient(2)
                .setColors(new int[]{-852224, -852224, -35072, -35072, -720896, -720896}).setStyle(0).setKeyColor(-1711276033).setIconColor(-1).setUseWhiteEmojiTheme(true)
                .setStrokeWidth(3.0f).setBorderRadius(44.0f).setAlpha(255.0f).setBackgroundColor(-13232618).setTopOverlayColor(-18255).setBackgroundDrawable(R.drawable.bg_keyboard_gothic_castle)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_red}).setNewTheme(true).build());
        list.add(new StandardThemeSpec.Builder(13063).setName("Moonlight").setThumbnailName("theme_moonlight.webp").setGradient(1)
                .setColors(new int[]{-16711681, -30658, -3270, -16719873}).setStyle(2).setTopOverlayColor(-15928357).setUseWhiteEmojiTheme(true).setStrokeWidth(0.0f).setSpeedColor(10).setRangeColor(50)
                .setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setBackgroundColor(-16120316).setBackgroundDrawable(R.drawable.bg_keyboard_moonlight).setPath("font/LilitaOne.ttf")
                .setTagNames(new int[]{R.string.tag_halloween}).setNewTheme(true).build());
        list.add(new StandardThemeSpec.Builder(13064).setName("Eerie Orange").setThumbnailName("theme_eerie_orange.webp").setShape(0).setGradient(2)
                .setColors(new int[]{-17664, -17664, -26824, -26824, -1024164, -1024164}).setStyle(0).setStrokeWidth(0.0f).setKeyColor(-637600790).setSpeedColor(10)
                .setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setUseWhiteEmojiTheme(true).setBackgroundColor(-3376851).setTopOverlayColor(-66582)
                .setBackgroundDrawable(R.drawable.bg_keyboard_eerie_orange).setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_ghost, R.string.tag_purple, R.string.tag_cute,
                        R.string.tag_premium}).build());
        // From here on the faded shader lists have two entries instead of three. 1293812748 is
        // 0x4D1E040C, whose alpha byte 0x4D is 77 of 255, about 30%.
        list.add(new StandardThemeSpec.Builder(13065).setName("Pumpkin Night").setThumbnailName("theme_pumpkin_night.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_pumpkin_night).setShape(0).setGradient(1).setColors(new int[]{-268, -8883, -26351, -122411}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(0).setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{1293812748, 1299936085}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true).setBackgroundColor(-15135739).setTopOverlayColor(-121138).setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium}).build());
        // Neon Webs is one of the few themes with style 1. It pairs white shadow, border and
        // overlay colors with a 3-pixel stroke and a 50.0 radius.
        list.add(new StandardThemeSpec.Builder(13066).setName("Neon Webs").setThumbnailName("theme_neon_webs.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_webs).setShape(0).setGradient(0).setColors(new int[]{-1}).setStyle(1).setShadowColor(-1).setStrokeWidth(3.0f).setBorderRadius(50.0f).setAlpha(255.0f).setBorderColor(-1).setTopOverlayColor(-1).setBackgroundColor(-14612704)
                .setUseWhiteEmojiTheme(true).setPath("font/Poppins_Medium.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13067).setName("Starry Spells").setThumbnailName("theme_starry_spells.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_starry_spells).setShape(0).setGradient(2).setColors(new int[]{-7221761, -708498, -1, -731102}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(-649381318).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setTopOverlayColor(-14621970).setBackgroundColor(-16378331).setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13068).setName("Spooky Glow").setThumbnailName("theme_spooky_glow.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_spooky_glow).setShape(0).setGradient(1).setColors(new int[]{-30658, -466591, -757710, -12688137})
                .setStyle(0).setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{1303754165, 1291845632}).setStrokeWidth(0.0f).setKeyColor(0).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f)
                .setKeyAlpha(255).setBackgroundColor(-16711158).setPath("font/Amaranth.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13069).setName("Pumpkin Neon").setThumbnailName("theme_pumpkin_neon.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_pumpkin_neon).setGradient(2).setColors(new int[]{-16711681, -1, -392961}).setStyle(2).setTopOverlayColor(-1).setUseWhiteEmojiTheme(true)
                .setStrokeWidth(0.0f).setSpeedColor(10).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setBackgroundColor(-15597301).setPath("font/LilitaOne.ttf").setNewTheme(true)
                .setPremium(true).setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium}).build());
        list.add(new StandardThemeSpec.Builder(13070).setName("Dark Harvest").setThumbnailName("theme_dark_harvest.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_dark_harvest).setShape(0).setGradient(2).setColors(new int[]{-9109510, -270230}).setStyle(0).setStrokeWidth(0.0f).setKeyColor(0)
                .setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{-2143153590, -2146824425}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setUseWhiteEmojiTheme(true)
                .setBackgroundColor(-15791073).setTopOverlayColor(-800232).setPath("font/LilitaOne.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        // Integer.MIN_VALUE is 0x80000000, black at alpha 128, half opaque. It is written as a
        // constant because that literal has no positive int form.
        list.add(new StandardThemeSpec.Builder(13071).setName("Witchy Neon").setThumbnailName("theme_witchy_neon.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_witchy_neon).setShape(0).setGradient(2).setColors(new int[]{-16711715, -1, -655105}).setStyle(0).setStrokeWidth(0.0f)
                .setKeyColor(0).setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{Integer.MIN_VALUE, 643122758}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true).setBackgroundColor(-16119270).setTopOverlayColor(-1).setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium}).build());
        list.add(new StandardThemeSpec.Builder(13072).setName("Purple Haunt").setThumbnailName("theme_purple_haunt.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_purple_haunt).setShape(0).setGradient(2).setColors(new int[]{-1, -65302, -1313237}).setStyle(0)
                .setKeyColor(1711473411).setIconColor(-1).setStrokeWidth(3.0f).setBorderRadius(50.0f).setAlpha(255.0f).setTopOverlayColor(-1).setBackgroundColor(-14939609).setUseWhiteEmojiTheme(true)
                .setPath("font/Poppins_Medium.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13073).setName("Ghost Cat").setThumbnailName("theme_ghost_cat.webp").setBackgroundDrawable(R.drawable.bg_keyboard_ghost_cat)
                .setShape(0).setGradient(1).setColors(new int[]{-16711681, -8454585, -3270, -16719873}).setStyle(0).setStrokeWidth(0.0f).setKeyColor(0).setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2142606883, -2146362038}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setTopOverlayColor(-1810401)
                .setBackgroundColor(-16711423).setUseWhiteEmojiTheme(true).setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium}).build());
        list.add(new StandardThemeSpec.Builder(13074).setName("Evil Pumpkins").setThumbnailName("theme_evil_pumpkins.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_evil_pumpkins).setShape(0).setGradient(2).setColors(new int[]{-1179786, -45743, -1, -16715265}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(1292832527).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setTopOverlayColor(-15147801).setBackgroundColor(-12255229).setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true).setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium})
                .build());
        list.add(new StandardThemeSpec.Builder(13075).setName("Pumpkin Glow").setThumbnailName("theme_pumpkin_glow.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_pumpkin_glow).setShape(0).setGradient(1).setColors(new int[]{-268, -8883, -26351, -122411}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(0).setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{-2139393195, -2145516532}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255)
                .setTopOverlayColor(-14621970).setBackgroundColor(-15397848).setUseWhiteEmojiTheme(true).setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium}).build());
        // Key color 855638016 is 0x33000000, black at about 20% opacity, which darkens the keys
        // slightly over the background drawable.
        list.add(new StandardThemeSpec.Builder(13076).setName("Witch Night").setThumbnailName("theme_witch_night.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_witch_night).setShape(0).setGradient(0).setColors(new int[]{-1}).setStyle(0).setKeyColor(855638016).setIconColor(-1).setStrokeWidth(3.0f)
                .setBorderRadius(50.0f).setAlpha(255.0f).setTopOverlayColor(-1).setBackgroundColor(-12494173).setUseWhiteEmojiTheme(true).setPath("font/Poppins_Medium.ttf").setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13077).setName("Magic Flame").setThumbnailName("theme_magic_flame.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_magic_flame).setShape(0).setGradient(2).setColors(new int[]{-7860781, -708544, -1, -753374}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(-1941226950).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setTopOverlayColor(-1957494).setBackgroundColor(-15059114).setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13078).setName("Bloody Moon").setThumbnailName("theme_bloody_moon.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_bloody_moon).setShape(0).setGradient(1).setColors(new int[]{-30658, -7885, -1160180, -2015497}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(0).setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{-1291845632, 1303754165}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255)
                .setTopOverlayColor(-14394907).setBackgroundColor(-14940922).setUseWhiteEmojiTheme(true).setPath("font/Amaranth.ttf").setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13079).setName("Spooky Kids").setThumbnailName("theme_spooky_kids.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_spooky_kids).setGradient(2).setColors(new int[]{-16711681, -1, -392961}).setStyle(2).setUseWhiteEmojiTheme(true).setStrokeWidth(0.0f)
                .setSpeedColor(10).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setTopOverlayColor(-14221313).setBackgroundColor(-10932970).setPath("font/LilitaOne.ttf").setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13080).setName("Candy Ghosts").setThumbnailName("theme_candy_ghosts.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_candy_ghosts).setShape(0).setGradient(2).setColors(new int[]{-9109510, -270230}).setStyle(0).setStrokeWidth(0.0f).setKeyColor(0)
                .setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{-1287515574, -1291186409}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setUseWhiteEmojiTheme(true)
                .setBackgroundColor(-12765626).setTopOverlayColor(-800232).setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium}).build());
        list.add(new StandardThemeSpec.Builder(13081).setName("Pumpkin Party").setThumbnailName("theme_pumpkin_party.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_pumpkin_party).setShape(0).setGradient(2).setColors(new int[]{-16711715, -1, -16720385}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(0).setFadedKeyBackground(true).setFadedKeyShaderColors(new int[]{1291845632, 1297434182}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255)
                .setUseWhiteEmojiTheme(true).setBackgroundColor(-7247307).setTopOverlayColor(-15287830).setPath("font/Poppins_Medium.ttf").setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13082).setName("Haunted Purple").setThumbnailName("theme_haunted_purple.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_haunted_purple).setShape(0).setGradient(2).setColors(new int[]{-1, -65302, -1313237}).setStyle(0)
                .setKeyColor(1711473411).setIconColor(-1).setStrokeWidth(3.0f).setBorderRadius(50.0f).setAlpha(255.0f).setTopOverlayColor(-14621970).setBackgroundColor(-12706023).setUseWhiteEmojiTheme(true)
                .setPath("font/Poppins_Medium.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        list.add(new StandardThemeSpec.Builder(13083).setName("Witch Cat").setThumbnailName("theme_witch_cat.webp").setBackgroundDrawable(R.drawable.bg_keyboard_witch_cat)
                .setShape(0).setGradient(1).setColors(new int[]{-16711681, -8454585, -3270, -16719873}).setStyle(0).setStrokeWidth(0.0f).setKeyColor(0).setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{1296722397, 1292967242}).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setTopOverlayColor(-1810401).setBackgroundColor(-16316887)
                .setUseWhiteEmojiTheme(true).setPath("font/LilitaOne.ttf").setNewTheme(true).setPremium(true)
                .setTagNames(new int[]{R.string.tag_halloween, R.string.tag_premium}).build());
        list.add(new StandardThemeSpec.Builder(13084).setName("Bat Pumpkin").setThumbnailName("theme_bat_pumpkin.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_bat_pumpkin).setShape(0).setGradient(2).setColors(new int[]{-1179786, -45743, -1, -16715265}).setStyle(0)
                .setStrokeWidth(0.0f).setKeyColor(1292832527).setSpeedColor(7).setRangeColor(50).setBorderRadius(24.0f).setAlpha(255.0f).setKeyAlpha(255).setTopOverlayColor(-15147801).setBackgroundColor(-10795391).setUseWhiteEmojiTheme(true)
                .setPath("font/LilitaOne.ttf").setNewTheme(true).setTagNames(new int[]{R.string.tag_halloween}).build());
        // The caller receives the full list, premium themes included. Any filtering by premium
        // flag or tag is left to the caller.
        return list;
    }

}
