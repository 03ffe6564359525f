package com.elrelin.neonledkeyboard.ui.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A floating action button that gets out of the way of a list: it hides while the list scrolls
 * down and comes back when it scrolls up.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public FloatingActionButton(@NonNull Context context) {
        super(context);
    }

    public FloatingActionButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    hide();
                } else if (dy < 0) {
                    show();
                }
            }
        });
    }
}
