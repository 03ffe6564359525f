/*
 * Builds the pages of the sticker pager. Each StickerCategory gets one page holding its own
 * RecyclerView with a new StickerAdapter for that category, and a single empty-state page is shown
 * when the list is null or empty. The KaomojiSelectListener set by the owner is passed down to
 * every page's adapter, so sticker taps reach it. The category list is kept by reference, not
 * copied, so the caller's later changes to it are seen here.
 */
package com.android.inputmethod.keyboard.emoji.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentEmptyStickerBinding;
import app.databinding.FragmentStickerBinding;

import com.elrelin.neonledkeyboard.R;

import model.StickerCategory;

import java.util.ArrayList;
import java.util.List;

public class StickerPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 marks a category page and 1 the empty-state page; getItemViewType and onCreateViewHolder
     * compare against these same values.
     */
    private static final int TYPE_STICKER = 0;
    private static final int TYPE_EMPTY = 1;
    private Context context;
    private int categoryCount;
    private com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener listener;
    private List<StickerCategory> categories;
    
    public StickerPageAdapter(Context context) {
        this.context = context;
        categories = new ArrayList<>();
    }
    
    @Override
    public int getItemCount() {
        // With no categories the pager still has one page, the empty-state layout, so the count is
        // 1 and not 0.
        if (categories == null || categories.isEmpty()) return 1;
        return categories.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // All positions share one type, decided only by whether any categories exist.
        if (categories == null || categories.isEmpty()) return 1;
        return 0;
    }
    
    public void setListener(com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<StickerCategory> categories) {
        this.categories = categories;
        this.categoryCount = categories.size();
    }
    
    /**
     * Builds the adapter from an existing category list, without a Context.
     */
    public StickerPageAdapter(List<StickerCategory> mCategoryList) {
        this.categories = mCategoryList;
        categoryCount = mCategoryList.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StickerPageViewHolder) {
            StickerPageViewHolder tempHolder = (StickerPageViewHolder) holder;
            tempHolder.binding.rvSticker.setTag(position);
            tempHolder.binding.rvSticker.setHasFixedSize(true);
            // A new StickerAdapter is created on every bind, so a recycled page never keeps the
            // previous category's stickers.
            StickerAdapter adapter = new StickerAdapter(context);
            // For a position outside the list, no category is set on the page's adapter, so it
            // shows zero stickers.
            if (position < categories.size() && position >= 0) {
                adapter.setCategory(categories.get(position));
            }
            adapter.setListener(listener);
            tempHolder.binding.rvSticker.setAdapter(adapter);
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the empty-state layout; every other type gets a sticker page.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_empty_sticker, parent, false);
            return new EmptyStickerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sticker, parent, false);
            return new StickerPageViewHolder(view);
        }
    }
    
    static class StickerPageViewHolder extends RecyclerView.ViewHolder {
        /**
         * View binding generated for the sticker page layout, bound once to the inflated view in
         * the constructor.
         */
        FragmentStickerBinding binding;
        
        public StickerPageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = FragmentStickerBinding.bind(itemView);
        }
    }
    
    static class EmptyStickerViewHolder extends RecyclerView.ViewHolder {
        FragmentEmptyStickerBinding binding;

        public EmptyStickerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = FragmentEmptyStickerBinding.bind(itemView);
        }
    }
}
