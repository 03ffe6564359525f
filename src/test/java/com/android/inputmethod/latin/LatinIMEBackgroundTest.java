/*
 * Checks that the keyboard's input view draws the background chosen in AppPreferences, and that it
 * plays or stops a video theme's video. The three drawing tests set every preference first.
 * drawInputView then starts a new keyboard, lays its input view out and paints it into a bitmap
 * whose pixels are read. The video test reaches the view's private player by reflection and
 * changes theme with the "action_change_theme" broadcast, idling the main looper so the receiver
 * runs.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.KeyMediaStyle;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LatinIMEBackgroundTest {
    /**
     * Theme id looked up in ThemeCatalog and stored as the chosen theme; the cast where it is used
     * needs that theme to be a KeyMediaStyle with a video name.
     */
    private static final int PURPLE_MAGIC_VIDEO = 5001;
    /**
     * Theme id the video test switches to once the video is playing.
     */
    private static final int LEAF = 48;

    @Test
    public void drawsTheCustomColourOfThePreferencesUnderTheDimOverlayAcrossTheKeyboardFrame() {
        AppPreferences.setUsingCustomizeBackground(true);
        // Background type 1 is paired with the colour set below; the photo test uses type 0 and
        // the gradient test type 2.
        AppPreferences.setBackgroundType(1);
        AppPreferences.setBackgroundColor(Color.RED);
        AppPreferences.setDimBackground(true);

        // Pixel (1,1) lies just inside the frame's top-left corner.
        final int pixel = drawInputView().getPixel(1, 1);

        // Red under black at 80 of 255: 255 * 175 / 255 = 175, give or take rounding.
        assertEquals(175, Color.red(pixel), 1);
        // Red and the black overlay both have no green or blue, so these channels stay exactly 0
        // and need no tolerance.
        assertEquals(0, Color.green(pixel));
        assertEquals(0, Color.blue(pixel));
    }

    @Test
    public void drawsThePickedPhotoUnderTheDimOverlayAcrossTheKeyboardFrame() throws IOException {
        // The photo goes in the app's files directory, and its path is what the preferences store.
        final File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        final Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so every pixel read back stays pure blue; the quality argument has
            // no effect on PNG.
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppPreferences.setUsingCustomizeBackground(true);
        AppPreferences.setBackgroundType(0);
        AppPreferences.setCustomizeBackgroundPath(photo.getPath());
        AppPreferences.setDimBackground(true);

        final Bitmap input = drawInputView();

        // Blue under the dim overlay from the top to the bottom of the frame.
        for (final int pixel : new int[]{input.getPixel(1, 1), input.getPixel(1, input.getHeight() - 2)}) {
            // Blue has no red, and dimming only darkens, so red stays exactly 0.
            assertEquals(0, Color.red(pixel));
            assertEquals(175, Color.blue(pixel), 1);
        }
    }

    @Test
    public void drawsTheGradientOfThePreferencesFromTheTopToTheBottomOfTheKeyboardFrame() {
        AppPreferences.setUsingCustomizeBackground(true);
        AppPreferences.setBackgroundType(2);
        AppPreferences.setBackgroundGradientStart(Color.RED);
        AppPreferences.setBackgroundGradientEnd(Color.BLUE);
        AppPreferences.setBackgroundGradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Dimming is off, so the end colours reach nearly full strength; the thresholds of 240
        // allow for the slight blending one pixel in from each edge.
        AppPreferences.setDimBackground(false);

        final Bitmap input = drawInputView();

        // Row 1 is near the start colour and the second row from the bottom is near the end
        // colour, which shows the gradient runs top to bottom.
        assertTrue(Color.red(input.getPixel(1, 1)) > 240);
        assertTrue(Color.blue(input.getPixel(1, input.getHeight() - 2)) > 240);
    }

    @Test
    public void playsTheVideoOfAVideoThemeBehindTheKeysAndHidesAndStopsItForOtherThemes() throws IOException {
        final KeyMediaStyle theme = (KeyMediaStyle) ThemeCatalog.findThemeById(PURPLE_MAGIC_VIDEO);
        // The video is looked for in a "video" folder of the files directory, under the theme's
        // videoBackgroundName.
        final File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video/" + theme.videoBackgroundName);
        // FileOutputStream does not create missing folders, so the "video" folder is made first.
        video.getParentFile().mkdirs();
        // An empty file is enough, because the shadow player takes the media's length from the
        // info registered next.
        new FileOutputStream(video).close();
        // Registers the path with ShadowMediaPlayer as media 1000 ms long with no preparation
        // delay, so the shadow player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppPreferences.setThemeIdKey(PURPLE_MAGIC_VIDEO);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final View videoView = keyboard.inputView().findViewById(R.id.videoView);

        // The view keeps the MediaPlayer it drives in a private field named "player".
        final MediaPlayer player = ReflectionHelpers.getField(videoView, "player");
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertTrue(player.isPlaying());

        AppPreferences.setThemeIdKey(LEAF);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action_change_theme"));
        // Delivers the queued broadcast so the theme change has been handled before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, videoView.getVisibility());
        // END is the state a MediaPlayer enters after release(), so the player has been released
        // and not only paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** Starts the keyboard and draws its input view laid out across the screen. */
    private static Bitmap drawInputView() {
        // Each call builds a new keyboard, so it reads the preferences set just before the call.
        final View input = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT).inputView();
        // Without layout the view's width and height stay 0, and Bitmap.createBitmap rejects a
        // zero size.
        PanelTestSupport.layOut(input);
        final Bitmap bitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        input.draw(new Canvas(bitmap));
        return bitmap;
    }
}
