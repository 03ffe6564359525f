/*
 * Lays out a local copy of the remote sound store under the app's files folder, opens the sound
 * screen, picks the listed sound and waits until the download is saved as the keyboard's sound. A
 * key press on the keyboard built beforehand must then play the downloaded file. That file's size
 * must match the three bytes stored remotely. waitFor lets background work finish by idling the
 * main looper between short sleeps.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.SoundPool;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.soundsetting.SoundSettingActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Job 2: a remote sound picked on the sound screen is downloaded, saved and played by the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class SoundSettingKeyboardTest {
    @Test
    public void pickedRemoteSoundIsDownloadedSavedAndPlayedOnAKeyPress() throws IOException {
        final Context app = RuntimeEnvironment.getApplication();
        final File storage = new File(app.getFilesDir(), "firebase-storage/neon_keyboard");
        new File(storage, "sound").mkdirs();
        // The tree names one sound, Click, whose file click.mp3 sits in the sound folder beside
        // the tree.
        Files.write(new File(storage, "sound_tree.json").toPath(),
                "[{\"name\":\"Click\",\"file_name\":\"click.mp3\"}]".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(storage, "sound/click.mp3").toPath(), new byte[]{1, 2, 3});
        AppPreferences.setEnableSound(true);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);

        final SoundSettingActivity screen = Robolectric.buildActivity(SoundSettingActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rvSound);
        // The list holds two rows once the tree is loaded, and the row that gets tapped is
        // position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView has no child views until it is measured and laid out, so
        // findViewHolderForAdapterPosition would find no holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        final String downloaded = new File(app.getFilesDir(), SoundManager.CLOUD_SOUND_FOLDER + "/click.mp3").getPath();
        // The pick counts as done once the saved sound path equals the file inside the cloud sound
        // folder.
        waitFor(() -> downloaded.equals(AppPreferences.getSound()));
        // One more idle runs any main-thread work the save has queued before the key press.
        ShadowLooper.idleMainLooper();

        keyboard.press('a');
        final SoundPool soundPool = ReflectionHelpers.getField(
                ReflectionHelpers.getField(keyboard.ime, "feedbackManager"), "soundPool");
        assertTrue(((ShadowSoundPool) Shadow.extract(soundPool)).wasPathPlayed(downloaded));
        // Three bytes were written to the remote click.mp3, so a length of 3 shows that the
        // download copied them.
        assertEquals(3, new File(downloaded).length());
    }

    /** Runs the main looper while the screen's background work finishes, for up to five seconds. */
    static void waitFor(final BooleanSupplier condition) {
        // The deadline is wall-clock time, 5000 ms from the first call; once it passes, the test
        // fails with "timed out".
        final long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt also fails the test instead of being swallowed and letting the loop
                // run on.
                throw new AssertionError(e);
            }
        }
    }
}
