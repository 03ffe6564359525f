package com.android.inputmethod.keyboard.internal;

import android.os.SystemClock;

import com.android.inputmethod.event.InputEvent;
import com.android.inputmethod.latin.common.Constants;

/**
 * Decides which keyboard of the layout set is shown: the alphabet unshifted, shifted by hand or by
 * auto-caps, caps-locked, or the symbols and their shifted page. It hears key presses and typed
 * codes and tells its {@link Listener} what to show.
 * <p>
 * Shift turns one-shot shift on and off; a second tap within {@link #DOUBLE_TAP_TIMEOUT} locks it.
 * A letter typed with one-shot shift returns to lower case. The symbol key switches between the
 * alphabet and the symbols; after symbols have been typed, space or enter returns to the alphabet.
 */
public final class KeyboardState {
    public static final long DOUBLE_TAP_TIMEOUT = 300;

    /**
     * What the keyboard switcher does for the state. The show methods set the keyboard of the
     * element id named in each comment.
     */
    public interface Listener {
        /** Element 0: the alphabet. */
        void showAlphabet();

        /** Element 1: the alphabet, shifted by hand. */
        void showAlphabetManualShifted();

        /** Element 2: the alphabet, shifted by auto-caps. */
        void showAlphabetAutomaticShifted();

        /** Element 3: the alphabet, caps-locked. */
        void showAlphabetShiftLocked();

        /** Element 4: the caps-locked alphabet with shift held. */
        void showAlphabetShiftLockShifted();

        /** Element 5: the symbols. */
        void showSymbols();

        /** Element 6: the shifted symbols. */
        void showSymbolsShifted();

        void showEmojiPanel();

        /** Asks for the shift state to be worked out again from the editor's caps mode. */
        void onUpdateAutoCaps(int autoCapsFlags, int recapitalizeMode);

        void resetKeyboard();

        boolean isKeyboardShown();

        void dismissKeyboard();
    }

    private static final int SWITCH_STATE_ALPHA = 0;
    private static final int SWITCH_STATE_SYMBOL_BEGIN = 1;
    private static final int SWITCH_STATE_SYMBOL = 2;

    private final Listener listener;
    private boolean isAlphabetMode = true;
    private boolean isSymbolShifted;
    private boolean isManualShifted;
    private boolean isAutoShifted;
    private boolean isShiftLocked;
    private int switchState = SWITCH_STATE_ALPHA;
    private long lastShiftTime = -DOUBLE_TAP_TIMEOUT;

    private boolean savedStateValid;
    private boolean savedAlphabetMode;
    private boolean savedShiftLocked;
    private boolean savedSymbolShifted;

