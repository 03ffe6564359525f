/*
 * Saves and reads the keyboard app's settings as named entries in the shared PreferenceStore
 * singleton. Each setting has a string key constant, a static setter that puts a typed value under
 * it, and a getter that reads it back by asking for the matching Java class (Boolean, Integer,
 * Long, Float or String), so every key must be written and read with the same type. The class
 * keeps no state of its own; every call fetches PreferenceStore.getInstance() again, so all
 * callers share the same entries. The has* methods check whether a key was ever written, which
 * lets callers tell an unset setting from a stored value. A few getters add fallbacks: a default
 * of true or DEFAULT_LABEL_VISIBILITY_MODE, 0 for a missing invite count, 1 for a stored zero
 * speed or range, and TOP_BOTTOM for an empty orientation name.
 */
package com.elrelin.neonledkeyboard.util;

import android.graphics.drawable.GradientDrawable;

import com.elrelin.neonledkeyboard.base.utils.PreferenceInitializer;
import com.elrelin.neonledkeyboard.base.utils.PreferenceStore;

/**
 * Every member is static and reaches storage only through PreferenceStore.getInstance(), never
 * through anything inherited from PreferenceInitializer, so the class is used without creating an
 * instance.
 */
public class AppPreferences extends PreferenceInitializer {
    /**
     * The string values below are the names the data is saved under, so changing one leaves
     * anything saved under the old string unread. A few keys, such as this one and KEY_ELECTRIC,
     * KEY_ROLL and KEY_LED_SMS, use their upper-case constant name as the stored string, while
     * most others are lower snake case.
     */
    private static final String KEY_LED_EDGE = "KEY_LED_EDGE";
    private static final String KEY_COLOR_DIALER = "KEY_COLOR_DIALER";
    /**
     * The background and sound version counters are written with int setters and read back as
     * Integer, and each has a has* check so a first run can be told apart from a stored version.
     */
    private static final String BACKGROUND_VERSION = "background_version";
    private static final String SOUND_VERSION = "sound_version";
    private static final String BACKGROUND_TYPE = "background_type";
    private static final String BACKGROUND_COLOR = "background_color";
    private static final String BACKGROUND_GRADIENT_START = "background_gradient_start";
    private static final String BACKGROUND_GRADIENT_END = "background_gradient_end";
    private static final String BACKGROUND_GRADIENT_TYPE = "background_gradient_type";
    private static final String BACKGROUND_GRADIENT_ORIENTATION = "background_gradient_orientation";
    private static final String BACKGROUND_GRADIENT_RADIUS = "background_gradient_radius";
    /**
     * PREFS_VERSION is an int paired with hasPrefsVersion, so callers can tell a store that was
     * never versioned from one at any stored number.
     */
    private static final String PREFS_VERSION = "prefs_version";
    private static final String STUDIO_NAME = "studio_name";
    /**
     * The favorite and trending theme id lists are each stored as one String; this class neither
     * splits nor joins them, so their format is whatever the caller writes.
     */
    private static final String FAVORITE_THEME_IDS = "favorite_theme_ids";
    private static final String TRENDING_THEME_IDS = "trending_theme_ids";
    private static final String TRENDING_THEME_VERSION = "trending_theme_version";
    private static final String FIRST_TIME = "first_time";
    private static final String FIRST_TIME_INTRO = "first_time_intro";
    private static final String CUSTOM_VOLUME = "custom_volume";
    private static final String CUSTOM_VOLUME_VALUE = "custom_volume_value";
    private static final String CUSTOM_VIBRATION = "custom_vibration";
    private static final String CUSTOM_VIBRATION_VALUE = "custom_vibration_value";
    /**
     * The public keys can be passed from outside this class to setBooleanByKey, getBooleanByKey,
     * setBooleanValue or getBooleanValue, as well as to their own typed methods.
     */
    public static final String GESTURE_INPUT = "gesture_input";
    public static final String VNI_VIETNAMESE = "vni_vietnamese";
    public static final String FIRST_SWITCH_POPUP = "first_switch_popup";
    public static final String FIRST_SWITCH_SPECIAL = "first_switch_special";
    /**
     * Not a key: this is the fallback getBottomNavigationLabelVisibilityMode returns when nothing
     * is stored under BOTTOM_NAVIGATION_LABEL_VISIBILITY_MODE.
     */
    public static final int DEFAULT_LABEL_VISIBILITY_MODE = 2;
    public static final String FIRST_SWITCH_NUMBER = "first_switch_number";

