/*
 * Supplies one page per category, each page a vertical grid of the category's words shown as text.
 * Each bind gives the page's inner RecyclerView a new layout manager, a fresh spacing decoration
 * and a new EmojiTextAdapter that reports taps to the shared kaomoji listener. The item count is
 * cached from the list given to the constructor or setCategories, so changes made to that list
 * elsewhere do not alter the count. Subclasses can change the column count, spacing or decoration
 * through the protected methods.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.DensityUtils;
import com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener;
import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentKaomojiBinding;

public class CategoryPageAdapter extends RecyclerView.Adapter<CategoryPageAdapter.CategoryPageViewHolder> {

    private ArrayList<EmojiCategory> categories;
    /**
     * Cached list size that getItemCount returns instead of asking the list.
     */
    private int categoryCount;
    private KaomojiSelectListener kaomojiListener;

    public CategoryPageAdapter(ArrayList<EmojiCategory> categoryList) {
        this.categories = categoryList;
        this.categoryCount = categoryList.size();
    }

    /**
     * Copies each word's text in list order, keeping any duplicates.
     */
    private List<String> extractWords(EmojiCategory category) {
        List<String> list = new ArrayList<>();

        for (EmojiWord word : category.getWords()) {
            list.add(word.getWord());
        }

        return list;
    }

    @Override
    public int getItemCount() {
        return categoryCount;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryPageViewHolder holder, int position) {
        // Page holders are reused for other categories, so the layout manager is replaced on each
        // bind; the tag records which page the grid now shows.
        holder.binding.rvKaomoji.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(),
                getSpanCount(), RecyclerView.VERTICAL, false));
        holder.binding.rvKaomoji.setTag(position);
        holder.binding.rvKaomoji.setHasFixedSize(true);

        // Each bind adds a decoration, so the old ones must be removed first; otherwise a reused
        // page would stack one more set of offsets per rebind.
        while (holder.binding.rvKaomoji.getItemDecorationCount() > 0) {
            holder.binding.rvKaomoji.removeItemDecorationAt(0);
        }
        // An override that returns null leaves the grid with no spacing.
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            holder.binding.rvKaomoji.addItemDecoration(itemDecoration);
        }

        // If the position is outside the list, the adapter keeps its empty default list and the
        // page shows no words.
        final EmojiTextAdapter emojiTextAdapter = new EmojiTextAdapter();
        if (position < categories.size() && position >= 0) {
            emojiTextAdapter.setTexts(extractWords(categories.get(position)));
        }
        emojiTextAdapter.setListener(kaomojiListener);
        holder.binding.rvKaomoji.setAdapter(emojiTextAdapter);
    }

    @NonNull
    @Override
    public CategoryPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.fragment_kaomoji, parent, false);
        return new CategoryPageViewHolder(itemView);
    }

    /**
     * By default the grid has the same column count as the layout and 2dp gaps between cells only,
     * with no outer edge.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new SpaceItemDecoration(getSpanCount(), getItemSpacing(), false);
    }

    protected int getItemSpacing() {
        return DensityUtils.dpToPx(2.0f);
    }

    protected int getSpanCount() {
        return 2;
    }

    /**
     * Recomputes the cached count but notifies nothing; the caller has to rebind the adapter.
     */
    public void setCategories(ArrayList<EmojiCategory> categoryList) {
        this.categories = categoryList;
        this.categoryCount = categoryList.size();
    }

    public void setKaomojiListener(KaomojiSelectListener listener) {
        this.kaomojiListener = listener;
    }

    static class CategoryPageViewHolder extends RecyclerView.ViewHolder {
        FragmentKaomojiBinding binding;

        public CategoryPageViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = FragmentKaomojiBinding.bind(itemView);
        }
    }
}
