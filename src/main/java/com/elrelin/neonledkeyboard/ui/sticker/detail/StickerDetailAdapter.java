/*
 * Fills the sticker grid for one category, with one cell per sticker file name. Each bind first
 * shows a downloading placeholder, then asks StickerManager whether the pack is on the
 * device. If it is, Glide loads the image from a file under the app's files directory; otherwise
 * it loads it from Firebase Storage under emoji_keyboard/sticker, then the group, folder and
 * sticker name. The check runs on every bind, so a full refresh after a download switches all
 * cells to local files.
 */
package com.elrelin.neonledkeyboard.ui.sticker.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.emoji.base.StickerClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.StickerManager;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import model.StickerCategory;

import java.io.File;

public class StickerDetailAdapter extends RecyclerView.Adapter<StickerDetailAdapter.StickerViewHolder> {

    private StickerCategory category;
    private StickerClickListener listener;
    private Context context;
    private RequestManager requestManager;
    private StorageReference storageRef;

    public StickerDetailAdapter(Context context) {
        this.context = context;
        requestManager = Glide.with(context);
        storageRef = FirebaseStorage.getInstance().getReference()
                .child("emoji_keyboard")
                .child("sticker");
    }

    @Override
    public int getItemCount() {
        // With no category set the grid is empty, so onBindViewHolder is never reached with a null
        // category.
        if (category == null) {
            return 0;
        }
        return category.getStickers().size();
    }

    @Override
    public void onBindViewHolder(@NonNull StickerDetailAdapter.StickerViewHolder holder, int position) {
        final String sticker = category.getStickers().get(position);
        final String categoryName = category.getName();
        // Set before the load starts so a reused cell does not keep showing its previous sticker.
        holder.imageView.setImageResource(R.drawable.ic_downloading);

        // downloaded packs load from local files, others from Firebase Storage
        if (StickerManager.getInstance().isAvailableLocally(context, category)) {
            // The manager builds a relative path, which is resolved against getFilesDir on the
            // next line.
            final String child = StickerManager.getInstance().getStickerPath(context, category, category.getStickers().get(position));
            final File file = new File(context.getFilesDir(), child);
            requestManager.load(file)
                    .placeholder(R.drawable.ic_downloading)
                    .error(R.drawable.ic_close)
                    .into(holder.imageView);
        } else {
            // For example, group g, folder f and sticker s.png resolve to
            // emoji_keyboard/sticker/g/f/s.png.
            final StorageReference stickerRef = storageRef.child(category.getGroup())
                    .child(category.getFolder())
                    .child(sticker);
            requestManager.load(stickerRef)
                    .placeholder(R.drawable.ic_downloading)
                    .error(R.drawable.ic_close)
                    .into(holder.imageView);
        }
    }

    @NonNull
    @Override
    public StickerDetailAdapter.StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        return new StickerDetailAdapter.StickerViewHolder(view);
    }

    public void setListener(StickerClickListener listener) {
        this.listener = listener;
    }

    public void setCategory(StickerCategory category) {
        // Does not notify observers; the caller must refresh the adapter after setting a category.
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
