/*
 * Shows a demo keyboard with the saved custom background, started with an empty editor info and
 * expanded. On destroy the keyboard is refreshed and the handler's queue is cleared. ResetHandler
 * resets the demo keyboard view's state when it receives its reset message, but only if that view
 * exists.
 */
package com.elrelin.neonledkeyboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.inputmethod.keyboard.KeyboardContainerDemoTheme;
import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import java.util.concurrent.TimeUnit;

public class TestActivity extends AppCompatActivity {

    /**
     * Ten seconds: the delay given to a queued reset message.
     */
    private static final long DEMO_DELAY_MS = TimeUnit.SECONDS.toMillis(10);
    private KeyboardContainerDemoTheme keyboardDemoView;
    private ResetHandler resetHandler;

    private DemoSettingValues buildDemoSettings() {
        DemoSettingValues s = new DemoSettingValues();
        // The demo's one custom-background switch both turns the background on and shows it.
        s.usingCustomizeBackground = true;
        // The path is read once, when the settings are built, so later changes to the preference
        // do not reach this demo.
        s.backgroundPath = AppPreferences.getCustomizeBackgroundPath();
        return s;
    }

    private boolean hasPendingReset() {
        return resetHandler.hasMessages(ResetHandler.MSG_RESET_KEYBOARD);
    }

    private void scheduleReset() {
        resetHandler.sendMessageDelayed(
                resetHandler.obtainMessage(ResetHandler.MSG_RESET_KEYBOARD),
                DEMO_DELAY_MS);
    }

    private void setUpKeyboardDemo() {
        keyboardDemoView = findViewById(R.id.keyboard_demo);
        keyboardDemoView.setDemoSettingValues(buildDemoSettings());
        // A blank EditorInfo starts input with no field-specific input type or options.
        keyboardDemoView.onStartInput(new EditorInfo());
        keyboardDemoView.setExpanded(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Created on the main thread in onCreate, so the no-argument Handler is bound to the main
        // looper and its messages run there.
        resetHandler = new ResetHandler();
        setUpKeyboardDemo();
    }

    @Override
    protected void onDestroy() {
        // Any reset message, including one queued here, is dropped before the activity goes away,
        // since it would use the view field of this activity.
        keyboardDemoView.refreshKeyboard();
        if (!hasPendingReset()) {
            scheduleReset();
        }
        resetHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final class ResetHandler extends Handler {
        public static final int MSG_RESET_KEYBOARD = 9;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_RESET_KEYBOARD) {
                // The view is looked up through the static accessor both for the null check and
                // for the call, and the reset is skipped when the demo has no keyboard view.
                if (getKeyboardDemo(TestActivity.this).getKeyboardView() != null) {
                    getKeyboardDemo(TestActivity.this).getKeyboardView().resetKeyboardState();
                }
            }
        }
    }

    static KeyboardContainerDemoTheme getKeyboardDemo(TestActivity activity) {
        return activity.keyboardDemoView;
    }

}
