/*
 * Builds the more-suggestions pane as a small keyboard whose keys are suggested words.
 * setSuggestions must run before build: it loads the pane template, sets the gaps, and calls
 * SuggestionsLayoutParams.layoutWords. layoutWords measures each word, packs the words into rows
 * of at most three, and records per-index row, column and row-size tables, returning how many
 * words fit. build then turns that index range into WordKey objects positioned from the tables,
 * adding a faded divider IconKey between neighbours in a row. Row 0 is the bottom row, so extra
 * rows stack upward.
 */
package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.internal.KeyLayout;
import com.android.inputmethod.keyboard.internal.KeyboardBuilder;
import com.android.inputmethod.keyboard.internal.KeyboardParams;
import com.android.inputmethod.latin.SuggestedWords;
import com.android.inputmethod.latin.utils.TextMetricsUtils;
import com.elrelin.neonledkeyboard.R;

public final class SuggestionsKeyboard extends Keyboard {

    public final SuggestedWords suggestedWords;

    SuggestionsKeyboard(final SuggestionsLayoutParams params, final SuggestedWords suggestedWords) {
        super(params);
        this.suggestedWords = suggestedWords;
    }

    public static final class SuggestionsPaneBuilder extends KeyboardBuilder<SuggestionsLayoutParams> {
        private final MoreSuggestionsView paneView;
        private SuggestedWords suggestedWords;
        /**
         * These fields hold the half-open range of suggestion indices placed by the last
         * setSuggestions call, which build walks.
         */
        private int fromIndex, toIndex;

        public SuggestionsPaneBuilder(Context context, MoreSuggestionsView paneView) {
            super(context, new SuggestionsLayoutParams());
            this.paneView = paneView;
        }

        public SuggestionsPaneBuilder setSuggestions(final SuggestedWords suggestedWords,
                final int fromIndex, final int maxWidth, final int minWidth, final int maxRow,
                final Keyboard parentKeyboard) {
            load(R.xml.kbd_suggestions_pane_template,
                    parentKeyboard.keyboardId);
            // Half the parent keyboard's vertical gap serves both as the gap between rows and as
            // the padding above the top row.
            params.verticalGap = params.topPadding = parentKeyboard.verticalGap / 2;

            // Row geometry and the label paint must be ready before layoutWords, because word
            // widths are measured with this paint.
            paneView.updateKeyboardGeometry(params.defaultRowHeight);
            final Paint paint = paneView.createLabelPaint(null);
            final int count = params.layoutWords(
                    suggestedWords, fromIndex, maxWidth, minWidth, maxRow, paint, resources);
            this.fromIndex = fromIndex;
            this.toIndex = fromIndex + count;
            this.suggestedWords = suggestedWords;
            return this;
        }

        @Override
        public SuggestionsKeyboard build() {
            final SuggestionsLayoutParams params = this.params;
            for (int index = fromIndex; index < toIndex; index++) {
                final int x = params.getKeyX(index);
                final int y = params.getKeyY(index);
                final int width = params.getKeyWidth(index);

                final WordKey key;
                // With a hint present, slot 1 displays word 0 but keeps index 1. Its position
                // therefore still follows slot 1.
                if (isHintSuggestion(suggestedWords, index)) {
                    key = new WordKey(suggestedWords.getWord(0), suggestedWords.getInfo(0),
                            index, params);
                } else {
                    key = new WordKey(suggestedWords.getWord(index), suggestedWords.getInfo(index),
                            index, params);
                }
                params.updateKeyEdges(key, index);
                params.addKey(key);

                // Add a divider to the right of each word but the right most one.
                if (params.getColumnIndex(index) < params.getKeysInRow(index) - 1) {
                    params.addKey(new IconKey(params,
                            params.background, x + width, y, params.iconWidth, params.defaultRowHeight));
                }
            }
            return new SuggestionsKeyboard(params, suggestedWords);
        }
    }

