// Stand-in for the Tenor SDK (com.tenor.android, not served): the GIF grid's
// adapter. It shows the GifItems it is given (Glide loads each result's file) and hands a tapped
// GIF's Result to its listener.
package com.tenor.android.sdk.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tenor.android.core.model.impl.Result;
import com.tenor.android.core.widget.adapter.AdapterItem;

import java.util.ArrayList;
import java.util.List;

import item.GifItem;

public class GifAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnGifClickListener listener;
    private final List<GifItem> items = new ArrayList<>();
    private String searchQuery;

    public interface OnGifClickListener {
        void onClick(Result result);
    }

    public GifAdapter(T owner, OnGifClickListener listener) {
        this.listener = listener;
    }

    /** The query the shown GIFs answer; each GIF is described by it. */
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Adds the page's GIF items after the shown ones, or shows them instead when not appending. */
    public void insert(List<AdapterItem> page, boolean append) {
        if (!append) {
            items.clear();
        }
        for (AdapterItem item : page) {
            if (item instanceof GifItem) {
                items.add((GifItem) item);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Result result = items.get(position).getResult();
        ImageView image = (ImageView) holder.itemView;
        image.setContentDescription(searchQuery != null ? searchQuery + ": " + result.getTitle() : result.getTitle());
        Glide.with(image).load(result.getUrl()).into(image);
        image.setOnClickListener(view -> listener.onClick(result));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
