package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalog of the built-in keyboard themes; it keeps no state beyond its constants.
 */
public class ThemeCatalog {
    // Font constants
    private static final String ryeFont = "font/Rye-Regular.ttf";
    private static final String sairaStencilFont = "font/SairaStencilOne-Regular.ttf";
    private static final String DEFAULT_FONT_PATH = "font/SVN_Poky.ttf";
    /**
     * Of the font constants, only this one and fontLilitaOne are passed to setPath in buildThemes.
     */
    private static final String FONT_PATH = "font/Poppins_Medium.ttf";
    private static final String brawlerFont = "font/Brawler.ttf";
    private static final String fontLilitaOne = "font/LilitaOne.ttf";
    private static final String amaranthFont = "font/Amaranth.ttf";

    // Scale steps
    private static final float[] fontScales = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f};
    /**
     * Holds the same seven steps as fontScales, 0.25 apart from 0.25 to 1.75, so index 3 is 1.0.
     * Editing one array alone puts the two out of step.
     */
    private static final float[] fontScaleLevels = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f};

    /**
     * Builds a fresh list on every call, so a caller may sort or filter it without affecting the
     * list another call returns. Themes keep insertion order, with ids 4800 to 4809.
     */
    public static List<KeyboardTheme> buildThemes() {
        List<KeyboardTheme> themes = new ArrayList<>();

        // Premium entries (4800, 4802, 4803, 4808, 4809) pair setPremium(true) with
        // R.string.tag_premium as the last tag. Change both together, or the tags and the flag
        // disagree. Faded entries (4800, 4803, 4806, 4808) set keyColor to 0 and give exactly two
        // shader colors instead.
        themes.add(new StandardThemeSpec.Builder(4800)
                .setName("Orange Squad")
                .setThumbnailName("theme_orange_squad.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_orange_squad)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-10879232, -458971, -1})
                .setStyle(0)
                .setKeyColor(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2130713689, -2135585459})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-15069430)
                .setUseWhiteEmojiTheme(true)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new, R.string.tag_premium})
                .build());

        // Only this entry and 4807 draw a stroke: radius 50 instead of 24, stroke 3 here and 4
        // there. Both also set an icon color and use FONT_PATH rather than fontLilitaOne.
        themes.add(new StandardThemeSpec.Builder(4801)
                .setName("Neon Champions")
                .setThumbnailName("theme_neon_champions.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_champions)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16738625, -14030670, -2490624})
                .setStyle(0)
                .setKeyColor(1662720795)
                .setIconColor(-24064)
                .setBorderRadius(50.0f)
                .setStrokeWidth(3.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-14018528)
                .setUseWhiteEmojiTheme(true)
                .setPath(FONT_PATH)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new})
                .build());

        themes.add(new StandardThemeSpec.Builder(4802)
                .setName("White Legacy")
                .setThumbnailName("theme_white_legacy.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_white_legacy)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-903879, -7601928, -12834572, -7801559})
                .setStyle(0)
                .setKeyColor(-1929379841)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-6415589)
                .setUseWhiteEmojiTheme(true)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new, R.string.tag_premium})
                .build());

        themes.add(new StandardThemeSpec.Builder(4803)
                .setName("Midnight Striker")
                .setThumbnailName("theme_midnight_striker.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_midnight_striker)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-65532, -8352, -44544, -38400})
                .setStyle(0)
                .setKeyColor(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2145027382, -2147472829})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-16445921)
                .setUseWhiteEmojiTheme(true)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new, R.string.tag_premium})
                .build());

        // keyColor is 0 here without the faded background, and this is the only entry with style
        // 2.
        themes.add(new StandardThemeSpec.Builder(4804)
                .setName("Golden Captain")
                .setThumbnailName("theme_golden_captain.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_golden_captain)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-1, -11352860, -4456704})
                .setStyle(2)
                .setKeyColor(0)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-2007777)
                .setUseWhiteEmojiTheme(true)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new})
                .build());

        // The only entry with useWhiteEmojiTheme false, and the only one whose top overlay color
        // differs from -65794. Keep the two settings together if either changes.
        themes.add(new StandardThemeSpec.Builder(4805)
                .setName("Dream Goal")
                .setThumbnailName("theme_dream_goal.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_dream_goal)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-12080, -16733441, -6422784})
                .setStyle(0)
                .setKeyColor(-2147352062)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-16777216)
                .setBackgroundColor(-1515302)
                .setUseWhiteEmojiTheme(false)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new})
                .build());

        themes.add(new StandardThemeSpec.Builder(4806)
                .setName("Stadium Heat")
                .setThumbnailName("theme_stadium_heat.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_stadium_heat)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16711889, -16725761})
                .setStyle(0)
                .setKeyColor(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2130731776, -2130706433})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-14744056)
                .setUseWhiteEmojiTheme(true)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new})
                .build());

        themes.add(new StandardThemeSpec.Builder(4807)
                .setName("Elite Match")
                .setThumbnailName("theme_elite_match.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_elite_match)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-2490624, -16715988, -16716033})
                .setStyle(0)
                .setKeyColor(1543898630)
                .setIconColor(-1)
                .setBorderRadius(50.0f)
                .setStrokeWidth(4.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-13290187)
                .setUseWhiteEmojiTheme(true)
                .setPath(FONT_PATH)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new})
                .build());

        themes.add(new StandardThemeSpec.Builder(4808)
                .setName("Spring Kickoff")
                .setThumbnailName("theme_spring_kickoff.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_spring_kickoff)
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-8454585, -12910603, -5558})
                .setStyle(0)
                .setKeyColor(0)
                .setFadedKeyBackground(true)
                .setFadedKeyShaderColors(new int[]{-2130706433, -2147456126})
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-14729948)
                .setUseWhiteEmojiTheme(true)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new, R.string.tag_premium})
                .build());

        // Every entry passes 255 to both setAlpha and setKeyAlpha, the first as a float and the
        // second as an int.
        themes.add(new StandardThemeSpec.Builder(4809)
                .setName("Green Victory")
                .setThumbnailName("theme_green_victory.webp")
                .setBackgroundDrawable(R.drawable.bg_keyboard_green_victory)
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65532, -7936, -16711881})
                .setStyle(0)
                .setKeyColor(2055651072)
                .setBorderRadius(24.0f)
                .setStrokeWidth(0.0f)
                .setSpeedColor(7)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setTopOverlayColor(-65794)
                .setBackgroundColor(-13540304)
                .setUseWhiteEmojiTheme(true)
                .setPath(fontLilitaOne)
                .setNewTheme(true)
                .setPremium(true)
                .setTagNames(new int[]{R.string.tag_world_cup, R.string.category_new, R.string.tag_premium})
                .build());

        return themes;
    }
}
