/*
 * Decides where a launch lands once billing has finished starting up, whether it succeeded or
 * failed. onCreate starts billing and logs launches coming from a notification. Both billing
 * callbacks then send the user either to the main screen or, if this keyboard is not both enabled
 * and selected, to the setup screen. The main screen gets a screen number translated from the
 * incoming EXTRA_SCREEN. The activity shows nothing itself and finishes as soon as it has started
 * the next screen.
 */
package com.elrelin.neonledkeyboard.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.android.inputmethod.latin.setup.SetupActivity;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.lanbenix.tormezo.AdsConfig;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingActivity;
import com.elrelin.neonledkeyboard.ui.keyboardlayoutsetting.KeyboardLayoutActivity;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

import java.util.Locale;


public class WaitBillingInitActivity extends BaseBillingActivity {

    public static final String EXTRA_SCREEN = "screen";
    public static final String EXTRA_SOUND_SETTING = "sound_setting";

    @Override
    protected View createContentView() {
        // No layout of its own; the activity only waits for a billing callback.
        return null;
    }

    @Override
    public void onBillingReady() {
        // The premium flag is refreshed before navigating, so the next screen already sees the
        // current status. This only happens on success; the failure path leaves the flag as it
        // was.
        AdsConfig.isPremium = isProVersion();

        if (isImeReady()) {
            openScreenFromIntent();
        } else {
            openSetupActivity();
        }
    }

    private boolean isImeReady() {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both checks must pass: a keyboard that is enabled but not the current input method still
        // goes to setup.
        return UncachedInputMethodManagerUtils.isThisImeEnabled(this, inputMethodManager) &&
                UncachedInputMethodManagerUtils.isThisImeCurrent(this, inputMethodManager);
    }

    private void openScreenFromIntent() {
        // The default NONE has no case below, so the main intent is started without
        // EXTRA_SCREEN. Any unknown value behaves the same way.
        int screen = getIntent().getIntExtra(EXTRA_SCREEN, ScreenType.NONE);
        Intent intent = RemoteConfigUtil.INSTANCE.getMainIntent(this);
        // CLEAR_TASK together with NEW_TASK makes the main screen the root of a fresh task,
        // dropping this activity and anything beneath it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        // Incoming ScreenType values are renumbered under the same key, e.g. LANGUAGE becomes 1
        // and SETTING becomes 2. SOUND_SETTING and CUSTOM both become 3, but only SOUND_SETTING also adds
        // the sound-setting extra.
        switch (screen) {
            case ScreenType.THEME:
                intent.putExtra(EXTRA_SCREEN, 0);
                break;
            case ScreenType.SOUND_SETTING:
                intent.putExtra(EXTRA_SCREEN, 3);
                intent.putExtra(EXTRA_SOUND_SETTING, 1);
                break;
            case ScreenType.KEYBOARD_LAYOUT:
                // KEYBOARD_LAYOUT discards the main intent and its clear-task flag.
                // KeyboardLayoutActivity reads fromWidget to rebuild the main task when the user
                // leaves it.
                intent = new Intent(this, KeyboardLayoutActivity.class);
                intent.putExtra("fromWidget", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case ScreenType.LANGUAGE:
                intent.putExtra(EXTRA_SCREEN, 1);
                break;
            case ScreenType.CUSTOM:
                intent.putExtra(EXTRA_SCREEN, 3);
                break;
            case ScreenType.SETTING:
                intent.putExtra(EXTRA_SCREEN, 2);
                break;
            case ScreenType.STICKER:
                intent.putExtra(EXTRA_SCREEN, 4);
                break;
        }

        startActivity(intent);
        // Finishing keeps back navigation from returning to this blank screen.
        finish();
    }

    private void openSetupActivity() {
        Intent intent = new Intent(this, SetupActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation starts only from onBillingReady or onBillingSetupFailed, never from onCreate.
        initBilling();

        String action = getIntent().getAction();
        // A null action is checked first, since launches without an action are normal.
        if (action != null && action.equals("action_from_notification")) {
            AnalyticsLogger.getInstance().logEvent(this, "event_led_keyboard_show_theme_from_notification", "");
        }
    }

    @Override
    public void onBillingSetupFailed(int responseCode, @Nullable String responseMessage) {
        super.onBillingSetupFailed(responseCode, responseMessage);
        AnalyticsLogger.getInstance().logEvent(this, "event_billing_setup_failed",
                String.format(Locale.US, "Code: %d, message: %s", responseCode, responseMessage));
        // A billing failure still navigates, so the user is never left on the empty screen.
        if (isImeReady()) {
            openScreenFromIntent();
        } else {
            openSetupActivity();
        }
    }

    // Screen requested by the launching intent
    public @interface ScreenType{
        int THEME = 0;
        int SOUND_SETTING = 1;
        int KEYBOARD_LAYOUT = 2;
        int LANGUAGE = 3;
        int CUSTOM = 4;
        int SETTING = 5;
        int NONE = 6;
        int STICKER =7;
    }
}
