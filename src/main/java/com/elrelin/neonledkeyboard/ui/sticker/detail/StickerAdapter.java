/*
 * Shows the stickers of one category as a grid or list of images, loading each through Glide. When
 * StickerManager reports the category as stored on the device, images come from app-private files.
 * Otherwise they come straight from Firebase Storage. setCategory must be called before any items
 * appear.
 */
package com.elrelin.neonledkeyboard.ui.sticker.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.StickerManager;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import model.StickerCategory;

import java.io.File;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    private StorageReference storageRef;

    private StickerCategory category;

    private KaomojiSelectListener clickListener;

    private Context context;

    private RequestManager glideManager;

    public StickerAdapter(Context context) {
        this.context = context;
        this.glideManager = Glide.with(context);
        // Remote stickers sit under emoji_keyboard/sticker; onBindViewHolder adds the group,
        // folder and file name below this root.
        this.storageRef = FirebaseStorage.getInstance()
                .getReference()
                .child("emoji_keyboard")
                .child("sticker");
    }

    @Override
    public int getItemCount() {
        // With no category set the list is empty, so onBindViewHolder never runs without one.
        if (category == null)
            return 0;

        return category.getStickers().size();
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        String name = category.getStickers().get(position);
        String parentName = category.getName();

        // Holders are recycled, so the previous sticker is cleared first and cannot flash while
        // the new image loads.
        holder.imageView.setImageResource(R.drawable.ic_downloading);

        // Availability is checked for the whole category, not per sticker, so every item in one
        // category is read from the same source.
        if (StickerManager.getInstance().isAvailableLocally(context, category)) {
            String localPath = StickerManager.getInstance().getStickerPath(context, category, category.getStickers().get(position));
            // The path returned by StickerManager is resolved relative to the app's private files
            // directory.
            File localFile = new File(context.getFilesDir(), localPath);
            glideManager.load(localFile)
                    .placeholder(R.drawable.ic_downloading)
                    .error(R.drawable.ic_close)
                    .into(holder.imageView);
        } else {
            // For example, group "a", folder "b" and name "c.png" resolve to
            // emoji_keyboard/sticker/a/b/c.png.
            StorageReference stickerRef = storageRef.child(category.getGroup())
                    .child(category.getFolder())
                    .child(name);

            glideManager.load(stickerRef)
                    .placeholder(R.drawable.ic_downloading)
                    .error(R.drawable.ic_close)
                    .into(holder.imageView);
        }
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker,
                parent, false);
        return new StickerViewHolder(itemView);
    }

    public void setOnStickerClickListener(KaomojiSelectListener listener) {
        this.clickListener = listener;
    }

    public void setCategory(StickerCategory category) {
        this.category = category;
    }

    static class StickerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        StickerViewHolder(@NonNull View itemView) {
            super(itemView);

            // The view is looked up once per holder and reused on every bind.
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
