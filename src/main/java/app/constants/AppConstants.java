/*
 * Gathers app-wide static constants: numeric limits, feature switches, tab and list codes, string
 * keys for assets and thumbnails, a default color and notification channel text. Nothing here
 * holds state or runs logic. Most values are compile-time constants that get copied into the
 * classes that read them.
 */
package app.constants;

import android.graphics.Color;

public class AppConstants {
    /**
     * The four MAX_ limits share the value 50 but are separate constants, so each can change
     * without affecting the others.
     */
    public static final int MAX_REVIEW_NO = 50;
    public static final int MAX_TEXT_IMAGE_EFFECT = 50;
    public static final int MAX_BRUSH_EFFECT = 50;
    public static final int MAX_FONT_TEXTURE_EFFECT = 50;
    public static final boolean IS_RELEASE = false;
    public static final String TYPE_NEON_MAKER = "gifs";
    public static final String TYPE_NEON_MAKER_ASSET = "gift_icon.json";
    public static final String TYPE_EMOJI_MAKER_ASSET = "crown_dynamic.json";
    public static final boolean IS_EMOJI_FREE = false;
    public static final boolean IS_STICKER_FREE = true;
    public static final String INTERSTITIAL_HOME_INTENT = "sound/type1.mp3";
    public static final boolean ENABLE_WALLPAPER_FEATURE = false;
    /**
     * NEON_TABS and EMOJI_TABS both equal 3, so one switch cannot list both as separate case
     * labels.
     */
    public static final int CURRENT_TAB_VIP = 1;
    public static final int CREATOR = 2;
    public static final int NEON_TABS = 3;
    public static final int EMOJI_TABS = 3;
    public static final int FONT_TABS = 7;
    public static final String REMOVE_ADS = "remove_ads";
    public static final String PREMIUM_WEEKLY = "premium_weekly";
    public static final String PREMIUM_MONTHLY = "premium_monthly";
    public static final String PREMIUM_YEARLY = "premium_yearly";
    public static final String PREMIUM_WEEKLY_999 = "premium_weekly_9";
    public static final String PREMIUM_YEARLY_999 = "premium_yearly_39";
    public static final String PRO_YEARLY_DISCOUNT = "pro_yearly_discount";
    public static final String PRO_YEARLY_DISCOUNT_2 = "pro_yearly_discount_2";

    public static final String WEEKLY_TRIAL_3D = "weekly_trial3d_2026";
    public static final String WEEKLY_NO_TRIAL_1 = "weekly_notrial_1_2026";
    public static final String WEEKLY_NO_TRIAL_2 = "weekly_notrial_2_2026";
    public static final String WEEKLY_NO_TRIAL_3 = "weekly_notrial_3_2026";
    /**
     * The RV_ codes are distinct, running from 0 to 2.
     */
    public static final int RV_NEON = 0;
    public static final int RV_PREMIUM = 1;
    public static final int RV_EFFECT = 2;

    /**
     * Color.BLACK is itself a constant int, so this stays a compile-time constant.
     */
    public static final int DEFAULT_COLOR_KEYBOARD = Color.BLACK;
    public static final String BG_NEON_KEYBOARD = "neon_keyboard";
    public static final String BG_EMOJI_KEYBOARD = "emoji_keyboard";
    public static final String THUMBNAIL_BACKGROUND = "background";
    public static final String THUMBNAIL_STICKERS = "sticker";
    public static final String THUMBNAIL_GIFS = "gif_thumbnail";
    public static final String THUMBNAIL = "thumbnail";
    public static final String THUMBNAIL_SOUND = "sound";
    public static final String THUMBNAIL_VIDEO = "video";
    public static final int EMOJI_SKIN_TONE = 0;
    public static final int EMOJI_SIZE = 4;
    /**
     * Because CHANNEL_NAME is typed CharSequence rather than String, it is not a compile-time
     * constant and is read at run time.
     */
    public final static CharSequence CHANNEL_NAME = "notify_channel_setup";
    public final static String CHANNEL_DESC = "notify_channel_setup_desc";
    public final static String CHANNEL_ID = "notify_channel_id";
}
