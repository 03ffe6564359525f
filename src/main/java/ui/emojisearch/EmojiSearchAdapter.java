/*
 * Feeds SearchEmojiResult items to a RecyclerView through EmojiViewHolder rows that display each
 * emoji's unicode text. setEmojis swaps the list and redraws everything, and clicks go through
 * dispatchEmojiClick to the optional listener.
 */
package ui.emojisearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;
import com.vanniktech.emoji.search.SearchEmojiResult;

import java.util.List;

/**
 * Rows show each result's emoji; a click passes that same emoji to the listener.
 */
public class EmojiSearchAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
    public interface OnEmojiClickListener {
        void onEmojiClick(String emoji);
    }

    public OnEmojiClickListener listener;

    private LayoutInflater inflater;
    /**
     * Null until setEmojis is called; getItemCount then reports 0, so no row is bound against a
     * null list.
     */
    private List<SearchEmojiResult> emojis;

    public EmojiSearchAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        final View view = inflater.inflate(R.layout.item_search_emoji, parent, false);
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EmojiViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final SearchEmojiResult emoji = emojis.get(position);
        holder.setName(emoji.emoji.getUnicode());
        // The lambda keeps the bound position and reads the list again at click time, so it
        // resolves against whatever list is current then.
        holder.itemView.setOnClickListener(v -> dispatchEmojiClick(position, v));
    }

    @Override
    public int getItemCount() {
        return emojis == null ? 0 : emojis.size();
    }

    public void setEmojis(final List<SearchEmojiResult> emojis) {
        // Stores the caller's list itself, so later changes to that list need another setEmojis or
        // notify call before they show.
        this.emojis = emojis;
        notifyDataSetChanged();
    }

    public void setOnEmojiClickListener(final OnEmojiClickListener listener) {
        this.listener = listener;
    }

    private void dispatchEmojiClick(final int i, final View v) {
        if (listener != null) {
            final SearchEmojiResult emoji = emojis.get(i);
            listener.onEmojiClick(emoji.emoji.getUnicode());
        }
    }
}