    private static final String THEME_ID_KEY = "theme_id_key";
    public static final String FIRST_SWITCH_SWIPE = "first_switch_swipe";
    /**
     * SOUND2 holds a String name read by getSound; ENABLE_SOUND2 is a separate Boolean flag, so
     * choosing a sound and switching sound on are stored independently.
     */
    private static final String SOUND2 = "sound2";
    public static final String SPACE_SOUND = "space_sound";
    private static final String ENABLE_SOUND2 = "enable_sound2";
    public static final String DELETE_SOUND = "delete_sound";
    private static final String ENABLE_ROW_NUMBER = "enable_row_number";
    public static final String ENTER_SOUND = "enter_sound";
    private static final String ENABLE_HAPTIC_FEEDBACK = "enable_haptic_feedback";
    public static final String OTHER_KEY_SOUND = "other_key_sound";
    private static final String USING_SYSTEM_LANG = "using_system_lang";
    public static final String CONFIG_CUSTOM_ENABLE_SOUND = "config_custom_enable_sound";
    private static final String SHOW_SPECIAL_KEY = "show_special_key";
    public static final String SET_THREE_DAYS_REMINDER = "set_three_days_reminder";
    private static final String SHOW_KEY_PRESS_POPUP = "show_key_press_popup";
    public static final String SET_TEN_DAYS_REMINDER = "set_ten_days_reminder";
    private static final String KEY_HEIGHT_FACTOR = "key_height_factor";
    /**
     * INSTALL_TIME is written by setInstallTime as a long and read as Long, so it must not be
     * written with an int value.
     */
    public static final String INSTALL_TIME = "install_time";
    private static final String KEY_VERTICAL_MARGIN = "key_vertical_margin";
    /**
     * SPEED_COLOR_KEY and RANGE_COLOR_KEY hold floats whose getters turn a stored 0 into 1.
     */
    public static final String SPEED_COLOR_KEY = "speed_color_key";
    private static final String KEY_HORIZONTAL_MARGIN = "key_horizontal_margin";
    public static final String RANGE_COLOR_KEY = "range_color_key";
    private static final String KEYBOARD_MARGIN_BOTTOM = "keyboard_margin_bottom";
    private static final String SHOW_AGAIN_SELECT_KEYBOARD = "show_again_select_keyboard";
    private static final String KEYBOARD_MARGIN_BOTTOM_ENABLE = "keyboard_margin_bottom_enable";
    private static final String LOCAL_STICKER_VERSION = "local_sticker_version";
    private static final String RATED = "rated";
    private static final String CLOUD_STICKER_VERSION = "cloud_sticker_version";
    /**
     * FONT_2 holds the font name as a String and ENABLE_FONT_2 the on/off flag; getFont and
     * isEnableFont read them separately.
     */
    private static final String FONT_2 = "font_2";
    private static final String KEYBOARD_FIT_HEIGHT = "keyboard_fit_height";
    private static final String ENABLE_FONT_2 = "enable_font_2";
    private static final String MIGRATED_RUSSIAN_ENABLE_LANGUAGE = "migrated_russian_enable_language";
    private static final String USING_CUSTOMIZE_BACKGROUND = "using_customize_background";
    private static final String SHOW_TEST_EDITTEXT_ALL_TABS = "show_test_edittext_all_tabs";
    private static final String CUSTOMIZE_BACKGROUND_PATH = "customize_background_path";
    private static final String BOTTOM_NAVIGATION_LABEL_VISIBILITY_MODE = "bottom_navigation_label_visibility_mode";
    private static final String CLOUD_BACKGROUND_PATH = "cloud_background_path";
    private static final String USE_NEW_KEYBOARD_LAYOUT = "use_new_keyboard_layout";
    private static final String CUSTOMIZE_BACKGROUND_PATH_ORIGIN = "customize_background_path_origin";
    private static final String USE_TENOR_GIF = "use_tenor_gif";
    private static final String BLUR_LEVEL = "blur_level";
    private static final String BACKGROUND_IMAGE_ID = "background_image_id";
    private static final String PICKED_IMAGE_PATH = "picked_image_path";
    private static final String CROPPED_IMAGE_PATH = "cropped_image_path";
    private static final String SHOW_ENABLE_DIALOG = "show_enable_dialog";
    private static final String DIM_BACKGROUND = "dim_background";
    private static final String BLACK_BACKGROUND = "black_background";
    private static final String USE_OLD_MAIN_UI = "use_old_main_ui";

    private static final String KEY_ELECTRIC = "KEY_ELECTRIC";
    /**
     * The three pro prices are saved as Strings exactly as given; nothing here parses or formats
     * them.
     */
    private static final String WEEKLY_PRO_PRICE = "weekly_pro_price";
    private static final String KEY_ROLL = "KEY_ROLL";
    private static final String MONTHLY_PRO_PRICE = "monthly_pro_price";
    private static final String KEY_LED_SMS = "KEY_LED_SMS";
    private static final String YEARLY_PRO_PRICE = "yearly_pro_price";
    private static final String RATING_CONFIGURED = "rating_configured";
    /**
     * Saved as a long by setLastMonthlyReminderTime and read back as Long.
     */
    private static final String LAST_MONTHLY_REMINDER_TIME = "last_monthly_reminder_time";

    /**
     * Like every has* method, this only reports whether the key is present in the store, whatever
     * its value; the typed getter is what reads the value.
     */
    public static boolean hasKeyVerticalMargin() {
        return PreferenceStore.getInstance().contains(KEY_VERTICAL_MARGIN);
    }

    public static boolean isKeyLedSms() {
        // Boolean flags like this one are read through get(key, Boolean.class) with no default
        // given here, unlike isFirstTimeIntro and isShowEnableDialog, which pass true to
        // getBoolean.
        return PreferenceStore.getInstance().get(KEY_LED_SMS, Boolean.class);
    }

    public static void setFirstTimeIntro(boolean enable) {
        PreferenceStore.getInstance().put(FIRST_TIME_INTRO, enable);
    }

