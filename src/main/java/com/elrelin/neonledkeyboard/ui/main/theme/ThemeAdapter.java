/*
 * Feeds a RecyclerView with theme tiles and ad tiles, choosing the tile type per row from the
 * item's theme id. Theme tiles show a selection check, a thumbnail from a bundled resource, a
 * thumbnail in the asset pack or Firebase Storage, an optional animated GIF layer, and a crown or gift animation
 * for locked tiers. Clicks are passed to the base adapter's item listener with the item and its
 * current position. setItems replaces the backing list that every lookup reads.
 */
package com.elrelin.neonledkeyboard.ui.main.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.KeyMediaStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseRecyclerAdapter;
import com.elrelin.neonledkeyboard.model.SubscriptionTier;
import com.elrelin.neonledkeyboard.model.ThemeItem;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.PremiumUtils;
import com.elrelin.neonledkeyboard.util.AssetPackHelper;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.databinding.ItemThemeAdsBinding;
import app.databinding.ThemeItemBinding;

public class ThemeAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder, ThemeItem> {

    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_THEME = 2;

    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list do
     * not reach the rows.
     */
    private List<ThemeItem> themes = new ArrayList<>();
    private final int[] placeholders = {
        R.drawable.ic_theme_placeholder_1,
        R.drawable.ic_theme_placeholder_2,
        R.drawable.ic_theme_placeholder_3
    };
    private final Random random = new Random();

    /**
     * Root for GIF previews; its parent folder also holds the static thumbnails read in bind.
     */
    private static final StorageReference THUMBNAIL_REF =
        FirebaseStorage.getInstance().getReference().child("neon_keyboard")
            .child("gif_thumbnail");

    ThemeAdapter(@NonNull Context context) {
        super(context);
    }

    ThemeAdapter(@NonNull Context context, boolean isAllPremium) {
        super(context);
    }

    public ThemeAdapter(boolean checkPremium, @NonNull Context context) {
        super(context);
    }

