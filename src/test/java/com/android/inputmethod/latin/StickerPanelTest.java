/*
 * Opens the sticker tab of the emoji panel against a sticker store laid out in a temporary folder.
 * It checks what the tab lists, what a tap sends to the editor and what the add tile starts. The
 * store folder is named through a system property that tearDown clears, and setUp clears
 * FileProvider's per-authority cache because each test runs with a new application. Sticker data
 * is fetched and downloaded through StickerManager and StickerRepository first. A keyboard is then
 * built, and PanelTestSupport lays out its panel once the background loads finish.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.emoji.sticker.StickerRepository;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.WaitBillingInitActivity;
import com.elrelin.neonledkeyboard.util.StickerManager;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.rxjava3.core.Single;
import model.StickerCategory;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StickerPanelTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Without this, a FileProvider folder from an earlier test's application would be reused.
        PanelTestSupport.forgetSharedFolders();
    }

    @After
    public void tearDown() {
        // Clears the storage folder property, so a later test that sets up no storage sees no
        // sticker tree.
        System.clearProperty(FirebaseStorage.PROPERTY);
    }

    /** The storage folder holds the sticker tree with one pack: its zip of two stickers, thumbnail and icon. */
    private void storageWithCatsPack() throws Exception {
        // The files go in a TemporaryFolder, which JUnit deletes after each test.
        final File storage = temp.newFolder("storage");
        System.setProperty(FirebaseStorage.PROPERTY, storage.getPath());
        final File tree = new File(storage, "neon_keyboard/sticker_tree_newui.json");
        tree.getParentFile().mkdirs();
        // The tree has one entry, Cats: folder cats, thumbnail thumb.png, pack icon pack.png, and
        // zip cats.zip listing the stickers s1.png and s2.png.
        Files.write(tree.toPath(), ("[{\"name\":\"Cats\",\"group\":\"cats\",\"folder\":\"cats\",\"thumbnail\":\"thumb.png\","
                + "\"packFile\":\"pack.png\",\"zipFile\":\"cats.zip\",\"stickers\":[\"s1.png\",\"s2.png\"]}]")
                .getBytes(StandardCharsets.UTF_8));
        final ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to PNG serves as every image, so each file holds real PNG
        // bytes that can be decoded.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        final File pack = new File(storage, "emoji_keyboard/sticker/cats");
        pack.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(pack, "cats.zip")))) {
            for (final String sticker : new String[]{"s1.png", "s2.png"}) {
                // Each sticker sits under a cats/ folder inside the zip, which matches the pack's
                // folder name.
                zip.putNextEntry(new ZipEntry("cats/" + sticker));
                zip.write(png.toByteArray());
                zip.closeEntry();
            }
        }
        Files.write(new File(pack, "thumb.png").toPath(), png.toByteArray());
        Files.write(new File(pack, "pack.png").toPath(), png.toByteArray());
    }

    /** Storage answers on the main thread, as the sticker screens wait for it. */
    private static <T> T await(final Single<T> single) throws InterruptedException {
        // A one-slot array lets the lambdas pass the result out of the subscription.
        final Object[] result = new Object[1];
        // An error goes into the same slot as a value, so the wait ends on either one.
        single.subscribe(value -> result[0] = value, error -> result[0] = error);
        // Waits for at most 500 rounds of 10 ms, about five seconds, and idles the main looper
        // each round so that main-thread callbacks run. On timeout the slot is still null, and
        // null is returned.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        @SuppressWarnings("unchecked") final T value = (T) result[0];
        return value;
    }

    @Test
    public void stickerTabShowsTheDownloadedPackATapSendsAStickerAndAddOpensTheStore() throws Exception {
        storageWithCatsPack();
        final Context app = RuntimeEnvironment.getApplication();
        // What the sticker section does: fetch the tree, then download the pack.
        await(StickerManager.getInstance().fetchStickerTree(app));
        // The first cloud category is Cats, the only entry in the tree.
        final StickerCategory cats = await(new StickerRepository(app).loadCloudCategories(app)).get(0);
        // The progress callback is ignored; the test only needs the download to finish.
        await(StickerManager.getInstance().download(app, cats, percent -> { }));

        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final ContentInfo[] received = new ContentInfo[1];
        // The listener receives whatever the keyboard commits as content, and returning null tells
        // the view that the whole payload was consumed.
        keyboard.editText.setOnReceiveContentListener(new String[]{"image/*"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        keyboard.editorInfo.contentMimeTypes = new String[]{"image/*"};
        keyboard.press(Constants.CODE_EMOJI);
        final View panel = keyboard.keyboardView().getRootView().findViewById(R.id.emoji_palettes_view);
        ((ViewGroup) panel.findViewById(R.id.categoryTab)).getChildAt(2).performClick();
        final RecyclerView strip = panel.findViewById(R.id.rvCategoryBottom);
        // The strip's adapter can be unset until the load ends, hence the null check inside the
        // wait.
        PanelTestSupport.waitFor(panel, () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 1);
        assertEquals("the Cats pack and the add tile", 2, strip.getAdapter().getItemCount());

        final RecyclerView pages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.emoji_keyboard_pager)).getChildAt(0);
        // A second layout gives the pager's first page its children, so the sticker grid can be
        // found inside it.
        PanelTestSupport.layOut(panel);
        final RecyclerView stickers = pages.getChildAt(0).findViewById(R.id.rvSticker);
        assertEquals(2, stickers.getAdapter().getItemCount());
        // Tapping the second sticker must reach the editor as PNG content.
        stickers.getChildAt(1).performClick();
        assertEquals("image/png", received[0].getClip().getDescription().getMimeType(0));

        // Child 1 of the strip is the add tile, which follows the Cats pack at position 0.
        strip.getChildAt(1).performClick();
        final Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaitBillingInitActivity.class.getName(), started.getComponent().getClassName());
        // The expected extra is 7; getIntExtra returns the default 0 if the intent carries no
        // EXTRA_SCREEN.
        assertEquals(7, started.getIntExtra(WaitBillingInitActivity.EXTRA_SCREEN, 0));
    }

    @Test
    public void withoutTheStickerTreeTheStickerTabShowsTheEmptyPageAndTheAddTile() throws Exception {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press(Constants.CODE_EMOJI);
        final View panel = keyboard.keyboardView().getRootView().findViewById(R.id.emoji_palettes_view);
        final ViewGroup tabs = panel.findViewById(R.id.categoryTab);
        final RecyclerView strip = panel.findViewById(R.id.rvCategoryBottom);
        // Opening tab 1 first and waiting on its strip gives the strip an adapter, so the next
        // wait can read the count without a null check.
        tabs.getChildAt(1).performClick();
        PanelTestSupport.waitFor(panel, () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);

        tabs.getChildAt(2).performClick();
        // With no tree in storage, the sticker tab lists only the add tile.
        PanelTestSupport.waitFor(panel, () -> strip.getAdapter().getItemCount() == 1);
        assertEquals("the add tile only", 1, strip.getAdapter().getItemCount());
        final RecyclerView pages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.emoji_keyboard_pager)).getChildAt(0);
        // The first page shows the empty text from R.string.emoji_no_sticker in textView2.
        final TextView empty = pages.getChildAt(0).findViewById(R.id.textView2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.emoji_no_sticker), empty.getText().toString());
    }
}