    /**
     * A bounds-only key whose icon is the pane's shared divider drawable. It is returned at alpha
     * 128, and the alpha argument is not used.
     */
    private static final class IconKey extends Key.Bounds {
        private final Drawable icon;

        public IconKey(KeyboardParams params, Drawable icon,
                int x, int y, int width, int height) {
            super(params, x, y, width, height);
            this.icon = icon;
        }

        @Override
        public Drawable getIcon(KeyLayout keyLayout, int alpha) {
            icon.setAlpha(128);
            return icon;
        }
    }

    /**
     * The index field keeps the suggestion slot. For a hint key at slot 1, this differs from the
     * slot of the word it displays.
     */
    final static class WordKey extends Key {
        public final int index;

        public WordKey(final String word, final String info, final int index,
                final SuggestionsLayoutParams params) {
            super(word,
                    0, -4, word, info,
                    0,
                    1, params.getKeyX(index), params.getKeyY(index),
                    params.getKeyWidth(index), params.defaultRowHeight, params.horizontalGap,
                    params.verticalGap);
            this.index = index;
        }
    }

    static boolean isHintSuggestion(final SuggestedWords suggestedWords, final int index) {
        // Only slot 1 can be the hint slot, and only when the suggestion list carries a hint. Such
        // a slot displays word 0.
        return suggestedWords.hasHint && index == 1;
    }

    private static final class SuggestionsLayoutParams extends KeyboardParams {
        private static final int MAX_COLUMNS = 3;
        /**
         * Maps a word's order within its row to a visual column, with rows selected by key count
         * minus 1. A lone word takes column 0. In two-word rows the first word goes right. In
         * three-word rows the order is middle, left, right.
         */
        private static final int COLUMN_PATTERNS[][] = {
            { 0, },
            { 1, 0, },
            { 1, 0, 2, },
        };

        /**
         * These per-word tables are sized to the 18-word cap in layoutWords and indexed by
         * absolute suggestion index. keysPerRow is indexed by row instead.
         */
        private final int wordWidths[] = new int[18];
        private final int rowIndices[] = new int[18];
        private final int columnIndices[] = new int[18];
        private int rowCount;
        private final int keysPerRow[] = new int[18];

        public Drawable background;
        public int iconWidth;

        public SuggestionsLayoutParams() {
        }

        /**
         * All keys in a row share one width, so a row is as wide as its widest word times its key
         * count, plus the dividers. For example, words of 50 and 80 in a two-key row with 4-pixel
         * dividers give 80*2+4 = 164.
         */
        private int getMaxRowWidth(final int fromIndex, final int toIndex) {
            int maxRowWidth = 0;
            for (int row = 0, index = fromIndex; row < rowCount; row++) {
                final int keysInRow = keysPerRow[row];
                int maxWordWidth = 0;
                while (index < toIndex && rowIndices[index] == row) {
                    maxWordWidth = Math.max(maxWordWidth, wordWidths[index]);
                    index++;
                }
                final int rowWidth = maxWordWidth * keysInRow + iconWidth * (keysInRow - 1);
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
            }
            return maxRowWidth;
        }

        private boolean fitsWidth(final int fromIndex, final int toIndex, final int width) {
            for (int index = fromIndex; index < toIndex; index++) {
                if (wordWidths[index] > width) {
                    return false;
                }
            }
            return true;
        }

