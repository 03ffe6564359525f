/*
 * Checks how the running keyboard draws its theme and font. The tests cover a theme change by
 * broadcast, one theme's key and text colours read pixel by pixel, the tint of the strip's GIF
 * button, a symbols page drawn after the letters, and the font switch and font list of
 * FontSettingActivity. Each test sets the theme id before it starts the keyboard and draws the
 * keyboard view into a bitmap with ImeTestSupport.draw. It then compares pixels with the colours
 * the current theme reports, or with another drawing through Bitmap.sameAs, which needs equal
 * size, config and pixels.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyLabelStyle;
import com.android.inputmethod.keyboard.ThemeManager;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.fontsetting.FontSettingActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LatinIMEThemeTest {
    /**
     * Theme ids are stored with setThemeIdKey and read back from ThemeManager.
     */
    private static final int LIP_PINK = 47;
    private static final int LEAF = 48;
    /**
     * The colour tests cast this theme to KeyLabelStyle, so it must be one.
     */
    private static final int BRIGHT = 29;

    @Test
    public void drawsTheThemeOfThePreferencesAndReloadsItOnTheBroadcast() {
        AppPreferences.setThemeIdKey(LIP_PINK);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        assertEquals(LIP_PINK, ThemeManager.getInstance().getCurrentTheme().themeId);
        // Kept so it can be compared with the drawing made after the theme change.
        final Bitmap pink = ImeTestSupport.draw(keyboard.keyboardView());

        AppPreferences.setThemeIdKey(LEAF);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action_change_theme"));
        // Delivers the broadcast so the keyboard reloads its theme before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(LEAF, ThemeManager.getInstance().getCurrentTheme().themeId);
        assertFalse(pink.sameAs(ImeTestSupport.draw(keyboard.keyboardView())));
    }

    @Test
    public void theBrightThemesLettersAreDrawnInItsKeyTextColour() {
        AppPreferences.setThemeIdKey(BRIGHT);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final Bitmap drawn = ImeTestSupport.draw(keyboard.keyboardView());
        final int text = ((KeyLabelStyle) ThemeManager.getInstance().getCurrentTheme()).getKeyTextColor();
        final Key q = keyboard.keyboardView().getKeyboard().getKeyForCode('q');
        // Counts the pixels in the q key's box whose colour equals the text colour exactly;
        // anti-aliased edge pixels don't match, so only solid strokes are counted.
        int letter = 0;
        for (int x = q.getX(); x < q.getX() + q.getWidth(); x++) {
            for (int y = q.getY(); y < q.getY() + q.getHeight(); y++) {
                // Key positions are measured inside the padding, so the padding is added to reach
                // the bitmap; a key at x 10 with a left padding of 5 is read at bitmap x 15.
                letter += drawn.getPixel(x + keyboard.keyboardView().getPaddingLeft(), y + keyboard.keyboardView().getPaddingTop()) == text ? 1 : 0;
            }
        }
        // More than 10 matching pixels shows the letter really is drawn in that colour and is not
        // a stray pixel.
        assertTrue(letter > 10);
    }

    @Test
    public void theBrightThemesKeysAreFilledWithItsKeyColour() {
        AppPreferences.setThemeIdKey(BRIGHT);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final Bitmap drawn = ImeTestSupport.draw(keyboard.keyboardView());
        final Key q = keyboard.keyboardView().getKeyboard().getKeyForCode('q');
        // Samples a point 4 px right of the key's draw x and halfway down, inside the key's fill,
        // and expects the key colour exactly.
        assertEquals(((KeyLabelStyle) ThemeManager.getInstance().getCurrentTheme()).getKeyColor(),
                drawn.getPixel(q.getDrawX() + keyboard.keyboardView().getPaddingLeft() + 4,
                        q.getY() + keyboard.keyboardView().getPaddingTop() + q.getHeight() / 2));
    }

    @Test
    public void theStripsGifButtonIsTintedLikeItsOtherButtonsSoItShowsOnALightTheme() {
        AppPreferences.setThemeIdKey(BRIGHT);
        final View root = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT).keyboardView().getRootView();
        final ColorStateList gif = ImageViewCompat.getImageTintList(root.findViewById(R.id.imgButton_gif));
        assertNotNull(gif);
        // The GIF button must have the same default tint colour as the emoji button.
        assertEquals(ImageViewCompat.getImageTintList(root.findViewById(R.id.img_emoji)).getDefaultColor(), gif.getDefaultColor());
    }

    @Test
    public void theSymbolsPageDrawnOverTheLettersShowsNoLetters() {
        AppPreferences.setThemeIdKey(BRIGHT);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // This first drawing leaves the letters page drawn in the view.
        ImeTestSupport.draw(keyboard.keyboardView());

        keyboard.press(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        final Bitmap symbols = ImeTestSupport.draw(keyboard.keyboardView());

        // After recycleBitmap the next drawing starts fresh, so equality shows that nothing of the
        // letters page stayed under the symbols.
        keyboard.keyboardView().recycleBitmap();
        assertTrue(symbols.sameAs(ImeTestSupport.draw(keyboard.keyboardView())));
    }

    @Test
    public void turningTheCustomFontOffOrChoosingDefaultPutsTheRunningKeyboardBackOnTheDefaultFont() {
        AppPreferences.setThemeIdKey(BRIGHT);
        // Drawn by a keyboard made before any custom font is set; every font change below is
        // compared with this drawing.
        final Bitmap plain = ImeTestSupport.draw(new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT).keyboardView());
        AppPreferences.setEnableFont(true);
        AppPreferences.setFont("font/Amaranth.ttf");
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // A keyboard made after the font is set must draw differently from the plain one.
        assertFalse(plain.sameAs(ImeTestSupport.draw(keyboard.keyboardView())));

        // setup() takes the activity through create, start and resume so that its views exist.
        final FontSettingActivity fonts = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        ((CompoundButton) fonts.findViewById(R.id.switchFont)).setChecked(false);
        // Turning the switch off must reach the keyboard that is already running, which after
        // idling draws like the plain reference.
        ShadowLooper.idleMainLooper();
        assertTrue(plain.sameAs(ImeTestSupport.draw(keyboard.keyboardView())));

        // Custom fonts on again (Amaranth), then the Default row of the list is chosen.
        ((CompoundButton) fonts.findViewById(R.id.switchFont)).setChecked(true);
        // With the switch back on, the running keyboard draws in Amaranth again.
        ShadowLooper.idleMainLooper();
        assertFalse(plain.sameAs(ImeTestSupport.draw(keyboard.keyboardView())));
        ((RecyclerView) fonts.findViewById(R.id.recyclerViewFont)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking position 0 brings the running keyboard back to the plain drawing.
        ShadowLooper.idleMainLooper();
        assertTrue(plain.sameAs(ImeTestSupport.draw(keyboard.keyboardView())));
    }
}
