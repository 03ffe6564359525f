/*
 * Shows the stickers of one StickerCategory as image rows and reports the path of a tapped sticker
 * to a KaomojiSelectListener. The owner calls setCategory before the adapter is attached; while no
 * category is set, the adapter has zero items. Each bound row loads its image file from the app's
 * files directory through one Glide RequestManager, which is created in the constructor.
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
import com.bumptech.glide.RequestManager;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.StickerManager;

import model.StickerCategory;

import java.io.File;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    private Context context;
    private RequestManager glideManager;

    private com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener listener;
    private StickerCategory category;

    public StickerAdapter(Context context) {
        this.context = context;
        // The RequestManager is created once, tied to the context, and reused for every bind.
        glideManager = Glide.with(context);
    }

    /**
     * The path is resolved by StickerManager from the category and the sticker name at this
     * position; without a listener the tap does nothing.
     */
    private void onStickerClick(int position, View view) {
        if (listener != null) {
            listener.onKaomojiSelected(StickerManager.getInstance().getStickerPath(context, category, category.getStickers().get(position)));
        }
    }
    
    @Override
    public int getItemCount() {
        // A missing category gives an empty list, so onBindViewHolder is never reached before
        // setCategory.
        if (category == null) {
            return 0;
        }

        return category.getStickers().size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        String sticker = category.getStickers().get(position);

        String dir = category.getName();
        // Downloaded stickers are stored under cloud_sticker/<folder>/<folder>/<file>
        String path = "cloud_sticker/" + category.getFolder() + "/" + category.getFolder() + "/" + sticker;
        // The path is relative to Context.getFilesDir(); for example, folder "cats" and sticker
        // "a.png" give files/cloud_sticker/cats/cats/a.png.
        File file = new File(context.getFilesDir(), path);
        glideManager
            .load(file)
            .into(holder.imageView);

        // The click listener is set again on every bind because holders are recycled across
        // positions.
        holder.itemView.setOnClickListener(view -> onStickerClick(position, view));
    }
    
    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        return new StickerViewHolder(view);
    }

    public void setListener(com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener listener) {
        this.listener = listener;
    }

    public void setCategory(StickerCategory category) {
        this.category = category;
    }

    static class StickerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        StickerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
