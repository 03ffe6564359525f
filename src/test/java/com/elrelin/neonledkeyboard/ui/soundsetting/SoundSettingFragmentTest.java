/*
 * Robolectric tests of the sound settings fragment, hosted by open() in a bare FragmentActivity.
 * They check the sound switch, the list of remote sounds read from a local sound tree file, the
 * single toast shown for a failed download, the layout of the per-key sound dialog and the per-key
 * button on the sound activity. open() clears singletons and turns sound on before each fragment
 * is built, so every test starts with sound enabled and no state left over from earlier tests.
 * waitUntil from BackgroundFragmentTest runs the looper until a condition holds.
 */
package com.elrelin.neonledkeyboard.ui.soundsetting;

import static com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundSettingFragmentTest {
    @Test
    public void soundSwitchOnTheCustomPageTurnsKeySoundsOffAndTellsTheKeyboard() {
        FragmentActivity host = open();

        // open() turned sound on, so one click turns it off; the preference, the hidden
        // custom-sound button and the broadcast must all agree.
        host.findViewById(R.id.switchCustomize).performClick();

        assertFalse(AppPreferences.isEnableSound());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.btnCustomSound).getVisibility());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the most recent broadcast is read, the one sent by the click.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("action_change_sound", last.getAction());
        // The default of true makes a missing extra fail the assert.
        assertFalse(last.getBooleanExtra("enable_sound", true));
    }

    /** The sound screen with one remote sound, "Click", listed after the bundled one and laid out. */
    private RecyclerView openWithOneRemoteSound() throws Exception {
        // The fragment reads its remote sound tree from this folder; one entry plus the bundled
        // sound gives two rows.
        File storage = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage/neon_keyboard");
        storage.mkdirs();
        Files.write(new File(storage, "sound_tree.json").toPath(), "[{\"name\":\"Click\",\"file_name\":\"click.mp3\"}]".getBytes());
        RecyclerView list = open().findViewById(R.id.rvSound);
        // The list loads asynchronously, so the test waits for both rows before touching them.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A manual layout creates the view holders that findViewHolderForAdapterPosition needs;
        // 1000 by 2000 pixels is enough for both rows.
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void aRemoteSoundNotYetDownloadedShowsTheDownloadMark() throws Exception {
        RecyclerView list = openWithOneRemoteSound();

        // Row 0 is the bundled sound and row 1 is the remote one.
        ImageView mark = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imvDownload);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertNotNull(mark.getDrawable());
    }

    @Test
    public void aFailedSoundDownloadIsToldOnceAndNotAgainWhenItsRowIsRedrawn() throws Exception {
        RecyclerView list = openWithOneRemoteSound();

        // The sound is not in storage, so its download fails.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits until the failure toast appears.
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // A layout, a change notice and a second layout make the row rebind; the count must still
        // be 1, so a rebind does not repeat the failure toast.
        list.layout(0, 0, 1000, 2000);
        list.getAdapter().notifyItemChanged(1);
        list.layout(0, 0, 1000, 2000);
        ShadowLooper.idleMainLooper();

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void perKeySoundDialogSitsOnItsCardWithCancelAndSaveApart() {
        open().findViewById(R.id.btnCustomSound).performClick();
        // Runs posted work so the dialog is shown before it is inspected.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The progress bar's parent is the dialog's card and must have a background.
        assertNotNull(((View) dialog.findViewById(R.id.progress_bar).getParent()).getBackground());
        assertEquals(dialog.getContext().getString(R.string.label_setting_audio), ((TextView) dialog.findViewById(R.id.custom_key_sound_title)).getText().toString());
        // Save starts to the right of where cancel ends, so the two buttons do not touch.
        assertTrue(dialog.findViewById(R.id.btn_save).getLeft() > dialog.findViewById(R.id.btn_cancel).getRight());
        // The progress bar is hidden until something is being loaded.
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void theSoundScreensPerKeyButtonShowsItsIcon() {
        // Same reset as open(), because this test builds SoundSettingActivity instead of the bare
        // host.
        TestKeyboard.forgetSingletons();
        AppPreferences.setEnableSound(true);
        ImageView button = Robolectric.buildActivity(SoundSettingActivity.class).setup().get().findViewById(R.id.fabCustom);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertNotNull(button.getDrawable());
    }

    private static FragmentActivity open() {
        // Clears singletons so state from an earlier test does not reach this fragment.
        TestKeyboard.forgetSingletons();
        // Sound on, so the custom page and its button are shown.
        AppPreferences.setEnableSound(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, and the idle below runs whatever it posted.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SoundSettingFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }
}
