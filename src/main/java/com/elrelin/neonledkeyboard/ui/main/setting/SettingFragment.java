/*
 * Shows the keyboard settings screen inside a host activity and keeps it in step with the
 * activity-scoped SettingViewModel. onViewCreated first copies each stored preference into its
 * switch and only then binds the listeners. From then on, toggles write back through the view
 * model, and four of the switches show a demo dialog the first time. Rows open sub-screens or
 * dialogs, while rate, feedback, share and privacy go to the host through SettingListener. The
 * voice input row shows a guide overlay, opens the system input method settings, and polls through
 * a handler until shortcut input methods appear, then opens the main screen.
 */
package com.elrelin.neonledkeyboard.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.android.inputmethod.compat.InputMethodManagerCompatWrapper;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.LeakGuardHandlerWrapper;
import com.android.inputmethod.latin.utils.KeyboardFeatures;
import com.elrelin.neonledkeyboard.App;
import com.elrelin.neonledkeyboard.base.ui.ViewModelFragment;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;
import com.elrelin.neonledkeyboard.ui.custominputmethod.CustomInputMethodActivity;
import com.elrelin.neonledkeyboard.ui.fontsetting.FontSettingActivity;
import com.elrelin.neonledkeyboard.ui.keyboardlayoutsetting.KeyboardLayoutActivity;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;
import com.elrelin.neonledkeyboard.ui.soundsetting.SoundSettingActivity;
import com.elrelin.neonledkeyboard.ui.wiget.DemoDialogFragment;
import com.elrelin.neonledkeyboard.ui.wiget.EnableGuideOverlay;
import com.elrelin.neonledkeyboard.ui.wiget.SoundVolumeDialog;
import com.elrelin.neonledkeyboard.ui.wiget.VibrationDialog;
import com.elrelin.neonledkeyboard.ui.wiget.VietnameseStyleDialog;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

import java.util.List;

import app.databinding.SettingFragmentBinding;
import entity.LanguageEntity;

public class SettingFragment extends ViewModelFragment<SettingViewModel> {
    private SettingFragmentBinding binding;
    public static final String TAG = "SettingFragment";
    /**
     * Set only when the host implements SettingListener, and cleared in onDetach. Every click
     * handler checks it for null, so without a listener those rows do nothing.
     */
    private SettingListener listener;
    /**
     * These match the ids passed to DemoDialogFragment.show by showNumberRowDemo through
     * showGestureInputDemo.
     */
    public static final int DIALOG_ID_NUMBER_ROW = 1;
    public static final int DIALOG_ID_SPECIAL_CHARACTERS = 2;
    public static final int DIALOG_ID_KEY_POPUP = 3;
    public static final int DIALOG_ID_GESTURE_INPUT = 4;
    /**
     * Created in onAttach with the host context. Its polling is stopped in onDetach and when the
     * system settings screen returns.
     */
    private SettingInputMethodHandler handler;
    /**
     * Opens the system input method settings and reports back to onInputMethodSettingsResult.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    public SettingFragment() {
        // Registered in the constructor because registerForActivityResult has to run before the
        // fragment is created. Launching it later is then allowed.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onInputMethodSettingsResult(result));
    }

    public interface SettingListener {
        void onFeedbackRequested();

        void onPrivacyRequested();

        void onRateRequested();

        void onShareRequested();
    }

    // Polls every 200 ms until shortcut input methods are available, then opens the main screen.
    private static final class SettingInputMethodHandler extends LeakGuardHandlerWrapper<Context> {
        /**
         * The only message code. handleMessage ignores any other what.
         */
        private static final int DELAY_MESSAGE = 0;
        private static final long DELAY_MILLIS = 200;
        private final InputMethodManagerCompatWrapper compat;

        /**
         * The context becomes the owner checked in handleMessage, and the input method wrapper is
         * built from it once.
         */
        public SettingInputMethodHandler(@NonNull Context ownerInstance) {
            super(ownerInstance);
            this.compat = new InputMethodManagerCompatWrapper(ownerInstance);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = getOwnerInstance();
            // If the owner is gone, the manager is missing or the code differs, nothing is
            // rescheduled, so polling ends.
            if (context != null && this.compat != null && this.compat.inputMethodManager != null && msg.what == DELAY_MESSAGE) {
                if (!this.compat.inputMethodManager.getShortcutInputMethodsAndSubtypes().isEmpty()) {
                    // Voice input is switched on before the main screen starts, so that screen
                    // already sees it set.
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    Settings.writePrefVoiceInputKey(prefs, true);
                    // Removes any queued check, so the main screen is started only once.
                    cancelCheck();
                    Intent main = RemoteConfigUtil.INSTANCE.getMainIntent(context);
                    // SINGLE_TOP with CLEAR_TOP brings back an existing main activity and clears
                    // what sits above it, rather than stacking a new copy.
                    main.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    main.putExtra("screen", 2);
                    context.startActivity(main);
                    return;
                }
                // No shortcut input methods yet, so the next check is queued 200 ms later.
                scheduleCheck();
            }
        }

