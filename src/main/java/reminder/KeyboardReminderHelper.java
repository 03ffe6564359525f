/*
 * Posts the keyboard's reminder notifications and schedules the alarms that trigger them. The
 * constructor registers the single notification channel that every notification here uses, and
 * keeps the input method manager that is used to tell whether this keyboard is enabled and
 * selected. Four schedule methods each set an AlarmManager alarm that fires a broadcast to
 * ReminderBroadcast. Each uses its own action, which keeps the four PendingIntents distinct even
 * though all use request code 0. The show methods build the notifications themselves, each under a
 * fixed id, so posting again replaces the earlier one. The daily recommendation decodes a theme
 * thumbnail and is reached only through its async wrapper.
 */
package reminder;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.WaitBillingInitActivity;
import com.elrelin.neonledkeyboard.ui.reminder.ReminderBroadcast;
import com.elrelin.neonledkeyboard.ui.setupwizard.MaxKeyboardSetupWizardActivity;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.AssetPackHelper;

import app.constants.AppConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Extends ContextWrapper so the helper itself serves as the Context for intents, system services,
 * resources and notification builders.
 */
public class KeyboardReminderHelper extends ContextWrapper {

    /**
     * Results of getSetupStatus, checked in order: not enabled, enabled but not the current input
     * method, or both enabled and current.
     */
    private static final int STATUS_DISABLED = 1;
    private static final int STATUS_NOT_DEFAULT = 2;
    private static final int STATUS_READY = 3;
    /**
     * Actions for the alarm broadcasts, one per schedule method; the action takes part in intent
     * equality, so alarms with different actions never replace one another.
     */
    public static final String ACTION_REMIND_ENABLE_KEYBOARD = "action_remind_enable_keyboard";
    public static final String ACTION_REMIND_ENABLE_KEYBOARD_MONTH = "action_remind_enable_keyboard_month";
    public static final String ACTION_REPEAT_THEME_SOUND = "action_repeat_theme_sound";
    public static final String ACTION_REPEAT_THEME_RECOMMEND = "action_repeat_theme_recommend";
    public static final String ACTION_FROM_NOTIFICATION = "action_from_notification";
    /**
     * Lowest index into KeyboardTheme.getAllThemes() that the daily recommendation may pick;
     * themes before it are never shown.
     */
    private static final int FIRST_THEME_INDEX = 20;
    /**
     * Extra key carrying the day count given to scheduleEnableKeyboardReminder.
     */
    public static final String EXTRA_DAYS = "days";
    private InputMethodManager inputMethodManager;
    /**
     * The base context passed in; the alarm intents and their PendingIntents are built on it.
     */
    private Context appContext;

    /**
     * Registers the channel on every construction; on API 26+ creating a channel with an existing
     * id re-registers it rather than making a second one.
     */
    public KeyboardReminderHelper(Context base) {
        super(base);
        appContext = base;
        inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        createNotificationChannel();
    }

