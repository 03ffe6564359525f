/*
 * Opens the volume dialog and the per-key sound dialog on a bare AppCompatActivity while a
 * keyboard is running. Each test saves a choice, idles the main looper, and then checks that the
 * keyboard's settings or its sound player follow that choice. The dialogs are reached through
 * ShadowDialog.getLatestDialog, so every click goes to the dialog that was just shown.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.SoundPool;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.settings.SettingsProvider;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.CustomKeySoundDialog;
import com.elrelin.neonledkeyboard.ui.wiget.SoundVolumeDialog;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The volume and per-key sound dialogs save and tell the running keyboard. */
@RunWith(RobolectricTestRunner.class)
public class SoundDialogsKeyboardTest {
    @Test
    public void customVolumeSavedInTheDialogIsTheKeyboardsSoundVolume() {
        AppPreferences.setCustomVolume(false);
        // A keyboard is built so that a running keyboard exists whose current settings the save
        // must change.
        new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        SoundVolumeDialog.create(host).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_custom).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.sb_volume)).setProgress(30);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();

        // Slider progress 30 is saved as 30 and reaches the keyboard as 30 / 100 = 0.3.
        assertEquals(30, AppPreferences.getCustomVolumeValue());
        assertEquals(0.3f, SettingsProvider.getInstance().getCurrent().soundVolume, 0.001f);
    }

    @Test
    public void keyWhoseSoundIsTurnedOffPlaysNoSoundWhileTheOthersDo() throws IOException {
        final File sound = new File(RuntimeEnvironment.getApplication().getFilesDir(), "click.mp3");
        // The file is created empty; the test only checks which path is played.
        new FileOutputStream(sound).close();
        AppPreferences.setEnableSound(true);
        AppPreferences.setSound(sound.getPath());
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        CustomKeySoundDialog.create(host).show();
        // Clicking sw_space turns off the space key's sound before the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.sw_space).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();

        // The sound pool is read from the IME's feedbackManager field by reflection, so that its
        // shadow can report which paths were played.
        final SoundPool soundPool = ReflectionHelpers.getField(
                ReflectionHelpers.getField(keyboard.ime, "feedbackManager"), "soundPool");
        final ShadowSoundPool played = Shadow.extract(soundPool);
        keyboard.press(Constants.CODE_SPACE);
        // Space is pressed first, so any play of the path can only come from the later 'a' press.
        assertFalse(played.wasPathPlayed(sound.getPath()));
        keyboard.press('a');
        assertTrue(played.wasPathPlayed(sound.getPath()));
    }
}
