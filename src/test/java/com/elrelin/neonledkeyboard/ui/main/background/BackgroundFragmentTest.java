/*
 * Robolectric tests for BackgroundFragment and the screens it opens: the photo picker, the crop
 * screen, the background store and its detail screen. Each test hosts the fragment in a bare
 * AppCompatActivity through startPage. Robolectric does not pass results between activities, so
 * each started intent is read from the shadow and its result handed back with receiveResult.
 * Outcomes are checked through AppPreferences and the "action_change_theme" broadcasts sent from
 * the application. The package-level helpers here (layOut, startPage, photo, waitUntil,
 * themeChangeSent) are also used by BackgroundActivityTest, and waitUntil by LanguageFragmentTest.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.ThemeCatalog;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.ColorBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.model.SubscriptionTier;
import com.elrelin.neonledkeyboard.repository.BackgroundRepository;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.BackgroundStoreActivity;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail.BackgroundDetailActivity;
import com.elrelin.neonledkeyboard.ui.main.crop.CropActivity;
import com.elrelin.neonledkeyboard.ui.main.theme.FreshViewModelFactory;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemePreviewViewModel;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.BackgroundManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BackgroundFragmentTest {

    @Test
    public void aPhotoPickedCroppedAndAppliedBecomesTheKeyboardBackground() throws Exception {
        // Flow: switching the custom background on shows the album-or-store dialog, and the album
        // button starts a picker. The picked photo then starts CropActivity for a result. Applying
        // the crop saves keyboard_background.png as background type 0.
        AppCompatActivity host = startPage();
        ((CompoundButton) host.findViewById(R.id.switchCustomize)).setChecked(true);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btnAlbum).performClick();

        // The photo picker answers with a photo.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());

        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        // The crop screen loads the image off the main thread and hides its progress bar when
        // done. Apply is only pressed after that, so the crop has a bitmap to work with.
        waitUntil(() -> cropActivity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        cropActivity.findViewById(R.id.btnApplyCrop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // The page's result handler is given no data intent, so the test expects the cropped image
        // to be passed through a file rather than the result intent.
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, null);

        waitUntil(() -> AppPreferences.getCustomizeBackgroundPath().endsWith("keyboard_background.png") && themeChangeSent());
        assertTrue(AppPreferences.isUsingCustomizeBackground());
        File background = new File(AppPreferences.getCustomizeBackgroundPath());
        assertEquals("keyboard_background.png", background.getName());
        // A length above zero shows real image bytes were written, not just an empty file created.
        assertTrue(background.length() > 0);
        assertEquals(0, AppPreferences.getBackgroundType());

        // Dim and Blur work at once, and Blur alone blurs at the quality laid out (Medium).
        assertTrue(host.findViewById(R.id.checkBoxDim).isEnabled());
        assertTrue(host.findViewById(R.id.checkBoxBlur).isEnabled());
        host.findViewById(R.id.checkBoxBlur).performClick();
        host.findViewById(R.id.btnApply).performClick();
        // Per the layout, Medium is the default blur quality, and the test expects it to be stored
        // as level 1.
        waitUntil(() -> AppPreferences.getBlurLevel() == 1);
    }

    @Test
    public void theSwitchOpensTheGalleryAfterTheDialogWasFirstOpenedFromThePreview() {
        // The dialog is first opened from the preview and cancelled. The later switch must still
        // open a working dialog whose album button starts the picker.
        AppCompatActivity host = startPage();
        host.findViewById(R.id.tvChangeBackground).performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        ((CompoundButton) host.findViewById(R.id.switchCustomize)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum).performClick();
        assertNotNull(shadowOf(host).getNextStartedActivityForResult());
    }

    /**
     * This is true once any theme-change broadcast has been recorded since the test started.
     */
    static boolean themeChangeSent() {
        return themeChangesSent() > 0;
    }

    /**
     * Robolectric records every broadcast sent from the application. The count lets tests require
     * an exact number, such as 2 after a theme apply or 0 when nothing should be saved.
     */
    static long themeChangesSent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> "action_change_theme".equals(intent.getAction())).count();
    }

    @Test
    public void aColourPickedInTheStoreComesBackToThePageAndIsApplied() {
        // With no network the store lists only its two local categories: colours at index 0 and
        // gradients at index 1. That is why the count of 2 is awaited.
        goOffline();
        AppCompatActivity host = startPage();
        Intent store = openStoreFromPage(host);

        BackgroundStoreActivity storeActivity = Robolectric.buildActivity(BackgroundStoreActivity.class, store).setup().get();
        RecyclerView categories = storeActivity.findViewById(R.id.rvCategory);
        waitUntil(() -> categories.getAdapter().getItemCount() == 2);
        layOut(categories);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(storeActivity).getNextStartedActivityForResult().intent;
        assertTrue(detail.getSerializableExtra("category") instanceof ColorBackgroundCategory);

        // Position 3 of the colour category is expected to be red.
        Intent picked = pickInDetail(detail, 3);
        assertEquals(Color.RED, picked.getIntExtra("color", 0));
        shadowOf(storeActivity).receiveResult(detail, Activity.RESULT_OK, picked);
        // The store does not keep the detail result; it finishes and hands it on to the page. The
        // store's own result intent is therefore what the page receives.
        assertTrue(storeActivity.isFinishing());
        shadowOf(host).receiveResult(store, Activity.RESULT_OK, shadowOf(storeActivity).getResultIntent());

        // Idling for 600 ms advances the main looper's clock, so work posted with a delay runs
        // before the save is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> AppPreferences.getBackgroundType() == 1 && themeChangeSent());
        assertTrue(AppPreferences.isUsingCustomizeBackground());
        assertEquals(Color.RED, AppPreferences.getBackgroundColor());
    }

    @Test
    public void aGradientPickedInTheDetailComesBackToThePageAndIsApplied() {
        goOffline();
        AppCompatActivity host = startPage();
        Intent store = openStoreFromPage(host);
        GradientBackgroundCategory gradients = (GradientBackgroundCategory) new BackgroundRepository(host)
                .loadLocalCategories(host).blockingGet().get(1);
        // The background page's action makes the detail screen finish with a result. Without it,
        // the detail screen would start BackgroundActivity, as in BackgroundActivityTest.
        Intent detail = new Intent(host, BackgroundDetailActivity.class)
                .setAction(BackgroundStoreActivity.ACTION_FROM_BACKGROUND_FRAGMENT).putExtra("category", gradients);

        // The test expects position 1 to give the first gradient in the list, which is why get(0)
        // is compared below.
        Intent picked = pickInDetail(detail, 1);
        // The store step is skipped: the detail result is handed straight to the page as the
        // store's answer.
        shadowOf(host).receiveResult(store, Activity.RESULT_OK, picked);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> AppPreferences.getBackgroundType() == 2 && themeChangeSent());
        GradientColor first = gradients.getGradients().get(0);
        assertEquals(2, AppPreferences.getBackgroundType());
        assertEquals(first.getStartColor(), AppPreferences.getBackgroundGradientStart());
        assertEquals(first.getEndColor(), AppPreferences.getBackgroundGradientEnd());
        assertEquals(first.getOrientation(), AppPreferences.getBackgroundGradientOrientation());
    }

    @Test
    public void onlineTheStoreAddsTheCloudCategoriesAndAnImageDownloadsThroughTheStorage() throws Exception {
        // The version is set first; the test's second store visit depends on the tree having been
        // fetched for this version.
        BackgroundManager.getInstance().setVersion(1); // as the remote config's keyboard_background_version
        // The files placed here are what the test expects the store to fetch: a category tree
        // naming one "Nature" category and the image it lists.
        File bucket = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage/neon_keyboard");
        new File(bucket, "background/nature").mkdirs();
        Files.write(new File(bucket, "background_tree.json").toPath(),
                "[{\"name\":\"Nature\",\"folder\":\"nature\",\"thumbnail\":\"leaf.png\",\"backgrounds\":[\"leaf.png\"]}]".getBytes());
        Files.copy(photo().toPath(), new File(bucket, "background/nature/leaf.png").toPath());
        BackgroundStoreActivity storeActivity = Robolectric.buildActivity(BackgroundStoreActivity.class,
                new Intent().setAction(BackgroundStoreActivity.ACTION_FROM_BACKGROUND_FRAGMENT)).setup().get();
        RecyclerView categories = storeActivity.findViewById(R.id.rvCategory);
        // Online, the store shows three categories, the two local ones plus Nature, so Nature sits
        // at position 2.
        waitUntil(() -> categories.getAdapter().getItemCount() == 3);
        layOut(categories);
        categories.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageView).performClick();
        Intent detail = shadowOf(storeActivity).getNextStartedActivityForResult().intent;

        BackgroundDetailActivity detailActivity = Robolectric.buildActivity(BackgroundDetailActivity.class, detail).setup().get();
        RecyclerView items = detailActivity.findViewById(R.id.recyclerView);
        layOut(items);
        ImageView download = items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imvDownloadIcon);
        // An image not yet downloaded shows a visible download icon with a drawable.
        assertTrue(download.getVisibility() == View.VISIBLE && download.getDrawable() != null);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The download runs in the background, so the detail screen finishes only after the file
        // has arrived.
        waitUntil(detailActivity::isFinishing);

        File image = new File(shadowOf(detailActivity).getResultIntent().getStringExtra("image"));
        assertEquals("leaf.png", image.getName());
        // Equal lengths show the whole image was copied to the returned path.
        assertEquals(new File(bucket, "background/nature/leaf.png").length(), image.length());

        // The next visit keeps it: the tree was fetched for this version already.
        BackgroundStoreActivity again = Robolectric.buildActivity(BackgroundStoreActivity.class,
                new Intent().setAction(BackgroundStoreActivity.ACTION_FROM_BACKGROUND_FRAGMENT)).setup().get();
        // The second visit must still list three categories, and the downloaded file must still
        // exist.
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rvCategory)).getAdapter().getItemCount() == 3);
        assertTrue(image.isFile());
    }

    @Test
    public void aDownloadedImageOpensTheBackgroundScreenOnceNotAgainOnRotation() throws Exception {
        // The detail screen is built without the background page's action, so after the download
        // it starts BackgroundActivity instead of finishing.
        FreshViewModelFactory.forgetApplication();
        File bucket = new File(RuntimeEnvironment.getApplication().getFilesDir(), "firebase-storage/neon_keyboard");
        new File(bucket, "background/nature").mkdirs();
        Files.copy(photo().toPath(), new File(bucket, "background/nature/leaf.png").toPath());
        // The test creates the cloud background folder before the download runs.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), BackgroundManager.CLOUD_BACKGROUND_FOLDER).mkdirs();
        BackgroundCategory nature = new Gson().fromJson(
                "{\"name\":\"Nature\",\"folder\":\"nature\",\"thumbnail\":\"leaf.png\",\"backgrounds\":[\"leaf.png\"]}",
                BackgroundCategory.class);
        ActivityController<BackgroundDetailActivity> controller = Robolectric.buildActivity(BackgroundDetailActivity.class,
                new Intent().putExtra("category", nature)).setup();
        RecyclerView items = controller.get().findViewById(R.id.recyclerView);
        layOut(items);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The start happens only after the download completes, so the test polls with peek, which
        // does not consume the started intent.
        waitUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        assertEquals(BackgroundActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // Recreating the activity must not start BackgroundActivity a second time from the
        // restored state; the null check proves no new start was queued.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void theAlbumOrStoreDialogIsACardWithReadableLabels() {
        AppCompatActivity host = startPage();
        // before any pick the preview (also a way to the picker) shows a placeholder, not a blank gap
        assertNotNull(((ImageView) host.findViewById(R.id.imgThumb)).getDrawable());
        host.findViewById(R.id.tvChangeBackground).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView album = ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum);
        // The album label's parent is expected to carry a plain ColorDrawable: the card colour
        // that the text contrast is measured against.
        int card = ((ColorDrawable) ((View) album.getParent()).getBackground()).getColor();
        assertTrue(album.getWidth() > 0);
        // A ratio of 4.5:1 is the usual minimum contrast for body text. A width above zero shows
        // the dialog was laid out with the label visible.
        assertTrue(ColorUtils.calculateContrast(album.getCurrentTextColor(), card) > 4.5);
    }

    @Test
    public void theStoresColourPageTitleReadsOnItsBanner() {
        // Index 0 of the local categories is expected to be the colour category.
        ColorBackgroundCategory colours = (ColorBackgroundCategory) new BackgroundRepository(RuntimeEnvironment.getApplication())
                .loadLocalCategories(RuntimeEnvironment.getApplication()).blockingGet().get(0);
        BackgroundDetailActivity detail = Robolectric.buildActivity(BackgroundDetailActivity.class,
                new Intent().putExtra("category", colours)).setup().get();
        TextView title = detail.findViewById(R.id.textView);
        assertEquals(colours.getName(), title.getText().toString());
        // The title is measured against the thumbnail colour, which the test takes as the banner
        // behind it.
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), detail.getColor(R.color.color_thumbnail)) > 4.5);
    }

    @Test
    public void applyingAThemeSwitchesTheCustomBackgroundOff() {
        AppPreferences.setUsingCustomizeBackground(true);
        AppPreferences.setBackgroundType(1);
        AppCompatActivity host = startPage();
        // The ViewModelProvider is scoped to the host activity, so the page and this call share
        // one ThemePreviewViewModel.
        ThemePreviewViewModel themes = new ViewModelProvider(host).get(ThemePreviewViewModel.class);
        themes.updateSelection(ThemeCatalog.findThemeById(1002), SubscriptionTier.FREE);
        themes.onApplyClick();

        // The theme's own apply and then the background page's save each tell the keyboard.
        waitUntil(() -> themeChangesSent() == 2);
        assertFalse(AppPreferences.isUsingCustomizeBackground());
        assertFalse(((CompoundButton) host.findViewById(R.id.switchCustomize)).isChecked());
    }

    @Test
    public void aStoredBlurQualityIsShownOnOpeningWithoutSavingAgain() throws Exception {
        AppPreferences.setBackgroundType(1);
        AppPreferences.setBlurLevel(2);
        AppCompatActivity host = startPage();
        // The sleep and idle give the page's loading time to finish, so a save triggered on
        // opening would already have sent its broadcast.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // Stored blur level 2 should show as the "high" label.
        assertEquals(host.getString(R.string.high), ((TextView) host.findViewById(R.id.tvBlur)).getText().toString());
        // Zero broadcasts proves that showing the stored state did not save it again.
        assertEquals(0, themeChangesSent());
    }

    private static Intent openStoreFromPage(AppCompatActivity host) {
        // The preview opens the album-or-store dialog, and its store button starts the store for a
        // result.
        host.findViewById(R.id.tvChangeBackground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStore).performClick();
        Intent store = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(BackgroundStoreActivity.ACTION_FROM_BACKGROUND_FRAGMENT, store.getAction());
        return store;
    }

    /** Taps the item at position in the detail screen and gives the result it finishes with. */
    private static Intent pickInDetail(Intent detail, int position) {
        BackgroundDetailActivity detailActivity = Robolectric.buildActivity(BackgroundDetailActivity.class, detail).setup().get();
        RecyclerView items = detailActivity.findViewById(R.id.recyclerView);
        layOut(items);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(detailActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detailActivity).getResultCode());
        return shadowOf(detailActivity).getResultIntent();
    }

    private static void goOffline() {
        // A null active network makes the app see no connection, so the store keeps to its local
        // categories.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static void layOut(View view) {
        // The 1080 by 4000 size is tall enough for the first few rows to get holders, including
        // position 3 used in the colour pick.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    static AppCompatActivity startPage() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, because AppCompat views need an AppCompat theme when
        // they are inflated.
        controller.get().setTheme(R.style.AppTheme);
        controller.create();
        // commitNow adds the fragment before start, so its views exist when the lifecycle moves on
        // and the tests look them up.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BackgroundFragment.newInstance()).commitNow();
        // visible() attaches the window, so views get laid out and have real sizes.
        controller.start().resume().visible();
        return controller.get();
    }

    static File photo() throws Exception {
        // Each call rewrites the same file in the cache directory with a 160 by 100 magenta PNG.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds, while work goes on on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // Polling ends after 10 seconds with an AssertionError. Between checks the main looper is
        // idled so callbacks posted from background threads run; then the thread sleeps 20 ms so
        // those threads can progress. An interrupt also fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
