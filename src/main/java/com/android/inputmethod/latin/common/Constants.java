package com.android.inputmethod.latin.common;

/**
 * Key codes the layouts, the keyboard state and the input method share. Positive codes are the
 * Unicode code points a key types; negative codes are function keys.
 */
public final class Constants {
    public static final int CODE_ENTER = '\n';
    public static final int CODE_SPACE = ' ';
    public static final int CODE_COMMA = ',';
    public static final int CODE_PERIOD = '.';

    public static final int CODE_SHIFT = -1;
    public static final int CODE_CAPSLOCK = -2;
    public static final int CODE_SWITCH_ALPHA_SYMBOL = -3;
    public static final int CODE_OUTPUT_TEXT = -4;
    public static final int CODE_DELETE = -5;
    public static final int CODE_SETTINGS = -6;
    public static final int CODE_LANGUAGE_SWITCH = -10;
    public static final int CODE_EMOJI = -11;
    public static final int CODE_SHIFT_ENTER = -12;
    public static final int CODE_ALPHA_FROM_EMOJI = -14;
    public static final int CODE_UNSPECIFIED = -15;
    public static final int CODE_HIDE_KEYBOARD = -16;

    private Constants() {
    }

    public static boolean isLetterCode(final int code) {
        return code >= CODE_SPACE;
    }
}
