// Stand-in for the Tenor SDK (com.tenor.android, not served): the tag row's
// adapter. It shows a clear entry ("✕", a ClearTagItem) before the tags, and the chosen entry in the
// accent colour, the others in grey; a tap chooses the entry and hands it to the listener.
package com.tenor.android.sdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tenor.android.core.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import item.ClearTagItem;
import item.TagItem;

public class TagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int accentColor;
    private final List<TagItem> items = new ArrayList<>();
    private OnTagClickListener listener;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public interface OnTagClickListener {
        void onClick(TagItem item, int position);
    }

    public TagsAdapter(Context context, int accentColor) {
        this.context = context;
        this.accentColor = accentColor;
    }

    public void setOnItemClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /** Adds the tags after the shown ones, or shows the clear entry and them instead. */
    public void insert(List<TagItem> tags, boolean append) {
        if (!append) {
            items.clear();
            items.add(new ClearTagItem());
            selectedPosition = RecyclerView.NO_POSITION;
        }
        items.addAll(tags);
        notifyDataSetChanged();
    }

    /** Chooses the clear entry: no tag, the trending GIFs. */
    public void selectClearTag() {
        selectedPosition = items.isEmpty() ? RecyclerView.NO_POSITION : 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        int padding = UiUtils.dpToPx(context, 8);
        label.setPadding(padding, padding, padding, padding);
        label.setGravity(Gravity.CENTER);
        label.setTag(Color.GRAY);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(label) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagItem item = items.get(position);
        TextView label = (TextView) holder.itemView;
        label.setText(item instanceof ClearTagItem ? "\u2715" : item.getTag().getName());
        label.setTextColor(position == selectedPosition ? accentColor : (int) label.getTag());
        label.setOnClickListener(view -> {
            int clicked = holder.getBindingAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = clicked;
            if (listener != null) {
                listener.onClick(items.get(clicked), clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
