// Stand-in for the Tenor SDK (com.tenor.android, not served): what a grid's
// layout manager shows, for paging on scroll.
package com.tenor.android.core.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class LayoutManagerUtils {
    private LayoutManagerUtils() {
    }

    /** The lowest adapter position any span shows first, or -1 when none shows an item. */
    public static int findFirstVisibleItemPosition(StaggeredGridLayoutManager layoutManager) {
        int first = -1;
        for (int position : layoutManager.findFirstVisibleItemPositions(null)) {
            if (position != RecyclerView.NO_POSITION && (first == -1 || position < first)) {
                first = position;
            }
        }
        return first;
    }

    /** How many item views the layout manager has on screen. */
    public static int getVisibleItemCount(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.getChildCount();
    }
}
