/*
 * Wraps the keys prepared in KeyboardParams together with their sizes, gaps, proximity grid and
 * flattened geometry. The constructor copies the sorted keys into an unmodifiable list and starts
 * a background thread that derives several orderings by row parity. Those orderings are published
 * through volatile fields, and their getters return a fresh empty list until the thread has
 * assigned them. Lookups by key code fill a cache on demand, and nearest-key queries are clamped
 * to the keyboard bounds before they go to ProximityInfo.
 */
package com.android.inputmethod.keyboard;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.inputmethod.keyboard.internal.KeyLayout;
import com.android.inputmethod.keyboard.internal.KeyboardParams;
import com.android.inputmethod.keyboard.internal.LayoutInfo;
import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.common.CoordinateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the keys of a keyboard, several orderings of them and their geometry. Keys are arranged in
 * numbered rows.
 */
public class Keyboard {
    /** Key instances in this keyboard. */
    @NonNull
    private final List<Key> keys;
    /**
     * Orderings derived from keys by initKeyLists, null until it has run. Volatile makes a list
     * assigned on the background thread visible to readers on other threads.
     */
    private volatile List<Key> evenFirstKeys;
    private volatile List<Key> evenKeys;
    private volatile List<Key> oddKeys;
    private volatile List<Key> zigzagEvenKeys;
    private volatile List<Key> zigzagOddKeys;
    private volatile List<Key> zigzagKeys;

    /** Total height of the keyboard */
    public final int height;

    /** Total width of the keyboard */
    public final int width;

    public final int verticalGap;

    public final int horizontalGap;

    public final int flags;

    @NonNull
    public final KeyGeometry geometry;

    public final int rowCount;
    public final int columnCount;

    public final int baseX;

    public final int locale;

    public final int mode;

    /** Most common key width */
    public final int mostCommonKeyWidth;

    /** Most common key height */
    public final int mostCommonKeyHeight;

    private final boolean supportsSuggestions;
    @NonNull
    private final ProximityInfo proximityInfo;

    /** Keyboard identifier */
    @NonNull
    public final KeyboardId keyboardId;

    @NonNull
    public final List<Key> mainKeys;
    @NonNull
    public final List<Key> extraKeys;
    @NonNull
    public final KeyLayout keyLayout;
    public final LayoutInfo layoutInfo;
    /**
     * Cache for getKeyForCode and containsKey. A stored null means the code was searched for and
     * not found, so the key list is not scanned again for it.
     */
    private final SparseArray<Key> keyByCode = new SparseArray<>();

    /**
     * keys must be assigned before the thread starts, because initKeyLists reads it. The thread
     * runs alongside the rest of this constructor and any early callers. proximityInfo and
     * geometry are built from the same list, and geometry filters it further.
     */
    public Keyboard(@NonNull final KeyboardParams params) {
        keyboardId = params.id;
        baseX = params.baseX;
        height = params.height;
        width = params.width;
        verticalGap = params.verticalGap;
        horizontalGap = params.horizontalGap;
        mostCommonKeyHeight = params.mostCommonKeyHeight;
        mostCommonKeyWidth = params.mostCommonKeyWidth;
        rowCount = params.rowCount;
        columnCount = params.columnCount;
        layoutInfo = params.layoutInfo;
        mode = params.mode;
        locale = params.locale;
        flags = params.flags;
        keys = Collections.unmodifiableList(new ArrayList<>(params.sortedKeys));
        new Thread(this::initKeyLists).start();
        mainKeys = Collections.unmodifiableList(params.mainKeys);
        extraKeys = Collections.unmodifiableList(params.extraKeys);
        keyLayout = params.keyLayout;
        proximityInfo = new ProximityInfo(params.proximityGridWidth, params.proximityGridHeight, width, height,
                mostCommonKeyWidth, mostCommonKeyHeight, keys, params.proximityCorrection);
        supportsSuggestions = params.supportsSuggestions;
        geometry = KeyGeometry.create(keys, mostCommonKeyWidth, mostCommonKeyHeight, width, height);
    }

    /**
     * 按奇偶交错排列：取同奇偶的各行（奇数行反转顺序），再逐列依次取出各行的键
     */
    private List<Key> interleaveRows(List<Key> keys, boolean isEven) {
        List<Key> result = new ArrayList<>();
        ArrayList<List<Key>> rows = new ArrayList<>();
        // For example, with isEven true, row 0 = [a, b, c] and row 2 = [d, e] give a, d, b, e, c.
        // With isEven false, row 1 = [f, g] and row 3 = [h] become [g, f] and [h], giving g, h, f.
        int startRow = isEven ? 0 : 1;

        // Steps two rows at a time from startRow and stops at the first row number with no keys,
        // so a row past a gap is never reached, such as row 4 when row 2 is empty. Each pass scans
        // the whole key list.
        for (int rowNum = startRow; ; rowNum += 2) {
            List<Key> rowKeys = new ArrayList<>();
            for (Key key : keys) {
                if (key.getRow() == rowNum) {
                    rowKeys.add(key);
                }
            }

            if (rowKeys.isEmpty()) {
                break;
            }

            if (!isEven)
                Collections.reverse(rowKeys);

            rows.add(rowKeys);
        }

        // maxColumns is the column index taken in the current pass. Rows shorter than it are
        // skipped, and the loop ends on the first pass that adds nothing.
        int maxColumns = 0;
        while (true) {
            boolean hasKeys = false;
            for (List<Key> rowKeys : rows) {
                if (rowKeys.size() > maxColumns) {
                    result.add(rowKeys.get(maxColumns));
                    hasKeys = true;
                }
            }
            if (!hasKeys)
                break;
            maxColumns++;
        }

        return result;
    }

