package com.elrelin.neonledkeyboard.ui.soundsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundSettingFragmentTest {
    private static FragmentActivity open() {
        TestKeyboard.forgetSingletons();
        AppPreferences.setEnableSound2(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SoundSettingFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void soundSwitchOnTheCustomPageTurnsKeySoundsOffAndTellsTheKeyboard() {
        FragmentActivity host = open();

        host.findViewById(R.id.switchCustomize).performClick();

        assertFalse(AppPreferences.isEnableSound2());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.btnCustomSound).getVisibility());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("action_change_sound", last.getAction());
        assertFalse(last.getBooleanExtra("enable_sound", true));
    }

    @Test
    public void perKeySoundDialogSitsOnItsCardWithCancelAndSaveApart() {
        open().findViewById(R.id.btnCustomSound).performClick();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((View) dialog.findViewById(R.id.progress_bar).getParent()).getBackground());
        assertTrue(dialog.findViewById(R.id.btn_save).getLeft() > dialog.findViewById(R.id.btn_cancel).getRight());
    }
}