    public static boolean hasKeyboardMarginBottom() {
        return PreferenceStore.getInstance().contains(KEYBOARD_MARGIN_BOTTOM);
    }

    public static boolean isKeyRoll() {
        return PreferenceStore.getInstance().get(KEY_ROLL, Boolean.class);
    }

    public static void setFont(String name) {
        PreferenceStore.getInstance().put(FONT_2, name);
    }

    public static boolean hasKeyboardMarginBottomEnable() {
        return PreferenceStore.getInstance().contains(KEYBOARD_MARGIN_BOTTOM_ENABLE);
    }

    public static boolean isCustomVibration() {
        return PreferenceStore.getInstance().get(CUSTOM_VIBRATION, Boolean.class);
    }

    public static void setGestureInput(boolean enable) {
        PreferenceStore.getInstance().put(GESTURE_INPUT, enable);
    }

    public static void setDimBackground(boolean dim) {
        PreferenceStore.getInstance().put(DIM_BACKGROUND, dim);
    }

    public static boolean isCustomVolume() {
        return PreferenceStore.getInstance().get(CUSTOM_VOLUME, Boolean.class);
    }

    /**
     * Margins and the height factor are stored as plain ints with no range check here, so any int,
     * negative included, is saved and read back unchanged.
     */
    public static void setKeyHorizontalMargin(int value) {
        PreferenceStore.getInstance().put(KEY_HORIZONTAL_MARGIN, value);
    }

    public static void setEnableFont(boolean enable) {
        PreferenceStore.getInstance().put(ENABLE_FONT_2, enable);
    }

    public static boolean isDimBackground() {
        return PreferenceStore.getInstance().get(DIM_BACKGROUND, Boolean.class);
    }

    /**
     * The key is built from the slot number, e.g. slot 3 writes "inviteSlotCount_3";
     * getInviteSlotCount builds the same string, so each slot has its own entry and the two
     * methods must keep the same prefix.
     */
    public static void setInviteSlotCount(int slot, int count) {
        PreferenceStore.getInstance().put("inviteSlotCount_" + slot, count);
    }

    public static void setEnableHapticFeedback(boolean enable) {
        PreferenceStore.getInstance().put(ENABLE_HAPTIC_FEEDBACK, enable);
    }

    public static boolean isEnableFont() {
        return PreferenceStore.getInstance().get(ENABLE_FONT_2, Boolean.class);
    }

    public static void setConfigCustomEnableSound(boolean isEnable) {
        PreferenceStore.getInstance().put(CONFIG_CUSTOM_ENABLE_SOUND, isEnable);
    }

    public static void setKeyboardMarginBottomEnable(boolean value) {
        PreferenceStore.getInstance().put(KEYBOARD_MARGIN_BOTTOM_ENABLE, value);
    }

    public static boolean isEnableSound() {
        return PreferenceStore.getInstance().get(ENABLE_SOUND2, Boolean.class);
    }

    /**
     * Writes a Boolean under any caller-given key; it does the same thing as setBooleanValue, so
     * the two can be used interchangeably.
     */
    public static void setBooleanByKey(String key, boolean isEnable) {
        PreferenceStore.getInstance().put(key, isEnable);
    }

    public static void setEnableRowNumber(boolean enable) {
        PreferenceStore.getInstance().put(ENABLE_ROW_NUMBER, enable);
    }

    /**
     * Reads a Boolean under any caller-given key, the same as getBooleanValue; the key must have
     * been written as a Boolean for the Boolean.class lookup to match.
     */
    public static boolean getBooleanByKey(String key) {
        return PreferenceStore.getInstance().get(key, Boolean.class);
    }

    public static void setKeyHeightFactor(int value) {
        PreferenceStore.getInstance().put(KEY_HEIGHT_FACTOR, value);
    }

    public static void setEnableSound(boolean enable) {
        PreferenceStore.getInstance().put(ENABLE_SOUND2, enable);
    }

    public static boolean isFirstTime() {
        return PreferenceStore.getInstance().get(FIRST_TIME, Boolean.class);
    }

    public static void setKeyboardFitHeight(boolean isFit) {
        PreferenceStore.getInstance().put(KEYBOARD_FIT_HEIGHT, isFit);
    }

    /**
     * Read as Integer to match the int written by setBackgroundColor; hasBackgroundColor tells
     * whether a colour was ever saved.
     */
    public static int getBackgroundColor() {
        return PreferenceStore.getInstance().get(BACKGROUND_COLOR, Integer.class);
    }

    public static boolean isFirstTimeIntro() {
        // Uses getBoolean with a default of true, so the intro counts as first-time until
        // setFirstTimeIntro(false) is saved.
        return PreferenceStore.getInstance().getBoolean(FIRST_TIME_INTRO, true);
    }

    public static void setKeyboardMarginBottom(int value) {
        PreferenceStore.getInstance().put(KEYBOARD_MARGIN_BOTTOM, value);
    }

    /**
     * Start and end colours are separate Integer entries; hasBackgroundGradient requires both keys
     * before a gradient counts as saved.
     */
    public static int getBackgroundGradientEnd() {
        return PreferenceStore.getInstance().get(BACKGROUND_GRADIENT_END, Integer.class);
    }

    public static boolean isGestureInput() {
        return PreferenceStore.getInstance().get(GESTURE_INPUT, Boolean.class);
    }

