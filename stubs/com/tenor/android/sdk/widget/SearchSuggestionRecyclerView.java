// Stand-in for the Tenor SDK (com.tenor.android, not served): the list that
// shows search suggestions, a plain RecyclerView.
package com.tenor.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SearchSuggestionRecyclerView extends RecyclerView {
    public SearchSuggestionRecyclerView(Context context) {
        super(context);
    }

    public SearchSuggestionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
