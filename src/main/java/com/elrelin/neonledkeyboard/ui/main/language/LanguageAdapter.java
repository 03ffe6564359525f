/*
 * RecyclerView adapter for the language rows, each showing a flag, a name and a checkbox. It keeps
 * a full list and a visible list: setLanguages fills both, the Filter searches the full list and
 * publishes the matching subset as the visible one, and sortItems moves selected languages to the
 * front. A checkbox change goes through the holder's listener to the OnLanguageCheckedListener and
 * then rebinds that row. A global enabled flag disables every checkbox while the system language
 * is used.
 */
package com.elrelin.neonledkeyboard.ui.main.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseRecyclerAdapter;
import com.elrelin.neonledkeyboard.model.InputLanguage;
import com.elrelin.neonledkeyboard.util.LocaleNames;
import com.elrelin.neonledkeyboard.util.ViewExtKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ui.binding.ItemLanguageBinding;
import entity.LanguageEntity;

public class LanguageAdapter extends BaseRecyclerAdapter<LanguageAdapter.LanguageViewHolder, InputLanguage> implements Filterable {
    /**
     * Applied to every checkbox in bind; setEnabled does not notify, so callers refresh the list
     * themselves.
     */
    private Boolean enabled = true;
    /**
     * The visible rows, replaced by filter results; holder positions index into this list.
     */
    private List<LanguageEntity> items;
    /**
     * The full set the filter searches. After an empty query the filter publishes this very list,
     * so items and allItems are then one object and sorting one reorders the other.
     */
    private List<LanguageEntity> allItems;
    private OnLanguageCheckedListener listener;
    // selected languages first
    private static Comparator<LanguageEntity> SORT_COMPARATOR = (first, second) -> {
        if (first.isEnabled && second.isEnabled) return 0;
        if (first.isEnabled) return -1;
        if (second.isEnabled) return 1;
        return 0;
    };

    public boolean isEnabled() {
        return enabled;
    }

    public interface OnLanguageCheckedListener {
        void onLanguageChecked(LanguageEntity languageModel, boolean checked);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @Override
    @NonNull
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new LanguageViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false));
    }

    LanguageAdapter(@NonNull Context context) {
        super(context);
        items = new ArrayList<>();
        allItems = new ArrayList<>();
    }

    /**
     * Copies into both lists rather than keeping the caller's list; it does not notify, so callers
     * follow with notifyDataSetChanged or sortItems.
     */
    public void setLanguages(List<LanguageEntity> list) {
        items.clear();
        items.addAll(list);

        allItems.clear();
        allItems.addAll(list);
    }

    public void setListener(OnLanguageCheckedListener onLanguageCheckedListener) {
        this.listener = onLanguageCheckedListener;
    }

    public void sortItems() {
        if (items != null && SORT_COMPARATOR != null) {
            Collections.sort(items, SORT_COMPARATOR);
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            //run on background thread
            @Override
            protected Filter.FilterResults performFiltering(CharSequence str) {
                FilterResults results = new FilterResults();
                // A null or empty query returns the full list itself, not a copy.
                if (str == null || str.length() == 0) {
                    results.count = allItems.size();
                    results.values = allItems;
                } else {
                    List<LanguageEntity> filterAdapterList = new ArrayList<>();
                    for (LanguageEntity model : allItems) {
                        // Matching is a case-insensitive substring test, so "glis" matches
                        // "English".
                        String name = str.toString().toLowerCase();

                        if (model.name.toLowerCase().startsWith(name) || model.name.toLowerCase().contains(name)) {
                            filterAdapterList.add(model);
                        }
                    }
                    results.count = filterAdapterList.size();
                    results.values = filterAdapterList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Replaces the visible list reference; the cast holds because both branches store
                // ArrayLists.
                items = (ArrayList<LanguageEntity>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        ItemLanguageBinding binding;

        CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Reads the position at change time and skips NO_POSITION. Notifying rebinds the
                // row so its elevation and enabled state follow the new check, but the list is not
                // re-sorted until sortItems runs.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onLanguageChecked(items.get(position), checked);
                    notifyItemChanged(position);
                }
            }
        };


        LanguageViewHolder(@NonNull View view) {
            super(view);
            binding = ItemLanguageBinding.bind(view);
        }

        void bind(LanguageEntity languageModel) {
            binding.cbLanguage.setEnabled(enabled);

            // detach the listener so that binding does not report a change
            binding.cbLanguage.setOnCheckedChangeListener(null);
            binding.cbLanguage.setChecked(languageModel.isEnabled);
            binding.cbLanguage.setOnCheckedChangeListener(checkedListener);


            binding.layoutContent.setEnabled(languageModel.isEnabled);
            binding.tvLanguageName.setEnabled(languageModel.isEnabled);
            // Selected rows get elevation 8 and unselected rows 0, so selected cards stand out.
            ViewExtKt.setCardElevationSafe(binding.cardLanguage, languageModel.isEnabled ? 8f : 0);

            // The lowercased icon name selects a .webp file from the subtype_icon asset folder.
            String icon = LocaleNames.getLanguageName(languageModel.locale);
            if (icon!=null){
                icon = icon.toLowerCase();
            }
            Glide.with(getContext())
                    .load("file:///android_asset/subtype_icon/" + icon + ".webp")
                    .into(binding.imgFlag);

            binding.tvLanguageName.setText(languageModel.name);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the visible list, so the count shrinks while a search is active.
        return items != null ? items.size() : 0;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }
}