    public static void setInstallTime(long val) {
        PreferenceStore.getInstance().put(INSTALL_TIME, val);
    }

    public static GradientDrawable.Orientation getBackgroundGradientOrientation() {
        // The orientation is saved as its enum name by setBackgroundGradientOrientation.
        String orientationName = PreferenceStore.getInstance().get(BACKGROUND_GRADIENT_ORIENTATION, String.class);
        // An empty stored name falls back to TOP_BOTTOM; any other name goes through
        // Orientation.valueOf, which accepts only exact constant names such as "LEFT_RIGHT" and
        // throws IllegalArgumentException for anything else.
        return !orientationName.equals("") ? GradientDrawable.Orientation.valueOf(orientationName) : GradientDrawable.Orientation.TOP_BOTTOM;
    }

    public static boolean isEnableHapticFeedback() {
        return PreferenceStore.getInstance().get(ENABLE_HAPTIC_FEEDBACK, Boolean.class);
    }

    public static void setLocalStickerVersion(int version) {
        PreferenceStore.getInstance().put(LOCAL_STICKER_VERSION, version);
    }

    public static float getBackgroundGradientRadius() {
        // Read as Float to match the float written by setBackgroundGradientRadius.
        return PreferenceStore.getInstance().get(BACKGROUND_GRADIENT_RADIUS, Float.class);
    }

    public static boolean isConfigCustomEnableSound() {
        return PreferenceStore.getInstance().get(CONFIG_CUSTOM_ENABLE_SOUND, Boolean.class);
    }

    public static void setMigratedRussianEnableLanguage(boolean value) {
        PreferenceStore.getInstance().put(MIGRATED_RUSSIAN_ENABLE_LANGUAGE, value);
    }

    public static int getBackgroundGradientStart() {
        return PreferenceStore.getInstance().get(BACKGROUND_GRADIENT_START, Integer.class);
    }

    public static boolean isKeyboardFitHeight() {
        return PreferenceStore.getInstance().get(KEYBOARD_FIT_HEIGHT, Boolean.class);
    }

    public static void setMonthlyProPrice(String val) {
        PreferenceStore.getInstance().put(MONTHLY_PRO_PRICE, val);
    }

    public static int getBackgroundGradientType() {
        // The gradient type is kept as a bare int; this class attaches no meaning to its values
        // and only stores what setBackgroundGradientType was given.
        return PreferenceStore.getInstance().get(BACKGROUND_GRADIENT_TYPE, Integer.class);
    }

    public static boolean isKeyboardMarginBottomEnable() {
        return PreferenceStore.getInstance().get(KEYBOARD_MARGIN_BOTTOM_ENABLE, Boolean.class);
    }

    public static void setPrefsVersion(int version) {
        PreferenceStore.getInstance().put(PREFS_VERSION, version);
    }

    public static int getBackgroundType() {
        // Paired with hasBackgroundType, which lets callers check for a saved type before reading
        // this Integer.
        return PreferenceStore.getInstance().get(BACKGROUND_TYPE, Integer.class);
    }

    public static boolean isRated() {
        return PreferenceStore.getInstance().get(RATED, Boolean.class);
    }

    public static void setRangeColorKey(float val) {
        PreferenceStore.getInstance().put(RANGE_COLOR_KEY, val);
    }

    public static int getBackgroundVersion() {
        return PreferenceStore.getInstance().get(BACKGROUND_VERSION, Integer.class);
    }

    public static boolean isEnableRowNumber() {
        return PreferenceStore.getInstance().get(ENABLE_ROW_NUMBER, Boolean.class);
    }

    public static void setShowEnableDialog(boolean value) {
        PreferenceStore.getInstance().put(SHOW_ENABLE_DIALOG, value);
    }

    public static int getBottomNavigationLabelVisibilityMode() {
        // getInt with DEFAULT_LABEL_VISIBILITY_MODE means a missing entry reads as 2, while a
        // saved mode, including 0, is returned as stored.
        return PreferenceStore.getInstance().getInt(BOTTOM_NAVIGATION_LABEL_VISIBILITY_MODE, DEFAULT_LABEL_VISIBILITY_MODE);
    }

    public static boolean isSetTenDaysReminder() {
        return PreferenceStore.getInstance().get(SET_TEN_DAYS_REMINDER, Boolean.class);
    }

    public static void setShowTestEdittextAllTabs(boolean value) {
        PreferenceStore.getInstance().put(SHOW_TEST_EDITTEXT_ALL_TABS, value);
    }

    public static void setSound(String name) {
        PreferenceStore.getInstance().put(SOUND2, name);
    }

    public static String getCloudBackgroundPath() {
        return PreferenceStore.getInstance().get(CLOUD_BACKGROUND_PATH, String.class);
    }

    public static boolean isSetThreeDaysReminder() {
        return PreferenceStore.getInstance().get(SET_THREE_DAYS_REMINDER, Boolean.class);
    }

    public static int getCloudStickerVersion() {
        // Both sticker versions are ints with matching has* checks, so callers can compare the
        // local and cloud numbers once both exist.
        return PreferenceStore.getInstance().get(CLOUD_STICKER_VERSION, Integer.class);
    }

