/*
 * Robolectric tests that drive ThemeSearchActivity through a real search and into the dialogs that
 * a result opens. Each test calls search, which builds the activity, types into the EditText
 * nested inside the floating search view and fires the IME search action. It then polls until the
 * result list shrinks and lays the list out so its first row can be clicked. From that row the
 * tests follow the apply, download and invite dialogs, checking widths, text contrast, saved
 * preferences, broadcasts and started activities. The shared controller is set by search, so every
 * helper that reads it must run after search.
 */
package com.elrelin.neonledkeyboard.ui.main.theme.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.KeyMediaStyle;
import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.ui.main.theme.FreshViewModelFactory;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemeApplyDialogFragment;
import com.elrelin.neonledkeyboard.ui.wiget.InviteFriendsDialogFragment;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.BackgroundMediaResolver;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import prefs.PremiumPrefs;

@RunWith(RobolectricTestRunner.class)
public class ThemeSearchActivityTest {
    /**
     * Gives each test its own root folder; the video test points the storage-dir system property
     * at it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Null until search runs in a test; each search call replaces it with a freshly built
     * activity.
     */
    private ActivityController<ThemeSearchActivity> controller;

    /**
     * Annotated both Before and After, so the factory's remembered application is cleared on both
     * sides of every test and no view model carries over.
     */
    @Before
    @After
    public void forgetApplication() throws ReflectiveOperationException {
        FreshViewModelFactory.forgetApplication();
    }

    /**
     * System properties outlive a single test, so the storage-dir override set by the video test
     * is removed after each test while its temporary folder goes away.
     */
    @After
    public void clearStorageFolder() {
        System.clearProperty("neon.storage.dir");
    }

