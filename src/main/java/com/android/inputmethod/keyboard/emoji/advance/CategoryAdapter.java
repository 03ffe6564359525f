/*
 * Binds each emoji category to an icon loaded with Glide from the advance_emoji asset folder and
 * marks the selected row with an indicator in the accent color. A tap goes through selectCategory,
 * which moves the selection, redraws the old and new rows, and then tells the category listener
 * and the inherited item-click listener, in that order. setCategories only swaps the list
 * reference and issues no notify call, so a new list appears only after the owner rebinds the
 * adapter.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.emoji.BaseEmojiAdapter;
import com.android.inputmethod.keyboard.emoji.CategorySelectedListener;
import com.bumptech.glide.Glide;
import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseEmojiAdapter<CategoryAdapter.CategoryViewHolder> {
    private List<EmojiCategory> categories = new ArrayList<>();
    private Context context;
    /**
     * -1 means nothing is selected, so no row matches in onBindViewHolder and every indicator
     * stays invisible.
     */
    private int selectedPosition = -1;
    private final int indicatorColor;
    private CategorySelectedListener categoryListener;

    public CategoryAdapter(Context context, int indicatorColor) {
        this.context = context;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // The row is redrawn on every selection change, so both branches are needed; INVISIBLE
        // keeps the indicator's space in the layout, where GONE would not.
        if (position == selectedPosition) {
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.indicator.setVisibility(View.INVISIBLE);
        }

        holder.indicator.setBackgroundColor(indicatorColor);

        final EmojiCategory category = categories.get(position);

        Glide.with(context)
                .load("file:///android_asset/advance_emoji/" + category.getIcon())
                .into(holder.icon);

        // The lambda keeps the position and category from this bind; a later bind of the same
        // holder replaces the listener.
        holder.itemView.setOnClickListener((v) -> selectCategory(position, category, holder, v));
    }

    /**
     * For example, moving from row 0 to row 3 rebinds rows 0 and 3, so row 0 hides its indicator
     * and row 3 shows it, before the listeners hear of the change.
     */
    private void selectCategory(int position, EmojiCategory category, CategoryViewHolder holder,
                                View v) {
        int prev = this.selectedPosition;
        this.selectedPosition = position;

        notifyItemChanged(prev);
        notifyItemChanged(selectedPosition);

        if (categoryListener != null) {
            categoryListener.onCategorySelected(category);
        }

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_color_image_category, parent, false);
        return new CategoryViewHolder(itemView);
    }

    /**
     * Redraws the same two rows as selectCategory but fires no listener, so syncing the strip from
     * the pager does not start another category selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        int prev = this.selectedPosition;
        this.selectedPosition = selectedPosition;

        notifyItemChanged(prev);
        notifyItemChanged(selectedPosition);
    }

    public void setCategories(List<EmojiCategory> categories) {
        this.categories = categories;
    }

    public void setCategoryListener(CategorySelectedListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    /**
     * Looks up the icon and indicator views once per inflated row, so binds reuse them.
     */
    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        View indicator;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.imageView);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }
}
