/*
 * Shows a list of strings, one per row, using item_advance_emoji, and passes the tapped string to
 * the kaomoji listener. Each holder sets its click listener once, in its constructor, and reads
 * the adapter position when the tap happens, so a reused row reports the text it shows now.
 * setTexts replaces the list without notifying; CategoryPageAdapter sets the texts before it
 * attaches a new instance.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener;
import com.elrelin.neonledkeyboard.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiTextAdapter extends RecyclerView.Adapter<EmojiTextAdapter.EmojiTextViewHolder> {

    /**
     * The default empty list gives zero rows until setTexts is called.
     */
    private List<String> texts = new ArrayList<>();
    private KaomojiSelectListener kaomojiListener;

    @Override
    public int getItemCount() {
        return this.texts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiTextViewHolder holder, int position) {
        holder.textView.setText(texts.get(position));
    }

    @NonNull
    @Override
    public EmojiTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.item_advance_emoji, parent, false);
        return new EmojiTextViewHolder(itemView);
    }

    public void setTexts(List<String> list) {
        this.texts = list;
    }

    public void setListener(KaomojiSelectListener listener) {
        this.kaomojiListener = listener;
    }

    /**
     * Not static, so each holder reads the texts and the listener of the adapter that created it.
     */
    public class EmojiTextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public EmojiTextViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        /**
         * The position is read when the tap happens, not when the holder was bound.
         */
        private void onItemClick(View v) {
            if (kaomojiListener != null) {
                kaomojiListener.onKaomojiSelected(texts.get(getAdapterPosition()));
            }
        }
    }
}
