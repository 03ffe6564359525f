/*
 * Installs the keyboard through TestKeyboard, checks that its input-method info names
 * SettingActivity as its settings screen, then opens SettingActivity from an intent built from
 * that info and expects a SettingFragment in setting_fragment and the setting title in the action
 * bar.
 */
package com.elrelin.neonledkeyboard.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the old settings host is the keyboard's own settings entry in the system. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void keyboardsSystemSettingsEntryOpensTheSettingsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodInfo ime = TestKeyboard.install(context);
        assertEquals(SettingActivity.class.getName(), ime.getSettingsActivity());

        // The component is put together from the info's package name and settings class, the two
        // fields a settings entry for an input method is opened with.
        Intent entry = new Intent().setComponent(new ComponentName(ime.getPackageName(), ime.getSettingsActivity()));
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, entry).setup().get();

        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.setting_fragment) instanceof SettingFragment);
        // toString is needed because the title is a CharSequence, which need not equal a String
        // directly.
        assertEquals(screen.getString(R.string.setting), screen.getSupportActionBar().getTitle().toString());
    }
}