    public static boolean isShowEnableDialog() {
        // Defaults to true, so the enable dialog counts as to-be-shown until
        // setShowEnableDialog(false) is saved.
        return PreferenceStore.getInstance().getBoolean(SHOW_ENABLE_DIALOG, true);
    }

    public static void setSoundVersion(int version) {
        PreferenceStore.getInstance().put(SOUND_VERSION, version);
    }

    public static int getCustomVibrationValue() {
        return PreferenceStore.getInstance().get(CUSTOM_VIBRATION_VALUE, Integer.class);
    }

    public static boolean isShowKeyPressPopup() {
        return PreferenceStore.getInstance().get(SHOW_KEY_PRESS_POPUP, Boolean.class);
    }

    public static void setSpeedColorKey(float val) {
        PreferenceStore.getInstance().put(SPEED_COLOR_KEY, val);
    }

    public static int getCustomVolumeValue() {
        return PreferenceStore.getInstance().get(CUSTOM_VOLUME_VALUE, Integer.class);
    }

    public static boolean isShowSpecialKey() {
        return PreferenceStore.getInstance().get(SHOW_SPECIAL_KEY, Boolean.class);
    }

    public static void setStudioName(String val) {
        PreferenceStore.getInstance().put(STUDIO_NAME, val);
    }

    public static String getCustomizeBackgroundPath() {
        return PreferenceStore.getInstance().get(CUSTOMIZE_BACKGROUND_PATH, String.class);
    }

    public static boolean isShowTestEdittextAllTabs() {
        return PreferenceStore.getInstance().get(SHOW_TEST_EDITTEXT_ALL_TABS, Boolean.class);
    }

    public static void setTenDaysReminder(boolean enable) {
        PreferenceStore.getInstance().put(SET_TEN_DAYS_REMINDER, enable);
    }

    public static String getCustomizeBackgroundPathOrigin() {
        return PreferenceStore.getInstance().get(CUSTOMIZE_BACKGROUND_PATH_ORIGIN, String.class);
    }

    public static boolean isUseNewKeyboardLayout() {
        return PreferenceStore.getInstance().get(USE_NEW_KEYBOARD_LAYOUT, Boolean.class);
    }

    /**
     * The theme id is an int; hasThemeIdKey tells a never-chosen theme apart from a saved id.
     */
    public static void setThemeIdKey(int id) {
        PreferenceStore.getInstance().put(THEME_ID_KEY, id);
    }

    public static boolean isShowAgainSelectKeyboard() {
        return PreferenceStore.getInstance().get(SHOW_AGAIN_SELECT_KEYBOARD, Boolean.class);
    }

    public static boolean isUseOldMainUi() {
        return PreferenceStore.getInstance().get(USE_OLD_MAIN_UI, Boolean.class);
    }

    public static void setThreeDaysReminder(boolean enable) {
        PreferenceStore.getInstance().put(SET_THREE_DAYS_REMINDER, enable);
    }

    /**
     * Returns the whole stored String as saved by setFavoriteThemeIds, with no parsing.
     */
    public static String getFavoriteThemeIds() {
        return PreferenceStore.getInstance().get(FAVORITE_THEME_IDS, String.class);
    }

    public static boolean isUseTenorGif() {
        return PreferenceStore.getInstance().get(USE_TENOR_GIF, Boolean.class);
    }

    public static void setTrendingThemeIds(String val) {
        PreferenceStore.getInstance().put(TRENDING_THEME_IDS, val);
    }

    public static String getFont() {
        return PreferenceStore.getInstance().get(FONT_2, String.class);
    }

    public static boolean isUsingCustomizeBackground() {
        return PreferenceStore.getInstance().get(USING_CUSTOMIZE_BACKGROUND, Boolean.class);
    }

    public static void setTrendingThemeVersion(long val) {
        // Saved as a long and read back by getTrendingThemeVersion as Long, unlike the int
        // background, sound and sticker versions.
        PreferenceStore.getInstance().put(TRENDING_THEME_VERSION, val);
    }

    public static void setKeyColorDialer(boolean click) {
        PreferenceStore.getInstance().put(KEY_COLOR_DIALER, click);
    }

    public static int getKeyHorizontalMargin() {
        return PreferenceStore.getInstance().get(KEY_HORIZONTAL_MARGIN, Integer.class);
    }

    public static boolean isUsingSystemLang() {
        return PreferenceStore.getInstance().get(USING_SYSTEM_LANG, Boolean.class);
    }

    public static void setUseNewKeyboardLayout(boolean value) {
        PreferenceStore.getInstance().put(USE_NEW_KEYBOARD_LAYOUT, value);
    }

    public static void setKeyElectric(boolean click) {
        PreferenceStore.getInstance().put(KEY_ELECTRIC, click);
    }

    public static int getInviteSlotCount(int slot) {
        // Builds the same "inviteSlotCount_" + slot key as setInviteSlotCount and reads it as a
        // boxed Integer so a null result can be checked.
        Integer integer = PreferenceStore.getInstance().get("inviteSlotCount_" + slot, Integer.class);
        // A null result maps to 0, so a slot with no saved count reads as 0 rather than failing on
        // unboxing; e.g. slot 5 never written returns 0, slot 5 written with 2 returns 2.
        if (integer == null) {
            return 0;
        }
        return integer;
    }

