/*
 * Drives the vibration dialog the way a user would: it picks the custom option, moves the seek bar
 * to 80 and saves. It then presses a key on a test keyboard and checks two things. The stored
 * custom value must read 80, and the vibrator's last recorded duration must be 80 milliseconds.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.VibrationDialog;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: the vibration length chosen in the dialog is the one the keyboard vibrates for. */
@RunWith(RobolectricTestRunner.class)
public class VibrationDialogKeyboardTest {
    @Test
    public void customLengthSavedInTheDialogIsTheKeyPressVibration() {
        // Haptic feedback is on, so a key press vibrates at all.
        AppPreferences.setEnableHapticFeedback(true);
        // Custom vibration starts off, so the dialog's custom choice is what switches it on.
        AppPreferences.setCustomVibration(false);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        final VibrationDialog dialog = VibrationDialog.create(host);
        dialog.show();
        // Every lookup goes through the latest dialog Robolectric recorded, the one show() just
        // opened; the custom radio is clicked before the seek bar is set.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_custom).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.sb_vibration)).setProgress(80);
        // Saving writes the seek bar's 80 to the preferences that the assertion below and the key
        // press read.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();

        assertEquals(80, AppPreferences.getCustomVibrationValue());
        keyboard.press('a');
        final Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // getMilliseconds is the duration of the last vibrate call the shadow recorded.
        assertEquals(80, shadowOf(vibrator).getMilliseconds());
    }
}
