package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hard-coded theme definitions, in two lists built by static getters. Every color is an Android
 * ARGB int whose top byte is alpha. For example, 0x73FFFFFF is white at 0x73 = 115 of 255, about
 * 45% opaque, and 0x0 is fully transparent.
 */
public class ThemeCatalog {
    private static final String brawlerFont = "font/Brawler.ttf";

    /**
     * Passed to setPath as a path string, not a resource id. Entries that never call setPath get
     * no font from this class.
     */
    private static final String fontLilitaOne = "font/LilitaOne.ttf";

    /**
     * Returns a new list on each call, holding ten themes with ids 7001 to 7010 in the order
     * added. The theme objects are built again each time, so results from two calls are equal in
     * content but never the same instances.
     */
    public static List<KeyboardTheme> getBuiltInThemes() {
        List<KeyboardTheme> builtInThemes = new ArrayList<>();

        // Every entry in both lists keeps setPremium(true) and R.string.tag_premium together.
        // Entries without the flag carry no premium tag. Changing one without the other makes the
        // tag disagree with the flag.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7001)
                        .setName("Rainbow Unicorn")
                        .setThumbnailName("theme_rainbow_unicorn.webp")
                        .setGradient(1)
                        .setColors(new int[] {0xFF00FFFF, 0xFFFF00B8, 0xFF696DFF, 0xFF80FF00})
                        .setStyle(2)
                        .setTopOverlayColor(0xFFFF377B)
                        .setUseWhiteEmojiTheme(false)
                        .setStrokeWidth(0f)
                        .setSpeedColor(10)
                        .setRangeColor(50)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setBackgroundColor(0xFFFFFFFF)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_rainbow_unicorn)
                        .setPath(fontLilitaOne)
                        .setTagNames(
                                new int[] {
                                    R.string.tag_cute,
                                    R.string.tag_rainbow,
                                    R.string.tag_unicorn,
                                    R.string.tag_premium
                                })
                        .setNewTheme(true)
                        .setPremium(true)
                        .build());

        // This is the only entry built with LiteThemeSpec. Its builder takes tags through
        // setTagIds rather than setTagNames, but the array holds the same R.string ids. Of its
        // five colors, the first is 0xFFFFE485 and the other four repeat 0xFFF8F8F8.
        builtInThemes.add(
                new LiteThemeSpec.Builder(7002)
                        .setName("Emotion")
                        .setThumbnailName("theme_emotion.webp")
                        .setShape(0)
                        .setColorStyle(6)
                        .setColors(
                                new int[] {
                                    0xFFFFE485,
                                    0xFFF8F8F8,
                                    0xFFF8F8F8,
                                    0xFFF8F8F8,
                                    0xFFF8F8F8
                                })
                        .setStyle(0)
                        .setTextColor(0xFF002ABF)
                        .setTextShadowColor(0xFF002ABF)
                        .setHighlightColor(0xFFC8EEFF)
                        .setLabelColor(0xFFC8EEFF)
                        .setStrokeWidth(0f)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setKeyShadowColor(0x80120045)
                        .setFillColor(0xFFFFAD84)
                        .setBackgroundColor(0xFFFFE9AC)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_emotion)
                        .setNewTheme(true)
                        .setTagIds(new int[] {R.string.tag_cute, R.string.tag_yellow, R.string.tag_emotion})
                        .build());

        // Key color 0x73FFFFFF is white at 115 of 255, while key alpha is 0; Donut uses the same
        // pair. The border color repeats colors[0], 0xFF8838ED, with stroke width 3.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7003)
                        .setName("Candy Cute")
                        .setThumbnailName("theme_candy_cute.webp")
                        .setShape(0)
                        .setGradient(0)
                        .setColors(new int[] {0xFF8838ED})
                        .setStyle(0)
                        .setLinearGradientDegree(-30F)
                        .setIconColor(0xFFFFFFFF)
                        .setKeyColor(0x73FFFFFF)
                        .setStrokeWidth(3.0F)
                        .setBorderRadius(44f)
                        .setAlpha(255f)
                        .setKeyAlpha(0)
                        .setBackgroundColor(0xFFE19B9B)
                        .setBorderColor(0xFF8838ED)
                        .setTopOverlayColor(0xFF37007B)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_candy_cute)
                        .setNewTheme(true)
                        .setTagNames(new int[] {R.string.tag_cute, R.string.tag_animal})
                        .build());

        // The six-color palette is symmetric, A A B B A A, so it starts and ends on 0xFFFB89A0.
        // Nutshell and Donut use the same six-entry pattern with gradient 2 and their own pair of
        // colors.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7004)
                        .setName("Milktea")
                        .setThumbnailName("theme_milktea.webp")
                        .setShape(0)
                        .setGradient(2)
                        .setColors(
                                new int[] {
                                    0xFFFB89A0, 0xFFFB89A0, 0xFF816A68,
                                    0xFF816A68, 0xFFFB89A0, 0xFFFB89A0
                                })
                        .setStyle(0)
                        .setStrokeWidth(0f)
                        .setKeyColor(0xFFFEFBEA)
                        .setSpeedColor(10)
                        .setRangeColor(50)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setUseWhiteEmojiTheme(false)
                        .setBackgroundColor(0xFFFEEEDE)
                        .setTopOverlayColor(0xFF342A29)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_milktea)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setTagNames(new int[] {R.string.tag_cute})
                        .build());

        // The border color repeats the single palette color, 0xFFFF5A5A, with stroke width 3, as
        // in Candy Cute. Key color 0x4DFFFFFF is white at 77 of 255, about 30%. Speed color 30
        // differs from the 10 used by the other built-in entries that set it.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7005)
                        .setName("Hand Wash")
                        .setThumbnailName("theme_hand_wash.webp")
                        .setShape(0)
                        .setGradient(0)
                        .setColors(new int[] {0xFFFF5A5A})
                        .setStyle(0)
                        .setStrokeWidth(3f)
                        .setLinearGradientDegree(-30F)
                        .setIconColor(0xFFFFFFFF)
                        .setSpeedColor(30)
                        .setRangeColor(50)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setKeyColor(0x4DFFFFFF)
                        .setBackgroundColor(0xFFB4E8E4)
                        .setBorderColor(0xFFFF5A5A)
                        .setTopOverlayColor(0xFF203B4E)
                        .setUseWhiteEmojiTheme(false)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_hand_wash)
                        .setNewTheme(true)
                        .setTagNames(new int[] {R.string.tag_anime, R.string.tag_yellow, R.string.tag_girl})
                        .build());

        // Every faded-key entry pairs setFadedKeyBackground(true) with a fully transparent key
        // color (0x0). This one has three shader colors, each with alpha 0xCC = 204 of 255, about
        // 80%. The Easter entries use two. Key alpha 225 is about 88% of 255, while every other
        // entry that sets it uses 0 or 255.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7006)
                        .setName("Nutshell")
                        .setThumbnailName("theme_nutshell.webp")
                        .setShape(0)
                        .setGradient(2)
                        .setColors(
                                new int[] {
                                    0xFFFFE577, 0xFFFFE577, 0xFFFF9900,
                                    0xFFFF9900, 0xFFFFE577, 0xFFFFE577
                                })
                        .setStyle(0)
                        .setFadedKeyBackground(true)
                        .setFadedKeyShaderColors(
                                new int[] {
                                    0xCCFFF1D9,
                                    0xCCC75E18,
                                    0xCCC75E18,
                                })
                        .setStrokeWidth(0f)
                        .setKeyColor(0x0)
                        .setTopOverlayColor(0xFF783509)
                        .setUseWhiteEmojiTheme(false)
                        .setSpeedColor(10)
                        .setRangeColor(50)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setKeyAlpha(225)
                        .setBackgroundColor(0xFFFFEAC5)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_nutshell)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setTagNames(new int[] {R.string.tag_cute})
                        .build());

        // Key color 0x1AFFFFFF is white at 26 of 255, about 10% opaque.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7007)
                        .setName("FLork Meme")
                        .setThumbnailName("theme_flork_meme.webp")
                        .setShape(0)
                        .setGradient(0)
                        .setColors(new int[] {0xFFFF007C})
                        .setStyle(0)
                        .setStrokeWidth(0f)
                        .setKeyColor(0x1AFFFFFF)
                        .setSpeedColor(10)
                        .setRangeColor(50)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setUseWhiteEmojiTheme(false)
                        .setBackgroundColor(0xFFCCCCCC)
                        .setTopOverlayColor(0xFFFF007C)
                        .setBorderColor(0xFFFF007C)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_flork_meme)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setTagNames(new int[] {R.string.tag_cute})
                        .build());

        // The palette follows the A A B B A A pattern with 0xFF904738 on both ends. The top
        // overlay uses that same 0xFF904738.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7008)
                        .setName("Donut")
                        .setThumbnailName("theme_donut.webp")
                        .setShape(0)
                        .setGradient(2)
                        .setColors(
                                new int[] {
                                    0xFF904738, 0xFF904738, 0xFFFB8172,
                                    0xFFFB8172, 0xFF904738, 0xFF904738
                                })
                        .setStyle(0)
                        .setLinearGradientDegree(-30F)
                        .setIconColor(0xFFFFFFFF)
                        .setKeyColor(0x73FFFFFF)
                        .setStrokeWidth(3F)
                        .setBorderRadius(44f)
                        .setAlpha(255f)
                        .setKeyAlpha(0)
                        .setBackgroundColor(0xFFFFE6D5)
                        .setTopOverlayColor(0xFF904738)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_donut)
                        .setNewTheme(true)
                        .setTagNames(new int[] {R.string.tag_cute})
                        .build());

        // This is the only entry in either list that passes setShape(1). Key color 0xCCFFFFFF is
        // white at 204 of 255, about 80%.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7009)
                        .setName("Wave Color")
                        .setThumbnailName("theme_wave_color.webp")
                        .setShape(1)
                        .setGradient(1)
                        .setColors(
                                new int[] {
                                    0xFF00FD5E, 0xFF45BFFF, 0xFFFCEC69, 0xFFCE7FFE, 0xFFFF82BC
                                })
                        .setStyle(0)
                        .setKeyColor(0xCCFFFFFF)
                        .setStrokeWidth(0f)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setBackgroundColor(0xFFA8DEFA)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_wave_color)
                        .setTopOverlayColor(0xFF854B67)
                        .setTagNames(new int[] {R.string.tag_cute, R.string.tag_colorful, R.string.tag_color})
                        .setNewTheme(true)
                        .build());

        // The palette matches Rainbow Unicorn's except the last color, 0xFFFFA43A instead of
        // 0xFF80FF00, and both use style 2. This and Easter Feast are the only entries with
        // setUseWhiteEmojiTheme(true). Here the background 0xFF000110 has red 0, green 1 and blue
        // 16 out of 255.
        builtInThemes.add(
                new StandardThemeSpec.Builder(7010)
                        .setName("Dream Baby")
                        .setThumbnailName("theme_dream_baby.webp")
                        .setGradient(1)
                        .setColors(new int[] {0xFF00FFFF, 0xFFFF00B8, 0xFF696DFF, 0xFFFFA43A})
                        .setStyle(2)
                        .setTopOverlayColor(0xFF31D9FF)
                        .setUseWhiteEmojiTheme(true)
                        .setStrokeWidth(0f)
                        .setSpeedColor(10)
                        .setRangeColor(50)
                        .setBorderRadius(24f)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setBackgroundColor(0xFF000110)
                        .setBackgroundDrawable(R.drawable.bg_keyboard_dream_baby)
                        .setPath(fontLilitaOne)
                        .setTagNames(new int[] {R.string.tag_cute, R.string.tag_star, R.string.tag_premium})
                        .setNewTheme(true)
                        .setPremium(true)
                        .build());

        return builtInThemes;
    }

    /**
     * Returns a new list on each call, holding ten Easter themes with ids 4700 to 4709 in
     * ascending order. This range does not overlap 7001 to 7010, so joining the two lists gives no
     * repeated id. Every entry here sets setNewTheme(true) and lists R.string.category_new, and
     * all use speed color 7.
     */
    public static List<KeyboardTheme> getEasterThemes() {
        List<KeyboardTheme> easterThemes = new ArrayList<>();

        // Shader colors 0xABFFFFFF and 0x33FFFFFF are white at 171 and 51 of 255, about 67% and
        // 20%. The transparent key color pairs with the faded background. Gradient angle 135 also
        // appears on Easter Vintage and Elegant Easter Egg.
        easterThemes.add(
                new StandardThemeSpec.Builder(4700)
                        .setName("Dreamy Bunny Glow")
                        .setThumbnailName("theme_dreamy_bunny_glow.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_dreamy_bunny_glow)
                        .setShape(0)
                        .setGradient(1)
                        .setLinearGradientDegree(135f)
                        .setColors(new int[] {0xFF00FFFF, 0xFFDB00FE, 0xFFFFF000})
                        .setStyle(0)
                        .setKeyColor(0)
                        .setFadedKeyBackground(true)
                        .setFadedKeyShaderColors(new int[] {0xABFFFFFF, 0x33FFFFFF})
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF15E6FF)
                        .setBackgroundColor(0xFF7D4F80)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        // This faded-key entry has two shader colors, each at alpha 0x80 = 128 of 255, about 50%.
        // Its palette has only two colors, the fewest in the Easter list.
        easterThemes.add(
                new StandardThemeSpec.Builder(4701)
                        .setName("Easter Besties")
                        .setThumbnailName("theme_easter_besties.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_easter_besties)
                        .setShape(0)
                        .setGradient(2)
                        .setColors(new int[] {0xFFFF0000, 0xFFFF8800})
                        .setStyle(0)
                        .setKeyColor(0x00000000)
                        .setFadedKeyBackground(true)
                        .setFadedKeyShaderColors(new int[] {0x80FF9D00, 0x80FFFFFF})
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF000000)
                        .setBackgroundColor(0xFFFFF8E6)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        // This entry and Sunny Bunny Joy are the only Easter entries with stroke width 3, border
        // radius 50 and an icon color. Key color 0x5C500032 has alpha 0x5C = 92 of 255, about 36%.
        // It is not premium, so its tags stop at category_new.
        easterThemes.add(
                new StandardThemeSpec.Builder(4702)
                        .setName("Easter Egg Party")
                        .setThumbnailName("theme_easter_egg_party.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_easter_egg_party)
                        .setShape(0)
                        .setGradient(1)
                        .setColors(new int[] {0xFFD9FF00, 0xFF00EF2C, 0xFF00EEFF})
                        .setStyle(0)
                        .setKeyColor(0x5C500032)
                        .setIconColor(0xFFFFFFFF)
                        .setBorderRadius(50f)
                        .setStrokeWidth(3f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF126E23)
                        .setBackgroundColor(0xFFFDDFC5)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(false)
                        .setTagNames(new int[] {R.string.tag_easter, R.string.category_new})
                        .build());

        // Not premium, so no premium tag. This entry sets setUseWhiteEmojiTheme(true) with
        // background 0xFF6B4E0C, which has red 107, green 78 and blue 12 out of 255. Key color
        // 0x664B0000 has alpha 0x66 = 102, about 40%.
        easterThemes.add(
                new StandardThemeSpec.Builder(4703)
                        .setName("Easter Feast")
                        .setThumbnailName("theme_easter_feast.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_easter_feast)
                        .setShape(0)
                        .setGradient(2)
                        .setColors(new int[] {0xFFFF0004, 0xFFFFE100, 0xFF00FF37})
                        .setStyle(0)
                        .setKeyColor(0x664B0000)
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFFFFFFFF)
                        .setBackgroundColor(0xFF6B4E0C)
                        .setUseWhiteEmojiTheme(true)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(false)
                        .setTagNames(new int[] {R.string.tag_easter, R.string.category_new})
                        .build());

        // Shader colors 0x4DFFFFFF and 0xB3006B82 have alphas 77 and 179 of 255, about 30% and
        // 70%. The top overlay is 0xFFFFFF00.
        easterThemes.add(
                new StandardThemeSpec.Builder(4704)
                        .setName("Easter Tea Time")
                        .setThumbnailName("theme_easter_tea_time.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_easter_tea_time)
                        .setShape(0)
                        .setGradient(1)
                        .setColors(new int[] {0xFF7EFE47, 0xFF3AFFF5, 0xFFFFEA4A})
                        .setStyle(0)
                        .setKeyColor(0)
                        .setFadedKeyBackground(true)
                        .setFadedKeyShaderColors(new int[] {0x4DFFFFFF, 0xB3006B82})
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFFFFFF00)
                        .setBackgroundColor(0xFF588082)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        // Shader colors 0x4DFFE3A7 and 0x80B58D4D have alphas 77 and 128 of 255, about 30% and
        // 50%. Gradient angle 135 matches Dreamy Bunny Glow.
        easterThemes.add(
                new StandardThemeSpec.Builder(4705)
                        .setName("Easter Vintage")
                        .setThumbnailName("theme_easter_vintage.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_easter_vintage)
                        .setShape(0)
                        .setGradient(1)
                        .setLinearGradientDegree(135f)
                        .setColors(new int[] {0xFF59FF00, 0xFF7E8210, 0xFFE45903})
                        .setStyle(0)
                        .setKeyColor(0x00000000)
                        .setFadedKeyBackground(true)
                        .setFadedKeyShaderColors(new int[] {0x4DFFE3A7, 0x80B58D4D})
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF000000)
                        .setBackgroundColor(0xFFDBBF97)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        // This is the only Easter entry with four palette colors and a faded background. Its
        // shader alphas are 0x4D = 77 and 0x80 = 128 of 255.
        easterThemes.add(
                new StandardThemeSpec.Builder(4706)
                        .setName("Elegant Easter Egg")
                        .setThumbnailName("theme_elegant_easter_egg.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_elegant_easter_egg)
                        .setShape(0)
                        .setGradient(1)
                        .setLinearGradientDegree(135f)
                        .setColors(new int[] {0xFFFF0004, 0xFFB89F39, 0xFFFF5402, 0xFFFF8B38})
                        .setStyle(0)
                        .setKeyColor(0x00000000)
                        .setFadedKeyBackground(true)
                        .setFadedKeyShaderColors(new int[] {0x4DFDE2D2, 0x80F6D0A5})
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF000000)
                        .setBackgroundColor(0xFFF8F1DF)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        // Key color 0x8CFFFFFF is white at 140 of 255, about 55%. It is set without a faded
        // background.
        easterThemes.add(
                new StandardThemeSpec.Builder(4707)
                        .setName("Garden Fresh Easter")
                        .setThumbnailName("theme_garden_fresh_easter.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_garden_fresh_easter)
                        .setShape(0)
                        .setGradient(2)
                        .setColors(new int[] {0xFFF23539, 0xFF8C00F8, 0xFF3C28F4, 0xFF88F529})
                        .setStyle(0)
                        .setKeyColor(0x8CFFFFFF)
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF000000)
                        .setBackgroundColor(0xFF72D2CE)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        // Key color 0x63B2A94A has alpha 0x63 = 99 of 255, about 39%. The icon color is 0xFFFFA200
        // rather than the white used by the other entries that set one.
        easterThemes.add(
                new StandardThemeSpec.Builder(4708)
                        .setName("Sunny Bunny Joy")
                        .setThumbnailName("theme_sunny_bunny_joy.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_sunny_bunny_joy)
                        .setShape(0)
                        .setGradient(2)
                        .setColors(new int[] {0xFF0096BF, 0xFF29E8B2, 0xFFD9FF00})
                        .setStyle(0)
                        .setKeyColor(0x63B2A94A)
                        .setIconColor(0xFFFFA200)
                        .setBorderRadius(50f)
                        .setStrokeWidth(3f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF000000)
                        .setBackgroundColor(0xFFC4DDDA)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        // This is the only Easter entry with style 2, the value Rainbow Unicorn and Dream Baby
        // use. Its key color is fully transparent but, unlike the faded-key entries, it sets no
        // faded background.
        easterThemes.add(
                new StandardThemeSpec.Builder(4709)
                        .setName("Sweetie Bunny")
                        .setThumbnailName("theme_sweetie_bunny.webp")
                        .setBackgroundDrawable(R.drawable.bg_keyboard_sweetie_bunny)
                        .setShape(0)
                        .setGradient(2)
                        .setColors(new int[] {0xFFFF6200, 0xFF433DFE, 0xFF00F6FF})
                        .setStyle(2)
                        .setKeyColor(0x00000000)
                        .setBorderRadius(24f)
                        .setStrokeWidth(0f)
                        .setSpeedColor(7)
                        .setAlpha(255f)
                        .setKeyAlpha(255)
                        .setTopOverlayColor(0xFF000000)
                        .setBackgroundColor(0xFFFDD0A6)
                        .setUseWhiteEmojiTheme(false)
                        .setPath(fontLilitaOne)
                        .setNewTheme(true)
                        .setPremium(true)
                        .setTagNames(
                                new int[] {R.string.tag_easter, R.string.category_new, R.string.tag_premium})
                        .build());

        return easterThemes;
    }
}
