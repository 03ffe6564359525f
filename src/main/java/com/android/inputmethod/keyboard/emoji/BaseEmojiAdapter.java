package com.android.inputmethod.keyboard.emoji;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a panel's bottom category strip; besides its own category listener, it tells an
 * item click listener which row was tapped.
 */
public abstract class BaseEmojiAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected OnItemClickListener onItemClickListener;
}
