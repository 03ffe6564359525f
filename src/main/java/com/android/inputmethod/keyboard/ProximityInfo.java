package com.android.inputmethod.keyboard;

import androidx.annotation.NonNull;

import com.android.inputmethod.latin.common.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits the keyboard into a grid and remembers, for each cell, the keys close enough to matter
 * for a touch inside it.
 */
public class ProximityInfo {
    private final int gridWidth;
    private final int gridHeight;
    private final int cellWidth;
    private final int cellHeight;
    private final int squaredThreshold;
    private final List<List<Key>> gridNeighbors;

    public ProximityInfo(final int gridWidth, final int gridHeight, final int width, final int height,
                         final int mostCommonKeyWidth, final int mostCommonKeyHeight,
                         @NonNull final List<Key> keys, final int correction) {
        this.gridWidth = Math.max(1, gridWidth);
        this.gridHeight = Math.max(1, gridHeight);
        cellWidth = Math.max(1, (width + this.gridWidth - 1) / this.gridWidth);
        cellHeight = Math.max(1, (height + this.gridHeight - 1) / this.gridHeight);
        final int threshold = Math.max(mostCommonKeyWidth, mostCommonKeyHeight) + correction;
        squaredThreshold = threshold * threshold;
        // A key belongs to a cell when it lies within the threshold of some point of the cell, so
        // the cell centre gets half the cell diagonal on top.
        final int reach = threshold + (int) Math.hypot(cellWidth, cellHeight) / 2;
        gridNeighbors = new ArrayList<>(this.gridWidth * this.gridHeight);
        for (int row = 0; row < this.gridHeight; row++) {
            for (int column = 0; column < this.gridWidth; column++) {
                final int centerX = column * cellWidth + cellWidth / 2;
                final int centerY = row * cellHeight + cellHeight / 2;
                final List<Key> neighbors = new ArrayList<>();
                for (final Key key : keys) {
                    if (needsProximityInfo(key) && key.squaredDistance(centerX, centerY) < reach * reach) {
                        neighbors.add(key);
                    }
                }
                gridNeighbors.add(neighbors);
            }
        }
    }

    /** Only keys that type a character take part in proximity. */
    public static boolean needsProximityInfo(final Key key) {
        return key.getCode() >= Constants.CODE_SPACE;
    }

    /**
     * The keys within the threshold of the point, nearest first.
     */
    @NonNull
    public List<Key> getNearestKeys(final int x, final int y) {
        final int column = Math.min(gridWidth - 1, Math.max(0, x / cellWidth));
        final int row = Math.min(gridHeight - 1, Math.max(0, y / cellHeight));
        final List<Key> nearest = new ArrayList<>();
        for (final Key key : gridNeighbors.get(row * gridWidth + column)) {
            if (key.squaredDistance(x, y) < squaredThreshold) {
                nearest.add(key);
            }
        }
        Collections.sort(nearest, (a, b) -> Integer.compare(a.squaredDistance(x, y), b.squaredDistance(x, y)));
        return nearest;
    }
}