    /**
     * Every notification in this class posts to this channel id; from API 26 channel importance,
     * not the per-notification priority, decides whether they show as heads-up.
     */
    private void createNotificationChannel() {
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("notify_channel_id", AppConstants.CHANNEL_NAME, importance);
            channel.setDescription("notify_channel_setup_desc");
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Centers the bitmap horizontally on a transparent canvas twice as wide as it is tall, for the
     * expanded big-picture area. A 300x300 thumbnail becomes 600x300 with the image drawn at x =
     * 150. A source wider than twice its height gets a negative offset and is cropped on both
     * sides. Returns null if allocation or drawing fails, including out-of-memory.
     */
    private Bitmap padToWideBitmap(Bitmap bmp) {
        try {
            final float scaleFactor = 2.0f;
            final int paddedWidth = (int) (bmp.getHeight() * scaleFactor);
            Bitmap wideBmp = Bitmap.createBitmap(paddedWidth,
                    bmp.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(wideBmp);
            bigCanvas.drawBitmap(bmp, (wideBmp.getWidth() - bmp.getWidth()) / 2.0f, 0, null);
            return wideBmp;
        } catch (OutOfMemoryError | Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Scales the bitmap to 300 pixels wide, keeping its aspect ratio, and centers it vertically on
     * a 300x300 transparent square. A 600x300 input becomes 300x150 and is drawn at y = 75. An
     * input taller than it is wide overflows the square and is cropped top and bottom. Returns
     * null on any failure, such as a null input or out-of-memory.
     */
    private Bitmap squareBitmap(Bitmap bmp) {
        try {
            Bitmap squaredBmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, 300, (int) (bmp.getHeight() / (float) bmp.getWidth() * 300f), false);
            Canvas smallCanvas = new Canvas(squaredBmp);
            smallCanvas.drawBitmap(scaledBmp, 0, (300 - scaledBmp.getHeight()) / 2f, null);
            // Only the square is returned, so the scaled copy is released once it has been drawn.
            scaledBmp.recycle();
            return squaredBmp;
        } catch (OutOfMemoryError | Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Candidate texts for the body of the daily recommendation, one picked at random; a new list
     * is built on each call.
     */
    private List<String> getThemeRecommendations() {
        List<String> recommendations = new ArrayList<>();
        recommendations.add("\ud835\udcaf\ud835\udcc7\ud835\udcce \ud835\udcc9\ud835\udcbd\ud835\udcbe\ud835\udcc8 \ud835\udcb6\ud835\udccc\ud835\udc52\ud835\udcc8\ud83c\udf51\ud835\udcc2\ud835\udc52 \ud835\udcc0\ud835\udc52\ud835\udcce\ud835\udcb7\ud83c\udf3a\ud835\udcb6\ud835\udcc7\ud835\udcb9 \ud835\udcc9\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52");
        recommendations.add("\ud835\udcaf\ud835\udcc7\ud835\udcce \ud835\udcc9\ud835\udcbd\ud835\udcbe\ud835\udcc8 \ud835\udcb6\ud835\udccc\ud835\udc52\ud835\udcc8\ud83c\udf1e\ud835\udcc2\ud835\udc52 \ud835\udcc0\ud835\udc52\ud835\udcce\ud835\udcb7\ud83d\udc97\ud835\udcb6\ud835\udcc7\ud835\udcb9 \ud835\udcc9\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52  \ud83c\udf80  \ud83c\udf70");
        recommendations.add("\u24c9\u24e1\u24e8 \u24e3\u24d7\u24d8\u24e2 \u24d0\u24e6\u24d4\u24e2\u24de\u24dc\u24d4 \u24da\u24d4\u24e8\u24d1\u24de\u24d0\u24e1\u24d3 \u24e3\u24d7\u24d4\u24dc\u24d4");
        recommendations.add("\ud83c\udf52 \u22c6 \ud83c\udf6d  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud835\udccc \ud835\udcc9\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52\ud835\udcc8 \ud835\udcb6\ud835\udcb9\ud835\udcb9\ud835\udc52\ud835\udcb9  \ud83c\udf80  \ud83c\udf6d \u22c6 \ud83c\udf52");
        recommendations.add("\u22c6\u2734  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud835\udccc \ud835\udcc9\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52\ud835\udcc8 \ud835\udcb6\ud835\udcb9\ud835\udcb9\ud835\udc52\ud835\udcb9  \ud83c\udf80  \u2734\u22c6");
        recommendations.add("\ud83c\udd7d\ud83c\udd74\ud83c\udd86 \ud83c\udd83\ud83c\udd77\ud83c\udd74\ud83c\udd7c\ud83c\udd74\ud83c\udd82, \ud83c\udd7d\ud83c\udd74\ud83c\udd86 \ud83c\udd75\ud83c\udd7e\ud83c\udd7d\ud83c\udd83\ud83c\udd82");
        recommendations.add(":\u2605  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud835\udccc \ud835\udcc9\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52\ud835\udcc8, \ud835\udcc3\ud835\udc52\ud835\udccc \ud835\udcbb\ud83c\udf6c\ud835\udcc3\ud835\udcc9\ud835\udcc8  \ud83c\udf80  \u2605:");
        recommendations.add("(\u3063\u25d4\u25e1\u25d4)\u3063 \u2665 New themes, new fonts \u2665");
        recommendations.add("\u02dc\u201d*\u00b0\u2022.\u02dc\u201d*\u00b0\u2022 New themes, new fonts \u2022\u00b0*\u201d\u02dc.\u2022\u00b0*\u201d\u02dc");
        recommendations.add("\ud83c\udf4e \u22c6 \ud83c\udf6c  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud835\udccc \ud835\udcc9\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52\ud835\udcc8, \ud835\udcc3\ud835\udc52\ud835\udccc \ud835\udcbb\u2764\ud835\udcc3\ud835\udcc9\ud835\udcc8  \ud83c\udf80  \ud83c\udf6c \u22c6 \ud83c\udf4e");
        recommendations.add("\ud83c\udf52  \ud83c\udf80  \ud835\udc9c\ud835\udccc\ud835\udc52\ud835\udcc8\ud83d\udcae\ud835\udcc2\ud835\udc52 \ud835\udcc0\ud835\udc52\ud835\udcce\ud835\udcb7\ud83d\udc97\ud835\udcb6\ud835\udcc7\ud835\udcb9 \ud835\udcc9\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52  \ud83c\udf80  \ud83c\udf52");
        recommendations.add("A\u2665w\u2665e\u2665s\u2665o\u2665m\u2665e\u2665 \u2665k\u2665e\u2665y\u2665b\u2665o\u2665a\u2665r\u2665d\u2665 \u2665t\u2665h\u2665e\u2665m\u2665e");
        recommendations.add(" \ud83c\uddf9  \ud83c\udded  \ud83c\uddea  \ud83c\uddf2  \ud83c\uddea   \ud83c\uddeb  \ud83c\uddf4  \ud83c\uddf7   \ud83c\uddf9  \ud83c\udded  \ud83c\uddea   \ud83c\udde9  \ud83c\udde6  \ud83c\uddfe ");
        recommendations.add("\ud83c\udf67 \ud835\udce3\ud835\udcf1\ud835\udcee\ud835\udcf6\ud835\udcee \ud835\udcef\ud835\udcf8\ud835\udcfb \ud835\udcfd\ud835\udcf1\ud835\udcee \ud835\udced\ud835\udcea\ud835\udd02 \ud83c\udf67");
        recommendations.add("\ud83d\udc23 \u22c6 \ud83d\udc2d  \ud83c\udf80  \ud835\udcaf\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52 \ud835\udcbb\u2740\ud835\udcc7 \ud835\udcc9\ud835\udcbd\ud835\udc52 \ud835\udcb9\ud835\udcb6\ud835\udcce  \ud83c\udf80  \ud83d\udc2d \u22c6 \ud83d\udc23");
        recommendations.add("\ud83d\udc27  \ud83c\udf80  \ud835\udcaf\ud835\udcbd\ud835\udc52\ud835\udcc2\ud835\udc52 \ud835\udcbb\ud83d\ude0d\ud835\udcc7 \ud835\udcc9\ud835\udcbd\ud835\udc52 \ud835\udcb9\ud835\udcb6\ud835\udcce  \ud83c\udf80  \ud83d\udc27");
        return recommendations;
    }

    /**
     * Candidate titles for the daily recommendation, one picked at random; a new list is built on
     * each call.
     */
    private List<String> getAppTitles() {
        List<String> appTitles = new ArrayList<>();
        appTitles.add("(\u3063\u25d4\u25e1\u25d4)\u3063 \u2665 Neon Led Keyboard \u2665");
        appTitles.add("\u02dc\u201d*\u00b0\u2022.\u02dc\u201d*\u00b0\u2022 Neon Led Keyboard \u2022\u00b0*\u201d\u02dc.\u2022\u00b0*\u201d\u02dc");
        appTitles.add("\ud83c\udf6a \u22c6 \ud83c\udf61  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud83c\udf6a\ud835\udcc3 \ud835\udc3f\ud835\udc52\ud835\udcb9 \ud835\udca6\ud835\udc52\ud835\udcce\ud835\udcb7\u2661\ud835\udcb6\ud835\udcc7\ud835\udcb9  \ud83c\udf80  \ud83c\udf61 \u22c6 \ud83c\udf6a");
        appTitles.add("\ud83c\udf67  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud83d\ude0d\ud835\udcc3 \ud835\udc3f\ud835\udc52\ud835\udcb9 \ud835\udca6\ud835\udc52\ud835\udcce\ud835\udcb7\ud83c\udf51\ud835\udcb6\ud835\udcc7\ud835\udcb9  \ud83c\udf80  \ud83c\udf67");
        appTitles.add("\ud83c\udf69 \u22c6 \ud83c\udf47  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud83d\udcae\ud835\udcc3 \ud835\udc3f\ud835\udc52\ud835\udcb9 \ud835\udca6\ud835\udc52\ud835\udcce\ud835\udcb7\ud83c\udf51\ud835\udcb6\ud835\udcc7\ud835\udcb9  \ud83c\udf80  \ud83c\udf47 \u22c6 \ud83c\udf69");
        appTitles.add("\ud83d\udc21  \ud83c\udf80  \ud835\udca9\ud835\udc52\ud83c\udf3a\ud835\udcc3 \ud835\udc3f\ud835\udc52\ud835\udcb9 \ud835\udca6\ud835\udc52\ud835\udcce\ud835\udcb7\ud83d\udc9e\ud835\udcb6\ud835\udcc7\ud835\udcb9  \ud83c\udf80  \ud83d\udc21");
        appTitles.add("\ud83c\udd7d\ud83c\udd74\ud83c\udd7e\ud83c\udd7d \ud83c\udd7b\ud83c\udd74\ud83c\udd73 \ud83c\udd7a\ud83c\udd74\ud83c\udd88\ud83c\udd71\ud83c\udd7e\ud83c\udd70\ud83c\udd81\ud83c\udd73");
        appTitles.add("\u24c3\u24d4\u24de\u24dd \u24db\u24d4\u24d3 \u24da\u24d4\u24e8\u24d1\u24de\u24d0\u24e1\u24d3");
        appTitles.add("\ud83c\udd3d\ud83c\udd34\ud83c\udd3e\ud83c\udd3d \ud83c\udd3b\ud83c\udd34\ud83c\udd33 \ud83c\udd3a\ud83c\udd34\ud83c\udd48\ud83c\udd31\ud83c\udd3e\ud83c\udd30\ud83c\udd41\ud83c\udd33");
        appTitles.add("\u2591N\u2591e\u2591o\u2591n\u2591 \u2591l\u2591e\u2591d\u2591 \u2591k\u2591e\u2591y\u2591b\u2591o\u2591a\u2591r\u2591d\u2591");
        appTitles.add("\u144eEO\u144e \u14aaE\u15ea KEY\u15f7O\u15e9\u1587\u15ea");
        return appTitles;
    }

    /**
     * Before Android 13 posting notifications needs no runtime permission, so only API 33+ checks
     * POST_NOTIFICATIONS. Each public show method calls this first and returns early on false.
     */
    public static boolean canPostNotifications(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context,
                    "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Posts notification id 3: a random title and text over a randomly chosen theme thumbnail,
     * opening WaitBillingInitActivity on its theme screen. It skips the permission check because
     * showDailyRecommendationAsync, its only caller here, performs it.
     */
    private void showDailyRecommendation() {
        Intent intent = new Intent(KeyboardReminderHelper.this, WaitBillingInitActivity.class);
        intent.setAction(ACTION_FROM_NOTIFICATION);
        intent.putExtra(WaitBillingInitActivity.EXTRA_SCREEN, WaitBillingInitActivity.ScreenType.THEME);
        // Adds the parent activities declared in the manifest beneath the target, so pressing back
        // after tapping the notification stays within the app.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(KeyboardReminderHelper.this);
        taskStackBuilder.addParentStack(WaitBillingInitActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // Android 12+ requires an explicit mutability flag on every PendingIntent; nothing fills
        // in this intent later, so immutable is enough.
        PendingIntent pendingIntentThemes = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        List<String> appTitles = getAppTitles();
        List<String> themeRecommends = getThemeRecommendations();

        Random random = new Random();
        // Title and text fall back to empty if picking fails, so the notification can still be
        // posted.
        String appTitle = "";
        try {
            int appTitleIndex = random.nextInt(appTitles.size());
            appTitle = appTitles.get(appTitleIndex);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        String themeContent = "";
        try {
            int index = random.nextInt(themeRecommends.size());
            themeContent = themeRecommends.get(index);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            List<KeyboardTheme> themes = KeyboardTheme.getAllThemes();
            // Picks uniformly from FIRST_THEME_INDEX up to the last theme: with 50 themes,
            // nextInt(30) gives 0 to 29, shifted to indexes 20 to 49. With 20 or fewer themes the
            // bound is zero or negative, nextInt throws, and the catch below drops the whole
            // notification.
            int themeIndex = random.nextInt(themes.size() - FIRST_THEME_INDEX) + FIRST_THEME_INDEX;
            KeyboardTheme theme = themes.get(themeIndex);
            Bitmap largeIcon;
            // Themes with a nonzero resource id decode their drawable; the rest decode a thumbnail
            // file whose path comes from AssetPackHelper.
            if (theme.resourceId != 0) {
                largeIcon = BitmapFactory.decodeResource(getResources(),
                        theme.resourceId);
            } else {
                String path = AssetPackHelper.getInstance(KeyboardReminderHelper.this).getThumbnailPath(theme.thumbnailName);
                largeIcon = BitmapFactory.decodeFile(path);
            }

            Bitmap wideBitmap = largeIcon;
            // Below Android 12 the large icon is squared and the big picture widened; on 12 and
            // later the decoded thumbnail is used as is for both.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                largeIcon = squareBitmap(largeIcon);
                wideBitmap = padToWideBitmap(wideBitmap);
            }

            // Passing null to bigLargeIcon hides the large icon while the notification is
            // expanded, leaving only the big picture.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(KeyboardReminderHelper.this, "notify_channel_id")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(appTitle)
                    .setContentText(themeContent)
                    .setLargeIcon(largeIcon)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(wideBitmap)
                            .bigLargeIcon((Bitmap) null))
                    .setContentIntent(pendingIntentThemes)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(KeyboardReminderHelper.this);
            // With fixed id 3, a new recommendation replaces any still showing. The analytics
            // event is logged only after the notify call returns.
            notificationManager.notify(3, builder.build());
            AnalyticsLogger.getInstance()
                    .logEvent(KeyboardReminderHelper.this, "event_led_keyboard_daily_recommendation", "");
        } catch (OutOfMemoryError | Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Enabled is checked before current, so a keyboard that is neither enabled nor current reports
     * STATUS_DISABLED.
     */
    public int getSetupStatus() {
        if (!(UncachedInputMethodManagerUtils.isThisImeEnabled(KeyboardReminderHelper.this, inputMethodManager))) return STATUS_DISABLED;
        if (!(UncachedInputMethodManagerUtils.isThisImeCurrent(KeyboardReminderHelper.this, inputMethodManager))) return STATUS_NOT_DEFAULT;
        return STATUS_READY;
    }

    /**
     * A missing AlarmManager gives false. On Android 12+ exact alarms need the user's permission,
     * so the result is canScheduleExactAlarms. The two schedule methods that set exact alarms
     * return early when this is false.
     */
    public boolean canScheduleAlarms(AlarmManager alarmManager) {
        if (alarmManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * Sets an inexact daily alarm at 20:00 for ACTION_REPEAT_THEME_RECOMMEND. setRepeating needs
     * no exact-alarm permission, so only a missing AlarmManager stops it. Setting it again with an
     * equal PendingIntent replaces the earlier alarm rather than adding another.
     */
    public void scheduleThemeRecommend() {
        Intent intent = new Intent(appContext, ReminderBroadcast.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_REPEAT_THEME_RECOMMEND);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 20);

        // If 20:00 today has already passed, start tomorrow, since a past start time would fire at
        // once; at 21:15 the first alarm is 20:00 the next day.
        if (calendar.getTime().compareTo(new Date()) < 0)
            calendar.add(Calendar.DATE, 1);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Sets one exact alarm at 20:00 a given number of days ahead, carrying the count in
     * EXTRA_DAYS. FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extra,
     * so a later call both replaces the alarm and updates the value delivered.
     */
    public void scheduleEnableKeyboardReminder(int days) {
        Intent intent = new Intent(appContext, ReminderBroadcast.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_REMIND_ENABLE_KEYBOARD);
        intent.putExtra(EXTRA_DAYS, days);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (!canScheduleAlarms(alarmManager)) {
            return;
        }

        Calendar now = Calendar.getInstance();

        // Advances the day of week and wraps it once into 1 to 7: Friday (6) plus 3 gives 9,
        // wrapped to 2.
        int day = now.get(Calendar.DAY_OF_WEEK) + days;
        if (day > 7) {
            day -= 7;
        }
        int maxDay = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);
        // Carries past month end once: on day 30 of a 31-day month with days = 3, the date becomes
        // 33, then day 2 of the next month.
        dayOfMonth += days;
        if (dayOfMonth > maxDay) {
            dayOfMonth -= maxDay;
            month += 1;
            if (month > 12) {
                month = month - 12;
                year += 1;
            }
        }
        // Starts from the current moment; the fields set below are resolved together when
        // getTimeInMillis is called.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.DAY_OF_WEEK, day);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        // Exact alarms set this way fire even while the device idles, but they do not repeat, so
        // each reminder needs a new call.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Sets one exact alarm at 20:00 on the same day of the next month, counted from the later of
     * the install time and the last monthly reminder time. When that later time is zero, it counts
     * from now.
     */
    public void scheduleMonthlyReminder() {
        Intent intent = new Intent(appContext, ReminderBroadcast.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_REMIND_ENABLE_KEYBOARD_MONTH);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        if (!canScheduleAlarms(alarmManager)) {
            return;
        }
        long installTime = Math.max(AppPreferences.getInstallTime(), AppPreferences.getLastMonthlyReminderTime());
        Calendar now = Calendar.getInstance();
        if (installTime != 0) now.setTimeInMillis(installTime);
        Calendar calendar = Calendar.getInstance();
        int alarmMonth, alarmYear, alarmDay;
        int currentMonth = now.get(Calendar.MONTH);
        // MONTH is zero-based. For December (11) this gives 12, which the lenient Calendar rolls
        // into January of the following year, so the year needs no manual increment.
        alarmMonth = currentMonth + 1;
        alarmYear = now.get(Calendar.YEAR);
        int maxDay = maxDayOfNextMonth(now);
        // Clamps the day so that a base of 31 January lands on the last day of February (28 or 29)
        // rather than rolling on into March.
        alarmDay = Math.min(now.get(Calendar.DAY_OF_MONTH), maxDay);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.DAY_OF_MONTH, alarmDay);
        calendar.set(Calendar.MONTH, alarmMonth);
        calendar.set(Calendar.YEAR, alarmYear);
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Returns the number of days in the month after the one in from. Moving to day 1 first keeps
     * the month step independent of the current day; from 31 January 2024 it reads February and
     * returns 29. It works on a clone, so the caller's Calendar is unchanged.
     */
    private static int maxDayOfNextMonth(Calendar from) {
        Calendar next = (Calendar) from.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        return next.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sets an inexact weekly alarm for ACTION_REPEAT_THEME_SOUND at 20:00 on the coming Saturday,
     * then every seven days; as with the daily alarm, only a missing AlarmManager stops it.
     */
    public void scheduleWeeklySoundReminder() {
        Intent intent = new Intent(appContext, ReminderBroadcast.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(ACTION_REPEAT_THEME_SOUND);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager == null) {
            return;
        }
        Calendar now = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

        // After SATURDAY is set, today reads back as Calendar.SATURDAY (7), so day is the number
        // of days from now until Saturday: on Wednesday (4), (7 + 7 - 4) % 7 = 3.
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        int alarmDay = 7;
        int day = (7 + today - now.get(Calendar.DAY_OF_WEEK)) % 7;
        // On a Saturday before 20:00 the alarm stays today (0 days); on a Saturday at or after
        // 20:00 it moves a full week ahead.
        if (day != 0 || now.get(Calendar.HOUR_OF_DAY) < 20) {
            alarmDay = day;
        }
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);
        int maxDay = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        int date = now.get(Calendar.DAY_OF_MONTH);
        date += alarmDay;
        // Same single month-end carry as in scheduleEnableKeyboardReminder: a Friday the 30th of a
        // 30-day month is one day from Saturday, so date 31 becomes day 1 of the next month.
        if (date > maxDay) {
            date -= maxDay;
            month += 1;
            if (month > 12) {
                month = month - 12;
                year += 1;
            }
        }
        // DAY_OF_MONTH is set after DAY_OF_WEEK, so the Calendar resolves the date from the
        // computed day of month.
        calendar.set(Calendar.DAY_OF_MONTH, date);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
    }

    /**
     * Posts notification id 1 only when notifications are allowed and the keyboard is not both
     * enabled and current; tapping it opens the setup wizard. CLEAR_TOP with SINGLE_TOP reuses a
     * running wizard instance instead of stacking a new one.
     */
    public void showSetupNotification() {
        if (!(canPostNotifications(KeyboardReminderHelper.this) && getSetupStatus() != STATUS_READY)) return;
        Intent intent = new Intent(KeyboardReminderHelper.this, MaxKeyboardSetupWizardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(KeyboardReminderHelper.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(KeyboardReminderHelper.this, "notify_channel_id")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.activated_notice))
                .setContentText(getString(R.string.tap_to_setup))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(4);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(KeyboardReminderHelper.this);
        notificationManager.notify(1, builder.build());
    }

    /**
     * Posts notification id 2 with expandable text built from string resources; tapping opens
     * WaitBillingInitActivity with ACTION_FROM_NOTIFICATION and no screen extra, behind its
     * manifest parent stack.
     */
    public void showThemeSoundNotification() {
        if (!(canPostNotifications(KeyboardReminderHelper.this))) return;
        Intent intent = new Intent(KeyboardReminderHelper.this, WaitBillingInitActivity.class);
        intent.setAction(ACTION_FROM_NOTIFICATION);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(KeyboardReminderHelper.this);
        taskStackBuilder.addParentStack(WaitBillingInitActivity.class);
        taskStackBuilder.addNextIntent(intent);
        PendingIntent pendingIntentThemes = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(KeyboardReminderHelper.this, "notify_channel_id")
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.ic_launcher_foreground))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.new_theme_sound))
                .setContentText(getString(R.string.title_update_theme_sound))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(getString(R.string.title_update_theme_sound) + "\n" +
                                getString(R.string.tap_here_to_try)))
                .setContentIntent(pendingIntentThemes)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(KeyboardReminderHelper.this);
        notificationManager.notify(2, builder.build());
    }

    /**
     * Checks the permission on the calling thread, then runs the bitmap work on a new plain
     * thread. Nothing is returned or joined, and failures are only printed by the catch blocks in
     * showDailyRecommendation.
     */
    public void showDailyRecommendationAsync() {
        if (!(canPostNotifications(KeyboardReminderHelper.this))) return;
        new Thread(() -> showDailyRecommendation()).start();
    }

}
