/*
 * Holds the key text colours and size ratios a style sets, read once from its typed array. A value
 * of 0 means unset, which KeyDrawParams takes as keeping the colour or using the default ratio.
 */
package com.android.inputmethod.keyboard.internal;

import android.content.res.TypedArray;

import androidx.annotation.Nullable;

import com.elrelin.neonledkeyboard.R;

/**
 * Text colours and size ratios a keyboard style sets for keys; unset values are 0.
 */
public final class KeyVisualAttributes {
    public final int textColor;
    public final int functionalTextColor;
    public final int hintColor;
    public final float letterRatio;
    public final float labelRatio;

    private KeyVisualAttributes(final TypedArray a) {
        textColor = a.getColor(R.styleable.Keyboard_Key_keyTextColor, 0);
        functionalTextColor = a.getColor(R.styleable.Keyboard_Key_keyFunctionalTextColor, 0);
        hintColor = a.getColor(R.styleable.Keyboard_Key_keyHintLabelColor, 0);
        // The value is read as a fraction of 1, so 45% becomes 0.45.
        letterRatio = a.getFraction(R.styleable.Keyboard_Key_keyLetterRatio, 1, 1, 0);
        labelRatio = a.getFraction(R.styleable.Keyboard_Key_keyLabelRatio, 1, 1, 0);
    }

    /**
     * Null when the style sets none of the key attributes.
     */
    @Nullable
    public static KeyVisualAttributes fromTypedArray(final TypedArray a) {
        final int[] indices = {R.styleable.Keyboard_Key_keyTextColor,
                R.styleable.Keyboard_Key_keyFunctionalTextColor, R.styleable.Keyboard_Key_keyHintLabelColor,
                R.styleable.Keyboard_Key_keyLetterRatio, R.styleable.Keyboard_Key_keyLabelRatio};
        // One attribute present is enough: the whole set is read, and any absent one comes back as
        // 0.
        for (final int index : indices) {
            if (a.hasValue(index)) {
                return new KeyVisualAttributes(a);
            }
        }
        return null;
    }
}
