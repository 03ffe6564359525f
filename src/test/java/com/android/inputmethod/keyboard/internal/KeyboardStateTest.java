/*
 * Drives KeyboardState through a listener that remembers only which keyboard it was last told to
 * show, and checks shift, symbol, auto-caps and emoji transitions by that recorded element id.
 * Each simulated key sends press, event and release in that order, as one tap does. The test that
 * depends on timing moves the Robolectric clock forward instead of waiting.
 */
package com.android.inputmethod.keyboard.internal;

import static org.junit.Assert.assertEquals;

import com.android.inputmethod.event.InputEvent;
import com.android.inputmethod.latin.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KeyboardStateTest {
    /** Records the element id of the last keyboard the state asked for; 10 for the emoji panel. */
    private static final class ShownElement implements KeyboardState.Listener {
        /**
         * -1 means no show call has been recorded yet.
         */
        int elementId = -1;
        int autoCapsRequests;

        @Override public void showAlphabet() { elementId = 0; }
        @Override public void showAlphabetManualShifted() { elementId = 1; }
        @Override public void showAlphabetAutomaticShifted() { elementId = 2; }
        @Override public void showAlphabetShiftLocked() { elementId = 3; }
        @Override public void showAlphabetShiftLockShifted() { elementId = 4; }
        @Override public void showSymbols() { elementId = 5; }
        @Override public void showSymbolsShifted() { elementId = 6; }
        @Override public void showEmojiPanel() { elementId = 10; }
        @Override public void onUpdateAutoCaps(int autoCapsFlags, int recapitalizeMode) { autoCapsRequests++; }
        @Override public void resetKeyboard() { }
        @Override public boolean isKeyboardShown() { return true; }
        @Override public void dismissKeyboard() { }
    }

    private final ShownElement shown = new ShownElement();
    /**
     * The state reports to shown, so every assertion reads what this state last asked for.
     */
    private final KeyboardState state = new KeyboardState(shown);

    @Before
    public void setUp() {
        // JUnit makes a new test instance, and so a new state, for each test, so this load runs on
        // fresh state and no shift or symbol mode carries over.
        state.onLoadKeyboard(0, 0);
    }

    private void type(final int code) {
        // The three calls mirror one complete tap; the release comes last, so the key is up before
        // the next type call.
        state.onPressKey(code, true, 0, 0);
        state.onEvent(new InputEvent(code, false), 0, 0);
        state.onReleaseKey(code, false, 0, 0);
    }

    @Test
    public void oneShotShiftReturnsToLowerCaseAfterALetter() {
        type(Constants.CODE_SHIFT);
        assertEquals(1, shown.elementId);
        type('H');
        assertEquals(0, shown.elementId);
    }

    @Test
    public void doubleTapLocksShiftUntilTheNextShift() {
        type(Constants.CODE_SHIFT);
        type(Constants.CODE_SHIFT);
        assertEquals(3, shown.elementId);
        // Typing a letter while locked keeps element 3; only another shift tap unlocks, going back
        // to 0.
        type('A');
        assertEquals(3, shown.elementId);
        type(Constants.CODE_SHIFT);
        assertEquals(0, shown.elementId);
    }

    @Test
    public void slowSecondShiftTapTurnsShiftOff() {
        type(Constants.CODE_SHIFT);
        // Waits one millisecond past DOUBLE_TAP_TIMEOUT, so the second tap counts as a new single
        // tap that turns the one-shot shift off: 0, not the locked 3.
        ShadowSystemClock.advanceBy(Duration.ofMillis(KeyboardState.DOUBLE_TAP_TIMEOUT + 1));
        type(Constants.CODE_SHIFT);
        assertEquals(0, shown.elementId);
    }

    @Test
    public void spaceAfterASymbolReturnsToTheAlphabet() {
        type(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        assertEquals(5, shown.elementId);
        type(Constants.CODE_SPACE);
        assertEquals("space right after switching stays on the symbols", 5, shown.elementId);
        // A symbol typed after the switch makes the next space go back to the alphabet, from 5 to
        // 0.
        type('2');
        type(Constants.CODE_SPACE);
        assertEquals(0, shown.elementId);
    }

    @Test
    public void shiftOnTheSymbolsTurnsThePage() {
        type(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        type(Constants.CODE_SHIFT);
        assertEquals(6, shown.elementId);
        type(Constants.CODE_SHIFT);
        assertEquals(5, shown.elementId);
    }

    @Test
    public void autoCapsShiftsUnlessShiftWasSetByHand() {
        // A non-zero auto-caps flag asks for the automatic shift, 2, and 0 removes it; after a
        // manual shift, 1, a later 0 does not clear the shift set by hand.
        state.onUpdateShiftState(1, 0);
        assertEquals(2, shown.elementId);
        state.onUpdateShiftState(0, 0);
        assertEquals(0, shown.elementId);
        type(Constants.CODE_SHIFT);
        state.onUpdateShiftState(0, 0);
        assertEquals(1, shown.elementId);
    }

    @Test
    public void savedStateComesBackOnTheNextLoad() {
        type(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        // The saved symbols page comes back on the first load only; the second load starts from
        // the alphabet again, so a saved state is used once.
        state.onSaveKeyboardState();
        state.onLoadKeyboard(0, 0);
        assertEquals(5, shown.elementId);
        state.onLoadKeyboard(0, 0);
        assertEquals(0, shown.elementId);
    }

    @Test
    public void emojiKeyOpensTheEmojiPanel() {
        type(Constants.CODE_EMOJI);
        assertEquals(10, shown.elementId);
    }
}