    /** Whether the keyboard's container is painted black instead of the theme's colour. */
    public static boolean isBlackBackgroundEnabled() {
        return PreferenceStore.getInstance().get(BLACK_BACKGROUND, Boolean.class);
    }

    public static boolean isVniVietnamese() {
        return PreferenceStore.getInstance().get(VNI_VIETNAMESE, Boolean.class);
    }

    public static void setUseOldMainUi(boolean value) {
        PreferenceStore.getInstance().put(USE_OLD_MAIN_UI, value);
    }

    public static void setKeyLedEdge(boolean click) {
        PreferenceStore.getInstance().put(KEY_LED_EDGE, click);
    }

    public static int getBlurLevel() {
        return PreferenceStore.getInstance().get(BLUR_LEVEL, Integer.class);
    }

    /**
     * The customize background path and its origin path are separate String entries, each with its
     * own has* check, so one can be present without the other.
     */
    public static void setCustomizeBackgroundPath(String path) {
        PreferenceStore.getInstance().put(CUSTOMIZE_BACKGROUND_PATH, path);
    }

    public static void setUseTenorGif(boolean value) {
        PreferenceStore.getInstance().put(USE_TENOR_GIF, value);
    }

    public static void setKeyLedSms(boolean click) {
        PreferenceStore.getInstance().put(KEY_LED_SMS, click);
    }

    /**
     * Same lookup as getBooleanByKey; either name reads the same entry.
     */
    public static boolean getBooleanValue(String key) {
        return PreferenceStore.getInstance().get(key, Boolean.class);
    }

    public static void setCustomizeBackgroundPathOrigin(String path) {
        PreferenceStore.getInstance().put(CUSTOMIZE_BACKGROUND_PATH_ORIGIN, path);
    }

    public static void setVniVietnamese(boolean enable) {
        PreferenceStore.getInstance().put(VNI_VIETNAMESE, enable);
    }

    public static void setKeyRoll(boolean click) {
        PreferenceStore.getInstance().put(KEY_ROLL, click);
    }

    public static int getKeyHeightFactor() {
        return PreferenceStore.getInstance().get(KEY_HEIGHT_FACTOR, Integer.class);
    }

    public static void setRated(boolean value) {
        PreferenceStore.getInstance().put(RATED, value);
    }

    public static void setKeyVerticalMargin(int value) {
        PreferenceStore.getInstance().put(KEY_VERTICAL_MARGIN, value);
    }

    public static boolean hasBackgroundColor() {
        return PreferenceStore.getInstance().contains(BACKGROUND_COLOR);
    }

    public static int getKeyboardMarginBottom() {
        return PreferenceStore.getInstance().get(KEYBOARD_MARGIN_BOTTOM, Integer.class);
    }

    public static void setBackgroundColor(int color) {
        PreferenceStore.getInstance().put(BACKGROUND_COLOR, color);
    }

    public static void setWeeklyProPrice(String val) {
        PreferenceStore.getInstance().put(WEEKLY_PRO_PRICE, val);
    }

    public static boolean hasBackgroundGradient() {
        // True only when both start and end colours are present; a saved start with no end returns
        // false.
        return PreferenceStore.getInstance().contains(BACKGROUND_GRADIENT_START) && PreferenceStore.getInstance().contains(BACKGROUND_GRADIENT_END);
    }

    public static long getInstallTime() {
        // Read as Long, matching the long written by setInstallTime.
        return PreferenceStore.getInstance().get(INSTALL_TIME, Long.class);
    }

    public static void setBackgroundGradientEnd(int color) {
        PreferenceStore.getInstance().put(BACKGROUND_GRADIENT_END, color);
    }

    public static void setYearlyProPrice(String val) {
        PreferenceStore.getInstance().put(YEARLY_PRO_PRICE, val);
    }

    public static boolean hasBackgroundType() {
        return PreferenceStore.getInstance().contains(BACKGROUND_TYPE);
    }

    public static int getLocalStickerVersion() {
        return PreferenceStore.getInstance().get(LOCAL_STICKER_VERSION, Integer.class);
    }

    public static void setBackgroundGradientOrientation(GradientDrawable.Orientation orientation) {
        // Stores the enum name through toString, which for this enum is the constant name, so
        // getBackgroundGradientOrientation can turn it back with valueOf.
        PreferenceStore.getInstance().put(BACKGROUND_GRADIENT_ORIENTATION, orientation.toString());
    }

    public static void setShowKeyPressPopup(boolean show) {
        PreferenceStore.getInstance().put(SHOW_KEY_PRESS_POPUP, show);
    }

    public static boolean hasBackgroundVersion() {
        return PreferenceStore.getInstance().contains(BACKGROUND_VERSION);
    }

    public static boolean isMigratedRussianEnableLanguage() {
        return PreferenceStore.getInstance().get(MIGRATED_RUSSIAN_ENABLE_LANGUAGE, Boolean.class);
    }

    public static void setBackgroundGradientRadius(float radius) {
        PreferenceStore.getInstance().put(BACKGROUND_GRADIENT_RADIUS, radius);
    }

    public static void setShowSpecialKey(boolean show) {
        PreferenceStore.getInstance().put(SHOW_SPECIAL_KEY, show);
    }

    public static boolean hasBlurLevel() {
        // Lets callers check for a saved blur level before reading the Integer from getBlurLevel.
        return PreferenceStore.getInstance().contains(BLUR_LEVEL);
    }

