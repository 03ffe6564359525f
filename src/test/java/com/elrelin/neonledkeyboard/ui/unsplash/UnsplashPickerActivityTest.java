/*
 * Drives UnsplashPickerActivity under Robolectric against a local UnsplashServer started over a
 * temporary folder of three solid-colour PNGs, whose base URL reaches EasyUnsplash through a
 * system property. Each test builds the activity, polls with waitUntil until the grid's adapter
 * count settles, and then types a query, taps a photo or taps the retry view. It then checks the
 * grid, the result intent or a view's visibility. startService and stopService pair starting and
 * stopping the server with setting and clearing the property. The retry test restarts the server
 * itself and updates the property, so stopService stops whichever server is current.
 */
package com.elrelin.neonledkeyboard.ui.unsplash;

import static com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import standin.UnsplashServer;
import unsplash.EasyUnsplash;

@RunWith(RobolectricTestRunner.class)
public class UnsplashPickerActivityTest {
    /**
     * The folder is deleted after each test, so every test starts with fresh photo files.
     */
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();
    /**
     * Reassigned by the retry test, so stopService stops the server that was started last.
     */
    private UnsplashServer server;

    @Before
    public void startService() throws Exception {
        File photos = temporaryFolder.newFolder("photos");
        // The file names are what the searches below rely on: "sunset" narrows the three photos to
        // the red one, and "mountain" matches none.
        writePhoto(new File(photos, "red-sunset.png"), Color.RED);
        writePhoto(new File(photos, "blue-sea.png"), Color.BLUE);
        writePhoto(new File(photos, "green-forest.png"), Color.GREEN);
        server = UnsplashServer.start(photos);
        // Set before any activity is built, so the picker's requests go to the local server.
        System.setProperty(EasyUnsplash.URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopService() {
        server.stop();
        // Clearing the property keeps this URL from reaching other tests that run in the same JVM.
        System.clearProperty(EasyUnsplash.URL_PROPERTY);
    }

    @Test
    public void searchNarrowsTheFeedAndAPickReturnsTheDownloadedFile() {
        // setup() takes the activity to resumed and visible, so its first feed can load before the
        // waits below.
        ActivityController<UnsplashPickerActivity> controller = Robolectric.buildActivity(UnsplashPickerActivity.class).setup();
        UnsplashPickerActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(R.id.unsplash_picker_recycler_view);
        // The unfiltered feed holds all three photos.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);

        ((EditText) activity.findViewById(R.id.unsplash_picker_edit_text)).setText("sunset");
        // After "sunset" is typed, only one photo remains.
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        ImageView clear = activity.findViewById(R.id.unsplash_picker_clear_image_view);
        // A view that is GONE is never laid out and keeps a width of 0, so this wait only passes
        // once the clear icon is shown for the non-empty query.
        waitUntil(() -> clear.getWidth() > 0);
        assertNotNull(clear.getDrawable());

        // The grid is measured and laid out at a phone size so that position 0 gets a bound
        // ViewHolder; before layout, findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // the photographer's name on its dark strip reads even over a white photo
        TextView name = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_unsplash_photo_text_view);
        // The strip colour is composited over opaque white, the brightest a photo can be behind
        // it, and 4.5:1 is the WCAG AA minimum for normal text. The cast requires the strip
        // background to be a plain ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(name.getCurrentTextColor(), ColorUtils.compositeColors(((ColorDrawable) name.getBackground()).getColor(), 0xFFFFFFFF)) > 4.5);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The pick downloads the photo before the activity finishes, so the test polls instead of
        // asserting at once.
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        File file = new File(result.getStringExtra("image"));
        // The returned file is named after the photo with a .jpg extension, even though the server
        // holds a PNG.
        assertEquals("red-sunset.jpg", file.getName());
        // A non-zero length shows that the downloaded bytes were written.
        assertTrue(file.length() > 0);
    }

    @Test
    public void aSearchWithoutMatchesShowsTheNoResultText() {
        UnsplashPickerActivity activity = Robolectric.buildActivity(UnsplashPickerActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.unsplash_picker_recycler_view);
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);

        ((EditText) activity.findViewById(R.id.unsplash_picker_edit_text)).setText("mountain");
        View noResult = activity.findViewById(R.id.unsplash_picker_no_result_text_view);
        // Both conditions are polled together because the count can reach zero before the
        // no-result text is made visible.
        waitUntil(() -> grid.getAdapter().getItemCount() == 0 && noResult.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUnreachableServiceShowsTheRetryViewAndRetryLoadsTheFeed() throws Exception {
        // This is the same folder startService filled. newFolder would throw on an existing name,
        // so the path is rebuilt from the root.
        File photos = new File(temporaryFolder.getRoot(), "photos");
        // The server is stopped before the activity is built, so the first feed request fails
        // while the property still holds the old URL.
        server.stop();
        UnsplashPickerActivity activity = Robolectric.buildActivity(UnsplashPickerActivity.class).setup().get();
        View retry = activity.findViewById(R.id.layoutNoInternet);
        waitUntil(() -> retry.getVisibility() == View.VISIBLE);

        TextView retryLabel = activity.findViewById(R.id.tvRetry);
        waitUntil(() -> retryLabel.getWidth() > 0);
        // calculateContrast throws for a background that is not fully opaque, so this also
        // requires an opaque label background.
        assertTrue(ColorUtils.calculateContrast(retryLabel.getCurrentTextColor(), ((ColorDrawable) retryLabel.getBackground()).getColor()) > 4.5);
        // Index 1 assumes the message is the retry layout's second child; reordering that layout
        // breaks this line.
        TextView message = (TextView) ((ViewGroup) retry).getChildAt(1);
        assertEquals(activity.getString(R.string.please_check_your_internet), message.getText().toString());

        // The property is set again because the restarted server's base URL need not match the old
        // one.
        server = UnsplashServer.start(photos);
        System.setProperty(EasyUnsplash.URL_PROPERTY, server.baseUrl());
        // A finger on the Retry label: the label takes no click, so the tap reaches the retry view.
        int[] at = new int[2];
        retryLabel.getLocationInWindow(at);
        // These are the centre of the label in window coordinates, where the decor view expects
        // touch positions.
        float x = at[0] + retryLabel.getWidth() / 2f;
        float y = at[1] + retryLabel.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // A DOWN at 0 ms and an UP at 10 ms make a tap. Dispatching it through the decor view
        // tests real touch routing, which performClick on the retry view would skip.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        RecyclerView grid = activity.findViewById(R.id.unsplash_picker_recycler_view);
        // Success needs both conditions: the feed is back to three photos and the retry view is
        // GONE.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3 && retry.getVisibility() == View.GONE);
    }

    /**
     * Writes a 64x40 PNG filled with one colour.
     */
    private static void writePhoto(File file, Color color) throws Exception {
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ImageIO.write(image, "png", file);
    }
}
