/*
 * Robolectric tests of the sticker store section, its detail screen and the keyboard's sticker
 * panel, run against a storage folder that setUp fills and hands to FirebaseStorage.
 * StickerStoreFragment shows a pager in which page 0 lists all packs and page 1 lists the picked
 * packs. Clicking a row starts StickerDetailActivity, which the test builds from the started
 * intent, and its result is handed back to the host with receiveResult. keyboardPanel reads the
 * same choices through StickerRepository and StickerStorage. Downloads run on background threads,
 * so the helpers reach rows only through waitFor, which runs the main looper for up to 30 seconds.
 * The host field is set by openSection and by the main-screen test, and the tests read started
 * intents and results from it.
 */
package com.elrelin.neonledkeyboard.ui.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.emoji.sticker.StickerRepository;
import com.bumptech.glide.Glide;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.ReorderCallback;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.ui.sticker.detail.StickerDetailActivity;
import com.elrelin.neonledkeyboard.util.StickerManager;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import event.AppEvent;
import event.EventBus;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.StickerCategory;

/**
 * The sticker section over a storage folder made here: a sticker tree of two packs (Cats, Dogs),
 * each with its zip of stickers, thumbnail and pack icon under emoji_keyboard/sticker/<folder>/.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest {
    /**
     * Gives each test a fresh storage root, removed after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File storage;
    /**
     * PNG bytes of a 64 by 64 bitmap, used for every sticker, thumbnail and pack icon.
     */
    private byte[] image;
    /**
     * The activity that holds the current section; tests read its started intents and hand it the
     * detail screen's results.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws IOException, ReflectiveOperationException {
        // Lifecycle keeps the first application it sees in a static AndroidViewModelFactory, and
        // under Robolectric each test has an application of its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // Clearing sInstance makes the next ViewModel request build a factory for this test's
        // application.
        factory.setAccessible(true);
        factory.set(null, null);
        // Drops the Glide singleton so that no image-loading state carries over from the previous
        // test.
        Glide.tearDown();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        image = png.toByteArray();
        storage = temp.newFolder("storage");
        // The storage folder reaches FirebaseStorage through this system property; tearDown clears
        // it so it cannot leak into other test classes.
        System.setProperty(FirebaseStorage.PROPERTY, storage.getPath());
        // The tree lists Cats and Dogs, with folders cats and dogs; putPack writes the files each
        // entry names.
        File tree = new File(storage, "neon_keyboard/sticker_tree_newui.json");
        tree.getParentFile().mkdirs();
        Files.write(tree.toPath(), ("[" + entry("Cats", "cats") + "," + entry("Dogs", "dogs") + "]")
                .getBytes(StandardCharsets.UTF_8));
        putPack("cats");
        putPack("dogs");
    }

    @After
    public void tearDown() {
        // Clears the property so the folder of this test is not used after it is deleted.
        System.clearProperty(FirebaseStorage.PROPERTY);
    }

    @Test
    public void downloadedPackShowsInYourStickersAndInTheKeyboardPanel() {
        StickerStoreFragment section = openSection();
        // Page 0 lists both packs.
        waitFor(() -> count(section, 0) == 2);
        ImageView thumbnail = row(section, 0, 0).itemView.findViewById(R.id.imageView);
        // the 64-pixel thumbnail from storage, not the 24-pixel loading or error placeholder
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() > 24);
        // The download badge shows because nothing has been downloaded yet.
        assertEquals(View.VISIBLE, badge(section, 0).getVisibility());
        assertNotNull(((ImageView) badge(section, 0)).getDrawable());
        // Page 1 is empty before any download.
        assertEquals(0, count(section, 1));

        row(section, 0, 0).itemView.performClick();
        // Robolectric records the started activity without starting it, so the detail screen is
        // built from that intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<StickerDetailActivity> detail = Robolectric.buildActivity(StickerDetailActivity.class, started).setup();
        assertEquals(2, ((RecyclerView) detail.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        List<Integer> progress = new ArrayList<>();
        // Observing forever collects every progress value, not only the last one.
        detail.get().getViewModel().getProgress().observeForever(progress::add);
        List<Object> events = new ArrayList<>();
        // StickerPackChangedEvent marks the end of the download, so the test waits for it.
        Disposable listening = EventBus.listen(AppEvent.StickerPackChangedEvent.class).subscribe(events::add);

        detail.get().findViewById(R.id.btnDownload).performClick();
        waitFor(() -> !events.isEmpty());
        // Disposed so the subscription does not outlive this test.
        listening.dispose();

        assertTrue(progress.contains(100));
        assertEquals(detail.get().getString(R.string.download_successfully), text(detail.get(), R.id.tvDownload));
        // A contrast above 4.5 against white meets the WCAG minimum for normal text.
        assertTrue(ColorUtils.calculateContrast(((TextView) detail.get().findViewById(R.id.tvDownload)).getCurrentTextColor(), 0xFFFFFFFF) > 4.5);
        assertEquals(Activity.RESULT_OK, shadowOf(detail.get()).getResultCode());
        // Results are not delivered back by Robolectric, so the OK result is handed to the host by
        // hand.
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, null);
        // After the OK result, Cats is on page 1, its badge is gone and the keyboard panel lists
        // it.
        waitFor(() -> count(section, 1) == 1);
        assertEquals(Arrays.asList("Cats"), yourStickers(section));
        assertEquals(View.GONE, badge(section, 0).getVisibility());
        assertEquals(Arrays.asList("Cats"), keyboardPanel());
    }

    @Test
    public void reorderedStickersKeepTheirOrderAfterARestart() {
        StickerStoreFragment section = openWithBothPacksSelected();
        assertEquals(Arrays.asList("Cats", "Dogs"), yourStickers(section));

        // Edit mode shows the drag handles on page 1.
        section.setEditMode(true);
        RecyclerView list = page(section, 1);
        ImageView handle = row(section, 1, 0).itemView.findViewById(R.id.imgDrag);
        waitFor(() -> handle.getVisibility() == View.VISIBLE);
        assertNotNull(handle.getDrawable());
        // Calls what ItemTouchHelper would call for a drag: onMove puts Dogs (row 1) onto Cats
        // (row 0), and clearView ends the drag.
        ReorderCallback drag = new ReorderCallback((StickerViewPagerAdapter) pager(section).getAdapter());
        RecyclerView.ViewHolder dogs = row(section, 1, 1);
        drag.onMove(list, dogs, row(section, 1, 0));
        drag.clearView(list, dogs);

        // A new section over a new host must read the order Dogs, Cats back from storage, both in
        // the store and in the panel.
        host.finish();
        StickerStoreFragment restarted = openSection();
        waitFor(() -> count(restarted, 1) == 2);
        assertEquals(Arrays.asList("Dogs", "Cats"), yourStickers(restarted));
        assertEquals(Arrays.asList("Dogs", "Cats"), keyboardPanel());
    }

    @Test
    public void deselectingInEditModeTakesThePackOffTheKeyboardPanel() {
        StickerStoreFragment section = openWithBothPacksSelected();

        section.setEditMode(true);
        // In edit mode, tapping the feature icon of row 0 (Cats) unpicks it.
        select(section, 0);

        // Cats moves behind Dogs and its row is hidden, and the panel then lists only Dogs.
        assertEquals(Arrays.asList("Dogs", "Cats"), yourStickers(section));
        assertEquals(View.GONE, row(section, 1, 1).itemView.getVisibility());
        assertEquals(Arrays.asList("Dogs"), keyboardPanel());
    }

    @Test
    public void failedDownloadLeavesYourStickersAsTheyWere() throws IOException {
        // Without the Dogs pack icon, its download fails.
        Files.delete(new File(storage, "emoji_keyboard/sticker/dogs/pack.png").toPath());
        StickerStoreFragment section = openSection();
        waitFor(() -> count(section, 0) == 2);

        // Row 1 of page 0 is Dogs.
        row(section, 0, 1).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        StickerDetailActivity detail = Robolectric.buildActivity(StickerDetailActivity.class, started).setup().get();
        detail.findViewById(R.id.btnDownload).performClick();
        String failed = detail.getString(R.string.download_failed);
        waitFor(() -> failed.equals(text(detail, R.id.tvDownload)));

        // The download button is enabled again so the user can retry, and the result is CANCELED.
        assertTrue(detail.findViewById(R.id.btnDownload).isEnabled());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
        shadowOf(host).receiveResult(started, Activity.RESULT_CANCELED, null);
        // The canceled result leaves page 1 and the keyboard panel empty.
        assertEquals(0, count(section, 1));
        assertEquals(new ArrayList<String>(), keyboardPanel());
    }

    @Test
    public void stickerScreenOffersEditOnlyOnYourStickersThenDone() {
        StickerActivity screen = Robolectric.buildActivity(StickerActivity.class).setup().get();
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        // Menu changes are posted, so the test idles after each step before reading the menu.
        idle();
        // The store starts on the all-stickers tab, where edit is hidden.
        assertFalse(menu.findItem(R.id.editItem).isVisible());

        screen.findViewById(R.id.tabYourSticker).performClick();
        idle();
        assertTrue(menu.findItem(R.id.editItem).isVisible());
        menu.performIdentifierAction(R.id.editItem, 0);
        idle();
        // Once editing starts, done replaces edit.
        assertTrue(menu.findItem(R.id.doneItem).isVisible());
        assertFalse(menu.findItem(R.id.editItem).isVisible());

        screen.findViewById(R.id.tabAll).performClick();
        idle();
        // Leaving the your-stickers tab hides both items.
        assertFalse(menu.findItem(R.id.doneItem).isVisible());
        assertFalse(menu.findItem(R.id.editItem).isVisible());
        for (int tab : new int[]{R.id.tabAll, R.id.tabYourSticker}) {
            TextView label = screen.findViewById(tab);
            int background = ((GradientDrawable) label.getBackground()).getColor().getDefaultColor();
            // Each tab's text must reach a contrast of 4.5 against the fill of its rounded
            // background.
            assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), background) > 4.5);
        }
    }

    @Test
    public void mainScreenOffersEditOnYourStickersOnceAPackIsPicked() {
        downloadBoth();
        // With the "screen" extra set to 4, MainActivity opens on the sticker section, which it
        // adds under the tag looked up below.
        host = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("screen", 4)).setup().get();
        StickerStoreFragment section = (StickerStoreFragment) host.getSupportFragmentManager()
                .findFragmentByTag("StickerStoreFragment");
        Menu menu = ((Toolbar) host.findViewById(R.id.toolbar)).getMenu();
        waitFor(() -> count(section, 1) == 2);
        // Jumps to page 1 without animation.
        pager(section).setCurrentItem(1, false);
        idle();
        // Both packs are downloaded but none is picked, so edit stays hidden.
        assertFalse(menu.findItem(R.id.editItem).isVisible());

        select(section, 0);
        idle();
        assertTrue(menu.findItem(R.id.editItem).isVisible());
        menu.performIdentifierAction(R.id.editItem, 0);
        idle();
        assertTrue(menu.findItem(R.id.doneItem).isVisible());
        // In edit mode the unpicked Dogs row is hidden.
        assertEquals(View.GONE, row(section, 1, 1).itemView.getVisibility());
    }

    @Test
    public void yourStickersWithNoPackSaysThereAreNone() {
        StickerStoreFragment section = openSection();
        waitFor(() -> count(section, 1) == 0);
        // Child 0 of a ViewPager2 is its inner RecyclerView, and row 1 of that is the
        // your-stickers page.
        View page = ((RecyclerView) pager(section).getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        ViewGroup empty = page.findViewById(R.id.layoutEmpty);
        TextView message = (TextView) empty.getChildAt(1);
        // Waits for layout so the message is shown and not only set.
        waitFor(() -> message.getWidth() > 0);
        assertEquals(host.getString(R.string.emoji_no_sticker), message.getText().toString());
        assertNotNull(((ImageView) page.findViewById(R.id.lottieEmpty)).getDrawable());
    }

    @Test
    public void containsStickerMatchesWholeNamesOnly() {
        StickerStorage storage = new StickerStorage(RuntimeEnvironment.getApplication());
        storage.addSticker("Cats");

        assertTrue(storage.containsSticker("Cats"));
        // Adding "Cats" does not make "Cat" count as stored.
        assertFalse(storage.containsSticker("Cat"));
    }

    private StickerStoreFragment openSection() {
        // A bare host, so the section can be tested apart from MainActivity.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StickerStoreFragment section = StickerStoreFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, section, "StickerStoreFragment").commitNow();
        return section;
    }

    /** Both packs downloaded, then picked on the your-stickers page, Cats first. */
    private StickerStoreFragment openWithBothPacksSelected() {
        // Downloads both packs through StickerManager before the section opens, so page 1 lists
        // two packs to pick from.
        downloadBoth();
        StickerStoreFragment section = openSection();
        waitFor(() -> count(section, 1) == 2);
        // Picks Cats and then Dogs, which sets the starting order Cats, Dogs.
        select(section, 0);
        select(section, 1);
        return section;
    }

    private void downloadBoth() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> done = new ArrayList<>();
        StickerManager manager = StickerManager.getInstance();
        // Fetches the tree, loads its categories and downloads them one after another with
        // concatMapSingle, all on the io scheduler.
        manager.fetchStickerTree(context)
                .flatMap(file -> new StickerRepository(context).loadCloudCategories(context))
                .flattenAsObservable(categories -> categories)
                .concatMapSingle(category -> manager.download(context, category, percent -> { }))
                .toList()
                .subscribeOn(Schedulers.io())
                .subscribe(files -> done.add(files), error -> done.add(error));
        waitFor(() -> !done.isEmpty());
        assertTrue(done.get(0) instanceof List);
    }

    private void select(StickerStoreFragment section, int position) {
        // The feature icon on a row of page 1 toggles whether that pack is picked.
        row(section, 1, position).itemView.findViewById(R.id.imgFeature).performClick();
    }

    private static ViewPager2 pager(StickerStoreFragment section) {
        return section.requireView().findViewById(R.id.viewPagerSticker);
    }

    /** The number of packs a page lists once it is laid out, else -1. */
    private static int count(StickerStoreFragment section, int position) {
        RecyclerView list = listOrNull(section, position);
        // -1 tells a page that is not laid out yet apart from an empty page.
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list of a page (0 all stickers, 1 your stickers) once the pager has laid it out. */
    private static RecyclerView page(StickerStoreFragment section, int position) {
        waitFor(() -> listOrNull(section, position) != null);
        return listOrNull(section, position);
    }

    private static RecyclerView listOrNull(StickerStoreFragment section, int position) {
        // The page's view holder exists only once the pager has laid that page out; before that
        // the result is null.
        RecyclerView.ViewHolder page = ((RecyclerView) pager(section).getChildAt(0)).findViewHolderForAdapterPosition(position);
        return page == null ? null : page.itemView.findViewById(R.id.rcSticker);
    }

    /** A row of a page once the page's list is laid out. */
    private static RecyclerView.ViewHolder row(StickerStoreFragment section, int page, int position) {
        // Waits until both the page and the row exist.
        waitFor(() -> listOrNull(section, page) != null
                && listOrNull(section, page).findViewHolderForAdapterPosition(position) != null);
        return listOrNull(section, page).findViewHolderForAdapterPosition(position);
    }

    private static View badge(StickerStoreFragment section, int position) {
        return row(section, 0, position).itemView.findViewById(R.id.imgDownload);
    }

    private static List<String> yourStickers(StickerStoreFragment section) {
        RecyclerView list = page(section, 1);
        List<String> names = new ArrayList<>();
        // Titles are read in adapter order, which is the order the user sees.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(section, 1, i).itemView, R.id.tvTitle));
        }
        return names;
    }

    /** What the keyboard's sticker panel lists: the local packs of the tree, picked and ordered by the store. */
    private static List<String> keyboardPanel() {
        Context context = RuntimeEnvironment.getApplication();
        // blockingGet waits for the local packs; filterSavedStickers then keeps only the picked
        // ones, in the saved order.
        List<StickerCategory> local = new StickerRepository(context).loadAvailableCategories(context).blockingGet();
        List<String> names = new ArrayList<>();
        for (StickerCategory category : new StickerStorage(context).filterSavedStickers(local)) {
            names.add(category.getName());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Five 20 ms steps advance the main looper by 100 ms in all.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper while the downloads' background work goes on, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline of 30 seconds, since downloads run on real background threads.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                // The short sleep gives the background threads time to work between looper rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A timeout ends up here and fails with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    private static String entry(String name, String folder) {
        // The folder doubles as group and zip name, and the file names match what putPack writes.
        return "{\"name\":\"" + name + "\",\"group\":\"" + folder + "\",\"folder\":\"" + folder
                + "\",\"thumbnail\":\"thumb.png\",\"packFile\":\"pack.png\",\"zipFile\":\"" + folder
                + ".zip\",\"stickers\":[\"s1.png\",\"s2.png\"]}";
    }

    /** A pack's folder in storage: the zip of its stickers (in a folder of its name), thumbnail and pack icon. */
    private void putPack(String folder) throws IOException {
        File dir = new File(storage, "emoji_keyboard/sticker/" + folder);
        dir.mkdirs();
        // Each sticker goes into a folder named after the pack, for example cats/s1.png.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, folder + ".zip")))) {
            for (String sticker : Arrays.asList("s1.png", "s2.png")) {
                zip.putNextEntry(new ZipEntry(folder + "/" + sticker));
                zip.write(image);
                zip.closeEntry();
            }
        }
        Files.write(new File(dir, "thumb.png").toPath(), image);
        Files.write(new File(dir, "pack.png").toPath(), image);
    }
}