    public static String getMonthlyProPrice() {
        return PreferenceStore.getInstance().get(MONTHLY_PRO_PRICE, String.class);
    }

    public static void setBackgroundGradientStart(int color) {
        PreferenceStore.getInstance().put(BACKGROUND_GRADIENT_START, color);
    }

    public static void setUsingCustomizeBackground(boolean isUsing) {
        PreferenceStore.getInstance().put(USING_CUSTOMIZE_BACKGROUND, isUsing);
    }

    public static boolean hasCloudBackgroundPath() {
        return PreferenceStore.getInstance().contains(CLOUD_BACKGROUND_PATH);
    }

    public static int getPrefsVersion() {
        return PreferenceStore.getInstance().get(PREFS_VERSION, Integer.class);
    }

    public static void setBackgroundGradientType(int type) {
        PreferenceStore.getInstance().put(BACKGROUND_GRADIENT_TYPE, type);
    }

    public static void setUsingSystemLang(boolean isUsing) {
        PreferenceStore.getInstance().put(USING_SYSTEM_LANG, isUsing);
    }

    public static boolean hasCloudStickerVersion() {
        return PreferenceStore.getInstance().contains(CLOUD_STICKER_VERSION);
    }

    public static float getRangeColorKey() {
        // Read as Float to match the float written by setRangeColorKey.
        float floatValue = PreferenceStore.getInstance().get(RANGE_COLOR_KEY, Float.class);
        // A stored 0 becomes 1f and any other value is returned unchanged, so 0.5 reads as 0.5 but
        // 0 reads as 1; a caller can never read back 0 through this getter.
        return floatValue == 0 ? 1f : floatValue;
    }

    public static void setBackgroundType(int type) {
        PreferenceStore.getInstance().put(BACKGROUND_TYPE, type);
    }

    public static boolean hasCustomizeBackgroundPath() {
        return PreferenceStore.getInstance().contains(CUSTOMIZE_BACKGROUND_PATH);
    }

    public static String getSound() {
        return PreferenceStore.getInstance().get(SOUND2, String.class);
    }

    public static void setBackgroundVersion(int version) {
        PreferenceStore.getInstance().put(BACKGROUND_VERSION, version);
    }

    public static boolean hasCustomizeBackgroundPathOrigin() {
        return PreferenceStore.getInstance().contains(CUSTOMIZE_BACKGROUND_PATH_ORIGIN);
    }

    public static int getSoundVersion() {
        return PreferenceStore.getInstance().get(SOUND_VERSION, Integer.class);
    }

    public static void setBlurLevel(int level) {
        PreferenceStore.getInstance().put(BLUR_LEVEL, level);
    }

    public static boolean hasDimBackground() {
        return PreferenceStore.getInstance().contains(DIM_BACKGROUND);
    }

    public static float getSpeedColorKey() {
        // Same zero-to-one mapping as getRangeColorKey: a stored 2.5 returns 2.5, a stored 0
        // returns 1f.
        float floatValue = PreferenceStore.getInstance().get(SPEED_COLOR_KEY, Float.class);
        return floatValue == 0 ? 1f : floatValue;
    }

    public static void setBottomNavigationLabelVisibilityMode(int mode) {
        // Any int is saved; the default of 2 applies only while the key is missing, so writing 2
        // and never writing read the same.
        PreferenceStore.getInstance().put(BOTTOM_NAVIGATION_LABEL_VISIBILITY_MODE, mode);
    }

    public static boolean hasKeyHorizontalMargin() {
        return PreferenceStore.getInstance().contains(KEY_HORIZONTAL_MARGIN);
    }

    public static String getStudioName() {
        return PreferenceStore.getInstance().get(STUDIO_NAME, String.class);
    }

    public static void setCloudBackgroundPath(String path) {
        // Paired with hasCloudBackgroundPath; the path is kept as given, with no check that it
        // exists.
        PreferenceStore.getInstance().put(CLOUD_BACKGROUND_PATH, path);
    }

    public static boolean hasKeyHeightFactor() {
        return PreferenceStore.getInstance().contains(KEY_HEIGHT_FACTOR);
    }

    public static int getThemeIdKey() {
        return PreferenceStore.getInstance().get(THEME_ID_KEY, Integer.class);
    }

    public static void setCloudStickerVersion(int version) {
        PreferenceStore.getInstance().put(CLOUD_STICKER_VERSION, version);
    }

    public static boolean hasLocalStickerVersion() {
        return PreferenceStore.getInstance().contains(LOCAL_STICKER_VERSION);
    }

    public static String getTrendingThemeIds() {
        return PreferenceStore.getInstance().get(TRENDING_THEME_IDS, String.class);
    }

    public static void setCustomVibration(boolean enable) {
        PreferenceStore.getInstance().put(CUSTOM_VIBRATION, enable);
    }

    public static boolean hasPrefsVersion() {
        return PreferenceStore.getInstance().contains(PREFS_VERSION);
    }

    public static long getTrendingThemeVersion() {
        // Read as Long to match the long written by setTrendingThemeVersion.
        return PreferenceStore.getInstance().get(TRENDING_THEME_VERSION, Long.class);
    }

