/*
 * Robolectric tests that walk the keyboard setup wizard through its enable and pick steps and
 * check the three-day reminder alarm and the notification posted when the wizard is left. Each
 * test fills the shadow input method manager's installed and enabled lists before building the
 * activity: installed but not enabled starts the wizard on the enable step, and both installed and
 * enabled starts it on the pick step. The shared fields give every test the same application
 * context and the same input method entry. enableReminder, borrowed from ReminderBroadcastTest,
 * returns the booked alarm, or null when none was booked.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.elrelin.neonledkeyboard.ui.reminder.ReminderBroadcastTest.enableReminder;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.Navigation;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MaxKeyboardSetupWizardActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built with the app's own package name, so listing it in the shadow manager presents this
     * app's keyboard to the wizard.
     */
    private final InputMethodInfo ime = new InputMethodInfo(context.getPackageName(),
            "com.android.inputmethod.latin.LatinIME", "Neon LED Keyboard", null);
    /**
     * Its shadow lists are set at the start of each test and decide which step the wizard opens
     * on.
     */
    private final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

    @Test
    public void enableStepOpensInputMethodSettingsAndComesBackOnceEnabled() {
        // Installed but not enabled, so the wizard opens on the enable step, as the assert below
        // checks.
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        ActivityController<MaxKeyboardSetupWizardActivity> controller =
                Robolectric.buildActivity(MaxKeyboardSetupWizardActivity.class).setup();
        MaxKeyboardSetupWizardActivity wizard = controller.get();
        assertEquals(R.id.setupEnableKeyboardFragment,
                Navigation.findNavController(wizard, R.id.navHost).getCurrentDestination().getId());

        // The enable button opens a dialog, and only its apply button leads on to the system input
        // method settings.
        wizard.findViewById(R.id.btnEnable).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnApply).performClick();
        // Advances the main looper by 200 ms so that work the click posted with a delay runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(wizard).getNextStartedActivity().getAction());

        // Enabling the keyboard while the wizard waits; after the next idle the wizard is expected
        // to have started itself again.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent back = shadowOf(wizard).getNextStartedActivity();
        assertEquals(MaxKeyboardSetupWizardActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void pickStepOpensTheMainScreenOnceThisKeyboardIsPickedAndLeavingPostsTheReminder() {
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        // Already enabled, so setup skips the enable step and opens on setupIMEFragment.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(ime));
        // Without this, setup books no reminder, as the last-but-one test shows.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ActivityController<MaxKeyboardSetupWizardActivity> controller =
                Robolectric.buildActivity(MaxKeyboardSetupWizardActivity.class).setup();
        MaxKeyboardSetupWizardActivity wizard = controller.get();
        ShadowAlarmManager.ScheduledAlarm reminder =
                enableReminder(context.getSystemService(AlarmManager.class));
        // The reminder's pending intent carries a "days" extra of 3; the default of 0 makes a
        // missing extra fail.
        assertEquals(3, shadowOf(reminder.operation).getSavedIntent().getIntExtra("days", 0));
        assertEquals(R.id.setupIMEFragment,
                Navigation.findNavController(wizard, R.id.navHost).getCurrentDestination().getId());

        // Granted before the pause, because leaving the wizard posts notification 1, whose tap
        // intent leads back to the wizard.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller.pause();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        assertEquals(MaxKeyboardSetupWizardActivity.class.getName(), shadowOf(
                shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
        controller.resume();

        // After OK, the keyboard is made the default and focus coming back stands for the return
        // from the system picker; the wizard then starts MainActivity and finishes.
        wizard.findViewById(R.id.btnOk).performClick();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
        wizard.onWindowFocusChanged(true);
        assertEquals(MainActivity.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void theThreeDayReminderIsBookedOnceExactAlarmsAreAllowed() {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        Robolectric.buildActivity(MaxKeyboardSetupWizardActivity.class).setup();
        // Exact alarms are not allowed yet, so setup books nothing and leaves the preference
        // false.
        assertNull(enableReminder(alarms));
        assertFalse(AppPreferences.isSetThreeDaysReminder());

        // A second wizard built after exact alarms are allowed books the alarm and records that in
        // the preference.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Robolectric.buildActivity(MaxKeyboardSetupWizardActivity.class).setup();
        ShadowAlarmManager.ScheduledAlarm reminder = enableReminder(alarms);
        assertEquals(3, shadowOf(reminder.operation).getSavedIntent().getIntExtra("days", 0));
        assertTrue(AppPreferences.isSetThreeDaysReminder());
    }

    @Test
    public void leavingAfterReadingThePolicyStillPostsTheReminder() {
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<MaxKeyboardSetupWizardActivity> controller =
                Robolectric.buildActivity(MaxKeyboardSetupWizardActivity.class).setup();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);

        // Opening the policy and then pausing posts no reminder, so reading the policy does not
        // count as leaving.
        controller.get().findViewById(R.id.tvPolicy).performClick();
        controller.pause();
        assertNull(shadowOf(notifications).getNotification(1));

        // Once the wizard is back and has focus again, the next pause posts notification 1.
        controller.resume();
        controller.get().onWindowFocusChanged(true);
        controller.pause();
        assertNotNull(shadowOf(notifications).getNotification(1));
    }
}
