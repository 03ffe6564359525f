/*
 * Robolectric tests of ReminderBroadcast and of the reminders App.onCreate schedules, read back
 * through ShadowAlarmManager. The 3-day enable-keyboard reminder posts notification 1 and books a
 * 7-day follow-up, but only once, guarded by a stored flag. App start books the daily and weekly
 * repeats without the exact-alarm grant, and all three reminders with it, even when onCreate runs
 * twice. Firing those three alarms posts notifications 1 to 3. alarmFor finds a scheduled alarm by
 * the action of its saved intent.
 */
package com.elrelin.neonledkeyboard.ui.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragmentTest.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import com.elrelin.neonledkeyboard.App;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderBroadcastTest {
    @Test
    public void threeDayReminderShowsTheSetupNotificationAndBooksTheSevenDayOneOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // POST_NOTIFICATIONS is granted on the shadow application so the notification can be
        // posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);

        new ReminderBroadcast().onReceive(app,
                new Intent("action_remind_enable_keyboard").putExtra("days", 3));

        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1));
        ShadowAlarmManager.ScheduledAlarm followUp = enableReminder(alarms);
        assertEquals(7, shadowOf(followUp.operation).getSavedIntent().getIntExtra("days", 0));
        // This flag is what stops a second 3-day broadcast from booking the follow-up again.
        assertTrue(AppPreferences.isSetTenDaysReminder());

        // Cancelling first means any alarm found after the second broadcast must be a new booking,
        // so null proves none was made.
        alarms.cancel(followUp.operation);
        new ReminderBroadcast().onReceive(app,
                new Intent("action_remind_enable_keyboard").putExtra("days", 3));
        assertNull(enableReminder(alarms));
    }

    @Test
    public void withoutExactAlarmsTheStartStillBooksTheDailyAndWeeklyReminders() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The exact-alarm grant is left off in this test.
        app.onCreate();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // both repeat inexactly, so they need no exact-alarm grant; the monthly one does
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        assertNotNull(alarmFor(alarms, "action_repeat_theme_recommend"));
        assertNotNull(alarmFor(alarms, "action_repeat_theme_sound"));
    }

    @Test
    public void theStartBooksTheThreeRepeatingRemindersAndEachPostsItsNotificationWhenFired() {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.onCreate();
        // onCreate runs twice, yet exactly three alarms must be scheduled, so repeated starts do
        // not add duplicates.
        app.onCreate();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(3, alarms.getScheduledAlarms().size());

        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarms.fireAlarm(alarm);
        }
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // 1: the monthly setup reminder, 2: the weekly sound one, 3: the daily theme, drawn on its own thread
        waitUntil(() -> shadowOf(notifications).getNotification(3) != null);
        assertNotNull(shadowOf(notifications).getNotification(1));
        assertNotNull(shadowOf(notifications).getNotification(2));
    }

    /**
     * Public so other tests can find the enable-keyboard alarm the same way.
     */
    public static ShadowAlarmManager.ScheduledAlarm enableReminder(AlarmManager alarms) {
        return alarmFor(alarms, "action_remind_enable_keyboard");
    }

    /**
     * Matches on the action of the PendingIntent's saved intent and returns the first match, or
     * null when none is scheduled.
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmFor(AlarmManager alarms, String action) {
        return shadowOf(alarms).getScheduledAlarms().stream()
                .filter(alarm -> action.equals(shadowOf(alarm.operation).getSavedIntent().getAction()))
                .findFirst().orElse(null);
    }
}
