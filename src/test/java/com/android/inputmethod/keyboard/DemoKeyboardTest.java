/*
 * Renders keyboard theme previews with native graphics so pixels can be read back. The first test
 * clears LatinIME's static instance. Both demo views must then build and draw an alphabet keyboard
 * in a chosen theme with no input method running. The preview demo's height is also checked under
 * an AT_MOST limit. The second test saves a red photo as the custom background, builds
 * TestActivity, reads a pixel from the drawn demo, and then gives both demos a video theme backed
 * by an empty file.
 */
package com.android.inputmethod.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.demo.BaseDemoKeyboardView;
import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.android.inputmethod.latin.LatinIME;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoKeyboardTest {
    /**
     * Theme ids looked up through ThemeCatalog.findThemeById; PURPLE_MAGIC_VIDEO must resolve to a
     * KeyMediaStyle, because the second test casts it.
     */
    private static final int LEAF = 48;
    private static final int PURPLE_MAGIC_VIDEO = 5001;

    @Test
    public void bothPreviewsDrawTheirThemeWithoutTheInputMethod() {
        // Resets the singleton by reflection so an instance left by an earlier test cannot reach
        // the demos.
        ReflectionHelpers.setStaticField(LatinIME.class, "instance", null);
        assertNull(LatinIME.getInstance());
        final ContextThemeWrapper screen = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        final KeyboardTheme leaf = ThemeCatalog.findThemeById(LEAF);
        for (final BaseDemoKeyboardView demo : new BaseDemoKeyboardView[]{
                new KeyboardContainerDemoTheme(screen), new DialogKeyboardContainerDemoTheme(screen)}) {
            demo.setKeyboardTheme(leaf);
            demo.startInput(new EditorInfo());
            final MainKeyboardView keyboardView = demo.getKeyboardView();
            keyboardView.setDemoSettingValues(new DemoSettingValues());

            // A plain EditorInfo must start on the alphabet, and the view must carry the theme
            // that was set, not a default one.
            assertEquals(KeyboardId.ELEMENT_ALPHABET, keyboardView.getKeyboard().keyboardId.elementId);
            assertEquals(LEAF, keyboardView.theme.themeId);
            assertTrue(drawsSomething(keyboardView));
        }
        // The preview screen's demo takes the keyboard's own height, not the whole screen.
        final KeyboardContainerDemoTheme demo = new KeyboardContainerDemoTheme(screen);
        demo.setKeyboardTheme(leaf);
        demo.startInput(new EditorInfo());
        // The width is exactly 1080 px and the height at most 5000 px; a measured height of 5000
        // would mean the demo took all the room it was offered.
        demo.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        assertTrue(demo.getMeasuredHeight() > 1 && demo.getMeasuredHeight() < 5000);
    }

    @Test
    public void theTestScreenShowsTheCustomPhotoBehindTheDemoKeysWithNoVideoOverItUntilAVideoThemeIsPreviewed() throws IOException {
        final File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        final Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the activity is built, so the demo created during setup can see it.
        AppPreferences.setCustomizeBackgroundPath(photo.getPath());

        final TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        final KeyboardContainerDemoTheme demo = activity.findViewById(R.id.keyboard_demo);
        // The bitmap takes the demo's laid-out size; if layout gave a zero width or height,
        // createBitmap would throw.
        final Bitmap shown = Bitmap.createBitmap(demo.getWidth(), demo.getHeight(), Bitmap.Config.ARGB_8888);
        demo.draw(new Canvas(shown));

        assertEquals(View.GONE, demo.getVideoView().getVisibility());
        // The pixel must be exactly opaque red, so nothing is blended over the photo at (1, 1).
        assertEquals(Color.RED, shown.getPixel(1, 1));

        // A video theme's preview shows its video, in both demos.
        final KeyMediaStyle video = (KeyMediaStyle) ThemeCatalog.findThemeById(PURPLE_MAGIC_VIDEO);
        final File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video/" + video.videoBackgroundName);
        file.getParentFile().mkdirs();
        // Creates an empty file at files/video/ plus the theme's videoBackgroundName; only the
        // view's visibility is checked afterwards, not playback.
        new FileOutputStream(file).close();
        // Covers the activity's demo, which has just shown the photo, and a new dialog demo built
        // on the activity.
        for (final BaseDemoKeyboardView preview : new BaseDemoKeyboardView[]{demo, new DialogKeyboardContainerDemoTheme(activity)}) {
            preview.setGifTheme(video);
            assertEquals(View.VISIBLE, preview.findViewById(R.id.videoView).getVisibility());
        }
    }

    private static boolean drawsSomething(final View view) {
        // The constant 0 works as a whole spec because makeMeasureSpec(0, UNSPECIFIED) equals
        // UNSPECIFIED, so the view measures at its own preferred size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        final Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Samples a 4 px grid from (0, 0); for a 1080 by 600 view that is 270 by 150 samples, and
        // the first one with non-zero alpha ends the search.
        for (int x = 0; x < bitmap.getWidth(); x += 4) {
            for (int y = 0; y < bitmap.getHeight(); y += 4) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
