/*
 * Opens SettingActivity under Robolectric and checks SettingFragment: each switch shows its stored
 * preference, the gesture switch saves its value and shows a demo dialog only when turned on, each
 * row opens its screen or dialog, and rating through the host hides the rate row. Preferences are
 * written through AppPreferences before open, so the fragment reads them while building its views.
 * TestKeyboard.forgetSingletons runs before every test so singletons tied to an earlier test's
 * Application are dropped.
 */
package com.elrelin.neonledkeyboard.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.ui.custominputmethod.CustomInputMethodActivity;
import com.elrelin.neonledkeyboard.ui.fontsetting.FontSettingActivity;
import com.elrelin.neonledkeyboard.ui.keyboardlayoutsetting.KeyboardLayoutActivity;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;
import com.elrelin.neonledkeyboard.ui.soundsetting.SoundSettingActivity;
import com.elrelin.neonledkeyboard.ui.wiget.DemoDialogFragment;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    @Before
    public void forgetEarlierTestsApplications() {
        TestKeyboard.forgetSingletons();
    }

    /**
     * Runs the full lifecycle without idling the looper; tests that need posted work to run idle
     * it themselves.
     */
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Any switch or checkbox type works through CompoundButton; an id of another view type throws
     * ClassCastException.
     */
    private static boolean checked(SettingActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /**
     * The five preferences alternate true and false, so a switch wired to a neighbour's
     * preference, or one ignoring its preference, shows the opposite state and fails.
     */
    @Test
    public void eachSwitchStartsFromItsOwnPreference() {
        AppPreferences.setEnableHapticFeedback(true);
        AppPreferences.setShowKeyPressPopup(false);
        AppPreferences.setEnableRowNumber(true);
        AppPreferences.setShowSpecialKey(false);
        AppPreferences.setGestureInput(true);
        SettingActivity activity = open();

        assertTrue(checked(activity, R.id.switch_vibrate_dialog));
        assertFalse(checked(activity, R.id.switch_popup_dialog));
        assertTrue(checked(activity, R.id.switch_show_number));
        assertFalse(checked(activity, R.id.switch_key_special));
        assertTrue(checked(activity, R.id.switch_gesture_input));
        // A width above zero means the icons were measured and laid out, not collapsed or gone.
        for (int icon : new int[]{R.id.img_ic_vibrate, R.id.img_ic_auto_cap}) {
            assertTrue(activity.findViewById(icon).getWidth() > 0);
        }
    }

    @Test
    public void gestureSwitchSavesGestureInputAndShowsItsDemoOnlyTheFirstTime() {
        AppPreferences.setGestureInput(false);
        SettingActivity activity = open();
        // The demo is looked for only in the fragment's child manager, so it has to be shown
        // through that manager to be found.
        FragmentManager dialogs = settingFragment(activity).getChildFragmentManager();

        activity.findViewById(R.id.switch_gesture_input).performClick();
        // Idling lets the dialog fragment's show transaction commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPreferences.isGestureInput());
        DialogFragment demo = (DialogFragment) dialogs.findFragmentByTag(DemoDialogFragment.DEMO_DIALOG_TAG);
        assertNotNull(demo);
        // Asserts the demo was given key 4 in its arguments.
        assertEquals(4, demo.requireArguments().getInt("demo_key"));
        // the dialog's window is transparent: the demo stands on its own card
        assertNotNull(((View) demo.requireDialog().findViewById(R.id.btn_ok).getParent()).getBackground());
        // dismissNow removes the dialog at once, so the later null check cannot still see this
        // first demo.
        demo.dismissNow();

        activity.findViewById(R.id.switch_gesture_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPreferences.isGestureInput());
        // Turning the switch off saves false and must not show the demo again.
        assertNull(dialogs.findFragmentByTag(DemoDialogFragment.DEMO_DIALOG_TAG));
    }

    /**
     * Volume and vibration start on Default, which is what lets the dialogs be expected to open
     * with the slider and its value hidden.
     */
    @Test
    public void rowsOpenTheirScreensAndDialogs() {
        AppPreferences.setCustomVolume(false);
        AppPreferences.setCustomVibration(false);
        SettingActivity activity = open();
        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i, so both keep the same order and length.
        int[] rows = {R.id.ll_setting_audio, R.id.tv_setting_language, R.id.ll_custom_input_method,
                R.id.ll_setfonts, R.id.ll_setting_layout};
        Class<?>[] screens = {SoundSettingActivity.class, LanguageActivity.class, CustomInputMethodActivity.class,
                FontSettingActivity.class, KeyboardLayoutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // Each click's intent is taken off the queue here, so the next pass reads only its own
            // row's start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        // Each of these rows opens a dialog; the latest one is checked, then dismissed at the end
        // of the pass so the next row's dialog becomes the latest.
        for (int row : new int[]{R.id.ll_setting_audio_volume, R.id.layout_vibration, R.id.ll_vietnamese_style}) {
            activity.findViewById(row).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            if (row == R.id.ll_vietnamese_style) {
                // its window is transparent too: Telex and VNI stand on the dialog's own card
                assertNotNull(((View) ShadowDialog.getLatestDialog().findViewById(R.id.rg_vietnamese_style).getParent()).getBackground());
            } else {
                // the volume and vibration dialogs' windows are transparent: their own white card; Default hides
                // the slider and its value, Custom shows them, the slider wide enough to drag
                boolean vibration = row == R.id.layout_vibration;
                View slider = ShadowDialog.getLatestDialog().findViewById(vibration ? R.id.sb_vibration : R.id.sb_volume);
                View value = ShadowDialog.getLatestDialog().findViewById(vibration ? R.id.tv_milis : R.id.tv_volume);
                assertNotNull(((View) ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).getParent()).getBackground());
                assertFalse(slider.isShown() || value.isShown());
                // Choosing Custom reveals the slider and its value; the idle lets layout run so
                // the width check sees real sizes.
                ShadowDialog.getLatestDialog().findViewById(R.id.rb_custom).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // A width over 100 pixels is the bar taken here for a slider wide enough to drag.
                assertTrue(slider.getWidth() > 100 && value.isShown());
                if (!vibration) {
                    // the volume dialog opens on its title, Cancel and Save below the slider
                    TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.sms_setting_title);
                    assertEquals(activity.getString(R.string.label_setting_audio_volume), title.getText().toString());
                    assertTrue(title.getBottom() <= ShadowDialog.getLatestDialog().findViewById(R.id.rg_sound_volume).getTop()
                            && ((View) slider.getParent()).getBottom() <= ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).getTop());
                }
            }
            ShadowDialog.getLatestDialog().dismiss();
        }

        // The voice-input row opens a dialog with a laid-out message; its Apply button must lead
        // to the system's input-method settings.
        activity.findViewById(R.id.ll_voice_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage).getWidth() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        // idleFor advances the looper clock by 200 ms, so anything Apply posts with a delay up to
        // that long has run before the start is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * onStoreRatingRequested is called on the host directly with rated cleared first; the row is
     * checked visible before the call so the change to gone is really observed.
     */
    @Test
    public void ratingThroughTheHostHidesTheRateRow() {
        AppPreferences.setRated(false);
        SettingActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_rate_setting).getVisibility());

        activity.onStoreRatingRequested();

        assertEquals(View.GONE, activity.findViewById(R.id.ll_rate_setting).getVisibility());
        assertTrue(AppPreferences.isRated());
    }

    /**
     * The fragment sits in the activity's layout under R.id.setting_fragment, so it is found by
     * container id rather than by tag.
     */
    private static Fragment settingFragment(SettingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment);
    }
}