    /**
     * 偶优排序核心逻辑
     */
    private List<Key> sortEvenOddKeys(List<Key> original) {
        List<Key> sortedKeys = new ArrayList<>();
        List<Key> oddBuffer = new ArrayList<>();

        // Walks keys in list order and holds each run of consecutive odd-row keys, emitting it
        // reversed just before the next even-row key or at the end. For example, A(row 0), B(row
        // 1), C(row 1), D(row 2) gives A, C, B, D.
        for (Key key : original) {
            if (key.getRow() % 2 == 0) {
                // ==== 偶数键处理 ====
                if (!oddBuffer.isEmpty()) {
                    // 反转缓冲区的奇数键顺序
                    Collections.reverse(oddBuffer);
                    sortedKeys.addAll(oddBuffer);
                    oddBuffer.clear();
                }
                sortedKeys.add(key); // 添加偶数键
            } else {
                // ==== 奇数键收集 ====
                oddBuffer.add(key);
            }
        }

        // 处理末尾残留的奇数键
        if (!oddBuffer.isEmpty()) {
            Collections.reverse(oddBuffer);
            sortedKeys.addAll(oddBuffer);
            oddBuffer.clear();
        }

        return sortedKeys;
    }

    private List<Key> filterEvenKeys(List<Key> original) {
        List<Key> evenKeys = new ArrayList<>();
        for (Key key : original) {
            if (key.getRow() % 2 == 0) {
                evenKeys.add(key);
            }
        }
        return evenKeys;
    }

    private List<Key> filterOddKeys(List<Key> original) {
        List<Key> evenKeys = new ArrayList<>();
        for (Key key : original) {
            // Testing != 0 also puts negative odd rows here, since their remainder is -1.
            if (key.getRow() % 2 != 0) {
                evenKeys.add(key);
            }
        }
        return evenKeys;
    }

    /**
     * Each field is assigned only after its list is complete, so a reader sees either null or a
     * finished list. zigzagKeys holds the even zigzag followed by the odd zigzag in a plain
     * ArrayList, not an unmodifiable wrapper.
     */
    private void initKeyLists() {
        evenFirstKeys = Collections.unmodifiableList(sortEvenOddKeys(keys)); //偶优
        evenKeys = Collections.unmodifiableList(filterEvenKeys(keys)); //偶数
        oddKeys = Collections.unmodifiableList(filterOddKeys(keys)); //奇数

        zigzagEvenKeys = Collections.unmodifiableList(interleaveRows(keys, true));//之字偶数
        zigzagOddKeys = Collections.unmodifiableList(interleaveRows(keys, false));//之字奇数
        final List<Key> zigzag = new ArrayList<>();
        zigzag.addAll(zigzagEvenKeys);
        zigzag.addAll(zigzagOddKeys);
        zigzagKeys = zigzag;
    }

    /**
     * Fills a coordinate array the same length as codePoints with each key's centre, using integer
     * halving. For example, a key at x 10 with width 31 gives 10 + 15 = 25. Codes with no key get
     * (-1, -1).
     */
    @NonNull
    public int[] getKeyCoordinates(@NonNull final int[] codePoints) {
        final int length = codePoints.length;
        final int[] coordinates = CoordinateUtils.newCoordinateArray(length);
        for (int i = 0; i < length; i++) {
            final Key key = getKeyForCode(codePoints[i]);
            if (key != null) {
                CoordinateUtils.setCoordinate(coordinates, i,
                        key.getX() + key.getWidth() / 2,
                        key.getY() + key.getHeight() / 2);
            } else {
                CoordinateUtils.setCoordinate(coordinates, i, -1, -1);
            }
        }
        return coordinates;
    }

    /**
     * Returns the key object associated with the primary code given passed if any,
     * or null.
     */
    @Nullable
    public Key getKeyForCode(final int code) {
        // Code -15 never maps to a key
        if (code == Constants.CODE_UNSPECIFIED) {
            return null;
        }
        // Lookup and cache fill happen under the lock on keyByCode. On a miss, the keys are
        // scanned in order and the first key with that code wins. The result is cached whether or
        // not a key was found.
        synchronized (keyByCode) {
            final int index = keyByCode.indexOfKey(code);
            if (index >= 0) {
                return keyByCode.valueAt(index);
            }
            for (Key key : getKeys()) {
                if (key.getCode() == code) {
                    keyByCode.put(code, key);
                    return key;
                }
            }
            keyByCode.put(code, null);
            return null;
        }
    }

