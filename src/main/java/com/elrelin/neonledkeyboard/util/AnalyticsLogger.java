/*
 * Sends named analytics events to Firebase Analytics and echoes most of them to the debug log
 * through Timber. Callers get the shared object from getInstance and pass a Context to each log
 * method, because a FirebaseAnalytics instance is fetched for that context on every call and none
 * is kept in a field. logEvent cuts its message to 100 characters through truncateMessage, while
 * logEventOn sends the message whole and adds an "on" parameter. The string constants are event
 * names for the event argument; only ADS_PACKAGE_COUNTRY is referenced inside this class.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class AnalyticsLogger {
    /**
     * Used only as the Timber tag in logEvent and logEventOn.
     */
    private static final String TAG = "AnalyticsLogger";
    public static final String ENABLE_SUB_TYPE_SIZE = "enable_sub_type_size";
    public static final String GIF_CATEGORY_NULL = "gif_category_null";
    public static final String ENABLE_SUBTYPE_EMPTY = "enable_subtype_empty";
    public static final String EVENT_NO_SUPPORT_LANGUAGE = "event_no_support_language";
    public static final String EVENT_SYS_LOCALE_EMPTY = "event_sys_locale_empty";
    public static final String EVENT_EN_US_NOT_FOUND = "event_en_us_not_found";
    public static final String EVENT_INIT_THEME = "event_init_theme";
    public static final String EVENT_DOWNLOAD_GIF_FAILED = "event_download_gif_failed";
    public static final String EVENT_LN_SEARCH_GIF_NULL = "event_ln_search_gif_null";
    public static final String EVENT_LN_SEARCH_EMOJI_NULL = "event_ln_search_emoji_null";
    public static final String EVENT_BILLING_SETUP_FAILED = "event_billing_setup_failed";
    public static final String EVENT_ILLEGAL_PREFS_VERSION = "event_illegal_prefs_version";
    public static final String EVENT_RUN_MIGRATION = "event_run_migration";
    public static final String EVENT_NO_MIGRATION_PROVIDE = "event_no_migration_provide";
    public static String EMPTY_LANG = "empty_lang";
    public static final String EVENT_LED_KEYBOARD_SEARCH_THEME = "event_led_keyboard_search_theme";
    public static final String EVENT_LED_KEYBOARD_SETUP_INIT_DATA_TIMEOUT = "event_led_keyboard_setup_init_data_timeout";
    public static final String EVENT_LED_KEYBOARD_FIT_HEIGHT = "event_led_keyboard_fit_height";
    public static final String EVENT_LED_KEYBOARD_DAILY_RECOMMENDATION = "event_led_keyboard_daily_recommendation";
    public static final String EVENT_LED_KEYBOARD_SHOW_THEME_FROM_NOTIFICATION = "event_led_keyboard_show_theme_from_notification";

    public static final String ADS_PACKAGE_COUNTRY = "ads_package_country";
    public static final String EVENT_LOAD_LANGUAGE = "event_load_language";

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static AnalyticsLogger instance;

    /**
     * Keeps the Firebase "message" parameter short. A null message becomes the literal "empty", a
     * 250-character message keeps its first 100 characters, and a 40-character message is returned
     * whole because Math.min picks the length.
     */
    private String truncateMessage(String message) {
        if (message == null) {
            return "empty";
        }
        return message.substring(0, Math.min(100, message.length()));
    }

    /**
     * The constructor is the implicit public one, so other instances can still be made with new;
     * only this method hands out the shared one.
     */
    public static AnalyticsLogger getInstance() {
        if (instance == null) {
            instance = new AnalyticsLogger();
        }
        return instance;
    }

    /**
     * Starts the analytics backend at app start. The key and secret name the app's analytics
     * account and the last value is the upload interval in seconds; Firebase Analytics takes its
     * account from the app's Firebase options and batches on its own, so only its instance is made.
     */
    public void init(Context context, String key, String secret, int uploadIntervalSeconds) {
        // The application context is passed so the Firebase instance is not tied to the caller's
        // Activity or Service.
        FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Logs ADS_PACKAGE_COUNTRY with the country under the "country" key. Nothing is truncated
     * here, and nothing goes to the debug log.
     */
    public void logAdsPackageCountry(Context context, String country) {
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        FirebaseAnalytics.getInstance(context).logEvent(ADS_PACKAGE_COUNTRY, bundle);
    }

    /**
     * The bundle and the debug line differ for long and null messages. A 150-character message is
     * sent with 100 characters but logged with all 150, and a null message is sent as "empty" but
     * logged as "null" by String.format.
     */
    public void logEvent(Context context, final String event, final String message) {
        final Bundle bundle = new Bundle();
        bundle.putString("message", truncateMessage(message));
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
        // Locale.US keeps the format independent of the device locale.
        timber.log.Timber.tag(TAG).d(String.format(Locale.US, "Event: %s, Message: %s", event, message));
    }

    /**
     * Unlike logEvent, the message goes into the bundle untruncated, and a null message stays
     * null there.
     */
    public void logEventOn(Context context, final String on, final String event, final String message) {
        final Bundle bundle = new Bundle();
        // Extra parameter recorded next to the message. A null value is put into the bundle as
        // null, the same as the message.
        bundle.putString("on", on);
        bundle.putString("message", message);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
        // The debug line shows only the event and the message, not the "on" value.
        timber.log.Timber.tag(TAG).d(String.format(Locale.US, "Event: %s, Message: %s", event, message));
    }
}
