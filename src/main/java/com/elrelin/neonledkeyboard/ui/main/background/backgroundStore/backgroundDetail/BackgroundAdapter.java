/*
 * The items of one store category. A colour or gradient category starts with a tile that opens the
 * colour or gradient picker, then its presets; an image category lists its backgrounds, from the
 * local folder once downloaded, else as storage previews with a download mark. Taps go to the
 * Listener: a preset or a downloaded image is picked, an image not on disk is downloaded.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.ColorBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.util.BackgroundManager;
import com.google.firebase.storage.FirebaseStorage;

import app.databinding.ItemBackgroundBinding;
import app.databinding.ItemPickColorBinding;

/**
 * Each tap is reported through the Listener, and the adapter keeps no record of which item is
 * chosen.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: PICK is only position 0 of a colour or gradient category, PRESET is every later
     * position there, and IMAGE is every item of any other category.
     */
    private static final int PICK_VIEW_TYPE = 0;
    private static final int PRESET_VIEW_TYPE = 1;
    private static final int IMAGE_VIEW_TYPE = 2;

    private final Context context;
    /**
     * The category is null until setCategory is called. getItemCount then returns 0, so no item is
     * bound before a category exists.
     */
    private BackgroundCategory category;
    /**
     * The listener is read when a tap happens, not when the item is bound, so a listener set after
     * binding still gets taps. While it is null, taps do nothing.
     */
    private Listener listener;

    public interface Listener {
        void onCategoryDownload(BackgroundCategory category, String path);

        void onPickColorRequested(boolean isColor);

        void onImagePicked(String path);

        void onGradientPicked(GradientColor gradientColor);

        void onColorPicked(int color);
    }

    public BackgroundAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replacing the category redraws every item. Download marks and image sources are recomputed
     * in bindImage on each bind.
     */
    public void setCategory(BackgroundCategory category) {
        this.category = category;
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private boolean isPresetCategory() {
        return category instanceof ColorBackgroundCategory || category instanceof GradientBackgroundCategory;
    }

    @Override
    public int getItemCount() {
        // Preset categories get one extra item for the picker tile. For example, 12 colours give
        // 13 items: position 0 is the picker, and positions 1 to 12 show colours 0 to 11.
        if (category instanceof ColorBackgroundCategory) {
            return 1 + ((ColorBackgroundCategory) category).getColors().length;
        } else if (category instanceof GradientBackgroundCategory) {
            return 1 + ((GradientBackgroundCategory) category).getGradients().size();
        }
        // A null category fails both instanceof checks and lands here, giving 0.
        return category == null ? 0 : category.getBackgrounds().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isPresetCategory()) {
            return position == 0 ? PICK_VIEW_TYPE : PRESET_VIEW_TYPE;
        }
        return IMAGE_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Only the picker tile has its own layout. Presets and images share ItemBackgroundBinding,
        // which is why both bind branches can call ItemBackgroundBinding.bind.
        if (viewType == PICK_VIEW_TYPE) {
            view = ItemPickColorBinding.inflate(inflater, parent, false).getRoot();
        } else {
            view = ItemBackgroundBinding.inflate(inflater, parent, false).getRoot();
        }
        // The holder keeps no view references. Each bind looks the views up again with
        // ItemBackgroundBinding.bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        // For a gradient category this is false, so the picker tile asks for the gradient picker
        // and preset items take the gradient branch.
        boolean isColor = category instanceof ColorBackgroundCategory;
        switch (getItemViewType(position)) {
            case PICK_VIEW_TYPE:
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onPickColorRequested(isColor);
                    }
                });
                break;
            case PRESET_VIEW_TYPE:
                ItemBackgroundBinding preset = ItemBackgroundBinding.bind(itemView);
                // Presets are built in code and never downloaded, so the download mark stays
                // hidden.
                preset.imvDownloadIcon.setVisibility(View.GONE);
                if (isColor) {
                    // The "- 1" skips the picker tile: position 3 shows colours[2].
                    int color = ((ColorBackgroundCategory) category).getColors()[position - 1];
                    preset.imageView.setImageDrawable(new ColorDrawable(color));
                    itemView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onColorPicked(color);
                        }
                    });
                } else {
                    GradientColor gradient = ((GradientBackgroundCategory) category).getGradients().get(position - 1);
                    // Each preset is drawn as a two-stop gradient from its start colour to its end
                    // colour, along its own orientation.
                    GradientDrawable drawable = new GradientDrawable(gradient.getOrientation(),
                            new int[]{gradient.getStartColor(), gradient.getEndColor()});
                    preset.imageView.setImageDrawable(drawable);
                    itemView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onGradientPicked(gradient);
                        }
                    });
                }
                break;
            default:
                // Image categories have no picker tile, so the position indexes the background
                // names directly.
                bindImage(ItemBackgroundBinding.bind(itemView), category.getBackgrounds().get(position));
                break;
        }
    }

    private void bindImage(ItemBackgroundBinding binding, String name) {
        BackgroundManager manager = BackgroundManager.getInstance();
        // Whether the file is on disk is checked on every bind. An item shows as downloaded only
        // after it is bound again, for example after setCategory redraws the list.
        boolean downloaded = manager.hasBackgroundFile(context, category, name);
        // The mark is set in both cases because image views are recycled between downloaded and
        // missing items.
        binding.imvDownloadIcon.setVisibility(downloaded ? View.GONE : View.VISIBLE);
        if (downloaded) {
            String path = manager.getBackgroundPath(context, category, name);
            Glide.with(context).load(path).into(binding.imageView);
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImagePicked(path);
                }
            });
        } else {
            // Missing images are previewed straight from Firebase Storage under
            // neon_keyboard/background/<category folder>/<name>.
            Glide.with(context).load(FirebaseStorage.getInstance().getReference()
                    .child("neon_keyboard").child("background").child(category.getFolder()).child(name))
                    .into(binding.imageView);
            // A tap here passes the category and the bare background name, not a local path, as
            // onCategoryDownload's second argument.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategoryDownload(category, name);
                }
            });
        }
    }
}
