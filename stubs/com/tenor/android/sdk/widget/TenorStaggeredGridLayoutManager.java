// Stand-in for the Tenor SDK (com.tenor.android, not served): the staggered grid
// layout of the GIF grid.
package com.tenor.android.sdk.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class TenorStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public TenorStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
