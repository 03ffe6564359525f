package com.android.inputmethod.keyboard.internal;

import android.util.SparseIntArray;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardId;
import com.android.inputmethod.latin.common.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link KeyboardBuilder} gathers while it reads a layout, from which a Keyboard is made.
 */
public class KeyboardParams {
    public KeyboardId id;
    public int baseX;
    public int width;
    public int height;
    public int occupiedWidth;
    public int occupiedHeight;
    public int baseWidth;
    public int baseHeight;
    public int topPadding;
    public int verticalGap;
    public int horizontalGap;
    public int defaultRowHeight;
    public int mostCommonKeyWidth;
    public int mostCommonKeyHeight;
    public int rowCount;
    public int columnCount;
    public LayoutInfo layoutInfo;
    /** The top padding again, under the name the input view reads it by. */
    public int mode;
    /** Unused by the layouts here; subtracted from the key height for text sizes. */
    public int locale;
    public int flags;
    public KeyLayout keyLayout = new KeyLayout(null);
    public int proximityGridWidth = 32;
    public int proximityGridHeight = 16;
    public int proximityCorrection;
    public boolean supportsSuggestions;

    public final List<Key> sortedKeys = new ArrayList<>();
    /** Keys that type or do something. */
    public final List<Key> mainKeys = new ArrayList<>();
    /** Keys that only take room, such as dividers. */
    public final List<Key> extraKeys = new ArrayList<>();

    private final SparseIntArray widthHistogram = new SparseIntArray();
    private final SparseIntArray heightHistogram = new SparseIntArray();
    private int maxWidthCount;
    private int maxHeightCount;

    public void clearKeys() {
        sortedKeys.clear();
        mainKeys.clear();
        extraKeys.clear();
        widthHistogram.clear();
        heightHistogram.clear();
        maxWidthCount = 0;
        maxHeightCount = 0;
    }

    public void addKey(final Key key) {
        sortedKeys.add(key);
        if (key.getCode() == Constants.CODE_UNSPECIFIED) {
            extraKeys.add(key);
            return;
        }
        mainKeys.add(key);
        // The most common key size, counted with the gaps, as the rows are laid out with them.
        final int width = key.getWidth() + horizontalGap;
        final int widthCount = widthHistogram.get(width) + 1;
        widthHistogram.put(width, widthCount);
        if (widthCount > maxWidthCount) {
            maxWidthCount = widthCount;
            mostCommonKeyWidth = width;
        }
        final int height = key.getHeight() + verticalGap;
        final int heightCount = heightHistogram.get(height) + 1;
        heightHistogram.put(height, heightCount);
        if (heightCount > maxHeightCount) {
            maxHeightCount = heightCount;
            mostCommonKeyHeight = height;
        }
    }
}
