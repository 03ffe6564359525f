package com.elrelin.neonledkeyboard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.setup.SetupActivity;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WaitBillingInitActivityTest {
    private static Intent route(int screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitBillingInitActivity.class)
                .putExtra(WaitBillingInitActivity.EXTRA_SCREEN, screen);
        WaitBillingInitActivity activity = Robolectric.buildActivity(WaitBillingInitActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void billingFailureStillRoutesTheScreenExtraOnceTheKeyboardIsSetUp() {
        assertEquals(SetupActivity.class.getName(), route(1).getComponent().getClassName());

        Context context = RuntimeEnvironment.getApplication();
        InputMethodInfo ime = new InputMethodInfo(context.getPackageName(),
                "com.android.inputmethod.latin.LatinIME", "Neon LED Keyboard", null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(ime));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
        Intent main = route(1);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra(WaitBillingInitActivity.EXTRA_SCREEN, -1));
        assertEquals(1, main.getIntExtra(WaitBillingInitActivity.EXTRA_SOUND_SETTING, -1));
    }
}