        public int layoutWords(final SuggestedWords suggestedWords,
                final int fromIndex, final int maxWidth, final int minWidth,
                final int maxRow, final Paint paint, final Resources res) {
            // Keys from an earlier layout of these params are cleared so they don't remain in the
            // new pane.
            clearKeys();

            background = res.getDrawable(R.drawable.more_suggestions_divider);
            iconWidth = background.getIntrinsicWidth();
            final float horizontalPadding = res.getDimension(
                    R.dimen.config_more_suggestions_key_horizontal_padding);

            // At most 18 suggestions are considered, matching the table size. If fromIndex is at
            // or past that, nothing is laid out, but one empty row is still recorded.
            final int size = Math.min(suggestedWords.size(), 18);
            int maxRows = 0;
            int index = fromIndex;
            int rowStartIndex = fromIndex;
            for (; index < size; index++) {
                final String word;
                if (isHintSuggestion(suggestedWords, index)) {
                    word = suggestedWords.getWord(0);
                } else {
                    word = suggestedWords.getWord(index);
                }
                wordWidths[index] = (int)(horizontalPadding + TextMetricsUtils.measureText(
                        word, paint));

                final int colIndex = index - rowStartIndex;
                final int wordCount = colIndex + 1;
                // This is the width each key would get if the row held words rowStartIndex through
                // index. For example, maxWidth 300, iconWidth 6 and colIndex 2 give (300-12)/3 =
                // 96.
                final int keyWidth = (maxWidth - iconWidth * colIndex) / wordCount;
                // A fourth word, or any row word wider than that shared width, closes the row and
                // starts a new one at this word. If that new row would reach maxRow rows, the loop
                // stops instead and this word is left out.
                if (wordCount > MAX_COLUMNS || !fitsWidth(rowStartIndex, index + 1, keyWidth)) {
                    if (maxRows + 1 >= maxRow) {
                        break;
                    }
                    keysPerRow[maxRows] = index - rowStartIndex;
                    rowStartIndex = index;
                    maxRows++;
                }
                columnIndices[index] = index - rowStartIndex;
                rowIndices[index] = maxRows;
            }
            // The last row is still open when the loop ends, so it is closed here. At this point
            // index is the first word not placed.
            keysPerRow[maxRows] = index - rowStartIndex;
            maxRows++;
            rowCount = maxRows;
            // The pane is as wide as its widest row but never narrower than minWidth. Its height
            // is the row heights plus one vertical gap.
            occupiedWidth = baseWidth = Math.max(minWidth, getMaxRowWidth(fromIndex, index));
            occupiedHeight = baseHeight = height = rowCount * defaultRowHeight + verticalGap;
            return index - fromIndex;
        }

        public int getColumnIndex(final int index) {
            final int columnNumber = columnIndices[index];
            final int keysInRow = getKeysInRow(index);
            return COLUMN_PATTERNS[keysInRow - 1][columnNumber];
        }

        public int getKeysInRow(final int index) {
            return keysPerRow[rowIndices[index]];
        }

        public int getKeyWidth(final int index) {
            final int keysInRow = getKeysInRow(index);
            // Keys in a row split the pane width left after dividers. With baseWidth 300,
            // iconWidth 6 and three keys, each key is 96 wide, and visual column 2 starts at
            // 2*(96+6) = 204.
            return (baseWidth - iconWidth * (keysInRow - 1)) / keysInRow;
        }

        public int getKeyX(final int index) {
            final int keyWidth = getKeyWidth(index);
            return getColumnIndex(index) * (keyWidth + iconWidth);
        }

        public int getKeyY(final int index) {
            final int rowIndex = rowIndices[index];
            // Rows are counted from the bottom. With 3 rows, row 0 sits at 2*rowHeight +
            // topPadding and row 2 sits at topPadding.
            return (rowCount - 1 - rowIndex) * defaultRowHeight + topPadding;
        }

        public void updateKeyEdges(final Key key, final int index) {
            final int rowIndex = rowIndices[index];
            // Edges follow the visual layout: row 0 is the bottom edge and the last row is the top
            // edge. Left and right come from the visual column, so a pane with one row of one key
            // marks all four edges.
            if (rowIndex == 0) {
                key.markAsBottomEdge(this);
            }
            if (rowIndex == rowCount - 1) {
                key.markAsTopEdge(this);
            }
            final int keysInRow = keysPerRow[rowIndex];
            final int columnIndex = getColumnIndex(index);
            if (columnIndex == 0) {
                key.markAsLeftEdge(this);
            }
            if (columnIndex == keysInRow - 1) {
                key.markAsRightEdge(this);
            }
        }
    }
}