    /**
     * Polls up to 100 rounds of 50 ms, about 5 s in all, and the final assert fails the test if
     * the condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The search filters run on their own worker thread and post back to the main looper.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Sleeping alone would not update the list: results posted to the main looper are only
            // delivered when it is idled.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first walk that returns the first EditText in the tree, or null when there is none;
     * the search view nests its field, so it is found by type rather than by id.
     */
    private static EditText queryField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = queryField(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Searches the first catalogue theme by name and taps its result: the apply dialog's view. */
    private View openFirstThemesApplyDialog() throws InterruptedException {
        // Relies on the first catalogue theme's own name putting that theme at adapter position 0.
        search(ThemeCatalog.getNeonThemes().get(0).themeName).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return controller.get().getSupportFragmentManager()
                .findFragmentByTag(ThemeApplyDialogFragment.APPLY_DIALOG_TAG).requireView();
    }

    /**
     * The unfiltered item count is read first, and the wait ends only when the count drops below
     * it; a query that matched every theme would time out. A query with no match works, since 0 is
     * below any non-empty starting count.
     */
    private RecyclerView search(String query) throws InterruptedException {
        controller = Robolectric.buildActivity(ThemeSearchActivity.class).setup();
        ThemeSearchActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int all = list.getAdapter().getItemCount();
        EditText field = queryField(activity.findViewById(R.id.floating_search_view));
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() < all);
        // RecyclerView creates and binds view holders only during layout, so the list is measured
        // and laid out at a fixed 1080x1920 before any holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aSearchResultIsAppliedAfterItsVideoIsFetched() throws Exception {
        // The cast assumes the first built-in theme is a KeyMediaStyle with a video background
        // name.
        KeyMediaStyle theme = (KeyMediaStyle) KeyboardTheme.getBuiltInThemes().get(0);
        // The three bytes only need to exist, under neon_keyboard/video/ inside the temporary
        // root, for the theme's video to be found in storage.
        File video = new File(folder.getRoot(), "neon_keyboard/video/" + theme.videoBackgroundName);
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Set after the file is written and before search builds the activity.
        System.setProperty("neon.storage.dir", folder.getRoot().getPath());

        RecyclerView results = search(theme.themeName);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The video comes down from storage first; after it, the download dialog's Next goes on.
        View next = ShadowDialog.getLatestDialog().findViewById(R.id.tvNext);
        // The Next view was taken from the dialog before waiting; it is tapped only once the
        // resolver reports a path for the video.
        waitFor(() -> BackgroundMediaResolver.getInstance().getVideoPath(controller.get(), theme.videoBackgroundName) != null);
        ShadowLooper.idleMainLooper();
        next.performClick();
        ShadowLooper.idleMainLooper();

        ThemeApplyDialogFragment dialog = (ThemeApplyDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(ThemeApplyDialogFragment.APPLY_DIALOG_TAG);
        dialog.requireView().findViewById(R.id.tvApply).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(theme.themeId, AppPreferences.getThemeIdKey());
        // Only the last broadcast is checked, because others may have been sent earlier in the
        // run.
        List<Intent> sent = shadowOf(controller.get().getApplication()).getBroadcastIntents();
        assertEquals("action_change_theme", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void theApplyDialogIsWideEnoughForItsDemoKeyboard() throws Exception {
        View dialog = openFirstThemesApplyDialog();
        // The demo card must be wider than half the display width, and the close button must be
        // laid out with a non-zero width.
        assertTrue(dialog.findViewById(R.id.cvDemo).getWidth() > controller.get().getResources().getDisplayMetrics().widthPixels / 2);
        assertTrue(dialog.findViewById(R.id.btnClose).getWidth() > 0);
        // Its transparent window shows the card, and the theme's name reads on it.
        int card = ((ColorDrawable) dialog.getBackground()).getColor();
        TextView name = dialog.findViewById(R.id.tvThemeName);
        assertTrue(ColorUtils.calculateContrast(name.getCurrentTextColor(), card) > 4.5);
    }

    @Test
    public void theApplyButtonReadsInEachState() throws Exception {
        // With the premium flag on, a single tap on Get theme is expected to carry the button
        // through all three labels checked below.
        PremiumPrefs.setPremium(RuntimeEnvironment.getApplication(), true);
        TextView apply = openFirstThemesApplyDialog().findViewById(R.id.tvApply);
        // Get theme, then Applied 2 s after the tap, then Custom 2 s later.
        for (int text : new int[]{R.string.get_theme, R.string.applied_theme, R.string.custom}) {
            assertEquals(controller.get().getString(text), apply.getText().toString());
            // The background must be a BitmapDrawable; its corner pixel at (0, 0) stands for the
            // button colour in the contrast check.
            int back = ((BitmapDrawable) apply.getBackground()).getBitmap().getPixel(0, 0);
            assertTrue(ColorUtils.calculateContrast(apply.getCurrentTextColor(), back) > 4.5);
            // Only the first state is tapped; the later labels come from the 2 s advances of the
            // looper clock alone.
            if (text == R.string.get_theme) apply.performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
    }

    @Test
    public void aSearchWithNoResultShowsItsEmptyPicture() throws Exception {
        // The query is expected to match no theme name, so search waits until the list is empty.
        search("zzqxw");
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.layout_empty_message).getVisibility());
        assertTrue(controller.get().findViewById(R.id.aniEmpty).getWidth() > 0);
    }

    @Test
    public void aShareFromTheInviteDialogCountsUnderTheThemeIdTheTilesRead() throws Exception {
        // Tapping the second built-in theme is expected to open the invite dialog rather than the
        // apply dialog.
        KeyboardTheme theme = KeyboardTheme.getBuiltInThemes().get(1);
        RecyclerView results = search(theme.themeName);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        InviteFriendsDialogFragment invite = (InviteFriendsDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(InviteFriendsDialogFragment.TAG);
        assertTrue(invite.getDialog().findViewById(R.id.imgHeader).getWidth() > 0);
        invite.getDialog().findViewById(R.id.btnInvite).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).getNextStartedActivity().getAction());

        // The full pause-to-resume cycle models coming back from the share sheet; the invite count
        // for this theme is checked only after it. The saved theme id stays 0, so nothing was
        // applied.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppPreferences.getInviteSlotCount(theme.themeId));
        assertEquals(0, AppPreferences.getThemeIdKey());
    }

    @Test
    public void afterAnApplyTheEditButtonReopensTheMainScreenOnItsCustomSection() throws Exception {
        PremiumPrefs.setPremium(RuntimeEnvironment.getApplication(), true);
        View apply = openFirstThemesApplyDialog().findViewById(R.id.tvApply);
        apply.performClick();
        // Applying, then applied after 2 s, then the button turns into Custom after 2 s more.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The same view is tapped again, now that it has become the Custom button.
        apply.performClick();

        Intent main = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Defaulting to -1 makes a missing extra fail the check that screen is 3.
        assertEquals(3, main.getIntExtra("screen", -1));
    }
}