    public KeyboardState(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the alphabet, or the state saved before the last input was cancelled.
     */
    public void onLoadKeyboard(final int autoCapsFlags, final int recapitalizeMode) {
        listener.resetKeyboard();
        isManualShifted = false;
        isAutoShifted = false;
        switchState = SWITCH_STATE_ALPHA;
        if (savedStateValid) {
            savedStateValid = false;
            isShiftLocked = savedShiftLocked;
            if (savedAlphabetMode) {
                setAlphabetKeyboard(autoCapsFlags, recapitalizeMode);
            } else {
                setSymbolsKeyboard(savedSymbolShifted);
            }
            return;
        }
        isShiftLocked = false;
        setAlphabetKeyboard(autoCapsFlags, recapitalizeMode);
    }

    public void onSaveKeyboardState() {
        savedStateValid = true;
        savedAlphabetMode = isAlphabetMode;
        savedShiftLocked = isShiftLocked;
        savedSymbolShifted = isSymbolShifted;
    }

    public void onPressKey(final int code, final boolean isSinglePointer, final int autoCapsFlags,
                           final int recapitalizeMode) {
        if (code == Constants.CODE_SHIFT) {
            onPressShift();
        } else if (code == Constants.CODE_CAPSLOCK) {
            setShiftLocked(!isShiftLocked);
        } else if (code == Constants.CODE_SWITCH_ALPHA_SYMBOL) {
            if (isAlphabetMode) {
                setSymbolsKeyboard(false);
                switchState = SWITCH_STATE_SYMBOL_BEGIN;
            } else {
                setAlphabetKeyboard(autoCapsFlags, recapitalizeMode);
            }
        } else {
            // Any other key ends a double tap on shift.
            lastShiftTime = -DOUBLE_TAP_TIMEOUT;
        }
    }

    public void onReleaseKey(final int code, final boolean withSliding, final int autoCapsFlags,
                             final int recapitalizeMode) {
        // A symbol key slid off returns to where the press came from.
        if (withSliding && code == Constants.CODE_SWITCH_ALPHA_SYMBOL) {
            onPressKey(code, true, autoCapsFlags, recapitalizeMode);
        }
    }

    /**
     * Follows a code that was typed.
     */
    public void onEvent(final InputEvent event, final int autoCapsFlags, final int recapitalizeMode) {
        final int code = event.code;
        if (code == Constants.CODE_EMOJI) {
            listener.showEmojiPanel();
            return;
        }
        if (code == Constants.CODE_ALPHA_FROM_EMOJI) {
            setAlphabetKeyboard(autoCapsFlags, recapitalizeMode);
            return;
        }
        if (isAlphabetMode) {
            if (Constants.isLetterCode(code) && (isManualShifted || isAutoShifted)) {
                updateAlphabetShiftState(autoCapsFlags);
            }
            return;
        }
        final boolean isSpaceOrEnter = code == Constants.CODE_SPACE || code == Constants.CODE_ENTER;
        if (switchState == SWITCH_STATE_SYMBOL_BEGIN && !isSpaceOrEnter && Constants.isLetterCode(code)) {
            switchState = SWITCH_STATE_SYMBOL;
        } else if (switchState == SWITCH_STATE_SYMBOL && isSpaceOrEnter) {
            setAlphabetKeyboard(autoCapsFlags, recapitalizeMode);
        }
    }

    /**
     * A shift set by hand stays until a letter is typed; otherwise the editor's caps mode decides.
     */
    public void onUpdateShiftState(final int autoCapsFlags, final int recapitalizeMode) {
        if (isAlphabetMode && !isShiftLocked && !isManualShifted) {
            updateAlphabetShiftState(autoCapsFlags);
        }
    }

    public void onUpdateAutoCaps(final int autoCapsFlags, final int recapitalizeMode) {
        onUpdateShiftState(autoCapsFlags, recapitalizeMode);
    }

    public void onUpdateCursorState(final int autoCapsFlags, final int recapitalizeMode) {
        onUpdateShiftState(autoCapsFlags, recapitalizeMode);
    }

    private void onPressShift() {
        final long now = SystemClock.uptimeMillis();
        final boolean doubleTap = now - lastShiftTime < DOUBLE_TAP_TIMEOUT;
        lastShiftTime = now;
        if (!isAlphabetMode) {
            setSymbolsKeyboard(!isSymbolShifted);
            return;
        }
        if (isShiftLocked) {
            setShiftLocked(false);
            lastShiftTime = -DOUBLE_TAP_TIMEOUT;
        } else if (doubleTap) {
            // The second tap locks, whether the first shifted or took off the editor's auto-caps.
            setShiftLocked(true);
        } else if (isManualShifted || isAutoShifted) {
            isManualShifted = false;
            isAutoShifted = false;
            listener.showAlphabet();
        } else {
            isManualShifted = true;
            listener.showAlphabetManualShifted();
        }
    }

    private void setShiftLocked(final boolean locked) {
        isShiftLocked = locked;
        isManualShifted = false;
        isAutoShifted = false;
        if (locked) {
            listener.showAlphabetShiftLocked();
        } else {
            listener.showAlphabet();
        }
    }

    private void updateAlphabetShiftState(final int autoCapsFlags) {
        isManualShifted = false;
        isAutoShifted = autoCapsFlags != 0;
        if (isAutoShifted) {
            listener.showAlphabetAutomaticShifted();
        } else {
            listener.showAlphabet();
        }
    }

    private void setAlphabetKeyboard(final int autoCapsFlags, final int recapitalizeMode) {
        isAlphabetMode = true;
        isSymbolShifted = false;
        switchState = SWITCH_STATE_ALPHA;
        if (isShiftLocked) {
            listener.showAlphabetShiftLocked();
            return;
        }
        isManualShifted = false;
        isAutoShifted = false;
        listener.showAlphabet();
        listener.onUpdateAutoCaps(autoCapsFlags, recapitalizeMode);
    }

    private void setSymbolsKeyboard(final boolean shifted) {
        isAlphabetMode = false;
        isSymbolShifted = shifted;
        if (shifted) {
            listener.showSymbolsShifted();
        } else {
            listener.showSymbols();
        }
    }
}