    public static void setCustomVibrationValue(int val) {
        // Vibration and volume values are stored as plain ints with no clamping; each has its own
        // Boolean switch, CUSTOM_VIBRATION or CUSTOM_VOLUME.
        PreferenceStore.getInstance().put(CUSTOM_VIBRATION_VALUE, val);
    }

    public static boolean hasRated() {
        // Reports whether RATED was ever written, separately from isRated, which reads its value.
        return PreferenceStore.getInstance().contains(RATED);
    }

    public static int getKeyVerticalMargin() {
        return PreferenceStore.getInstance().get(KEY_VERTICAL_MARGIN, Integer.class);
    }

    public static void setCustomVolume(boolean enable) {
        PreferenceStore.getInstance().put(CUSTOM_VOLUME, enable);
    }

    public static boolean hasSound() {
        return PreferenceStore.getInstance().contains(SOUND2);
    }

    public static String getWeeklyProPrice() {
        return PreferenceStore.getInstance().get(WEEKLY_PRO_PRICE, String.class);
    }

    public static void setCustomVolumeValue(int val) {
        PreferenceStore.getInstance().put(CUSTOM_VOLUME_VALUE, val);
    }

    public static boolean hasSoundVersion() {
        return PreferenceStore.getInstance().contains(SOUND_VERSION);
    }

    public static String getYearlyProPrice() {
        return PreferenceStore.getInstance().get(YEARLY_PRO_PRICE, String.class);
    }

    public static void setShowAgainSelectKeyboard(boolean value) {
        PreferenceStore.getInstance().put(SHOW_AGAIN_SELECT_KEYBOARD, value);
    }

    public static boolean hasThemeIdKey() {
        return PreferenceStore.getInstance().contains(THEME_ID_KEY);
    }

    public static boolean isKeyColorDialer() {
        return PreferenceStore.getInstance().get(KEY_COLOR_DIALER, Boolean.class);
    }

    public static void setFavoriteThemeIds(String val) {
        PreferenceStore.getInstance().put(FAVORITE_THEME_IDS, val);
    }

    public static boolean hasUsingCustomizeBackground() {
        return PreferenceStore.getInstance().contains(USING_CUSTOMIZE_BACKGROUND);
    }

    public static boolean isKeyElectric() {
        return PreferenceStore.getInstance().get(KEY_ELECTRIC, Boolean.class);
    }

    public static void setBooleanValue(String key, boolean enable) {
        // Same write as setBooleanByKey; both put a Boolean under the given key.
        PreferenceStore.getInstance().put(key, enable);
    }

    public static boolean hasUsingSystemLang() {
        return PreferenceStore.getInstance().contains(USING_SYSTEM_LANG);
    }

    public static boolean isKeyLedEdge() {
        return PreferenceStore.getInstance().get(KEY_LED_EDGE, Boolean.class);
    }

    public static void setFirstTime(boolean enable) {
        // FIRST_TIME is read through get with Boolean.class and no default, unlike
        // FIRST_TIME_INTRO, which defaults to true.
        PreferenceStore.getInstance().put(FIRST_TIME, enable);
    }

    /** Whether the launcher has set up its rating prompt (not the same as RATED). */
    public static boolean isRatingConfigured() {
        return PreferenceStore.getInstance().get(RATING_CONFIGURED, Boolean.class);
    }

    public static void setRatingConfigured(boolean configured) {
        // Writes under RATING_CONFIGURED, a different entry from the one setRated writes.
        PreferenceStore.getInstance().put(RATING_CONFIGURED, configured);
    }

    /** When the monthly enable-keyboard reminder last fired, in epoch milliseconds. */
    public static void setLastMonthlyReminderTime(long time) {
        PreferenceStore.getInstance().put(LAST_MONTHLY_REMINDER_TIME, time);
    }

    public static long getLastMonthlyReminderTime() {
        // Read as Long, matching the long written by setLastMonthlyReminderTime.
        return PreferenceStore.getInstance().get(LAST_MONTHLY_REMINDER_TIME, Long.class);
    }

    /** The built-in theme whose background picture is the custom background; 0 for none. */
    public static int getBackgroundImageId() {
        return PreferenceStore.getInstance().get(BACKGROUND_IMAGE_ID, Integer.class);
    }

    public static void setBackgroundImageId(int id) {
        // Written as an int and read back as Integer by getBackgroundImageId.
        PreferenceStore.getInstance().put(BACKGROUND_IMAGE_ID, id);
    }

    /** Where the custom background image was picked from (a file path or content uri). */
    public static String getPickedImagePath() {
        return PreferenceStore.getInstance().get(PICKED_IMAGE_PATH, String.class);
    }

    public static void setPickedImagePath(String path) {
        // Kept as the given String; nothing here checks whether it is a file path or a content
        // uri.
        PreferenceStore.getInstance().put(PICKED_IMAGE_PATH, path);
    }

    /** The image the crop screen saved last, read by the background screen when the crop returns. */
    public static String getCroppedImagePath() {
        return PreferenceStore.getInstance().get(CROPPED_IMAGE_PATH, String.class);
    }

    public static void setCroppedImagePath(String path) {
        // Overwrites the single saved entry, so only the latest cropped image path is kept.
        PreferenceStore.getInstance().put(CROPPED_IMAGE_PATH, path);
    }
}
