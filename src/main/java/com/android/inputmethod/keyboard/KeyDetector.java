package com.android.inputmethod.keyboard;

import androidx.annotation.Nullable;

/**
 * Finds the key under a touch point. The vertical correction shifts touches, since fingers tend to
 * land below the key they aim at.
 */
public class KeyDetector {
    @Nullable
    private Keyboard keyboard;
    private int correctionX;
    private int correctionY;

    public void setKeyboard(@Nullable final Keyboard keyboard, final float correctionX,
                            final float correctionY) {
        this.keyboard = keyboard;
        this.correctionX = (int) correctionX;
        this.correctionY = (int) correctionY;
    }

    @Nullable
    public Keyboard getKeyboard() {
        return keyboard;
    }

    public int getTouchX(final int x) {
        return x + correctionX;
    }

    public int getTouchY(final int y) {
        return y + correctionY;
    }

    public boolean isSlideAllowed() {
        return false;
    }

    /**
     * The key whose hit box holds the corrected point, or null when the point is outside every key.
     */
    @Nullable
    public Key getNearestKey(final int x, final int y) {
        if (keyboard == null) {
            return null;
        }
        final int touchX = getTouchX(x);
        final int touchY = getTouchY(y);
        for (final Key key : keyboard.getNearestKeys(touchX, touchY)) {
            if (key.isOnKey(touchX, touchY)) {
                return key;
            }
        }
        // Function keys carry no proximity info, so they are found by a plain scan.
        for (final Key key : keyboard.getKeys()) {
            if (key.isOnKey(touchX, touchY)) {
                return key;
            }
        }
        return null;
    }
}
