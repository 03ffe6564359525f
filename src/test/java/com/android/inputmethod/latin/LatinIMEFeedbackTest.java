/*
 * Checks that a key press gives the sound and vibration set in AppPreferences, and that the key
 * height and bottom margin settings resize the keyboard. Each test sets its preferences before it
 * constructs ImeTestSupport. It then inspects the vibrator's shadow, the sound pool reached by
 * reflection, or the sizes of the keyboard view.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.utils.DisplayUtils;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LatinIMEFeedbackTest {
    @Test
    public void keyPressPlaysTheChosenSoundAndVibratesForTheChosenLength() throws IOException {
        final File sound = new File(RuntimeEnvironment.getApplication().getFilesDir(), "click.mp3");
        // An empty file is enough, because the check only asks whether this path was played.
        new FileOutputStream(sound).close();
        AppPreferences.setEnableSound(true);
        AppPreferences.setSound(sound.getPath());
        AppPreferences.setEnableHapticFeedback(true);
        AppPreferences.setCustomVibration(true);
        // With custom vibration on, this value of 120 is the length, in milliseconds, asserted on
        // the vibrator.
        AppPreferences.setCustomVibrationValue(120);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);

        keyboard.press('a');

        final Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(120, shadowOf(vibrator).getMilliseconds());
        // The sound pool is private to the IME's feedbackManager, which is itself private, so both
        // fields are read by reflection.
        final SoundPool soundPool = ReflectionHelpers.getField(
                ReflectionHelpers.getField(keyboard.ime, "feedbackManager"), "soundPool");
        final ShadowSoundPool shadowSoundPool = Shadow.extract(soundPool);
        assertTrue(shadowSoundPool.wasPathPlayed(sound.getPath()));
    }

    @Test
    public void sizeAndBringHigherSettingsShapeTheKeyboard() {
        AppPreferences.setKeyHeightFactor(100);
        AppPreferences.setKeyboardMarginBottomEnable(true);
        AppPreferences.setKeyboardMarginBottom(50);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final MainKeyboardView view = keyboard.keyboardView();

        final int defaultHeight = DisplayUtils.getDefaultKeyboardHeight(RuntimeEnvironment.getApplication().getResources());
        // A height factor of 100 gives 1.5 times the default height; a default of 600 px, for
        // example, gives 900 px, and the cast drops any fraction.
        assertEquals((int) (defaultHeight * 1.5f), view.getKeyboard().height);
        // UNSPECIFIED, whose value is 0, passed as both specs lets the view choose its own size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The measured height is the keyboard's height plus twice the margin the IME reports, and
        // that margin need not equal the 50 set above.
        assertEquals(view.getKeyboard().height + 2 * keyboard.ime.getKeyboardMarginBottom(), view.getMeasuredHeight());
    }
}
