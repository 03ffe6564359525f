/*
 * Gives grid cells offsets by column, so each of the spanCount columns loses the same width. With
 * includeEdge the grid also gets outer margins; without it, space appears only between columns and
 * between rows.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        // For example, with spanCount 2, spacing 4 and no edge, column 0 gets left 0 and right 2,
        // and column 1 gets left 2 and right 0. That leaves a 4px gap and each cell is 2px
        // narrower; rows after the first get a top offset of 4.
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With edges, spanCount 2 and spacing 4, column 0 gets left 4 and right 2, and column
            // 1 gets left 2 and right 4, so outer margins and the middle gap are all 4.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
