/*
 * Handles reminder alarms by their intent action: each action shows the matching reminder through
 * KeyboardReminderHelper, and some actions also book the next reminder.
 */
package com.elrelin.neonledkeyboard.ui.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import reminder.KeyboardReminderHelper;

import com.elrelin.neonledkeyboard.util.AppPreferences;

public class ReminderBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KeyboardReminderHelper reminderScheduler = new KeyboardReminderHelper(context);

        // An action not listed here matches no case and does nothing.
        switch (intent.getAction()) {
            case "action_remind_enable_keyboard":
                reminderScheduler.showSetupNotification();

                // Only a delivery carrying days = 3 chains one follow-up at 7 days. The stored
                // flag stops a second 3-day delivery from booking it again. Any other day value,
                // or no extra, only shows the reminder.
                if (intent.hasExtra("days")) {
                    int days = intent.getIntExtra("days", 0);

                    if (days == 3 && !AppPreferences.isSetTenDaysReminder()) {
                        reminderScheduler.scheduleEnableKeyboardReminder(7);
                        AppPreferences.setTenDaysReminder(true);
                    }
                }
                break;
            case "action_repeat_theme_sound":
                reminderScheduler.showThemeSoundNotification();
                break;
            case "action_repeat_theme_recommend":
                reminderScheduler.showDailyRecommendationAsync();
                break;
            case "action_remind_enable_keyboard_month":
                // The firing time is stored before the reminder is shown and the next monthly one
                // is booked.
                long now = System.currentTimeMillis();
                AppPreferences.setLastMonthlyReminderTime(now);
                reminderScheduler.showSetupNotification();
                reminderScheduler.scheduleMonthlyReminder();
                break;
        }
    }

}
