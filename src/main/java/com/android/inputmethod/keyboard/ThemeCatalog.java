package com.android.inputmethod.keyboard;

import android.graphics.Color;

import androidx.annotation.IntRange;
import androidx.core.graphics.ColorUtils;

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
    /**
     * Only the Laurel Wreath theme reads this constant. Every other theme that sets a font passes
     * its path as a literal, so changing this value moves just that one theme. Themes with no
     * setPath call keep whatever the Builder supplies.
     */
    private static final String DEFAULT_FONT_PATH = "font/SVN_Poky.ttf";
    /**
     * Of the font constants, only this one and fontLilitaOne are passed to setPath in getWorldCupThemes.
     */
    private static final String FONT_PATH = "font/Poppins_Medium.ttf";
    private static final String brawlerFont = "font/Brawler.ttf";
    /**
     * Passed to setPath as a path string, not a resource id. Entries that never call setPath get
     * no font from this class.
     */
    private static final String fontLilitaOne = "font/LilitaOne.ttf";
    private static final String amaranthFont = "font/Amaranth.ttf";

    // Scale steps
    /**
     * Seven text scale steps. Index 3 (1f) is where indexOfTextScale falls back, and
     * getTextScale's 0..6 range depends on this length staying at seven.
     */
    private static final float[] fontScales = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f};
    /**
     * Holds the same seven steps as fontScales, 0.25 apart from 0.25 to 1.75, so index 3 is 1.0.
     * Editing one array alone puts the two out of step.
     *
     * Seven scale factors from 0.25 to 1.75 in equal steps of 0.25. The entry at index i equals
     * 0.25 * (i + 1), so index 3 is 1f, the unscaled size, with three smaller and three larger
     * levels around it. Index 0 gives 0.25f and index 6 gives 1.75f. Inserting a value anywhere
     * but at the end shifts the index of every later level. Keep the array sorted in ascending
     * order so that a higher index always means a larger scale.
     *
     * Key scale steps. They hold the same values as the text scales but in a separate array, so
     * either table can change without touching the other. indexOfKeyScale also falls back to index
     * 3.
     */
    private static final float[] fontScaleLevels = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f};

    /**
     * Builds a fresh list on every call, so a caller may sort or filter it without affecting the
     * list another call returns. Themes keep insertion order, with ids 4800 to 4809.
     */
    public static List<KeyboardTheme> getWorldCupThemes() {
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

    /**
     * Returns the video-background themes in the order they are added, codes 5001 through 5029
     * with none skipped. Every entry shares the same key styling. That is setGradient(0) with the
     * single color -1 (0xFFFFFFFF, opaque white), setStyle(2), and key color 0 (all channels zero,
     * so fully transparent). It also includes a hint background of -2130706433 (0x80FFFFFF, white
     * at alpha 0x80, about half opacity), stroke 2, radius 24 and alpha 255. Entries
     * differ only in code, name, asset names, background color and tags, so a change to the shared
     * values has to be repeated in all 29 blocks.
     */
    public static List<KeyboardTheme> getVideoThemes() {
        // A new list on each call; nothing is cached between calls.
        List<KeyboardTheme> list = new ArrayList<>();

        // Constructor codes are distinct across both getters. Video entries use 5001–5029 and
        // image entries use 6001–6010, so the two ranges do not overlap. The thumbnail, video and
        // gif names are plain strings, unlike the R.drawable and R.string ids, which are checked
        // when the app is built. A misspelled file name still compiles.
        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5001)
                .setName("Purple Magic")
                .setThumbnailName("theme_purple_magic.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_purple_magic)
                .setVideoBackgroundName("pexels-sample-creator-5453622.mp4")
                .setGifThumbnail("theme_magic_purple.gif").setBackgroundColor(-16580601)
                .setTagIds(new int[]{R.string.tag_purple, R.string.tag_magic, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5002)
                .setName("Neon Matrix")
                .setThumbnailName("theme_neon_matrix.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_matrix)
                .setVideoBackgroundName("pexels-sample-creator-5529439.mp4")
                .setGifThumbnail("theme_neon_matrix.gif").setBackgroundColor(-11796443)
                .setTagIds(new int[]{R.string.tag_neon, R.string.tag_circle, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5003)
                .setName("Flying Balloons")
                .setThumbnailName("theme_flying_balloons.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_flying_balloon)
                .setVideoBackgroundName("pexels-sample-creator-8252781.mp4")
                .setGifThumbnail("theme_flying_balloons.gif").setBackgroundColor(-9977623)
                .setTagIds(new int[]{R.string.tag_baloon, R.string.tag_colorful, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5004)
                .setName("Spooky")
                .setThumbnailName("theme_spooky.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_spooky)
                .setVideoBackgroundName("pexels-sample-creator-9867271.mp4")
                .setGifThumbnail("theme_spooky.gif").setBackgroundColor(-16185075)
                .setTagIds(new int[]{R.string.tag_dark, R.string.tag_spooky, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5005)
                .setName("Gold Coin")
                .setThumbnailName("theme_gold_coin.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_gold_coin)
                .setVideoBackgroundName("pexels-sample-creator-9629254.mp4")
                .setGifThumbnail("theme_gold_coin.gif").setBackgroundColor(-5600436)
                .setTagIds(new int[]{R.string.tag_gold, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5006)
                .setName("Water Waves")
                .setThumbnailName("theme_water_waves.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_water_waves)
                .setVideoBackgroundName("pexels-sample-creator-7385122.mp4")
                .setGifThumbnail("theme_water_waves.gif").setBackgroundColor(-16576743)
                .setTagIds(new int[]{R.string.tag_water, R.string.tag_wave, R.string.tag_live_background})
                .build());

        // Bouncing Matrix and Vortex Matrix (next entry) share background color -16055797. Each is
        // a separate literal, so changing one leaves the other as it is.
        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5007)
                .setName("Bouncing Matrix")
                .setThumbnailName("theme_bouncing_matrix.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_bouncing_matrix)
                .setVideoBackgroundName("production_ID_4650231.mp4")
                .setGifThumbnail("theme_bouncing_matrix.gif").setBackgroundColor(-16055797)
                .setTagIds(new int[]{R.string.tag_neon, R.string.tag_matrix, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5008)
                .setName("Vortex Matrix")
                .setThumbnailName("theme_vortex_matrix.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_vortex_matrix)
                .setVideoBackgroundName("production_ID_4675564.mp4")
                .setGifThumbnail("theme_vortex_matrix.gif").setBackgroundColor(-16055797)
                .setTagIds(new int[]{R.string.tag_neon, R.string.tag_matrix, R.string.tag_vortex, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5009)
                .setName("Neon Tunnel")
                .setThumbnailName("theme_neon_tunnel.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_neon_tunnel)
                .setVideoBackgroundName("Pexels_Videos_2759480.mp4")
                .setGifThumbnail("theme_neon_tunnel.gif").setBackgroundColor(-16383212)
                .setTagIds(new int[]{R.string.tag_neon, R.string.tag_tunnel, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5010)
                .setName("Moving Hexagon")
                .setThumbnailName("theme_moving_hexagon.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_moving_hexagon)
                .setVideoBackgroundName("pexels-demo-artist-6066842.mp4")
                .setGifThumbnail("theme_moving_hexagon.gif").setBackgroundColor(-16121856)
                .setTagIds(new int[]{R.string.tag_red, R.string.tag_hexagon, R.string.tag_live_background})
                .build());

        // Rainy Day is the only video entry that also calls setHintColor. The other entries leave
        // the hint color at whatever the builder defaults to.
        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5011)
                .setName("Rainy Day")
                .setThumbnailName("theme_rainy_day.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_raindy_day)
                .setVideoBackgroundName("Pexels_Videos_1847910.mp4")
                .setGifThumbnail("theme_rainy_day.gif").setBackgroundColor(-2177078).setHintColor(-5242821)
                .setTagIds(new int[]{R.string.tag_flower, R.string.tag_rain, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5012)
                .setName("Music Mood")
                .setThumbnailName("theme_music_mood.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_music_mood)
                .setVideoBackgroundName("production_ID_4210523.mp4")
                .setGifThumbnail("theme_music_mood.gif").setBackgroundColor(-14015961)
                .setTagIds(new int[]{R.string.tag_music, R.string.tag_vinyl_record, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5013)
                .setName("Windy")
                .setThumbnailName("theme_windy.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_windy)
                .setVideoBackgroundName("pexels-test-author-5490419.mp4")
                .setGifThumbnail("theme_windy.gif").setBackgroundColor(-14807035)
                .setTagIds(new int[]{R.string.tag_grass, R.string.tag_wind, R.string.tag_live_background})
                .build());

        // From here on, thumbnail names carry a "theme_video_" prefix while the video and gif
        // names are bare. For example, "theme_video_woman_neon.webp" sits beside "woman_neon.mp4"
        // and "woman_neon.gif".
        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5014)
                .setName("Woman Neon")
                .setThumbnailName("theme_video_woman_neon.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_woman_neon)
                .setVideoBackgroundName("woman_neon.mp4")
                .setGifThumbnail("woman_neon.gif").setBackgroundColor(-4285290)
                .setTagIds(new int[]{R.string.tag_woman, R.string.tag_neon, R.string.tag_live_background})
                .build());


        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5015)
                .setName("Circle Neon")
                .setThumbnailName("theme_video_circle_neon.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_circle_neon)
                .setVideoBackgroundName("circle_neon.mp4")
                .setGifThumbnail("circle_neon.gif").setBackgroundColor(-13821366)
                .setTagIds(new int[]{R.string.tag_circle, R.string.tag_neon, R.string.tag_live_background})
                .build());



        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5016)
                .setName("Dark Night")
                .setThumbnailName("theme_video_dark_night.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_dark_night)
                .setVideoBackgroundName("dark_night.mp4")
                .setGifThumbnail("dark_night.gif").setBackgroundColor(-16644070)
                .setTagIds(new int[]{R.string.tag_dark, R.string.tag_night, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5017)
                .setName("Fox")
                .setThumbnailName("theme_video_fox.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_fox)
                .setVideoBackgroundName("fox.mp4")
                .setGifThumbnail("fox.gif").setBackgroundColor(-15333242)
                .setTagIds(new int[]{R.string.tag_animal, R.string.tag_fox, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5018)
                .setName("Galaxy")
                .setThumbnailName("theme_video_galaxy.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_galaxy)
                .setVideoBackgroundName("galaxy.mp4")
                .setGifThumbnail("galaxy.gif").setBackgroundColor(-13754488)
                .setTagIds(new int[]{R.string.tag_galaxy, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5019)
                .setName("Green Fire")
                .setThumbnailName("theme_video_green_fire.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_green_fire)
                .setVideoBackgroundName("green_fire.mp4")
                .setGifThumbnail("green_fire.gif").setBackgroundColor(-16646142)
                .setTagIds(new int[]{R.string.tag_green, R.string.tag_fire, R.string.tag_live_background})
                .build());

        // Lion Fire and Lion King (next entry) carry the same three tags and differ only in name,
        // assets and background color.
        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5020)
                .setName("Lion Fire")
                .setThumbnailName("theme_video_lion_fire.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_lion_fire)
                .setVideoBackgroundName("lion_fire.mp4")
                .setGifThumbnail("lion_fire.gif").setBackgroundColor(-15006910)
                .setTagIds(new int[]{R.string.tag_fire, R.string.tag_lion, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5021)
                .setName("Lion King")
                .setThumbnailName("theme_video_lion_king.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_lion_king)
                .setVideoBackgroundName("lion_king.mp4")
                .setGifThumbnail("lion_king.gif").setBackgroundColor(-15923924)
                .setTagIds(new int[]{R.string.tag_fire, R.string.tag_lion, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5022)
                .setName("Pink Leaf")
                .setThumbnailName("theme_video_leaf_pink.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_leaf_pink)
                .setVideoBackgroundName("leaf_pink.mp4")
                .setGifThumbnail("leaf_pink.gif").setBackgroundColor(-16580603)
                .setTagIds(new int[]{R.string.tag_pink, R.string.tag_leaf, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5023)
                .setName("Line Neon")
                .setThumbnailName("theme_video_line_neon.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_line_neon)
                .setVideoBackgroundName("line_neon.mp4")
                .setGifThumbnail("line_neon.gif").setBackgroundColor(-15203982)
                .setTagIds(new int[]{R.string.tag_neon, R.string.tag_live_background})
                .build());



        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5024)
                .setName("Lion 3")
                .setThumbnailName("theme_video_lion_3.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_lion_3)
                .setVideoBackgroundName("lion_3.mp4")
                .setGifThumbnail("lion_3.gif").setBackgroundColor(-12643279)
                .setTagIds(new int[]{R.string.tag_lion, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5025)
                .setName("Lion 4")
                .setThumbnailName("theme_video_lion_4.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_lion_4)
                .setVideoBackgroundName("lion_4.mp4")
                .setGifThumbnail("lion_4.gif").setBackgroundColor(-15988706)
                .setTagIds(new int[]{R.string.tag_lion, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5026)
                .setName("Neon City")
                .setThumbnailName("theme_video_neon_city.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_neon_city)
                .setVideoBackgroundName("neon_city.mp4")
                .setGifThumbnail("neon_city.gif").setBackgroundColor(-15400899)
                .setTagIds(new int[]{R.string.tag_neon, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5027)
                .setName("Psychedelic")
                .setThumbnailName("theme_video_psychedelic.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_psychedelic)
                .setVideoBackgroundName("psychedelic.mp4")
                .setGifThumbnail("psychedelic.gif").setBackgroundColor(-13368995)
                .setTagIds(new int[]{R.string.tag_neon, R.string.tag_live_background})
                .build());


        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5028)
                .setName("Red Galaxy")
                .setThumbnailName("theme_video_red_galaxy.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_red_galaxy)
                .setVideoBackgroundName("red_galaxy.mp4")
                .setGifThumbnail("red_galaxy.gif").setBackgroundColor(-15532024)
                .setTagIds(new int[]{R.string.tag_red, R.string.tag_galaxy, R.string.tag_live_background})
                .build());

        list.add(new KeyMediaStyle.KeyMediaStyleBuilder(5029)
                .setName("Space")
                .setThumbnailName("theme_video_space.webp")
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(2)
                .setPressedColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setBackgroundDrawable(R.drawable.bg_keyboard_video_space)
                .setVideoBackgroundName("space.mp4")
                .setGifThumbnail("space.gif").setBackgroundColor(-15596773)
                .setTagIds(new int[]{R.string.tag_galaxy, R.string.tag_live_background})
                .build());

        return list;
    }

    /**
     * Returns the static-image themes, codes 6001 through 6010 in the order they are added. Unlike
     * the video entries, these vary their key styling per entry. A setter left out of a block
     * takes whatever default the builder has. Examples are setKeyAlpha on 6007–6009, setPath on
     * all but 6001, 6002 and 6010, and setKeyColor on 6009. Tags go through setTagNames here but
     * through setTagIds in the video builder; both take R.string ids.
     */
    public static List<KeyboardTheme> getImageThemes() {
        // A new list on each call, as in getVideoThemes.
        List<KeyboardTheme> list = new ArrayList<>();

        // Multi-color entries in this list give each color twice in a row, for example four ints
        // for two distinct colors here. Anime Cloud (6007) is the exception, with five unpaired
        // colors. Keep the pairing in mind when adding or removing a color, since dropping one int
        // shifts every color after it.
        list.add(new StandardThemeSpec.Builder(6001)
                .setName("Sunset Room")
                .setThumbnailName("theme_sunset_room.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-3589116, -3589116, -33637, -33637})
                .setStyle(1)
                .setStrokeWidth(4.0F)
                .setKeyColor(0)
                .setSpeedColor(20)
                .setRangeColor(50)
                .setBorderRadius(24F)
                .setAlpha(255F)
                .setKeyAlpha(255)
                .setBackgroundColor(-14478574)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sunset_room)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_orange})
                .build());

        // Key color 2063597567 is 0x7AFFFFFF: white at alpha 0x7A, which is 122 of 255. Stroke
        // width is 0.0F with style 0. Country Hill has eight ints in setColors, giving four
        // distinct colors.
        list.add(new StandardThemeSpec.Builder(6002)
                .setName("Country Hill")
                .setThumbnailName("theme_country_hill.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-11896576, -11896576, -11164928, -11164928, -8530650, -8530650, -16206337, -16206337})
                .setStyle(0)
                .setStrokeWidth(0.0F)
                .setKeyColor(2063597567)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24F)
                .setAlpha(255F)
                .setKeyAlpha(255)
                .setBackgroundColor(-16305633)
                .setBackgroundDrawable(R.drawable.bg_keyboard_country_hill)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_green, R.string.tag_blue})
                .build());

        // Entries 6003 through 6008 set a linear gradient degree of -30F; 6001, 6002, 6009 and
        // 6010 do not. Key color 1946157055 is 0x73FFFFFF: white at alpha 0x73, which is 115 of
        // 255. setKeyAlpha(0) is used on 6003–6006, while 6001, 6002 and 6010 pass 255.
        list.add(new StandardThemeSpec.Builder(6003)
                .setName("Bass Cat")
                .setThumbnailName("theme_bass_cat.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-4227584, -4227584, -8558335, -8558335, -16762870, -16762870})
                .setStyle(0)
                .setLinearGradientDegree(-30F)
                .setIconColor(-1)
                .setKeyColor(1946157055)
                .setStrokeWidth(3.0F)
                .setBorderRadius(44F)
                .setAlpha(255F)
                .setKeyAlpha(0)
                .setBackgroundColor(-13161699)
                .setTopOverlayColor(-16762870)
                .setBackgroundDrawable(R.drawable.bg_keyboard_bass_cat)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_animal, R.string.tag_cat})
                .build());

        // Night City uses a negative key color because its alpha byte is 0x80 or above. In a
        // signed 32-bit ARGB int, that sets the sign bit: -1946149817 is 0x8C001C47.
        list.add(new StandardThemeSpec.Builder(6004)
                .setName("Night City")
                .setThumbnailName("theme_night_city.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-52906, -52906, -2816, -2816, -16646206, -16646206})
                .setStyle(0)
                .setLinearGradientDegree(-30F)
                .setIconColor(-1)
                .setKeyColor(-1946149817)
                .setStrokeWidth(3.0F)
                .setBorderRadius(44F)
                .setAlpha(255F)
                .setKeyAlpha(0)
                .setBackgroundColor(-16447211)
                .setTopOverlayColor(-1)
                .setBackgroundDrawable(R.drawable.bg_keyboard_night_city)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_night, R.string.tag_neon})
                .build());

        list.add(new StandardThemeSpec.Builder(6005)
                .setName("Sunshine Girl")
                .setThumbnailName("theme_sunshine_girl.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-71621, -71621, -262917, -262917})
                .setStyle(0)
                .setLinearGradientDegree(-30F)
                .setIconColor(-1)
                .setKeyColor(1718709760)
                .setStrokeWidth(5.0F)
                .setBorderRadius(44F)
                .setAlpha(255F)
                .setKeyAlpha(0)
                .setBackgroundColor(-5533401)
                .setTopOverlayColor(-10393802)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sunshine_girl)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_yellow})
                .build());

        // Sad Cat uses setGradient(0) with a single color, like the video entries. Its icon color
        // is dark rather than the white (-1) used by 6003–6005.
        list.add(new StandardThemeSpec.Builder(6006)
                .setName("Sad Cat")
                .setThumbnailName("theme_sad_cat.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-664133})
                .setStyle(0)
                .setLinearGradientDegree(-30F)
                .setIconColor(-9817581)
                .setKeyColor(-1716490991)
                .setStrokeWidth(3.0F)
                .setBorderRadius(24F)
                .setAlpha(255F)
                .setKeyAlpha(0)
                .setBackgroundColor(-4943754)
                .setTopOverlayColor(-14018304)
                .setBackgroundDrawable(R.drawable.bg_keyboard_sad_cat)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_cat})
                .build());

        // Key color 1308030710 is 0x4DF6F6F6: light grey at alpha 0x4D, which is 77 of 255 or
        // about 30 percent. This entry sets the key color after alpha and sets no key alpha, so
        // key alpha comes from the builder's default. Icon color -2130706433 is the same
        // half-transparent white (0x80FFFFFF) used as the hint background in the video list.
        list.add(new StandardThemeSpec.Builder(6007)
                .setName("Anime Cloud")
                .setThumbnailName("theme_anime_cloud.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-46205, -1, -16712449, -1, -16717078})
                .setStyle(0)
                .setStrokeWidth(3.0F)
                .setLinearGradientDegree(-30F)
                .setIconColor(-2130706433)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24F)
                .setAlpha(255F)
                .setKeyColor(1308030710)
                .setBackgroundColor(-11247195)
                .setBackgroundDrawable(R.drawable.bg_keyboard_anime_cloud)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_cloud})
                .build());

        // The border color repeats the single key color -54868. Both are literals, so changing one
        // does not change the other. This entry and 6009 opt into the white emoji theme with true;
        // 6010 passes false explicitly, and the rest leave it unset.
        list.add(new StandardThemeSpec.Builder(6008)
                .setName("Earbugs Girl")
                .setThumbnailName("theme_earbuds_girl.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-54868})
                .setStyle(0)
                .setStrokeWidth(3.0F)
                .setLinearGradientDegree(-30F)
                .setIconColor(-1)
                .setSpeedColor(30)
                .setRangeColor(50)
                .setBorderRadius(24F)
                .setAlpha(255F)
                .setKeyColor(-1275083366)
                .setBackgroundColor(-17099)
                .setBorderColor(-54868)
                .setTopOverlayColor(-1)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_earbuds_girl)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_yellow, R.string.tag_girl})
                .build());

        // Space Boy sets no key color, key alpha, speed, range or gradient degree. Those come from
        // the builder's defaults. Shadow color and border color share -16056350, and this is the
        // only entry that calls setBackgroundTint.
        list.add(new StandardThemeSpec.Builder(6009)
                .setName("Space Boy")
                .setThumbnailName("theme_space_boy.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(1)
                .setShadowColor(-16056350)
                .setStrokeWidth(3.0F)
                .setBorderRadius(24F)
                .setAlpha(255F)
                .setBackgroundTint(-7001473)
                .setBackgroundColor(-16315625)
                .setBorderColor(-16056350)
                .setUseWhiteEmojiTheme(true)
                .setBackgroundDrawable(R.drawable.bg_keyboard_space_boy)
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_galaxy, R.string.tag_boy})
                .build());

        // Key color 1073741824 is 0x40000000: black at alpha 0x40, which is 64 of 255 or a quarter
        // opacity. setUseWhiteEmojiTheme(false) is passed explicitly here rather than left to the
        // default.
        list.add(new StandardThemeSpec.Builder(6010)
                .setName("Flower Shop")
                .setThumbnailName("theme_flower_shop.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-7211777, -7211777, -9958, -9958, -49853, -49853})
                .setStyle(0)
                .setStrokeWidth(0.0F)
                .setKeyColor(1073741824)
                .setSpeedColor(10)
                .setRangeColor(50)
                .setBorderRadius(24F)
                .setAlpha(255F)
                .setKeyAlpha(255)
                .setTopOverlayColor(-14018304)
                .setBackgroundColor(-16576224)
                .setUseWhiteEmojiTheme(false)
                .setBackgroundDrawable(R.drawable.bg_keyboard_flower_shop)
                .setPath("font/LilitaOne.ttf")
                .setNewTheme(true)
                .setTagNames(new int[]{R.string.tag_anime, R.string.tag_flower})
                .build());

        return list;
    }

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
    public static List<KeyboardTheme> getChristmasThemes() {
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
                .setBackgroundTint(0xFFFF00F5)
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

    /**
     * Builds the built-in theme list from scratch on every call. It returns a new, mutable
     * ArrayList that is never null or empty, and callers see the entries in the order of the add
     * calls below. The list holds 43 entries: ids 47 to 57, then 2020 to 2051, all distinct.
     * Color.parseColor throws IllegalArgumentException on a string it cannot read, so one bad
     * color literal fails the whole call instead of dropping a single theme.
     */
    public static List<KeyboardTheme> buildColorThemes() {
        // Typed as KeyboardTheme so the results of both CustomKeyboardTheme.ThemeBuilder and
        // KeyStyle.KeyStyleBuilder can go in the same list.
        List<KeyboardTheme> themes = new ArrayList<>();

        // Raw int colors in this file are ARGB values held in a signed int. Any color whose alpha
        // byte is 0x80 or more comes out negative, so -1 is 0xFFFFFFFF, the same value as
        // Color.WHITE. Entries 47 to 57 all pass a one-element colors array with setGradient(0),
        // border radius 20 and setAlpha(255.0f). setAlpha takes a float and setKeyAlpha an int,
        // and neither value is derived from the other here.
        themes.add(new StandardThemeSpec.Builder(47)
                .setName("Lip Pink")
                .setThumbnailName("theme_lip_pink.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#FF9292"))
                .setTopOverlayColor(-1542)
                .setTagNames(new int[]{ R.string.tag_pink, R.string.tag_color })
                .build());

        // An eight-digit "#AARRGGBB" string puts alpha first, so "#80168469" gives a key color at
        // alpha 0x80, which is 128 of 255. That alpha is set apart from setKeyAlpha(80).
        themes.add(new StandardThemeSpec.Builder(48)
                .setName("Leaf")
                .setThumbnailName("theme_leaf.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.parseColor("#80168469"))
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#99BBAD"))
                .setTopOverlayColor(-15301527)
                .setTagNames(new int[]{ R.string.tag_green, R.string.tag_color })
                .build());

        themes.add(new StandardThemeSpec.Builder(49)
                .setName("Cyan")
                .setThumbnailName("theme_cyan.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#61C0BF"))
                .setTopOverlayColor(-1542)
                .setTagNames(new int[]{ R.string.tag_cyan, R.string.tag_color })
                .build());

        themes.add(new StandardThemeSpec.Builder(50)
                .setName("Ocean")
                .setThumbnailName("theme_ocean.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.parseColor("#4D006660"))
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#99DDCC"))
                .setTopOverlayColor(-16751008)
                .setTagNames(new int[]{ R.string.tag_cyan, R.string.tag_sea, R.string.tag_ocean, R.string.tag_color })
                .build());

        themes.add(new StandardThemeSpec.Builder(51)
                .setName("Purple")
                .setThumbnailName("theme_purple_3.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.parseColor("#CC8400B2"))
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#D59BF6"))
                .setTopOverlayColor(-8126286)
                .setTagNames(new int[]{ R.string.tag_purple, R.string.tag_color })
                .build());

        themes.add(new StandardThemeSpec.Builder(52)
                .setName("Yellow")
                .setThumbnailName("theme_yellow.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#F8B400"))
                .setTopOverlayColor(-1542)
                .setTagNames(new int[]{ R.string.tag_yellow, R.string.tag_color })
                .build());

        // Love passes the same int, -1616255, to setColors and setTextColor, and Water and Orange
        // do the same with their own values. Change both calls together to keep them matched.
        // "#4Dffffff" has alpha 0x4D, which is 77 of 255, so the key is white at about 30 percent.
        themes.add(new StandardThemeSpec.Builder(53)
                .setName("Love")
                .setThumbnailName("theme_love.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1616255})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(Color.parseColor("#FA98B0"))
                .setKeyColor(Color.parseColor("#4Dffffff"))
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setTextColor(-1616255)
                .setBackgroundColor(Color.parseColor("#FFCDCD"))
                .setTagNames(new int[]{ R.string.tag_pink, R.string.tag_love, R.string.tag_color })
                .build());

        // The text color repeats the single colors value -16743035. Like Love and Tree, Water sets
        // no top overlay color, so that value comes from whatever the builder holds by default.
        themes.add(new StandardThemeSpec.Builder(54)
                .setName("Water")
                .setThumbnailName("theme_water.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16743035})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setKeyColor(Color.parseColor("#4Dffffff"))
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setTextColor(-16743035)
                .setBackgroundColor(Color.parseColor("#CFF1EF"))
                .setTagNames(new int[]{ R.string.tag_water, R.string.tag_color })
                .build());

        // "#407000" has only six digits, so Color.parseColor makes it fully opaque at alpha 0xFF.
        // Leaf, Ocean and Purple use eight-digit key colors that carry their own alpha.
        themes.add(new StandardThemeSpec.Builder(55)
                .setName("Green")
                .setThumbnailName("theme_green_color.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(Color.parseColor("#407000"))
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#729D39"))
                .setTopOverlayColor(-1542)
                .setTagNames(new int[]{ R.string.tag_green, R.string.tag_color })
                .build());

        // setKeyColor(-1) is opaque white, 0xFFFFFFFF. The other entries from 47 to 57 pass 0 or a
        // parsed string. The text color repeats the colors value -4438506.
        themes.add(new StandardThemeSpec.Builder(56)
                .setName("Orange")
                .setThumbnailName("theme_orange.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-4438506})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(-1)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(80)
                .setBackgroundColor(Color.parseColor("#D57149"))
                .setTopOverlayColor(-1542)
                .setTextColor(-4438506)
                .setTagNames(new int[]{ R.string.tag_orange, R.string.tag_color })
                .build());

        // Tree is the only entry from 47 to 57 with setKeyAlpha(100) instead of 80.
        themes.add(new StandardThemeSpec.Builder(57)
                .setName("Tree")
                .setThumbnailName("theme_tree.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setKeyColor(0)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(100)
                .setBackgroundColor(Color.parseColor("#678A74"))
                .setTagNames(new int[]{ R.string.tag_green, R.string.tag_tree, R.string.tag_color })
                .build());

        // Colorful 1 to 10 (ids 2020 to 2029) follow one layout. Their colors and text color are
        // -16777216, which is 0xFF000000 or Color.BLACK, and key alpha is 255. Besides the general
        // setKeyColor, each one sets all seven per-key colors: shift, delete, symbol, space,
        // emoji, language and enter. A new entry in this group that skips one of them leaves that
        // key to whatever the builder holds by default.
        themes.add(new StandardThemeSpec.Builder(2020)
                .setName("Colorful 1")
                .setThumbnailName("theme_colorful_1.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-10120804)
                .setShiftKeyColor(-8280960)
                .setDeleteKeyColor(-8280960)
                .setSymbolKeyColor(-817743)
                .setKeyColor(-3213569)
                .setSpaceKeyColor(-5383260)
                .setEmojiKeyColor(-5383260)
                .setLanguageKeyColor(-20786)
                .setEnterKeyColor(-20786)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2021)
                .setName("Colorful 2")
                .setThumbnailName("theme_colorful_2.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-9068596)
                .setShiftKeyColor(-9068596)
                .setDeleteKeyColor(-2323090)
                .setSymbolKeyColor(-403068)
                .setKeyColor(-5387529)
                .setSpaceKeyColor(-5387529)
                .setEmojiKeyColor(-18788)
                .setLanguageKeyColor(-7260)
                .setEnterKeyColor(-18788)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2022)
                .setName("Colorful 3")
                .setThumbnailName("theme_colorful_3.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-401951)
                .setShiftKeyColor(-10767719)
                .setDeleteKeyColor(-10767719)
                .setSymbolKeyColor(-7169075)
                .setKeyColor(-13618)
                .setSpaceKeyColor(-4854818)
                .setEmojiKeyColor(-4854818)
                .setLanguageKeyColor(-4865289)
                .setEnterKeyColor(-8536658)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2023)
                .setName("Colorful 4")
                .setThumbnailName("theme_colorful_4.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-2835607)
                .setShiftKeyColor(-1395238)
                .setDeleteKeyColor(-5456011)
                .setSymbolKeyColor(-5456011)
                .setKeyColor(-4171)
                .setSpaceKeyColor(-537882)
                .setEmojiKeyColor(-1048643)
                .setLanguageKeyColor(-1048643)
                .setEnterKeyColor(-2188860)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2024)
                .setName("Colorful 5")
                .setThumbnailName("theme_colorful_5.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-6712387)
                .setShiftKeyColor(-4885371)
                .setDeleteKeyColor(-4940147)
                .setSymbolKeyColor(-4940147)
                .setKeyColor(-3225857)
                .setSpaceKeyColor(-17723)
                .setEmojiKeyColor(-9275)
                .setLanguageKeyColor(-9275)
                .setEnterKeyColor(-14685)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2025)
                .setName("Colorful 6")
                .setThumbnailName("theme_colorful_6.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-9325375)
                .setShiftKeyColor(-10189888)
                .setDeleteKeyColor(-9278340)
                .setSymbolKeyColor(-9278340)
                .setKeyColor(-5377025)
                .setSpaceKeyColor(-7032065)
                .setEmojiKeyColor(-2175233)
                .setLanguageKeyColor(-2175233)
                .setEnterKeyColor(-3558916)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2026)
                .setName("Colorful 7")
                .setThumbnailName("theme_colorful_7.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-6971299)
                .setShiftKeyColor(-11299718)
                .setDeleteKeyColor(-2200467)
                .setSymbolKeyColor(-6971299)
                .setKeyColor(-524380)
                .setSpaceKeyColor(-5963810)
                .setEmojiKeyColor(-20819)
                .setLanguageKeyColor(-524380)
                .setEnterKeyColor(-20819)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2027)
                .setName("Colorful 8")
                .setThumbnailName("theme_colorful_8.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-6051470)
                .setShiftKeyColor(-2916414)
                .setDeleteKeyColor(-2916414)
                .setSymbolKeyColor(-5658455)
                .setKeyColor(-5384226)
                .setSpaceKeyColor(-21786)
                .setEmojiKeyColor(-21786)
                .setLanguageKeyColor(-1645594)
                .setEnterKeyColor(-21786)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        // Colorful 9 is the only entry in its group with background -2098; the others use -1,
        // which is white.
        themes.add(new StandardThemeSpec.Builder(2028)
                .setName("Colorful 9")
                .setThumbnailName("theme_colorful_9.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-2701224)
                .setShiftKeyColor(-2701224)
                .setDeleteKeyColor(-8672678)
                .setSymbolKeyColor(-8672678)
                .setKeyColor(-3164)
                .setSpaceKeyColor(-3164)
                .setEmojiKeyColor(-8672678)
                .setLanguageKeyColor(-8672678)
                .setEnterKeyColor(-8672678)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-2098)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new StandardThemeSpec.Builder(2029)
                .setName("Colorful 10")
                .setThumbnailName("theme_colorful_10.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-16777216})
                .setStyle(0)
                .setStrokeWidth(1.0f)
                .setIconColor(-1127975)
                .setShiftKeyColor(-1127975)
                .setDeleteKeyColor(-7549186)
                .setSymbolKeyColor(-1074499)
                .setKeyColor(-3073)
                .setSpaceKeyColor(-3073)
                .setEmojiKeyColor(-7549186)
                .setLanguageKeyColor(-1074499)
                .setEnterKeyColor(-7549186)
                .setBorderColor(0)
                .setBorderRadius(20.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-1)
                .setTextColor(-16777216)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        // Every setGradient(2) entry lists each color twice in a row and then repeats the
        // sequence. That gives eight values here, and twelve for Color Curve. This is also the
        // only entry that sets horizontal and vertical gaps, with 30 and 50.
        themes.add(new StandardThemeSpec.Builder(2030)
                .setName("Color Paint")
                .setThumbnailName("theme_color_paint.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16774401, -16774401, -1, -1, -16774401, -16774401, -1, -1})
                .setStyle(0)
                .setIconColor(-1)
                .setBorderColor(-1)
                .setKeyColor(0)
                .setStrokeWidth(4.0f)
                .setBorderRadius(44.0f)
                .setHorizontalGap(30)
                .setVerticalGap(50)
                .setAlpha(255.0f)
                .setKeyAlpha(100)
                .setBackgroundColor(-545316)
                .setBackgroundDrawable(R.drawable.bg_keyboard_color_paint)
                .setTagNames(new int[]{ R.string.tag_colorful })
                .build());

        // Twirl sets no key color, border color or key alpha, so those come from the builder's
        // defaults. Only Twirl and Universe use setStyle(1).
        themes.add(new StandardThemeSpec.Builder(2031)
                .setName("Twirl")
                .setThumbnailName("theme_twirl.webp")
                .setShape(0)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setEnterKeyColor(-1239704)
                .setStyle(1)
                .setStrokeWidth(4.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-34766)
                .setBackgroundDrawable(R.drawable.bg_keyboard_twirl)
                .setTagNames(new int[]{ R.string.tag_twirl, R.string.tag_colorful })
                .build());

        // Premium entries set both setIsPremium(true) and R.string.tag_premium. The flag and the
        // tag are separate values, so change both together or they will disagree. Universe is the
        // only entry with setGradient(3).
        themes.add(new StandardThemeSpec.Builder(2032)
                .setName("Universe")
                .setThumbnailName("theme_universe.webp")
                .setShape(2)
                .setGradient(3)
                .setColors(new int[]{-1, -65322, -16774401})
                .setBorderColor(-16774401)
                .setStyle(1)
                .setStrokeWidth(4.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-15532016)
                .setBackgroundDrawable(R.drawable.bg_keyboard_universe)
                .setTopOverlayColor(-16777216)
                .setPremium(true)
                .setTagNames(new int[]{ R.string.tag_hexagon, R.string.tag_universe, R.string.tag_colorful, R.string.tag_premium })
                .build());

        // Liquid and Colorful Cloud are the only setGradient(1) entries, and the only ones that
        // set setLinearGradientDegree, both at -30.0f. -855638017 is 0xCCFFFFFF, which is white at
        // alpha 0xCC (204 of 255).
        themes.add(new StandardThemeSpec.Builder(2033)
                .setName("Liquid")
                .setThumbnailName("theme_liquid.webp")
                .setShape(1)
                .setGradient(1)
                .setColors(new int[]{-9265863, -34304, -9265863, -65322, -9265863})
                .setKeyColor(-855638017)
                .setLinearGradientDegree(-30.0f)
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-534356)
                .setTopOverlayColor(-6283127)
                .setBackgroundDrawable(R.drawable.bg_keyboard_liquid)
                .setTagNames(new int[]{ R.string.tag_liquid, R.string.tag_circle, R.string.tag_colorful })
                .build());

        // -2130706433 is 0x80FFFFFF, which is white at alpha 0x80 (128 of 255).
        themes.add(new StandardThemeSpec.Builder(2034)
                .setName("Colorful Cloud")
                .setThumbnailName("theme_colorful_cloud.webp")
                .setShape(0)
                .setGradient(1)
                .setColors(new int[]{-16727297, -65322, -16774401})
                .setKeyColor(-2130706433)
                .setLinearGradientDegree(-30.0f)
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setBackgroundColor(-2054)
                .setTopOverlayColor(-6283127)
                .setBackgroundDrawable(R.drawable.bg_keyboard_colorful_cloud)
                .setPremium(true)
                .setTagNames(new int[]{ R.string.tag_pink, R.string.tag_cloud, R.string.tag_colorful, R.string.tag_premium })
                .build());

        themes.add(new StandardThemeSpec.Builder(2035)
                .setName("Colorful Flower")
                .setThumbnailName("theme_colorful_flower.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-68043, -68043, -392961, -392961, -68043, -68043, -392961, -392961})
                .setKeyColor(0)
                .setBorderColor(-1)
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(44.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-14415039)
                .setTextColor(-1)
                .setBackgroundDrawable(R.drawable.bg_keyboard_colorful_flower)
                .setPremium(true)
                .setTagNames(new int[]{ R.string.tag_flower, R.string.tag_colorful, R.string.tag_premium })
                .build());

        // Low Poly and Color Curve are the only entries with setFadedKeyBackground(true). Both
        // pass key color 0 with key alpha 255.
        themes.add(new StandardThemeSpec.Builder(2036)
                .setName("Low Poly")
                .setThumbnailName("theme_low_poly.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-65291, -65291, -16774401, -16774401, -65291, -65291, -16774401, -16774401})
                .setFadedKeyBackground(true)
                .setKeyColor(0)
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16570527)
                .setTopOverlayColor(-6283127)
                .setBackgroundDrawable(R.drawable.bg_keyboard_low_poly)
                .setPremium(true)
                .setTagNames(new int[]{ R.string.tag_polygon, R.string.tag_colorful, R.string.tag_premium })
                .build());

        // -869072641 is 0xCC3300FF, so this key color also has alpha 0xCC.
        themes.add(new StandardThemeSpec.Builder(2037)
                .setName("Tropical")
                .setThumbnailName("theme_tropical.webp")
                .setShape(1)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setKeyColor(-869072641)
                .setEnterKeyColor(-13434625)
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-13498103)
                .setBackgroundDrawable(R.drawable.bg_keyboard_tropical)
                .setTagNames(new int[]{ R.string.tag_tree, R.string.tag_fruit, R.string.tag_circle, R.string.tag_colorful })
                .build());

        // -855665490 is 0xCCFF94AE. The icon color and the enter key color share -27474.
        themes.add(new StandardThemeSpec.Builder(2038)
                .setName("Waves Strip")
                .setThumbnailName("theme_waves_strip.webp")
                .setShape(2)
                .setGradient(0)
                .setColors(new int[]{-1})
                .setKeyColor(-855665490)
                .setIconColor(-27474)
                .setEnterKeyColor(-27474)
                .setStyle(0)
                .setStrokeWidth(4.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-77126)
                .setTopOverlayColor(-5694665)
                .setBackgroundDrawable(R.drawable.bg_keyboard_waves_strip)
                .setTagNames(new int[]{ R.string.tag_hexagon, R.string.tag_wave, R.string.tag_strip, R.string.tag_colorful })
                .build());

        // The twelve colors are three pairs, and the sequence is repeated twice.
        themes.add(new StandardThemeSpec.Builder(2039)
                .setName("Color Curve")
                .setThumbnailName("theme_color_curve.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-16774401, -16774401, -392961, -392961, -27392, -27392, -16774401, -16774401, -392961,
                        -392961, -27392, -27392})
                .setFadedKeyBackground(true)
                .setKeyColor(0)
                .setStyle(0)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setBackgroundColor(-16052155)
                .setBackgroundDrawable(R.drawable.bg_keyboard_color_curve)
                .setTagNames(new int[]{ R.string.tag_curve, R.string.tag_colorful })
                .build());

        // Cubes is the only entry with setKeyAlpha(150).
        themes.add(new StandardThemeSpec.Builder(2040)
                .setName("Cubes")
                .setThumbnailName("theme_cubes.webp")
                .setShape(0)
                .setGradient(2)
                .setColors(new int[]{-1, -1, -4787356, -4787356, -1, -1, -4787356, -4787356})
                .setStyle(0)
                .setBorderColor(-1)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(150)
                .setBackgroundColor(-6639872)
                .setBackgroundDrawable(R.drawable.bg_keyboard_cubes)
                .setTagNames(new int[]{ R.string.tag_cube, R.string.tag_colorful })
                .build());

        // From here on, entries use KeyStyle.KeyStyleBuilder. It takes setColorStyle where the
        // other builder takes setGradient, and setTagIds where it takes setTagNames, though both
        // tag setters receive R.string ids. In this list the number of colors follows the color
        // style: style 4 passes two, style 5 three, style 6 five and style 7 eight.
        themes.add(new KeyStyle.KeyStyleBuilder(2041)
                .setName("Myosotis")
                .setThumbnailName("theme_myosotis.webp")
                .setShape(0)
                .setColorStyle(5)
                .setColors(new int[]{-16742913, -8666881, -4462593})
                .setStyle(0)
                .setTextColor(-16758832)
                .setHintColor(-16758832)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setFlickColor(-16758832)
                .setBackgroundColor(-789517)
                .setTagIds(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new KeyStyle.KeyStyleBuilder(2042)
                .setName("Lavender")
                .setThumbnailName("theme_lavender.webp")
                .setShape(0)
                .setColorStyle(5)
                .setColors(new int[]{-7717121, -3891457, -1780737})
                .setStyle(0)
                .setTextColor(-12451585)
                .setHintColor(-12451585)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setFlickColor(-12451585)
                .setBackgroundColor(-526342)
                .setTagIds(new int[]{ R.string.tag_lavender, R.string.tag_colorful })
                .build());

        // Integer.MIN_VALUE is 0x80000000. Read as an ARGB color, that is black at alpha 0x80.
        // Mangosteen uses the same shadow.
        themes.add(new KeyStyle.KeyStyleBuilder(2043)
                .setName("Hibicus")
                .setThumbnailName("theme_hibicus.webp")
                .setShape(0)
                .setColorStyle(5)
                .setColors(new int[]{-13840897, -15280, -27226})
                .setStyle(0)
                .setTextColor(-1)
                .setHintColor(-1)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(Integer.MIN_VALUE)
                .setFlickColor(-7717121)
                .setBackgroundColor(-1)
                .setFlickColor(-7717121)
                .setTagIds(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new KeyStyle.KeyStyleBuilder(2044)
                .setName("Mangosteen")
                .setThumbnailName("theme_mangosteen.webp")
                .setShape(0)
                .setColorStyle(5)
                .setColors(new int[]{-65291, -16735233, -7717121})
                .setStyle(0)
                .setTextColor(-1)
                .setHintColor(-1)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(Integer.MIN_VALUE)
                .setFlickColor(-15280)
                .setBackgroundColor(-16775817)
                .setPremium(true)
                .setTagIds(new int[]{ R.string.tag_colorful, R.string.tag_premium })
                .build());

        themes.add(new KeyStyle.KeyStyleBuilder(2045)
                .setName("Matcha")
                .setThumbnailName("theme_matcha.webp")
                .setShape(0)
                .setColorStyle(4)
                .setColors(new int[]{-7293846, -2564399})
                .setStyle(0)
                .setTextColor(-13279744)
                .setHintColor(-13279744)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(-7293846)
                .setFlickColor(-13279744)
                .setBackgroundColor(-790030)
                .setTagIds(new int[]{ R.string.tag_tea, R.string.tag_colorful })
                .build());

        // 1711277991 is 0x660007A7. It is positive because its alpha byte, 0x66, is below 0x80.
        // Iris uses the same shadow.
        themes.add(new KeyStyle.KeyStyleBuilder(2046)
                .setName("Sky")
                .setThumbnailName("theme_colorful_sky.webp")
                .setShape(0)
                .setColorStyle(4)
                .setColors(new int[]{-12878081, -460552})
                .setStyle(0)
                .setTextColor(-16774401)
                .setHintColor(-16774401)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(1711277991)
                .setFlickColor(-13279744)
                .setBackgroundColor(-789517)
                .setIconColor(-10043393)
                .setLabelColor(-10043393)
                .setTagIds(new int[]{ R.string.tag_sky, R.string.tag_colorful })
                .build());

        // -654310856 is 0xD9000238, which has alpha 0xD9 (217 of 255). Dark Night is the only
        // entry that sets setHintBackgroundColor.
        themes.add(new KeyStyle.KeyStyleBuilder(2047)
                .setName("Dark Night")
                .setThumbnailName("theme_dark_night.webp")
                .setShape(0)
                .setColorStyle(4)
                .setColors(new int[]{-16773073, -12560510})
                .setStyle(0)
                .setTextColor(-1)
                .setHintColor(-1)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(-654310856)
                .setFlickColor(-15704588)
                .setBackgroundColor(-14930610)
                .setIconColor(-15704588)
                .setHintBackgroundColor(-16773073)
                .setLabelColor(-15704588)
                .setTagIds(new int[]{ R.string.tag_dark, R.string.tag_colorful })
                .build());

        // 856231547 is 0x33090E7B, which has alpha 0x33 (51 of 255).
        themes.add(new KeyStyle.KeyStyleBuilder(2048)
                .setName("Rainbow")
                .setThumbnailName("theme_colorful_rainbow.webp")
                .setShape(0)
                .setColorStyle(6)
                .setColors(new int[]{-3830529, -27442, -6560, -11421953, -10822965})
                .setStyle(0)
                .setTextColor(-12368247)
                .setHintColor(-12368247)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(856231547)
                .setFlickColor(-12368247)
                .setBackgroundColor(-394756)
                .setTagIds(new int[]{ R.string.tag_rainbow, R.string.tag_colorful })
                .build());

        // Tulips repeats -460552 four times after its first color, so it keeps the five colors
        // that the other color style 6 entry also passes. -2146303931 is 0x80120045, alpha 0x80,
        // and Centaurea uses the same value.
        themes.add(new KeyStyle.KeyStyleBuilder(2049)
                .setName("Tulips")
                .setThumbnailName("theme_tulips.webp")
                .setShape(0)
                .setColorStyle(6)
                .setColors(new int[]{-3098881, -460552, -460552, -460552, -460552})
                .setStyle(0)
                .setTextColor(-16766273)
                .setHintColor(-16766273)
                .setHighlightColor(-9118801)
                .setIconColor(-9118801)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(-2146303931)
                .setFlickColor(-277813)
                .setBackgroundColor(-658183)
                .setPremium(true)
                .setTagIds(new int[]{ R.string.tag_tulips, R.string.tag_colorful, R.string.tag_premium })
                .build());

        themes.add(new KeyStyle.KeyStyleBuilder(2050)
                .setName("Centaurea")
                .setThumbnailName("theme_centaurea.webp")
                .setShape(0)
                .setColorStyle(7)
                .setColors(new int[]{-392961, -7721217, -16723457, -16774401, -16774401, -14209874, -16774401, -392961})
                .setStyle(0)
                .setTextColor(-1)
                .setHintColor(-1)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(-2146303931)
                .setFlickColor(-16723457)
                .setBackgroundColor(-13954195)
                .setTagIds(new int[]{ R.string.tag_colorful })
                .build());

        themes.add(new KeyStyle.KeyStyleBuilder(2051)
                .setName("Iris")
                .setThumbnailName("theme_iris.webp")
                .setShape(0)
                .setColorStyle(4)
                .setColors(new int[]{-12878081, -1052417})
                .setStyle(0)
                .setTextColor(-16774401)
                .setLabelColor(-10043393)
                .setIconColor(-10043393)
                .setHintColor(-16774401)
                .setStrokeWidth(0.0f)
                .setBorderRadius(24.0f)
                .setAlpha(255.0f)
                .setKeyAlpha(255)
                .setKeyShadowColor(1711277991)
                .setFlickColor(-10043393)
                .setBackgroundColor(-16774401)
                .setFlickColor(-1)
                .setPremium(true)
                .setTagIds(new int[]{ R.string.tag_colorful, R.string.tag_premium })
                .build());

        // Each call builds its own list, so changes a caller makes to the returned list do not
        // reach any other caller's list.
        return themes;
    }

    /**
     * Returns a new list on each call, holding ten themes with ids 7001 to 7010 in the order
     * added. The theme objects are built again each time, so results from two calls are equal in
     * content but never the same instances.
     */
    public static List<KeyboardTheme> getCuteThemes() {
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
                new KeyStyle.KeyStyleBuilder(7002)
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

    /**
     * Builds a new list of new theme objects on each call, so a caller can sort or filter its copy
     * without affecting later calls. All ids are distinct: 40 to 46 for the first seven entries,
     * then 2100 to 2123 in sequence. Colours throughout are packed ARGB ints. A negative literal
     * is just an int with the top (alpha) byte set; for example, -47398 is 0xFFFF46DA, which is
     * fully opaque.
     */
    public static List<KeyboardTheme> getGradientThemes() {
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

    /**
     * Builds a new ArrayList of 73 themes on every call, so each caller owns a mutable list, and
     * changes to it never reach later calls. The list comes back in the order of the add calls
     * below, not sorted by id: ids 29 and 30 come first, ahead of 0. All ids in this list are
     * distinct, and the gaps (3, 4, 11, 18, 20 to 22, 32) are unused values. Each call also
     * re-runs Color.parseColor and DensityUtils.dpToPx. A malformed colour string makes parseColor
     * throw IllegalArgumentException, and that aborts the whole catalog, not just one entry.
     */
    public static List<KeyboardTheme> getNeonThemes() {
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

    /**
     * Builds the twenty built-in themes with ids 1001 to 1020, added in id order, and every one is
     * marked premium. This method is package-private, unlike getThanksgivingThemes.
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
    public static List<KeyboardTheme> getThanksgivingThemes() {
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
            .setLinearGradientDegree(-30f)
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
