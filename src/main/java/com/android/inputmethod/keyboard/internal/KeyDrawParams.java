/*
 * Works out the text sizes and colours keys are drawn with. Each size is the key height times a
 * ratio: the style's ratio when above 0, else a default. The layout's ratios then overwrite the
 * letter and label sizes when above 0. forKey applies one key's style values to a copy, and a
 * colour of 0 keeps the current one.
 */
package com.android.inputmethod.keyboard.internal;

import android.graphics.Color;

import androidx.annotation.Nullable;

/**
 * Text sizes and colours used to draw keys, worked out from the key height and the ratios of the
 * style, the layout and the key.
 */
public final class KeyDrawParams {
    /**
     * With a key height of 100 px and no ratios set, the letter size is 45, the label size 30 and
     * the hint size 20.
     */
    private static final float DEFAULT_LETTER_RATIO = 0.45f;
    private static final float DEFAULT_LABEL_RATIO = 0.3f;
    private static final float DEFAULT_HINT_RATIO = 0.2f;

    public float letterSize;
    public float labelSize;
    public float hintTextSize;
    public int defaultTextSize;
    public int textColor = Color.WHITE;
    public int functionalTextColor = Color.WHITE;
    public int hintColor = Color.LTGRAY;
    public int shadowColor = Color.BLACK;
    public float subLabelPadding = 0.5f;
    public float subLabelOffset = 0.0f;
    public int alpha = 255;

    public KeyDrawParams() {
    }

    private KeyDrawParams(final KeyDrawParams copyFrom) {
        letterSize = copyFrom.letterSize;
        labelSize = copyFrom.labelSize;
        hintTextSize = copyFrom.hintTextSize;
        defaultTextSize = copyFrom.defaultTextSize;
        textColor = copyFrom.textColor;
        functionalTextColor = copyFrom.functionalTextColor;
        hintColor = copyFrom.hintColor;
        shadowColor = copyFrom.shadowColor;
        subLabelPadding = copyFrom.subLabelPadding;
        subLabelOffset = copyFrom.subLabelOffset;
        alpha = copyFrom.alpha;
    }

    /**
     * These params when the key sets nothing of its own, else a copy with the key's values.
     */
    public KeyDrawParams forKey(final int keyHeight, @Nullable final KeyVisualAttributes attrs) {
        // The shared instance itself is returned, so a caller that changes it changes it for every
        // such key.
        if (attrs == null) {
            return this;
        }
        final KeyDrawParams params = new KeyDrawParams(this);
        params.update(keyHeight, attrs);
        return params;
    }

    public void update(final int keyHeight, @Nullable final KeyVisualAttributes attrs) {
        // All three sizes are reset from the key height even when attrs is null, which drops any
        // layout ratio applied earlier.
        setSizes(keyHeight,
                attrs != null && attrs.letterRatio > 0 ? attrs.letterRatio : DEFAULT_LETTER_RATIO,
                attrs != null && attrs.labelRatio > 0 ? attrs.labelRatio : DEFAULT_LABEL_RATIO);
        if (attrs == null) {
            return;
        }
        // A colour of 0 means the style left it unset, so fully transparent black is never taken.
        if (attrs.textColor != 0) {
            textColor = attrs.textColor;
        }
        if (attrs.functionalTextColor != 0) {
            functionalTextColor = attrs.functionalTextColor;
        }
        if (attrs.hintColor != 0) {
            hintColor = attrs.hintColor;
        }
    }

    public void update(final int keyHeight, @Nullable final LayoutInfo layoutInfo) {
        if (layoutInfo == null) {
            return;
        }
        // Only a ratio above 0 replaces a size, and the hint size keeps its earlier value.
        if (layoutInfo.letterRatio > 0) {
            letterSize = keyHeight * layoutInfo.letterRatio;
            // This truncates rather than rounds: a 42 px key at ratio 0.45 gives 18.9, which
            // becomes 18.
            defaultTextSize = (int) letterSize;
        }
        if (layoutInfo.labelRatio > 0) {
            labelSize = keyHeight * layoutInfo.labelRatio;
        }
    }

    private void setSizes(final int keyHeight, final float letterRatio, final float labelRatio) {
        letterSize = keyHeight * letterRatio;
        labelSize = keyHeight * labelRatio;
        hintTextSize = keyHeight * DEFAULT_HINT_RATIO;
        defaultTextSize = (int) letterSize;
    }
}
