package com.android.inputmethod.keyboard.internal;

/**
 * Text size ratios a layout file sets for its keys, as fractions of the key height; 0 leaves the
 * view's own ratio in force.
 */
public final class LayoutInfo {
    public final float letterRatio;
    public final float labelRatio;

    public LayoutInfo(final float letterRatio, final float labelRatio) {
        this.letterRatio = letterRatio;
        this.labelRatio = labelRatio;
    }
}
