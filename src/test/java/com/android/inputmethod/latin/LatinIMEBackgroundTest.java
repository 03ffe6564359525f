package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LatinIMEBackgroundTest {
    @Test
    public void drawsTheCustomColourOfThePreferencesUnderTheDimOverlay() {
        AppPreferences.setUsingCustomizeBackground(true);
        AppPreferences.setBackgroundType(1);
        AppPreferences.setBackgroundColor(Color.RED);
        AppPreferences.setDimBackground(true);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final KeyboardBackgroundView background =
                keyboard.keyboardView().getRootView().findViewById(R.id.keyboard_background_view);

        final int pixel = ImeTestSupport.draw(background).getPixel(1, 1);

        // Red under black at 80 of 255: 255 * 175 / 255 = 175, give or take rounding.
        assertEquals(175, Color.red(pixel), 1);
        assertEquals(0, Color.green(pixel));
        assertEquals(0, Color.blue(pixel));
    }
}
