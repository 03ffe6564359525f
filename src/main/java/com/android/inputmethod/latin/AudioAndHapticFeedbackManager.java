/*
 * Keeps one key sound loaded in a SoundPool and plays it, with a vibration, on each key press.
 * onSettingsChanged must run before performFeedback can play anything, because it loads the sample
 * and sets soundId. performFeedback reads the vibration and volume values on every call, and reads
 * the key group's on/off switch from the preferences. release frees the pool when the service is
 * destroyed.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import java.io.File;
import java.io.IOException;

/**
 * Plays the key sound and vibrates on a key press, as the settings say. The sound is a file the
 * user downloaded, or a sound shipped in the app's assets; each key group (space, delete, enter,
 * the others) can have its sound turned off.
 */
final class AudioAndHapticFeedbackManager {
    private static final String TAG = AudioAndHapticFeedbackManager.class.getSimpleName();
    private static final long DEFAULT_VIBRATION_DURATION = 20;

    private final Context context;
    private final Vibrator vibrator;
    private final SoundPool soundPool;
    private String loadedSoundPath;
    private int soundId;

    AudioAndHapticFeedbackManager(final Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // At most two key sounds play at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()).build();
    }

    void onSettingsChanged(final SettingsValues settingsValues) {
        // When the sound is off, no path is set, or the path is already loaded, nothing changes,
        // so turning sound off keeps the last sample loaded.
        if (!settingsValues.soundOn || TextUtils.isEmpty(settingsValues.soundPath)
                || settingsValues.soundPath.equals(loadedSoundPath)) {
            return;
        }
        // A soundId of 0 means no sample is loaded; performFeedback skips playing in that case.
        if (soundId != 0) {
            soundPool.unload(soundId);
            soundId = 0;
        }
        loadedSoundPath = settingsValues.soundPath;
        // A path naming an existing file is loaded from storage; any other path is opened from the
        // app's assets.
        if (new File(loadedSoundPath).isFile()) {
            soundId = soundPool.load(loadedSoundPath, 1);
            return;
        }
        try (AssetFileDescriptor sound = context.getAssets().openFd(loadedSoundPath)) {
            soundId = soundPool.load(sound, 1);
        } catch (IOException e) {
            Log.w(TAG, "no key sound " + loadedSoundPath, e);
        }
    }

    void performFeedback(final int code, final SettingsValues settingsValues) {
        if (settingsValues.vibrateOn && vibrator != null && vibrator.hasVibrator()) {
            // A vibrationDuration of 0 or less falls back to 20 ms.
            vibrator.vibrate(settingsValues.vibrationDuration > 0
                    ? settingsValues.vibrationDuration : DEFAULT_VIBRATION_DURATION);
        }
        // Each press looks up its key group's switch; for example, CODE_SPACE reads SPACE_SOUND.
        if (settingsValues.soundOn && soundId != 0 && AppPreferences.getBooleanByKey(soundKeyOf(code))) {
            // Plays at the same volume on both channels, with priority 1, no loop and normal
            // speed.
            soundPool.play(soundId, settingsValues.soundVolume, settingsValues.soundVolume, 1, 0, 1.0f);
        }
    }

    private static String soundKeyOf(final int code) {
        switch (code) {
            case Constants.CODE_SPACE:
                return AppPreferences.SPACE_SOUND;
            case Constants.CODE_DELETE:
                return AppPreferences.DELETE_SOUND;
            case Constants.CODE_ENTER:
                return AppPreferences.ENTER_SOUND;
            default:
                return AppPreferences.OTHER_KEY_SOUND;
        }
    }

    void release() {
        soundPool.release();
    }
}
