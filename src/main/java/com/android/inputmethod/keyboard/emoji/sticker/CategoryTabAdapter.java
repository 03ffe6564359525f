/*
 * Supplies the tab strip of sticker categories, where each entry is either a category icon or a
 * trailing add tile, chosen per position by the item's runtime type. The owner fills the list with
 * setCategories and registers a CategoryTabListener. A tap on a category moves the selection
 * indicator and reports the chosen category, while the add tile only reports onAddClicked.
 * selectedPosition is shared by selectPosition and the click handler, and both redraw the old and
 * the new row so the indicator moves from one tab to the other.
 */
package com.android.inputmethod.keyboard.emoji.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.android.inputmethod.keyboard.emoji.BaseEmojiAdapter;
import com.android.inputmethod.keyboard.emoji.CategorySelectedListener;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.StickerManager;

import model.AddItem;
import model.StickerCategory;
import model.StickerItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryTabAdapter extends BaseEmojiAdapter<RecyclerView.ViewHolder> {
    private List<StickerItem> categories;
    private CategoryTabListener listener;
    /**
     * -1 means no tab is selected yet, so no row shows its indicator until a selection is made.
     */
    private int selectedPosition = -1;
    private Context context;
    private final int overlayColor;
    
    public CategoryTabAdapter(Context context,  int overlayColor) {
        categories = new ArrayList<>();
        this.context = context;
        this.overlayColor = overlayColor;
    }
    
    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen here; no notify method is called, so the caller has to make RecyclerView redraw.
     */
    void setCategories(List<StickerItem> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
    }
    
    @Override
    public int getItemCount() {
        return categories.size();
    }
    
    @Override
    @ViewTypeDef
    public int getItemViewType(int position) {
        // The view type comes from the item's class: AddItem instances get the add layout, and
        // every other entry is treated as a category.
        if (categories.get(position) instanceof AddItem) {
            return ViewTypeDef.TYPE_ADD;
        }
        return ViewTypeDef.TYPE_CATEGORY;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Add tiles have fixed content, so nothing is bound for them.
        if (holder instanceof AddViewHolder) {
            return;
        }

        // Every entry that is not an AddItem must be a StickerCategory, or this cast fails.
        StickerCategory category = (StickerCategory) categories.get(position);
        CategoryViewHolder tempHolder = (CategoryViewHolder) holder;
        // The icon path is resolved by StickerManager and loaded asynchronously by Glide into the
        // recycled ImageView.
        String path = StickerManager.getInstance().getStickerFilePath(context, category);
        Glide
            .with(context)
            .load(path)
            .into(tempHolder.icon);
        // INVISIBLE keeps the indicator's space in the layout, so rows keep their size when the
        // selection moves.
        tempHolder.indicator.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        tempHolder.indicator.setBackgroundColor(overlayColor);
        
    }
    
    /**
     * Rebinds both the previous and the new row; moving from 2 to 4 rebinds rows 2 and 4. The
     * listener is not called, so a selection driven by the pager does not come back as a category
     * tap.
     */
    public void selectPosition(final int pos) {
        int oldPos = selectedPosition;
        selectedPosition = pos;
        notifyItemChanged(oldPos);
        notifyItemChanged(selectedPosition);
    }
    
    public void setListener(CategoryTabListener emojiCallback) {
        listener = emojiCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @ViewTypeDef int viewType) {
        if (viewType == ViewTypeDef.TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_sticker_category, parent, false);
            return new CategoryViewHolder(view);
        }
    }
    
    /**
     * Annotation used only as a holder for the two view-type constants and as a marker on
     * view-type values.
     */
    private @interface ViewTypeDef {
        int TYPE_CATEGORY = 0;
        int TYPE_ADD = 1;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        View indicator;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            indicator = itemView.findViewById(R.id.indicator);
            itemView.setOnClickListener(view -> onCategoryClick(itemView, view));
        }

        /**
         * Clicks are ignored while the holder has no adapter position. Otherwise it moves the
         * selection like selectPosition, then gives the category to the CategoryTabListener and
         * the position to the base adapter's onItemClickListener.
         */
        private void onCategoryClick(View itemView, View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            int oldSelectedPosition = selectedPosition;
            selectedPosition = getAdapterPosition();
            notifyItemChanged(oldSelectedPosition);
            notifyItemChanged(selectedPosition);
            if (listener != null) {
                listener.onCategorySelected((StickerCategory) categories.get(getAdapterPosition()));
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(itemView, selectedPosition);
            }
        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        AddViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * Tapping the add tile leaves the selection unchanged and only forwards onAddClicked.
         */
        private void onItemClick(View view) {
            if (listener != null) {
                listener.onAddClicked();
            }
        }
    }

    /**
     * Listeners must implement both onCategorySelected from CategorySelectedListener and the
     * package-private onAddClicked, so subclasses have to live in this package.
     */
    abstract static class CategoryTabListener implements CategorySelectedListener<StickerCategory> {
        abstract void onAddClicked();
    }
}
