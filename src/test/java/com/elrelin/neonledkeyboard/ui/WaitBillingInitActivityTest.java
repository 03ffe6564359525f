/*
 * Checks where WaitBillingInitActivity routes when billing fails. While the keyboard isn't
 * installed it goes to SetupActivity. Once the keyboard is installed it goes to MainActivity: a
 * screen extra of 1 arrives as 3, and the sound-setting extra arrives as 1.
 */
package com.elrelin.neonledkeyboard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.inputmethod.latin.setup.SetupActivity;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaitBillingInitActivityTest {
    /**
     * Builds the activity with the given screen extra, idles so its routing runs, and returns the
     * intent it started.
     */
    private static Intent route(int screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitBillingInitActivity.class)
                .putExtra(WaitBillingInitActivity.EXTRA_SCREEN, screen);
        WaitBillingInitActivity activity = Robolectric.buildActivity(WaitBillingInitActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void billingFailureStillRoutesTheScreenExtraOnceTheKeyboardIsSetUp() throws Exception {
        assertEquals(SetupActivity.class.getName(), route(1).getComponent().getClassName());

        Context context = RuntimeEnvironment.getApplication();
        TestKeyboard.install(context);
        Intent main = route(1);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The screen extra is mapped, not copied: 1 going in comes out as 3. The -1 default would
        // show the extra missing.
        assertEquals(3, main.getIntExtra(WaitBillingInitActivity.EXTRA_SCREEN, -1));
        assertEquals(1, main.getIntExtra(WaitBillingInitActivity.EXTRA_SOUND_SETTING, -1));
    }
}
