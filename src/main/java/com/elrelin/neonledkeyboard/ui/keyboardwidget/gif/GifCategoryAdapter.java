/*
 * Feeds a horizontal strip of GIF categories and highlights one of them. Each Category picks its
 * row kind by runtime type: an ActionCategory shows an icon, a TextCategory shows its title, and
 * any other Category shows its name. The three holders share the adapter's categories list and
 * selectedPosition. A click stores the row's position and hands the Category to the inherited
 * itemClickListener. Binding colours a row with selectedColor when its position equals
 * selectedPosition, and grey otherwise. Nothing here calls notifyDataSetChanged, so the owner must
 * refresh after setCategories, selectFirstTextCategory or a click to repaint the highlight.
 */
package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseRecyclerAdapter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category.ActionCategory;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category.TextCategory;
import com.giphy.sdk.models.Category;

import java.util.ArrayList;
import java.util.List;

public class GifCategoryAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, Category> {
    private List<Category> categories = new ArrayList<>();
    /**
     * Index of the highlighted row. Every bound position is zero or more, so -1 matches none of
     * them and nothing is highlighted until a click or selectFirstTextCategory sets it.
     */
    private int selectedPosition = -1;
    /**
     * Colour for the highlighted row, used as text colour or as an icon tint.
     */
    private final int selectedColor;

    public GifCategoryAdapter(@NonNull Context context, int selectedColor) {
        super(context);
        this.selectedColor = selectedColor;
    }

    /**
     * Highlights the first TextCategory in list order; for a list of keyword, text, text the loop
     * stops at index 1. With no TextCategory in the list, the previous selectedPosition stays as
     * it was.
     */
    public void selectFirstTextCategory() {
        int cnt = 0;
        for (Category category : categories) {
            if (category instanceof TextCategory) {
                selectedPosition = cnt;
                break;
            }
            cnt++;
        }
    }

    /**
     * Keeps the given list itself, not a copy, and leaves selectedPosition untouched, so an index
     * kept from an earlier list now points at whatever sits there in the new one.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public @ViewType int getItemViewType(int position) {
        // The view type picked here decides which holder onCreateViewHolder builds, and
        // onBindViewHolder casts the item to match that holder, so this mapping and those casts
        // must change together.
        if (categories.get(position) instanceof ActionCategory) {
            return ViewType.TYPE_ACTION;
        } else if (categories.get(position) instanceof TextCategory) {
            return ViewType.TYPE_TEXT;
        } else {
            return ViewType.TYPE_KEYWORD;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof KeywordViewHolder) {
            ((KeywordViewHolder) holder).bind(categories.get(position), position);
        } else if (holder instanceof ActionViewHolder) {
            ((ActionViewHolder) holder).bind((ActionCategory) categories.get(position), position);
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind((TextCategory) categories.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @ViewType int viewType) {
        // Text and keyword rows inflate the same layout and differ only in the holder, which shows
        // either a title or a name.
        switch (viewType) {
            case ViewType.TYPE_ACTION:
                return new ActionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif_action, parent, false));
            case ViewType.TYPE_TEXT:
                return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif_keyword, parent, false));
            case ViewType.TYPE_KEYWORD:
                return new KeywordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif_keyword, parent, false));
        }
        return null;
    }

    /**
     * Row kinds returned by getItemViewType; the annotation also marks the int parameters and
     * results that carry one of these values.
     */
    public @interface ViewType {
        int TYPE_KEYWORD = 0;
        int TYPE_ACTION = 1;
        int TYPE_TEXT = 2;
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {
        private ImageView actionIcon;

        public ActionViewHolder(View itemView) {
            super(itemView);
            actionIcon = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder may have no adapter position during layout changes. Such clicks,
                    // and clicks while no listener is set, leave the selection as it is.
                    int adapterPos = getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION && itemClickListener != null) {
                        selectedPosition = adapterPos;
                        itemClickListener.onItemClick(categories.get(adapterPos), adapterPos);
                    }
                }
            });
        }

        public void bind(final ActionCategory category, final int pos) {
            actionIcon.setImageResource(category.getIconResId());
            // SRC_ATOP paints the chosen colour over the icon's drawn pixels, so the shape stays
            // and only its colour shows the selection state.
            actionIcon.setColorFilter(new PorterDuffColorFilter(selectedPosition == pos ? selectedColor : ContextCompat.getColor(getContext(), R.color.grey_contrast), PorterDuff.Mode.SRC_ATOP));
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView textLabel;

        public TextViewHolder(View itemView) {
            super(itemView);
            textLabel = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPos = getAdapterPosition();
                    if (adapterPos != RecyclerView.NO_POSITION && itemClickListener != null) {
                        selectedPosition = adapterPos;
                        itemClickListener.onItemClick(categories.get(adapterPos), adapterPos);
                    }
                }
            });
        }

        public void bind(final TextCategory category, int pos) {
            textLabel.setText(category.getTitle());
            textLabel.setTextColor(selectedPosition == pos ? selectedColor : ContextCompat.getColor(getContext(), R.color.gray700));
        }
    }

    public class KeywordViewHolder extends RecyclerView.ViewHolder {
        private TextView keywordText;

        public KeywordViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onSelectionClicked);
            keywordText = itemView.findViewById(R.id.textView);

            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onSelectionClicked(View view) {
            selectedPosition = getAdapterPosition();
        }

        /**
         * Same guard as the other holders: the selection moves only when the position is valid and
         * a listener exists.
         */
        private void onItemClicked(View view) {
            int adapterPos = getAdapterPosition();
            if (adapterPos != RecyclerView.NO_POSITION && itemClickListener != null) {
                selectedPosition = adapterPos;
                itemClickListener.onItemClick(categories.get(adapterPos), adapterPos);
            }
        }


        public void bind(final Category category, final int pos) {
            // The label colour depends on selectedPosition at bind time, so after the selection
            // changes the row keeps its old colour until it is bound again.
            keywordText.setTextColor(selectedPosition == pos ? selectedColor : ContextCompat.getColor(getContext(), R.color.gray700));
            ((TextView) itemView.findViewById(R.id.textView)).setText(category.getName());
        }
    }
}
