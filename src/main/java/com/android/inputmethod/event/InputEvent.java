package com.android.inputmethod.event;

/**
 * A code the keyboard produced: a character, or a function key's negative code.
 */
public final class InputEvent {
    public final int code;
    public final boolean isKeyRepeat;

    public InputEvent(final int code, final boolean isKeyRepeat) {
        this.code = code;
        this.isKeyRepeat = isKeyRepeat;
    }
}