    /**
     * Draws one of the three placeholder drawables at random for each load; if anything throws,
     * the first placeholder is used instead.
     */
    private int pickRandomPlaceholder() {
        try {
            int index = random.nextInt(placeholders.length);
            return placeholders[index];
        } catch (Exception e) {
            return R.drawable.ic_theme_placeholder_1;
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item counts as a theme row; only an item whose theme id is -111 gets the ad
        // layout.
        ThemeItem item = themes.get(position);
        if (item != null && item.theme.themeId == -111)
            return VIEW_TYPE_AD;
        return VIEW_TYPE_THEME;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks keep a holder of the wrong kind from being cast when the view type
        // and holder disagree.
        if (getItemViewType(position) == VIEW_TYPE_THEME) {
            if(holder instanceof ThemeViewHolder)
                ((ThemeViewHolder) holder).bind(themes.get(position));
        } else if (getItemViewType(position) == VIEW_TYPE_AD) {
            if (holder instanceof AdViewHolder)
                ((AdViewHolder) holder).refresh();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_AD)
            return new AdViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_ads, parent, false)
            );
        return new ThemeViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false)
        );
    }

    /**
     * A null list makes addAll throw NullPointerException.
     */
    public void setItems(List<ThemeItem> themes) {
        this.themes.clear();
        this.themes.addAll(themes);
    }

    /**
     * Static because it needs nothing from the adapter; every bind reloads the ad in its view.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        ItemThemeAdsBinding binding;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemThemeAdsBinding.bind(itemView);
        }

        void refresh() {
            binding.adsView.load();
        }
    }

    /**
     * Not static, because clicks and binding read the adapter's themes list, item listener and
     * context.
     */
    class ThemeViewHolder extends RecyclerView.ViewHolder {

        ThemeItemBinding binding;

        ThemeViewHolder(@NonNull View v) {
            super(v);
            binding = ThemeItemBinding.bind(v);
            binding.getRoot().setOnClickListener(this::onItemClick);
            Glide.with(getContext()).load(R.drawable.ic_check_circle_24dp).into(binding.imgSelect);
        }

        private void onItemClick(View view) {
            // The position is NO_POSITION while the row is being removed or relaid out, and such
            // clicks are dropped rather than indexing the list.
            int pos = getAbsoluteAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                getItemClickListener().onItemClick(themes.get(pos), pos);
            }
        }

        /**
         * Picks the thumbnail source in order: a nonzero resourceId, then the file of that name in
         * the asset pack, then the file of the same name under neon_keyboard/thumbnail in Firebase
         * Storage.
         */
        void bind(ThemeItem themeModel) {
            /*Set check icon*/
            binding.imgSelect.setVisibility(themeModel.selected ? View.VISIBLE : View.INVISIBLE);
            /*Get link for thumbnail*/
            if (themeModel.theme.resourceId != 0) {
                Glide.with(binding.getRoot().getContext())
                    .load(themeModel.theme.resourceId)
                    .into(binding.imgPreView);
            } else {
                //get gif thumbnail
                String cachedUrl = AssetPackHelper.getInstance(getContext())
                    .getThumbnailPath(themeModel.theme.thumbnailName);
                if (cachedUrl == null) {
                    Glide.with(binding.getRoot().getContext())
                        .load(THUMBNAIL_REF.getParent().child("thumbnail").child(themeModel.theme.thumbnailName))
                        .placeholder(pickRandomPlaceholder())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_thumbnail_no_internet)
                        .into(binding.imgPreView);
                } else {
                    Glide.with(binding.getRoot().getContext())
                        .load(cachedUrl)
                        .placeholder(pickRandomPlaceholder())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_thumbnail_no_internet)
                        .into(binding.imgPreView);
                }
            }

            // Only KeyMediaStyle items with a gifThumbnail get the GIF layer, loaded from
            // gif_thumbnail; every other case hides it so a recycled row does not keep an earlier
            // GIF.
            if (themeModel.theme instanceof KeyMediaStyle) {
                KeyMediaStyle keyboardTheme = (KeyMediaStyle) themeModel.theme;
                if (keyboardTheme.gifThumbnail != null) {
                    binding.imgGifPreView.setVisibility(View.VISIBLE);
                    StorageReference image = THUMBNAIL_REF.child(keyboardTheme.gifThumbnail);
                    Glide.with(binding.getRoot().getContext())
                        .load(image)
                        .placeholder(android.R.color.transparent)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgGifPreView);
                } else {
                    binding.imgGifPreView.setVisibility(View.GONE);
                }

            } else
                binding.imgGifPreView.setVisibility(View.GONE);

            /*Set crown*/
            boolean showCrown = true;
            // The crown is hidden when ads are off or the tier is FREE; an INVITE tier keeps it
            // until three friends are invited, e.g. 2 invites show it and 3 hide it; any other
            // tier always shows it.
            if (PremiumUtils.isProUser() || themeModel.tier == SubscriptionTier.FREE)
                showCrown = false;
            else if (themeModel.tier == SubscriptionTier.INVITE) {
                int invitedFriends = AppPreferences.getInviteSlotCount(themeModel.theme.themeId);
                showCrown = invitedFriends < 3; //invites needed
            }
            if (showCrown) { //show crown icon
                binding.lottieBackground.setVisibility(View.VISIBLE);
                binding.lottieBadge.setVisibility(View.VISIBLE);
                String lottieFile = "crown_dynamic.json";
                // Invite tiers use the gift animation, all other locked tiers the crown.
                if (themeModel.tier == SubscriptionTier.INVITE)
                    lottieFile = "gift_icon.json";
                binding.lottieBadge.setAnimation(lottieFile);
                binding.lottieBadge.playAnimation();
            } else { //no crown icon
                // The no-crown branch hides both the layout and the animation so a recycled row
                // does not show an earlier badge.
                binding.lottieBadge.cancelAnimation();
                binding.lottieBackground.setVisibility(View.GONE);
                binding.lottieBadge.setVisibility(View.GONE);
            }
        }
    }
}
