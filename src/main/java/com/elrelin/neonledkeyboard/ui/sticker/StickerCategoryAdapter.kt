/*
 * Binds each sticker category cell in a grid and chooses its thumbnail source by whether the
 * category is stored on the device. For a local category it loads the thumbnail path from
 * StickerManager, or an error drawable if there is none, and hides the download badge. For a
 * remote category it loads the category's own thumbnail URL, or lets StickerManager load one from
 * a Firebase Storage folder, and shows the badge. A cell click looks up the holder's current
 * position and passes that item to onCategoryClick.
 */
package com.elrelin.neonledkeyboard.ui.sticker

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BindingViewHolder
import com.elrelin.neonledkeyboard.base.ui.BaseBindingAdapter
import app.databinding.ItemStickerCategoryBinding
import com.elrelin.neonledkeyboard.util.StickerManager
import com.elrelin.neonledkeyboard.util.loadImageResource
import com.elrelin.neonledkeyboard.util.loadImageUrl
import com.google.firebase.storage.FirebaseStorage
import model.StickerCategory

class StickerCategoryAdapter(
    private val context: Context,
    onCategoryClick: (StickerCategory) -> Unit,
) : BaseBindingAdapter<StickerCategory, ViewBinding>() {

    /**
     * Built once per adapter and used only when a remote category has no thumbnail URL; the path
     * is emoji_keyboard/sticker under the storage root.
     */
    private val storageReference = FirebaseStorage.getInstance().reference
        .child("emoji_keyboard")
        .child("sticker")

    /**
     * Click handlers read this property when a click happens, so assigning a new lambda later
     * affects cells that already exist.
     */
    var onCategoryClick: (StickerCategory) -> Unit = onCategoryClick
    /**
     * One Glide request manager tied to the context is reused for every cell bind.
     */
    private val glideRequests = Glide.with(context)

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as ItemStickerCategoryBinding

        val stickerManager = StickerManager.getInstance()
        // Local availability decides both the image source and whether the download badge is
        // shown.
        if (stickerManager.isAvailableLocally(context, item)) {
            val thumbnailPath = stickerManager.getThumbnailPath(context, item)
            if (thumbnailPath != null) {
                binding.imageView.loadImageUrl(thumbnailPath, glideRequests)
            } else {
                binding.imageView.loadImageResource(R.drawable.img_error_square, glideRequests)
            }
            binding.imgDownload.setVisible(false)
        } else {
            // The safe call plus "== true" makes a null URL and an empty URL take the same
            // fallback branch.
            if (item.url_thumbnail?.isNotEmpty() == true) {
                binding.imageView.loadImageUrl(item.url_thumbnail, glideRequests)
            } else {
                // No thumbnail URL: the sticker manager loads one from storage
                stickerManager.loadThumbnail(
                    glideRequests,
                    item,
                    storageReference,
                    binding.imageView
                )
            }
            binding.imgDownload.setVisible(true)
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ViewBinding> {
        val holder = BindingViewHolder<ViewBinding>(parent) { inflater, parent, attachToRoot ->
            ItemStickerCategoryBinding.inflate(inflater, parent, attachToRoot)
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is NO_POSITION while a holder is being removed or rebound, and such
            // a click is dropped.
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { onCategoryClick.invoke(getItem(it)) }
        }

        return holder
    }
}
