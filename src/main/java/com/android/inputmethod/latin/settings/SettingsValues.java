package com.android.inputmethod.latin.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import com.android.inputmethod.keyboard.KeyboardLayoutSet;
import com.elrelin.neonledkeyboard.util.AppPreferences;

/**
 * The settings the keyboard works with, read once from the preferences. The size and margin
 * settings are 0 to 100 with 50 as the default: the height scale runs from 0.5 to 1.5, the key
 * margins scale the gaps between keys from none to twice the layout's, and the horizontal margin
 * also gives up to 10 dp of room on each side of the keys where custom padding is on.
 */
public class SettingsValues {
    private static final int DEFAULT_KEY_PREVIEW_DISMISS_DELAY = 100;

    public final boolean hasHardwareKeyboard;
    public final int keyboardOptions;
    public final boolean compactMode = false;
    public final float keyboardHeightScale;
    /** Room left and right of the keys, in pixels. */
    public final int customPadding;
    /** The gaps between keys, as a share of the layout's own gaps: 1 at the default 50. */
    public final float keyHorizontalGapScale;
    public final float keyVerticalGapScale;

    public final boolean keyPreviewPopupOn;
    public final int keyPreviewPopupDismissDelay = DEFAULT_KEY_PREVIEW_DISMISS_DELAY;
    public final boolean hasCustomKeyPreviewAnimationParams = false;
    public final float keyPreviewShowUpStartXScale = 1.0f;
    public final float keyPreviewShowUpStartYScale = 1.0f;
    public final int keyPreviewShowUpDuration = 0;
    public final float keyPreviewDismissEndXScale = 1.0f;
    public final float keyPreviewDismissEndYScale = 1.0f;
    public final int keyPreviewDismissDuration = 0;

    public final boolean soundOn;
    /** A file path, or a path inside the app's assets. */
    public final String soundPath;
    /** From 0 to 1. */
    public final float soundVolume;
    public final boolean vibrateOn;
    /** In milliseconds; -1 for the platform's own key-press vibration. */
    public final int vibrationDuration;

    /** Whether the suggestion strip shows words; the settings screen writes it. */
    public static final String PREF_SHOW_SUGGESTIONS = "show_suggestions_new";

    public static boolean readShowSuggestions(final SharedPreferences prefs) {
        return prefs.getBoolean(PREF_SHOW_SUGGESTIONS, true);
    }

    public SettingsValues(final Resources res) {
        final Configuration configuration = res.getConfiguration();
        hasHardwareKeyboard = configuration.keyboard != Configuration.KEYBOARD_NOKEYS
                && configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;
        keyboardOptions = (AppPreferences.isEnableRowNumber()
                ? KeyboardLayoutSet.KeyboardLayoutSetBuilder.OPTION_NUMBER_ROW : 0)
                | (AppPreferences.isShowSpecialKey()
                ? KeyboardLayoutSet.KeyboardLayoutSetBuilder.OPTION_SPECIAL_CHARACTERS : 0);
        keyboardHeightScale = 0.5f + AppPreferences.getKeyHeightFactor() / 100f;
        customPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                AppPreferences.getKeyHorizontalMargin() / 10f, res.getDisplayMetrics());
        keyHorizontalGapScale = AppPreferences.getKeyHorizontalMargin() / 50f;
        keyVerticalGapScale = AppPreferences.getKeyVerticalMargin() / 50f;
        keyPreviewPopupOn = AppPreferences.isShowKeyPressPopup();
        soundOn = AppPreferences.isEnableSound();
        soundPath = AppPreferences.getSound();
        soundVolume = AppPreferences.isCustomVolume() ? AppPreferences.getCustomVolumeValue() / 100f : 1.0f;
        vibrateOn = AppPreferences.isEnableHapticFeedback();
        vibrationDuration = AppPreferences.isCustomVibration() ? AppPreferences.getCustomVibrationValue() : -1;
    }
}
