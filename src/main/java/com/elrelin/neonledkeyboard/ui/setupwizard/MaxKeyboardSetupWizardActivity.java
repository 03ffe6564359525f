/*
 * Walks the user through turning this keyboard on: step 1 enables it in system settings, step 2
 * makes it the current input method, and step 3 ends the wizard and opens the main screen.
 * detectSetupStep always derives the step afresh from the input method manager, and navigateToStep
 * shows it through the navigation controller; at step 3 it finishes instead of navigating.
 * Fragments call in through the listener interfaces. After settings are opened, ImeCheckHandler
 * polls for the keyboard being enabled. Pausing mid-setup posts a notification that reopens the
 * wizard.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.utils.LeakGuardHandlerWrapper;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;
import com.elrelin.neonledkeyboard.base.ui.BaseMVVMActivity;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.ui.policy.PrivacyActivity;
import com.elrelin.neonledkeyboard.ui.wiget.EnableGuideOverlay;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;
import com.elrelin.neonledkeyboard.util.XiaomiChecker;

import app.constants.AppConstants;
import app.databinding.ActivityMaxKeyboardSetupWizardBinding;
import reminder.KeyboardReminderHelper;

/**
 * Guides the user through the steps needed to enable and select this keyboard.
 */
public class MaxKeyboardSetupWizardActivity extends BaseMVVMActivity<SetupEnableKeyboardViewModel> implements View.OnClickListener,
        SetupEnableKeyboardFragment.OnEnableKeyboardListener,
        SetupIMEFragment.SetupImeListener,
        SetupCompleteFragment.OnCompleteListener {


    /**
     * Bundle key for the current step across recreation; it is written in onSaveInstanceState and
     * read in both onCreate and onRestoreInstanceState.
     */
    private static final String KEY_STEP = "state_step";
    private static final boolean DEBUG_MODE = false;
    /**
     * Steps are contiguous from 1 to 3, which the range check in isValidStep relies on.
     */
    private static final int STEP_ENABLE_KEYBOARD = 1;
    private static final int STEP_SELECT_IME = 2;
    private static final int STEP_COMPLETE = 3;
    private static final int REQUEST_IME_SETTINGS = 1001;

    /**
     * Polls until this input method is enabled, then brings the wizard back to the front.
     */
    private static final class ImeCheckHandler extends LeakGuardHandlerWrapper<MaxKeyboardSetupWizardActivity> {
        private static final int MSG_CHECK_IME = 0;

        /**
         * Delay between polls. Each poll that finds the keyboard still disabled queues the next
         * one, so polling continues until it is enabled, cancelled or the owner is gone.
         */
        private static final long CHECK_DELAY_MS = 200L;

        private final InputMethodManager manager;

        public ImeCheckHandler(@NonNull final MaxKeyboardSetupWizardActivity ownerInstance, final InputMethodManager imm) {
            super(ownerInstance);
            manager = imm;
        }

        @Override
        public void handleMessage(@NonNull final Message msg) {
            // If the owning activity is no longer available, the poll ends without queuing
            // another.
            final MaxKeyboardSetupWizardActivity activity = getOwnerInstance();
            if (activity == null) {
                return;
            }

            if (msg.what != MSG_CHECK_IME) {
                return;
            }

            boolean imeEnabled = UncachedInputMethodManagerUtils.isThisImeEnabled(activity, manager);
            if (imeEnabled) {
                // Once enabled, polling stops here, because nothing is rescheduled on this branch.
                activity.restartSetup();
            } else {
                schedulePendingCheck();
            }
        }

        /**
         * detectSetupStep calls this first, so a fresh step check always drops any queued poll.
         */
        public void cancelPendingCheck() {
            removeMessages(MSG_CHECK_IME);
        }

        public void schedulePendingCheck() {
            sendMessageDelayed(obtainMessage(MSG_CHECK_IME), CHECK_DELAY_MS);
        }
    }

    ActivityMaxKeyboardSetupWizardBinding binding;

    private InputMethodManager inputMethodManager;
    /**
     * Holds one of the STEP_ constants. It changes only when a fresh detectSetupStep result
     * differs from it or a saved step is restored.
     */
    private int currentStep;

    /**
     * Set once the input method picker has been shown, so that the next window focus
     * re-checks the setup step.
     */
    private boolean awaitingImeSetup;
    private ImeCheckHandler imeHandler;
    /**
     * Set when the wizard itself sends the user to another screen (input method settings or the
     * privacy policy), so the resulting onPause posts no reminder. It is cleared on the next
     * window focus gain.
     */
    private boolean skipFocusCheck = false;
    private NavController navController;
    /**
     * Registered as a field so registration happens before the activity starts, as activity result
     * launchers require; the grant result is not used.
     */
    private final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    @Override
    protected View createContentView() {
        binding = ActivityMaxKeyboardSetupWizardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public SetupEnableKeyboardViewModel createViewModel() {
        return new ViewModelProvider(this).get(SetupEnableKeyboardViewModel.class);
    }

    /**
     * Show system UI that let users select the active input method.
     */
    void showImePicker() {
        inputMethodManager.showInputMethodPicker();
        // Set after the picker opens, so focus returning when the picker closes triggers a step
        // re-check in onWindowFocusChanged.
        awaitingImeSetup = true;
    }

    /**
     * Open the system input method settings.
     */
    void openImeSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // May add extras that point the settings screen at this keyboard; on some devices it adds
        // nothing.
        putImeSettingsArgs(intent);

        // Started for a result so onActivityResult can re-detect the step when the user comes back
        // from settings.
        startActivityForResult(intent, REQUEST_IME_SETTINGS);
    }

    void restartSetup() {
        Intent intent = new Intent();
        intent.setClass(this, MaxKeyboardSetupWizardActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a wizard already in the task instead of
        // stacking a second one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        startActivity(intent);
    }

    /**
     * Open Settings for currently selected IME subtype.
     */
    void openImeSubtypeSettings() {
        InputMethodInfo imeInfo = UncachedInputMethodManagerUtils.getInputMethodInfoOf(getPackageName(), inputMethodManager);
        // The subtype screen needs this input method's id, so nothing opens when its info cannot
        // be found.
        if (imeInfo == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID, imeInfo.getId());

        startActivity(intent);
    }

    private void putImeSettingsArgs(Intent intent) {
        // XiaomiChecker marks devices where these extras are skipped; there settings open without
        // them.
        if (XiaomiChecker.isXiaomi()) {
            return;
        }

        // The argument has the form package name, then a slash, then the full class name of
        // LatinIME. The same string goes on the intent directly and inside the nested bundle.
        String settingsArgs = getPackageName() + "/" + LatinIME.class.getName();
        Bundle args = new Bundle();
        args.putString(":settings:fragment_args_key", settingsArgs);

        intent.putExtra(":settings:fragment_args_key", settingsArgs);
        intent.putExtra(":settings:show_fragment_args", args);
    }

    @Override
    public void onEnableClick() {
        // With the remote flag on, the guide overlay comes first, and the settings flow starts
        // only from its continue action; otherwise settings open at once.
        if (RemoteConfigUtil.INSTANCE.getShowEnableDialog()) {
            runIfAlive(this::showOverlayThenCheck);
        } else {
            startImeEnableFlow();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the return from input method settings is handled. Navigation happens only when the
        // step really changed, for example from 1 to 2 after the user enabled the keyboard.
        if (requestCode == REQUEST_IME_SETTINGS) {
            int detectedStep = detectSetupStep();
            if (detectedStep != currentStep) {
                currentStep = detectedStep;
                navigateToStep();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the wizard only at step 1 and is swallowed at step 2; step 3 never stays on
        // screen because navigateToStep finishes it.
        if (currentStep != STEP_ENABLE_KEYBOARD) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before navigateToStep runs below, which navigates with it.
        navController = Navigation.findNavController(this, R.id.navHost);

        BaseActivity.setNavigationBarLightMode(this, false);
        BaseActivity.setStatusBarLightMode(this, false);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Created before detectSetupStep runs, because that method cancels the handler's pending
        // checks.
        imeHandler = new ImeCheckHandler(this, inputMethodManager);

        // A fresh start reads the real keyboard state. A recreated activity keeps its saved step
        // until a later focus or settings-return check detects a different one.
        if (savedInstanceState == null) {
            currentStep = detectSetupStep();
        } else {
            currentStep = savedInstanceState.getInt(KEY_STEP);
        }

        // At step 3 this finishes right away and opens the main screen, so a user who already
        // completed setup sees no wizard page.
        navigateToStep();
        createSetupChannel();
        scheduleEnableReminder();
        requestNotificationPermission();
    }

    /**
     * Books the enable-keyboard reminder three days ahead, once it can be booked (exact alarms
     * allowed); when it fires, ReminderBroadcast books the seven-day follow-up.
     */
    private void scheduleEnableReminder() {
        if (!AppPreferences.isSetThreeDaysReminder()) {
            KeyboardReminderHelper reminders = new KeyboardReminderHelper(this);
            reminders.scheduleEnableKeyboardReminder(3);
            AppPreferences.setThreeDaysReminder(reminders.canScheduleAlarms(getSystemService(AlarmManager.class)));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reminder is posted only while setup is unfinished and the pause was not caused by a
        // screen the wizard opened itself.
        if (shouldShowReminder()) {
            showSetupNotification();
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentStep = savedInstanceState.getInt(KEY_STEP);
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STEP, currentStep);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Re-checks only once the picker has been shown, since focus coming back after it closes
        // is how the wizard learns a keyboard was chosen. Clearing skipFocusCheck lets a later
        // pause post the reminder again.
        if (hasFocus) {
            skipFocusCheck = false;
        }
        if (hasFocus && awaitingImeSetup) {
            int detectedStep = detectSetupStep();
            if (detectedStep != currentStep) {
                currentStep = detectedStep;
                navigateToStep();
            }
        }
    }

    @Override
    public void onPickInputMethod() {
        showImePicker();
    }

    @Override
    public void onFinish() {
        finishWizard();
    }

    @Override
    public void openPrivacyPolicy() {
        // Opening the policy pauses this activity; the flag keeps onPause from treating that pause
        // as abandoning setup.
        skipFocusCheck = true;
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @Override
    public void onPolicyClick() {
        openPrivacyPolicy();
    }

    @Override
    public void onClick(final View v) {
    }

    private void openMainAndFinish() {
        // setFlags replaces any flags the returned intent already carried, and the entry extra
        // marks how the main screen was opened.
        Intent main = RemoteConfigUtil.INSTANCE.getMainIntent(this);

        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        main.putExtra("entry", "app_icon");

        // Places MainActivity's declared parent activities beneath the main intent, so back from
        // there follows that chain; the wizard finishes right afterwards.
        TaskStackBuilder.create(this)
                .addParentStack(MainActivity.class)
                .addNextIntent(main)
                .startActivities();

        finish();
    }

    private void startImeEnableFlow() {
        // The flag is set before leaving for settings so the onPause that follows posts no
        // reminder. Polling starts after the settings activity has been requested.
        skipFocusCheck = true;
        openImeSettings();
        imeHandler.schedulePendingCheck();
    }

    private void finishWizard() {
        awaitingImeSetup = false;
        openMainAndFinish();
    }

    private int detectSetupStep() {
        // Cancelling first means a queued poll cannot act on state this check has already read.
        imeHandler.cancelPendingCheck();
        // Enabled is checked before current, because a keyboard that is not enabled cannot be
        // current. For example, enabled while another keyboard is selected gives step 2, and
        // enabled and selected gives step 3.
        if (!UncachedInputMethodManagerUtils.isThisImeEnabled(this, inputMethodManager)) {
            return STEP_ENABLE_KEYBOARD;
        }
        if (!UncachedInputMethodManagerUtils.isThisImeCurrent(this, inputMethodManager)) {
            return STEP_SELECT_IME;
        }

        return STEP_COMPLETE;
    }

    private static boolean isValidStep(@SuppressWarnings("SameParameterValue") final int step) {
        return step >= STEP_ENABLE_KEYBOARD && step <= STEP_COMPLETE;
    }

    private void scheduleImeCheck(Handler mainHandler) {
        // Delays the start of the settings flow by 200 ms after the overlay's continue action.
        mainHandler.postDelayed(
                this::startImeEnableFlow,
                200
        );
    }

    private void showOverlayThenCheck() {
        // Bound to the main looper so the delayed settings launch runs on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        EnableGuideOverlay
                .with(this)
                .onContinue(() -> scheduleImeCheck(mainHandler))
                .show();
    }

    private boolean shouldShowReminder() {
        return (currentStep == STEP_ENABLE_KEYBOARD
                || currentStep == STEP_SELECT_IME)
                && !skipFocusCheck;
    }

    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED) {

                notificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                );
            }
        }
    }

    private void showSetupNotification() {

        // Nothing is posted when KeyboardReminderHelper reports that reminders cannot be posted; the
        // notification permission is checked again just before notify.
        if (!KeyboardReminderHelper.canPostNotifications(this)) return;

        Intent intent = new Intent(this, MaxKeyboardSetupWizardActivity.class);
        // Tapping the notification brings back a wizard already at the top of its task instead of
        // opening another copy.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );

        // FLAG_IMMUTABLE is required for PendingIntents in apps targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        // Uses the channel id created in createSetupChannel, which onCreate has already run.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "notify_channel_id")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(getString(R.string.activated_notice))
                        .setContentText(getString(R.string.tap_to_setup))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setPriority(4);

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);

        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
        ) == android.content.pm.PackageManager.PERMISSION_GRANTED) {

            // A fixed id, so a later pause replaces the earlier reminder instead of adding a
            // second one.
            manager.notify(1, builder.build());
        }
    }

    private void navigateToStep() {
        switch (currentStep) {
            case STEP_ENABLE_KEYBOARD:
                // Navigates only when not already on the target page, so repeated step checks do
                // not push duplicate destinations.
                if (navController.getCurrentDestination() == null) {
                    navController.navigate(R.id.setupEnableKeyboardFragment);
                } else if (navController.getCurrentDestination().getId() != R.id.setupEnableKeyboardFragment) {
                    navController.navigate(R.id.setupEnableKeyboardFragment);
                }
                break;

            case STEP_SELECT_IME:
                if (navController.getCurrentDestination() == null) {
                    navController.navigate(R.id.setupIMEFragment);
                } else if (navController.getCurrentDestination().getId() != R.id.setupIMEFragment) {
                    navController.navigate(R.id.setupIMEFragment);
                }
                break;

            case STEP_COMPLETE:
                finishWizard();
                break;
        }
    }

    private void createSetupChannel() {
        // Channels exist only from Android O. Creating one with an id that already exists does not
        // add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(
                    "notify_channel_id",
                    AppConstants.CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            );

            channel.setDescription("notify_channel_setup_desc");

            getSystemService(NotificationManager.class)
                    .createNotificationChannel(channel);
        }
    }
}
