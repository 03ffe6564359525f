package com.android.inputmethod.latin.common;

/**
 * Packs x and y coordinates pairwise into one int array: entry i is at [2i] and [2i + 1].
 */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static int[] newCoordinateArray(final int arraySize) {
        return new int[arraySize * 2];
    }

    public static void setCoordinate(final int[] coordsArray, final int index, final int x, final int y) {
        coordsArray[index * 2] = x;
        coordsArray[index * 2 + 1] = y;
    }
}
