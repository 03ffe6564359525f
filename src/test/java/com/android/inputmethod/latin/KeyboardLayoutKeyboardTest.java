/*
 * Ties the keyboard layout settings screen to the running keyboard. Each test builds the IME and
 * KeyboardLayoutActivity in the same app. It then changes the size seek bar or the fit-height and
 * bring-higher boxes. It checks the saved AppPreferences values, which controls are visible, and
 * the height the keyboard takes. A seek bar release is delivered by calling the listener's
 * onStopTrackingTouch directly through the Robolectric shadow.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.utils.DisplayUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardlayoutsetting.KeyboardLayoutActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 4: the keyboard size and fit height are saved on the screen and taken by the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutKeyboardTest {
    @Test
    public void keyboardSizeIsPreviewedWhileDraggedAndTheKeyboardTakesItOnRelease() {
        // Starts from factor 50, so a saved 100 shows up as a change.
        AppPreferences.setKeyHeightFactor(50);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final KeyboardLayoutActivity screen = Robolectric.buildActivity(KeyboardLayoutActivity.class).setup().get();
        final SeekBar size = screen.findViewById(R.id.sbKbSize);

        // setProgress alone only updates the label; the preference keeps 50 until the drag is
        // released.
        size.setProgress(100);
        assertEquals("100", ((TextView) screen.findViewById(R.id.tvKbSize)).getText().toString());
        assertEquals(50, AppPreferences.getKeyHeightFactor());

        // Releasing the thumb saves the factor and the keyboard is rebuilt; idling lets that
        // posted work run.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        ShadowLooper.idleMainLooper();
        assertEquals(100, AppPreferences.getKeyHeightFactor());
        final int defaultHeight = DisplayUtils.getDefaultKeyboardHeight(RuntimeEnvironment.getApplication().getResources());
        // With factor 100 the keyboard is expected at 1.5 times the default height, cast to int.
        assertEquals((int) (defaultHeight * 1.5f), keyboard.keyboardView().getKeyboard().height);
    }

    @Test
    public void fitHeightKeepsASmallerKeyboardAtTheDefaultHeight() {
        // Factor 30 gives a keyboard shorter than the default, expected at 0.8 times it; margin
        // and fit height start off, so the click below turns fit height on.
        AppPreferences.setKeyHeightFactor(30);
        AppPreferences.setKeyboardMarginBottomEnable(false);
        AppPreferences.setKeyboardFitHeight(false);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final KeyboardLayoutActivity screen = Robolectric.buildActivity(KeyboardLayoutActivity.class).setup().get();

        screen.findViewById(R.id.cbFitHeight).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(AppPreferences.isKeyboardFitHeight());
        final MainKeyboardView view = keyboard.keyboardView();
        final int defaultHeight = DisplayUtils.getDefaultKeyboardHeight(RuntimeEnvironment.getApplication().getResources());
        // The keys keep their smaller height of 0.8 times the default.
        assertEquals((int) (defaultHeight * 0.8f), view.getKeyboard().height);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The view still measures to the full default height, so the space the keyboard fills does
        // not shrink.
        assertEquals(defaultHeight, view.getMeasuredHeight());
    }

    @Test
    public void fitHeightIsOfferedOnlyForASmallerKeyboardAndTheHeightRowOnlyWhileBroughtHigher() {
        // With bring-higher off, its control row starts hidden.
        AppPreferences.setKeyboardMarginBottomEnable(false);
        final KeyboardLayoutActivity screen = Robolectric.buildActivity(KeyboardLayoutActivity.class).setup().get();
        final SeekBar size = screen.findViewById(R.id.sbKbSize);
        assertEquals(View.GONE, screen.findViewById(R.id.ln_control_bring_higher).getVisibility());

        // Fit height is offered at 30, where the keyboard is smaller than the default, and hidden
        // again at 60.
        size.setProgress(30);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cbFitHeight).getVisibility());
        size.setProgress(60);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals(View.GONE, screen.findViewById(R.id.cbFitHeight).getVisibility());

        // Ticking bring-higher saves it and shows its control row.
        screen.findViewById(R.id.cbBringHigher).performClick();
        assertTrue(AppPreferences.isKeyboardMarginBottomEnable());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ln_control_bring_higher).getVisibility());
    }
}
