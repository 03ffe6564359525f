/*
 * Flattens a keyboard's keys into parallel int arrays of lowercased codes, positions and sizes,
 * kept next to the most common key size and the overall keyboard size. The static create method
 * drops keys that ProximityInfo.needsProximityInfo rejects, and comma keys, then hands the rest to
 * the constructor. The constructor fills the arrays so that index i describes the same key in
 * every array.
 */
package com.android.inputmethod.keyboard;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class KeyGeometry {
    public final int mostCommonKeyWidth;
    public final int mostCommonKeyHeight;
    public final int keyboardWidth;
    public final int keyboardHeight;

    private final int[] keyCodes;
    private final int[] keyWidths;
    private final int[] keyHeights;
    private final int[] xCoords;
    private final int[] yCoords;

    /**
     * Every array gets keys.size() entries, so an empty list yields zero-length arrays.
     */
    public KeyGeometry(
            ArrayList<Key> keys,
            int mostCommonKeyWidth,
            int mostCommonKeyHeight,
            int keyboardWidth,
            int keyboardHeight
    ) {
        this.mostCommonKeyWidth = mostCommonKeyWidth;
        this.mostCommonKeyHeight = mostCommonKeyHeight;
        this.keyboardWidth = keyboardWidth;
        this.keyboardHeight = keyboardHeight;

        keyCodes = new int[keys.size()];
        xCoords = new int[keys.size()];
        yCoords = new int[keys.size()];
        keyWidths = new int[keys.size()];
        keyHeights = new int[keys.size()];

        for (int i = 0; i < keys.size(); i++) {
            final Key key = keys.get(i);
            // Character.toLowerCase maps a code point such as 'A' to 'a', and returns codes with
            // no lowercase form unchanged.
            keyCodes[i] = Character.toLowerCase(key.getCode());
            xCoords[i] = key.getX();
            yCoords[i] = key.getY();
            keyWidths[i] = key.getWidth();
            keyHeights[i] = key.getHeight();
        }
    }

    public static KeyGeometry create(@NonNull List<Key> keys, int mostCommonKeyWidth,
                                     int mostCommonKeyHeight, int keyboardWidth, int keyboardHeight) {

        final ArrayList<Key> realKeys = new ArrayList<>();

        for (final Key key : keys) {
            if (!ProximityInfo.needsProximityInfo(key))
                continue;
            // Comma keys are skipped even when they pass the proximity check, so they never appear
            // in the arrays.
            if (key.getCode() == ',')
                continue;

            realKeys.add(key);
        }
        return new KeyGeometry(realKeys, mostCommonKeyWidth, mostCommonKeyHeight,
                keyboardWidth, keyboardHeight);
    }

    public @androidx.annotation.Keep
    int[] getKeyCodes() {
        return keyCodes;
    }

    public int[] getKeyHeights() {
        return keyHeights;
    }

    public int[] getKeyWidths() {
        return keyWidths;
    }

    public int[] getXCoordinates() {
        return xCoords;
    }

    public int[] getYCoordinates() {
        return yCoords;
    }
}
