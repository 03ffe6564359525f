/*
 * Checks where the launcher's SetupActivity sends the user. The launch helper builds the activity,
 * runs six seconds of fake time on the main looper so the delayed navigation happens, and returns
 * the next started intent. On a first open the onboarding is started for a result. An OK result
 * then starts the language picker first, also starts the setup wizard, and clears the first-time
 * intro flag. Later opens go to the wizard until TestKeyboard installs and selects the keyboard.
 * After that the main screen is started with an "entry" extra.
 */
package com.android.inputmethod.latin.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.ui.setupwizard.MaxKeyboardSetupWizardActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.lanbenix.languagepicker.onboarding.OnboardingActivity;
import com.lanbenix.languagepicker.picker.LanguagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    private static Intent launch() {
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // idleFor runs every task posted within the next six seconds of fake time. Without it the
        // splash has started nothing and getNextStartedActivity returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstOpenShowsOnboardingThenTheLanguagePickerOverTheWizard() {
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The for-result queue holds intents started with a request code, which receiveResult
        // below needs in order to answer the onboarding.
        Intent onboarding = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        // Hands RESULT_OK back as if the onboarding had finished; the idle that follows runs
        // whatever that result posted.
        shadowOf(activity).receiveResult(onboarding, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        // Drains every intent started after the result. The picker must be first; the wizard may
        // be anywhere in the list.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertEquals(LanguagePickerActivity.class.getName(), started.get(0));
        assertTrue(started.contains(MaxKeyboardSetupWizardActivity.class.getName()));
        assertFalse(AppPreferences.isFirstTimeIntro());
    }

    @Test
    public void laterOpenGoesToTheWizardUntilTheKeyboardIsEnabledAndSelected() throws Exception {
        // With the intro marked as seen, the onboarding branch is skipped.
        AppPreferences.setFirstTimeIntro(false);
        assertEquals(MaxKeyboardSetupWizardActivity.class.getName(), launch().getComponent().getClassName());

        Context context = RuntimeEnvironment.getApplication();
        // Installs, enables and selects the keyboard, the state in which the launch goes to the
        // main screen instead of the wizard.
        TestKeyboard.install(context);
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("entry"));
    }
}
