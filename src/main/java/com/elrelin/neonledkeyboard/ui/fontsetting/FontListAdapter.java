/*
 * The font list: each row shows the font's title in the font itself and a check on the chosen one.
 * A row tap goes to the item click listener, and only while the custom font is on.
 */
package com.elrelin.neonledkeyboard.ui.fontsetting;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.base.ui.BaseRecyclerAdapter;
import com.elrelin.neonledkeyboard.model.FontItem;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemFontBinding;

/**
 * Every setter below calls notifyDataSetChanged, so any change of list, chosen font or toggle
 * rebinds all rows rather than the changed ones.
 */
public class FontListAdapter extends BaseRecyclerAdapter<FontListAdapter.FontViewHolder, FontItem> {
    private List<FontItem> fonts = new ArrayList<>();
    /**
     * Matched against each row's font.name with equals, so a null or unknown name leaves every
     * check hidden.
     */
    private String selectedFont;
    /**
     * False until setToggleState(true) is called, so taps do nothing on a fresh adapter.
     */
    private boolean enabled;

    public FontListAdapter(@NonNull Context context) {
        super(context);
    }

    public void setFonts(List<FontItem> fonts) {
        // The given list is held, not copied, so later changes to it show only after a notify.
        this.fonts = fonts;
        notifyDataSetChanged();
    }

    public void setSelectedFont(String selectedFont) {
        this.selectedFont = selectedFont;
        notifyDataSetChanged();
    }

    public void setToggleState(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontViewHolder(ItemFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, int position) {
        FontItem font = fonts.get(position);
        holder.binding.tvTitle.setText(font.title);
        // Bundled fonts are drawn with the system default; any other name is read as an asset
        // path, and a new Typeface is made on every bind.
        holder.binding.tvTitle.setTypeface(FontItem.isBundledFont(font.name)
                ? Typeface.DEFAULT
                : Typeface.createFromAsset(getContext().getAssets(), font.name));
        // INVISIBLE rather than GONE keeps the check's space, so titles stay aligned whether or
        // not a row is chosen.
        holder.binding.imgSelect.setVisibility(font.name.equals(selectedFont) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // enabled is read when the row is tapped, not when it was bound, so a toggle change
            // applies at once.
            if (enabled && itemClickListener != null) {
                // The position is taken at tap time, so it follows rows that moved after binding.
                itemClickListener.onItemClick(font, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    static class FontViewHolder extends RecyclerView.ViewHolder {
        final ItemFontBinding binding;

        FontViewHolder(ItemFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
