package com.android.inputmethod.keyboard;

import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static catalog of the built-in keyboard themes. It keeps no state. Each getter builds a new list
 * of newly built theme objects on every call, so a caller can change the list it gets without
 * affecting the next call.
 */
public class ThemeCatalog {

    private static final String ryeFont  = "font/Rye-Regular.ttf";

    private static final String sairaStencilFont ="font/SairaStencilOne-Regular.ttf";

    /**
     * Returns the video-background themes in the order they are added, codes 5001 through 5029
     * with none skipped. Every entry shares the same key styling. That is setGradient(0) with the
     * single color -1 (0xFFFFFFFF, opaque white), setStyle(2), and key color 0 (all channels zero,
     * so fully transparent). It also includes a hint background of -2130706433 (0x80FFFFFF, white
     * at alpha 0x80, about half opacity), stroke 2, radius 24, alpha 255 and setId(0). Entries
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
                .setKeyColor(0)
                .setHintBackgroundColor(-2130706433)
                .setStrokeWidth(2.0F)
                .setBorderRadius(24.0F)
                .setAlpha(255.0F)
                .setId(0)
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
}
