package com.android.inputmethod.keyboard;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.Nullable;

/**
 * Identifies one keyboard of a layout set: which element (alphabet, shifted, symbols...) for which
 * editor mode, language and size.
 */
public final class KeyboardId {
    public static final int ELEMENT_ALPHABET = 0;
    public static final int ELEMENT_ALPHABET_MANUAL_SHIFTED = 1;
    public static final int ELEMENT_ALPHABET_AUTOMATIC_SHIFTED = 2;
    public static final int ELEMENT_ALPHABET_SHIFT_LOCKED = 3;
    public static final int ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED = 4;
    public static final int ELEMENT_SYMBOLS = 5;
    public static final int ELEMENT_SYMBOLS_SHIFTED = 6;
    public static final int ELEMENT_PHONE = 7;
    public static final int ELEMENT_PHONE_SYMBOLS = 8;
    public static final int ELEMENT_NUMBER = 9;

    public static final int MODE_TEXT = 0;
    public static final int MODE_PHONE = 4;
    public static final int MODE_NUMBER = 5;

    public final int elementId;
    /** Editor mode: text, phone or number. */
    public final int mode;
    /** The locale of the subtype; keyboards of one language share it. */
    public final String name;
    @Nullable
    public final InputMethodSubtype subtype;
    public final int width;
    public final int height;
    public final int imeAction;
    /** The language name shown on the space bar; empty for none. */
    public final String spaceLabel;
    public final boolean languageSwitchKeyEnabled;
    /** Whether the alphabet has a row of digits above the letters. */
    public final boolean numberRow;
    /** Whether the keys show the special characters of their sub-labels. */
    public final boolean specialCharacters;
    /** The gaps between keys, as a share of the layout's own gaps. */
    public final float horizontalGapScale;
    public final float verticalGapScale;

    public KeyboardId(final int elementId, final int mode, @Nullable final InputMethodSubtype subtype,
                      final int width, final int height, final int imeAction,
                      final String spaceLabel, final boolean languageSwitchKeyEnabled,
                      final boolean numberRow, final boolean specialCharacters,
                      final float horizontalGapScale,
                      final float verticalGapScale) {
        this.elementId = elementId;
        this.mode = mode;
        this.subtype = subtype;
        this.name = subtype == null ? "" : subtype.getLocale();
        this.width = width;
        this.height = height;
        this.imeAction = imeAction;
        this.spaceLabel = spaceLabel;
        this.languageSwitchKeyEnabled = languageSwitchKeyEnabled;
        this.numberRow = numberRow;
        this.specialCharacters = specialCharacters;
        this.horizontalGapScale = horizontalGapScale;
        this.verticalGapScale = verticalGapScale;
    }

    public static int modeOf(@Nullable final EditorInfo editorInfo) {
        final int inputType = editorInfo == null ? 0 : editorInfo.inputType;
        switch (inputType & EditorInfo.TYPE_MASK_CLASS) {
            case EditorInfo.TYPE_CLASS_PHONE:
                return MODE_PHONE;
            case EditorInfo.TYPE_CLASS_NUMBER:
            case EditorInfo.TYPE_CLASS_DATETIME:
                return MODE_NUMBER;
            default:
                return MODE_TEXT;
        }
    }

    public boolean isAlphabetKeyboard() {
        return elementId < ELEMENT_SYMBOLS;
    }

    public boolean isAlphabetShifted() {
        return elementId > ELEMENT_ALPHABET && elementId < ELEMENT_SYMBOLS;
    }

    @Override
    public String toString() {
        return "KeyboardId[element=" + elementId + " mode=" + mode + " name=" + name + " "
                + width + "x" + height + "]";
    }
}
