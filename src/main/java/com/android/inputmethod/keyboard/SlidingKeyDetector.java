/*
 * Finds the key under a sliding finger by taking the key with the smallest squared distance below
 * a fixed limit, and always allows slides between keys.
 */
package com.android.inputmethod.keyboard;

import java.util.List;

/**
 * Key detecting class for a sliding finger.
 * Touches above the keyboard (negative y) use a doubled allowance.
 */
public final class SlidingKeyDetector extends KeyDetector {

    private final int squaredAllowance;
    private final int doubledAllowance;

    public SlidingKeyDetector(final float allowance) {
        this.squaredAllowance = (int) (allowance * allowance);
        this.doubledAllowance = (int) squaredAllowance * 2;
    }

    @Override
    public boolean isSlideAllowed() {
        return true;
    }

    @Override
    public Key getNearestKey(final int x, final int y) {
        final Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return null;
        }

        final int touchX = getTouchX(x);
        final int touchY = getTouchY(y);
        final List<Key> sortedKeys = keyboard.getKeys();
        // Limits are squared: an allowance of 10 gives 100, or 200 when the raw y is above the
        // keyboard, which is a radius of about 14.1. Only a strictly closer key replaces the
        // current best, so ties keep the earlier key in getKeys order, and a touch with no key in
        // range returns null.
        int minDistance = (y < 0) ? doubledAllowance : squaredAllowance;
        Key primaryKey = null;
        for (final Key key : sortedKeys) {
            final int distance = key.squaredDistance(touchX, touchY);
            if (distance < minDistance) {
                minDistance = distance;
                primaryKey = key;
            }
        }

        return primaryKey;
    }
}