        public void cancelCheck() {
            // Removing when nothing is queued has no effect, so this can be called repeatedly.
            removeMessages(DELAY_MESSAGE);
        }

        public void scheduleCheck() {
            sendMessageDelayed(obtainMessage(DELAY_MESSAGE), DELAY_MILLIS);
        }
    }

    private void observeViewModel() {
        // Observed with the view lifecycle, so the callback stops once the view is destroyed and
        // never touches a released binding. The current rated value arrives at once and sets the
        // rate row.
        getViewModel().getRatedState().observe(getViewLifecycleOwner(), visible -> updateSwitchVisibility(visible));
    }

    /**
     * Connects each row and switch to its handler. Rows open screens or dialogs, and switches
     * write through the view model.
     */
    private void bindClickListeners() {
        this.binding.llSettingAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingFragment.this.openSoundSettings(v);
            }
        });
        this.binding.tvSettingLanguage.setOnClickListener(this::openLanguageScreen);
        this.binding.llSettingAudioVolume.setOnClickListener(this::onSoundVolumeClick);
        this.binding.layoutVibration.setOnClickListener(this::onVibrationClick);
        this.binding.llVoiceInput.setOnClickListener(this::onPermissionClick);
        this.binding.llVietnameseStyle.setOnClickListener(this::onVietnameseStyleClick);
        this.binding.switchGestureInput.setOnCheckedChangeListener(this::onGestureInputChanged);
        this.binding.llCustomInputMethod.setOnClickListener(this::openCustomInputMethod);
        this.binding.llSetfonts.setOnClickListener(this::openFontSettings);
        this.binding.llSettingLayout.setOnClickListener(this::openKeyboardLayout);
        this.binding.switchShowNumber.setOnCheckedChangeListener(this::onNumberRowChanged);
        this.binding.switchVibrateDialog.setOnCheckedChangeListener(this::onVibrationChanged);
        this.binding.switchKeySpecial.setOnCheckedChangeListener(this::onSpecialCharacterChanged);
        this.binding.switchPopupDialog.setOnCheckedChangeListener(this::onKeyPressPopupChanged);
        this.binding.switchAutoCorrection.setOnCheckedChangeListener(this::onAutoCorrectionChanged);
        this.binding.switchAutoCap.setOnCheckedChangeListener(this::onAutoCapitalizeChanged);
        this.binding.switchShowSuggestion.setOnCheckedChangeListener(this::onShowSuggestionsChanged);
        this.binding.llRateSetting.setOnClickListener(this::onRateClick);
        this.binding.llFeedback.setOnClickListener(this::onFeedbackClick);
        this.binding.llShareApp.setOnClickListener(this::onShareClick);
        this.binding.llPolicy.setOnClickListener(this::onPrivacyClick);
    }

    private void onSoundVolumeClick(View v) {
        showSoundVolumeDialog();
    }

    private void showSoundVolumeDialog() {
        runIfActive(() -> showSoundVolumePicker());
    }

    private void onVibrationClick(View view) {
        showVibrationDialog();
    }

    private void showVibrationDialog() {
        runIfActive(() -> showVibrationPicker());
    }

    private void onVietnameseStyleClick(View view) {
        showVietnameseStyleDialog();
    }

    private void showVietnameseStyleDialog() {
        runIfActive(() -> showVietnameseStylePicker());
    }

    private void onPermissionClick(View view) {
        requestKeyboardPermission();
    }

    private void requestKeyboardPermission() {
        runIfActive(() -> showPermissionDialog());
    }

    private void vibrate(int vibrateMs) {
        // "vibrator" is the system service name that yields a Vibrator.
        Vibrator vibrator = (Vibrator) requireContext().getSystemService("vibrator");
        // Zero or negative lengths produce no vibration.
        if (vibrateMs > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Before API 26 the millisecond overload is used instead.
                vibrator.vibrate(VibrationEffect.createOneShot(vibrateMs, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(vibrateMs);
            }
        }
    }

    void openInputMethodSettings() {
        Intent intent = new Intent();
        // Opens the system list of input methods, where the keyboard can be enabled.
        intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        App.skipAdOnStart = true;
        this.activityLauncher.launch(intent);
    }

    private void onInputMethodSettingsResult(ActivityResult result) {
        // Any return from settings stops polling, whatever its result code.
        if (this.handler != null) {
            this.handler.cancelCheck();
        }
    }

    private void onInputMethodEnabledCheck() {
        // Settings open first and polling starts right after, so checks keep running while the
        // user is inside system settings.
        openInputMethodSettings();
        if (this.handler != null) {
            this.handler.scheduleCheck();
        }
    }

    private void showPermissionDialog() {
        // Nothing further happens until the user presses continue on the overlay.
        EnableGuideOverlay.with(getActivity()).onContinue(() -> scheduleInputMethodCheck()).show();
    }

    private void scheduleInputMethodCheck() {
        // A separate main-looper Handler, distinct from the polling handler, waits 200 ms after
        // continue before opening settings.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> onInputMethodEnabledCheck(), 200L);
    }

    private void showSoundVolumePicker() {
        SoundVolumeDialog.create(getActivity()).show();
    }

    private void showVibrationPicker() {
        VibrationDialog.create(getActivity()).show();
    }

    private void showVietnameseStylePicker() {
        VietnameseStyleDialog.create(getActivity()).show();
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, boolean isAutomaticInflate) {
        this.binding = SettingFragmentBinding.inflate(inflater, container, isAutomaticInflate);
        return this.binding.getRoot();
    }

    @Override
    public SettingViewModel createViewModel() {
        // Uses the same activity scope as getViewModel, so both return one shared instance.
        return new ViewModelProvider(requireActivity()).get(SettingViewModel.class);
    }

    @Override
    public SettingViewModel getViewModel() {
        // Scoped to the host activity, so SettingActivity marks "rated" on the very instance whose
        // state this screen watches.
        return new ViewModelProvider(requireActivity()).get(SettingViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement SettingListener leaves listener null.
        if (context instanceof SettingListener) {
            this.listener = (SettingListener) context;
        }
        // A new handler is made on each attach and bound to this context.
        this.handler = new SettingInputMethodHandler(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        // Stops polling, so no check runs for a detached fragment.
        if (this.handler != null) {
            this.handler.cancelCheck();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.llSettingAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingFragment.this.openSoundSettings(v);
            }
        });
        // Each label's enabled state follows its switch from the start, matching what the change
        // handlers keep up later.
        boolean vibration = getViewModel().isHapticEnabled();
        this.binding.switchVibrateDialog.setChecked(vibration);
        this.binding.tvVibrate.setEnabled(vibration);
        this.binding.switchShowNumber.setChecked(getViewModel().isNumberRowEnabled());
        this.binding.switchKeySpecial.setChecked(getViewModel().isSpecialCharacterEnabled());
        this.binding.switchPopupDialog.setChecked(getViewModel().isKeyPressPopupEnabled());
        boolean autoCorrection = getViewModel().isAutoCorrection();
        this.binding.switchAutoCorrection.setChecked(autoCorrection);
        this.binding.tvAutoCorrect.setEnabled(autoCorrection);
        boolean autoCapitalization = getViewModel().isAutoCapitalize();
        this.binding.switchAutoCap.setChecked(autoCapitalization);
        this.binding.tvAutoCap.setEnabled(autoCapitalization);
        this.binding.switchGestureInput.setChecked(getViewModel().isGestureInputEnabled());
        this.binding.switchShowSuggestion.setChecked(getViewModel().isShowSuggestions());
        // Feature flags hide unsupported options after they are seeded. Their stored values are
        // left as they are.
        if (KeyboardFeatures.noGestureInput) {
            this.binding.switchGestureInput.setVisibility(View.GONE);
        }
        if (KeyboardFeatures.noAutoCorrection) {
            this.binding.layoutAutoCorrect.setVisibility(View.GONE);
        }
        // Shows the Vietnamese style row when any language returned for state 1 has locale vi_VN.
        // The loop never hides the row, so otherwise the layout's own visibility stays.
        List<LanguageEntity> customLanguageResults = LanguageRepository.getLanguagesByState(App.getInstance(), 1);
        for (LanguageEntity item : customLanguageResults) {
            if (item.locale.equals("vi_VN")) {
                this.binding.llVietnameseStyle.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are bound only after seeding, so the setChecked calls above run no handlers:
        // nothing is written back and no demo dialog opens.
        bindClickListeners();
        observeViewModel();
    }

    public void setRatedFromActivity() {
        // Persists the rating, and the rated observer then hides the rate row.
        getViewModel().setRated(true);
    }

    /**
     * Reads the rated flag again, for hosts that record a rating elsewhere (MainActivity).
     */
    public void refresh() {
        getViewModel().refreshRated();
    }

    public void refreshSuggestionSwitch() {
        // Listeners are bound by now, so a change in checked state also runs
        // onShowSuggestionsChanged and writes the setting.
        this.binding.switchShowSuggestion.setChecked(getViewModel().isShowSuggestions());
    }

    private void updateSwitchVisibility(Boolean aBoolean) {
        // true (rated) hides the row, and false shows it.
        this.binding.llRateSetting.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
    }

    private void openSoundSettings(View view) {
        Intent intent = new Intent(getContext(), SoundSettingActivity.class);
        startActivity(intent);
    }

    private void onGestureInputChanged(CompoundButton compoundButton, boolean isChecked) {
        // The first toggle shows the demo and sets the flag, so later toggles skip it. The new
        // value is saved either way.
        if (!getViewModel().firstSwitchSwipe) {
            runIfActive(() -> showGestureInputDemo());
            getViewModel().setFirstSwitchSwipe(true);
        }
        getViewModel().setGestureInputEnabled(isChecked);
    }

    private void openLanguageScreen(View view) {
        Intent intent = new Intent(getContext(), LanguageActivity.class);
        startActivity(intent);
    }

    private void openCustomInputMethod(View view) {
        Intent intent = new Intent(getContext(), CustomInputMethodActivity.class);
        startActivity(intent);
    }

    private void openFontSettings(View view) {
        Intent intent = new Intent(getContext(), FontSettingActivity.class);
        startActivity(intent);
    }

    private void openKeyboardLayout(View view) {
        Intent intent = new Intent(getContext(), KeyboardLayoutActivity.class);
        startActivity(intent);
    }

    private void onNumberRowChanged(CompoundButton compoundButton, boolean isChecked) {
        // Same first-time pattern as gesture input, using the number row demo.
        if (!getViewModel().firstSwitchNumber) {
            runIfActive(() -> showNumberRowDemo());
            getViewModel().setFirstSwitchNumber(true);
        }
        getViewModel().setNumberRowEnabled(isChecked);
    }

    private void onVibrationChanged(CompoundButton compoundButton, boolean isChecked) {
        // A 50 ms buzz plays only when turning haptics on, as a sample of the feedback. The
        // label's enabled state follows the switch.
        if (isChecked) {
            vibrate(50);
        }
        this.binding.tvVibrate.setEnabled(isChecked);
        getViewModel().setHapticEnabled(isChecked);
    }

    private void onSpecialCharacterChanged(CompoundButton compoundButton, boolean isChecked) {
        // Same first-time pattern, using the special characters demo.
        if (!getViewModel().firstSwitchSpecial) {
            runIfActive(() -> showSpecialCharactersDemo());
            getViewModel().setFirstSwitchSpecial(true);
        }
        getViewModel().setShowSpecialCharacterOnKey(isChecked);
    }

    private void onKeyPressPopupChanged(CompoundButton compoundButton, boolean isChecked) {
        // Same first-time pattern, using the key popup demo.
        if (!getViewModel().firstSwitchPopup) {
            runIfActive(() -> showKeyPopupDemo());
            getViewModel().setFirstSwitchPopup(true);
        }
        getViewModel().setShowKeyPressPopup(isChecked);
    }

    private void onAutoCorrectionChanged(CompoundButton compoundButton, boolean isChecked) {
        // The setting is saved first, then the label's enabled state follows the switch.
        getViewModel().setAutoCorrection(isChecked);
        this.binding.tvAutoCorrect.setEnabled(isChecked);
    }

    private void onAutoCapitalizeChanged(CompoundButton compoundButton, boolean isChecked) {
        getViewModel().setAutoCapitalize(isChecked);
        this.binding.tvAutoCap.setEnabled(isChecked);
    }

    private void onShowSuggestionsChanged(CompoundButton compoundButton, boolean isChecked) {
        getViewModel().setShowSuggestions(isChecked);
    }

    private void onRateClick(View view) {
        // With no listener the click is ignored. The same holds for feedback, share and privacy
        // below.
        if (this.listener != null) {
            this.listener.onRateRequested();
        }
    }

    private void onFeedbackClick(View view) {
        if (this.listener != null) {
            this.listener.onFeedbackRequested();
        }
    }

    private void onShareClick(View view) {
        if (this.listener != null) {
            this.listener.onShareRequested();
        }
    }

    private void onPrivacyClick(View view) {
        if (this.listener != null) {
            this.listener.onPrivacyRequested();
        }
    }

    private void showKeyPopupDemo() {
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than the
        // activity.
        DemoDialogFragment.show(getChildFragmentManager(), DIALOG_ID_KEY_POPUP);
    }

    private void showGestureInputDemo() {
        DemoDialogFragment.show(getChildFragmentManager(), DIALOG_ID_GESTURE_INPUT);
    }

    private void showSpecialCharactersDemo() {
        DemoDialogFragment.show(getChildFragmentManager(), DIALOG_ID_SPECIAL_CHARACTERS);
    }

    private void showNumberRowDemo() {
        DemoDialogFragment.show(getChildFragmentManager(), DIALOG_ID_NUMBER_ROW);
    }
}
