/*
 * Binds the sound list to rows that show either a selection check or a download state. The
 * selection is kept as a single position, found from a path by selectPath, and drawn as a check
 * icon, an enabled title and a raised card. Rows for flagged items not yet on disk show a download
 * icon or a progress bar, based on the downloadState that updateDownloadState sets. Clicks reach
 * the item listener only while clickable is true.
 */
package com.elrelin.neonledkeyboard.ui.soundsetting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseRecyclerAdapter;
import com.elrelin.neonledkeyboard.base.ui.BaseViewHolder;
import com.elrelin.neonledkeyboard.model.DownloadableItem;
import com.elrelin.neonledkeyboard.util.SoundManager;
import com.elrelin.neonledkeyboard.util.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

import app.constants.DownloadStatus;

public class SoundAdapter extends BaseRecyclerAdapter<SoundAdapter.SoundViewHolder, DownloadableItem> {
    private List<DownloadableItem> items = new ArrayList<>();
    /**
     * -1 means no row is selected, so every row draws unchecked.
     */
    private int selectedPosition = -1;
    private boolean clickable = true;

    public SoundAdapter(@NonNull Context context) {
        super(context);
    }

    // Selects the item with the given path; downloaded items get their file path resolved first
    public void selectPath(String path) {
        // Scans every item, so if two items share the path the last one wins, and each match
        // redraws all rows. If nothing matches, the previous selectedPosition stays.
        for (DownloadableItem sound : items) {
            if (sound.path != null) {
                if (sound.path.equals(path)) {
                    selectedPosition = items.indexOf(sound);
                    notifyDataSetChanged();
                }
            } else {
                if (SoundManager.getInstance().hasSoundFile(getContext(), sound.fileName)) {
                    // The resolved path is written back into the item, so later scans and clicks
                    // see it without asking SoundManager again.
                    sound.path = SoundManager.getInstance().getSoundPath(getContext(), sound.fileName);

                    if (sound.path.equals(path)) {
                        selectedPosition = items.indexOf(sound);
                        notifyDataSetChanged();
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<DownloadableItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull SoundAdapter.SoundViewHolder holder, int position) {
        // The selection is compared by position, so after setItems the old index stays in force
        // until selectPath runs again.
        boolean isSelected = position == selectedPosition;

        holder.selectImage.setImageResource(isSelected ? R.drawable.ic_check_on : R.drawable.ic_check_off);
        holder.title.setEnabled(isSelected);
        holder.title.setText(items.get(position).getDisplayName(holder.itemView.getContext()));
        holder.itemLayout.setEnabled(isSelected);
        // Selected cards are raised to elevation 8 and all others lie flat at 0.
        ViewExtKt.setCardElevationSafe(holder.cardView, isSelected ? 8.0f : 0.0f);

        // Only flagged items missing from storage show download UI; every other row shows the
        // check icon.
        if (items.get(position).selected && !SoundManager.getInstance().hasSoundFile(getContext(), items.get(position).fileName)) {
            if (items.get(position).downloadState == DownloadStatus.Downloading) {
                holder.downloadImage.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
            } else if (items.get(position).downloadState == DownloadStatus.DownloadFailed) {
                holder.downloadImage.setColorFilter(android.graphics.Color.RED, android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.downloadImage.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            } else {
                // The black tint resets a red tint left on a reused holder by an earlier failure.
                holder.downloadImage.setColorFilter(android.graphics.Color.BLACK, android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.downloadImage.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }

            holder.selectImage.setVisibility(View.GONE);
        } else {
            holder.downloadImage.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.selectImage.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    @Override
    public SoundAdapter.SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SoundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false));
    }

    public void setClickable(boolean enable) {
        this.clickable = enable;
    }

    /**
     * The position must lie within items. notifyItemChanged redraws only that row.
     */
    public void updateDownloadState(DownloadStatus state, int position) {
        items.get(position).downloadState = state;
        if (state == DownloadStatus.DownloadFailed) {
            Toast.makeText(getContext(), getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
        }
        notifyItemChanged(position);
    }

    public class SoundViewHolder extends BaseViewHolder {
        TextView title;
        AppCompatImageView selectImage, downloadImage;
        ProgressBar progressBar;
        RelativeLayout itemLayout;
        CardView cardView;

        public SoundViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            selectImage = itemView.findViewById(R.id.imvSelect);
            downloadImage = itemView.findViewById(R.id.imvDownload);
            progressBar = itemView.findViewById(R.id.progress_bar);
            itemLayout = itemView.findViewById(R.id.rlItem);
            cardView = itemView.findViewById(R.id.cardView);
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the row is no longer bound to an item. Such clicks, and every
            // click while sounds are off, are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION && clickable) {
                getItemClickListener().onItemClick(items.get(adapterPosition), adapterPosition);
            }
        }

        @Override
        public void onBind(int adapterPosition) {
        }
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not alter it.
     * Callers must notify the change themselves.
     */
    public void setItems(List<DownloadableItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }
}