    @NonNull
    public KeyGeometry getGeometry() {
        return geometry;
    }

    @NonNull
    public List<Key> getZigzagEvenKeys() {
        // Like the other derived getters, this returns a new empty list while the background
        // thread has not yet assigned the field.
        return zigzagEvenKeys != null ? zigzagEvenKeys : new ArrayList<Key>();
    }

    @NonNull
    public List<Key> getZigzagOddKeys() {
        return zigzagOddKeys != null ? zigzagOddKeys : new ArrayList<Key>();
    }

    @NonNull
    public List<Key> getZigzagKeys() {
        return zigzagKeys != null ? zigzagKeys : new ArrayList<Key>();
    }

    @NonNull
    public List<Key> getNearestKeys(final int x, final int y) {
        // Clamp the point to the keyboard bounds
        final int clampedX = Math.max(0, Math.min(x, width - 1));
        // For example, with width 1080 an x of 1200 becomes 1079 and an x of -5 becomes 0. y is
        // clamped the same way against height.
        final int clampedY = Math.max(0, Math.min(y, height - 1));
        return proximityInfo.getNearestKeys(clampedX, clampedY);
    }

    @NonNull
    public ProximityInfo getProximityInfo() {
        return proximityInfo;
    }

    @NonNull
    public List<Key> getEvenFirstKeys() {
        return evenFirstKeys != null ? evenFirstKeys : new ArrayList<Key>();
    }

    @NonNull
    public List<Key> getEvenKeys() {
        return evenKeys != null ? evenKeys : new ArrayList<Key>();
    }

    @NonNull
    public List<Key> getKeys() {
        return keys;
    }

    @NonNull
    public List<Key> getOddKeys() {
        return oddKeys != null ? oddKeys : new ArrayList<Key>();
    }

    /**
     * SparseArray.indexOfValue compares values with ==, and the scan below also compares
     * references, so an equal but distinct Key is not matched. A match is cached under its code
     * and replaces any entry already stored for that code.
     */
    public boolean containsKey(@NonNull final Key aKey) {
        if (keyByCode.indexOfValue(aKey) >= 0) {
            return true;
        }
        for (Key key : getKeys()) {
            if (key == aKey) {
                keyByCode.put(key.getCode(), key);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false whenever suggestions are unsupported. Otherwise it returns true for any code
     * on keyboards whose elementId is 0 or 2, and for letter codes on other keyboards.
     */
    public boolean isSlidingCode(final int code) {
        if (!supportsSuggestions) {
            return false;
        }
        final int id = keyboardId.elementId;
        return id == 0
                || id == 2
                || Character.isLetter(code);
    }

    @Override
    public String toString() {
        return keyboardId.toString();
    }

    /**
     * Shares keys, the derived lists and proximityInfo with the source by reference, while
     * keyByCode starts empty. Derived lists still null in the source are built here instead.
     */
    protected Keyboard(@NonNull Keyboard keyboard) {
        keyboardId = keyboard.keyboardId;
        baseX = keyboard.baseX;
        height = keyboard.height;
        width = keyboard.width;
        verticalGap = keyboard.verticalGap;
        horizontalGap = keyboard.horizontalGap;
        mostCommonKeyHeight = keyboard.mostCommonKeyHeight;
        mostCommonKeyWidth = keyboard.mostCommonKeyWidth;
        rowCount = keyboard.rowCount;
        columnCount = keyboard.columnCount;
        layoutInfo = keyboard.layoutInfo;
        mode = keyboard.mode;
        locale = keyboard.locale;
        flags = keyboard.flags;
        keys = keyboard.keys;
        evenFirstKeys = keyboard.evenFirstKeys;
        evenKeys = keyboard.evenKeys;
        oddKeys = keyboard.oddKeys;
        zigzagEvenKeys = keyboard.zigzagEvenKeys;
        zigzagOddKeys = keyboard.zigzagOddKeys;
        zigzagKeys = keyboard.zigzagKeys;
        // Here initKeyLists runs on the calling thread, not on a new thread, and builds the lists
        // from the shared keys.
        if (evenFirstKeys == null || evenKeys == null || oddKeys == null
                || zigzagEvenKeys == null || zigzagOddKeys == null || zigzagKeys == null) {
            initKeyLists();
        }
        mainKeys = keyboard.mainKeys;
        extraKeys = keyboard.extraKeys;
        keyLayout = keyboard.keyLayout;
        proximityInfo = keyboard.proximityInfo;
        supportsSuggestions = keyboard.supportsSuggestions;
        geometry = keyboard.geometry;
    }
}
