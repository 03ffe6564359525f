/*
 * Pulls feature flags and content versions from Firebase Remote Config and spreads them across the
 * app. fetchRemoteConfig sets up the client and starts fetchAndActivate. On success,
 * onFetchComplete passes version numbers to the background, sound, sticker and theme components
 * and updates the flag properties, writing the persisted ones back to AppPreferences. Other code
 * reads these properties, and navigateToKeyboardScreen uses the Tenor flag to pick which GIF
 * screen to open.
 */
package com.elrelin.neonledkeyboard.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.GiphyKeyboard
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.TenorKeyboard
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber

object RemoteConfigUtil {
    private const val TAG = "RemoteConfigUtil"

    /**
     * Seeded from AppPreferences when the object is first accessed, so the last fetched value
     * applies before any fetch finishes in this process.
     */
    var useNewKeyboardLayout: Boolean = AppPreferences.isUseNewKeyboardLayout()
    var showEnableDialog: Boolean = AppPreferences.isShowEnableDialog()
    /**
     * This and showAdsOnExit are not persisted: both stay false until a successful fetch in the
     * current process sets them.
     */
    var showDiscount: Boolean = false

    var showAdsOnExit: Boolean = false

    private var useTenorGif: Boolean = AppPreferences.isUseTenorGif()


    fun fetchRemoteConfig(activity: Activity) {
        try {
            val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(43200) // 12 hours
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The listener is registered against the activity, so the Tasks API drops it once that
            // activity stops, and a late result is then never applied.
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity) { task: Task<Boolean?> ->
                    onFetchComplete(
                        mFirebaseRemoteConfig,
                        task
                    )
                }
        } catch (e: Exception) {
            // Catches only exceptions thrown while setting up the request; a failed fetch arrives
            // later through the unsuccessful task branch.
            e.printStackTrace()
            Timber.tag(TAG).d("Fetch Failed")
        }
    }

    private fun onFetchComplete(
        mFirebaseRemoteConfig: FirebaseRemoteConfig,
        task: Task<Boolean?>
    ) {
        // isSuccessful is also true when fetchAndActivate activated nothing new, so every value
        // below is reapplied on each successful fetch.
        if (task.isSuccessful) {
            val back_version = mFirebaseRemoteConfig.getLong("keyboard_background_version")
            BackgroundManager.getInstance().setVersion(back_version.toInt())
            val sound_version = mFirebaseRemoteConfig.getLong("keyboard_sound_version")
            SoundManager.getInstance().setSoundVersion(sound_version.toInt())
            showAdsOnExit =
                mFirebaseRemoteConfig.getBoolean("neon_keyboard_allow_show_ads_on_exit_v28")
            Timber.tag(TAG).d(
                "startFetchAndStartSetupWizard: %s",
                mFirebaseRemoteConfig.getLong("time_show_ads_neon_led_keyboard")
            )

            val study_name = mFirebaseRemoteConfig.getString("studio_name")
            Timber.tag(TAG).d("Studio Name: %s", study_name)
            AppPreferences.setStudioName(study_name)

            //theme trending
            val themeTrendingVersion =
                mFirebaseRemoteConfig.getLong("neon_keyboard_theme_trending_version")
            Timber.tag(TAG).d("Trending theme version: %d", themeTrendingVersion)
            // Trending themes refresh only when the remote version is higher than the stored one.
            // A stored 3 and a remote 4 trigger an update and store 4, while a remote 3 or lower
            // leaves both alone.
            if (themeTrendingVersion > (AppPreferences.getTrendingThemeVersion())) {
                ThemeRepository.getInstance().fetchTrendingThemes(null)
                AppPreferences.setTrendingThemeVersion(themeTrendingVersion)
            }

            //emoji sticker
            val emojiStickerVersion =
                mFirebaseRemoteConfig.getLong("emoji_sticker_version")
            Timber.tag(TAG).d("emoji_sticker_version: %s", emojiStickerVersion)
            StickerManager.getInstance().setVersion(emojiStickerVersion.toInt())

            val use_new_keyboard_layout = mFirebaseRemoteConfig.getBoolean("led_keyboard_use_new_keyboard_layout")
            Timber.tag(TAG).d("led_keyboard_use_new_keyboard_layout: $use_new_keyboard_layout")
            // Preferences are written only when the fetched value differs from the in-memory one;
            // showEnableDialog and useTenorGif follow the same pattern below.
            if (useNewKeyboardLayout != use_new_keyboard_layout) {
                useNewKeyboardLayout = use_new_keyboard_layout
                AppPreferences.setUseNewKeyboardLayout(useNewKeyboardLayout)
            }
            val showEnableDialogValue = mFirebaseRemoteConfig.getBoolean("led_keyboard_show_enable_dialog")
            Timber.tag(TAG).d("led_keyboard_show_enable_dialog: $showEnableDialogValue")
            if (showEnableDialog != showEnableDialogValue) {
                showEnableDialog = showEnableDialogValue
                AppPreferences.setShowEnableDialog(showEnableDialog)
            }

            val useTenorGifValue = mFirebaseRemoteConfig.getBoolean("led_keyboard_use_tenor_gif")
            Timber.tag(TAG).d("led_keyboard_use_tenor_gif: $useTenorGifValue")
            if (useTenorGif != useTenorGifValue) {
                useTenorGif = useTenorGifValue
                AppPreferences.setUseTenorGif(useTenorGif)
            }
            showDiscount = mFirebaseRemoteConfig.getBoolean("show_discount_2024")

        } else {
            // On failure every property keeps its earlier value.
            Timber.tag(TAG).d("Fetch Failed")
        }
    }

    fun getMainIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    /**
     * The target screen follows the current useTenorGif, persisted or fetched; the optional intent
     * goes to ActivityRouter unchanged.
     */
    fun navigateToKeyboardScreen(intent: Intent? = null) {
        if (useTenorGif) {
            ActivityRouter.getInstance().open(TenorKeyboard::class.java, intent)
        } else {
            ActivityRouter.getInstance().open(GiphyKeyboard::class.java, intent)
        }
    }
}
