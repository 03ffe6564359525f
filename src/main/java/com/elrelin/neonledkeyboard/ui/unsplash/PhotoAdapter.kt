/*
 * Shows paged photos in a RecyclerView. The paging adapter hands each loaded photo to
 * onBindViewHolder, which sizes the image by its aspect ratio, tints the card with the photo's
 * colour, loads the small image URL with Glide and shows the user's name. Clicks on the whole item
 * and on the name text go through private handlers to two optional listeners that callers set
 * afterwards. Until a listener is set, its clicks do nothing.
 */
package com.elrelin.neonledkeyboard.ui.unsplash

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnsplashPhotoBinding
import com.lanbenix.unsplashapi.data.UnsplashPhoto
import com.bumptech.glide.Glide

class PhotoAdapter(
    context: Context
) : PagingDataAdapter<UnsplashPhoto, PhotoAdapter.PhotoViewHolder>(diffCallback) {
    /**
     * The inflater is taken once from the constructor context and reused for every view holder.
     */
    private val inflater = LayoutInflater.from(context)
    private var photoSelectedListener: com.lanbenix.unsplashapi.presentation.OnPhotoSelectedListener? = null
    private var profileClickListener: com.lanbenix.unsplashapi.presentation.OnProfileClickListener? = null

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = getItem(position)
        // getItem gives null for a position whose page is not loaded yet, and such a holder is
        // left unbound.
        if (photo != null) {
            holder.binding.apply {
                // Converting width to Double makes this a floating-point division, so a photo 1200
                // tall and 800 wide gives 1.5.
                imageView.setAspectRatio(photo.height / photo.width.toDouble())
                cardView.setCardBackgroundColor(Color.parseColor(photo.color))
                Glide.with(holder.itemView.context)
                    .load(photo.urls.small)
                    .into(imageView)
                textView.text = photo.user.name
            }
            // Listeners are set again on every bind, so a recycled holder reports the photo it
            // currently shows.
            holder.itemView.setOnClickListener {
                onPhotoClick(photo, this, it)
            }
            holder.binding.textView.setOnClickListener {
                onProfileClick(this, photo, it)
            }
        }
    }

    private fun onPhotoClick(photo: UnsplashPhoto, adapter: PhotoAdapter, view: View) {
        // Selection is reported only when the photo has a regular-size URL; otherwise the click is
        // ignored.
        if (photo.urls.regular != null) {
            adapter.photoSelectedListener?.onPhotoSelected(photo)
        }
    }

    private fun onProfileClick(adapter: PhotoAdapter, photo: UnsplashPhoto, view: View) {
        adapter.profileClickListener?.onProfileClick(photo.user)
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoViewHolder(
            ItemUnsplashPhotoBinding.inflate(inflater, parent, false)
        )

    fun setPhotoSelectedListener(onPhotoSelectedListener: com.lanbenix.unsplashapi.presentation.OnPhotoSelectedListener) {
        photoSelectedListener = onPhotoSelectedListener
    }

    fun setProfileClickListener(onProfileClickListener: com.lanbenix.unsplashapi.presentation.OnProfileClickListener) {
        profileClickListener = onProfileClickListener
    }

    companion object {
        /**
         * Both checks use equals, so a photo counts as the same item only when every compared
         * field matches.
         */
        val diffCallback = object : DiffUtil.ItemCallback<UnsplashPhoto>() {
            override fun areItemsTheSame(oldItem: UnsplashPhoto, newItem: UnsplashPhoto): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: UnsplashPhoto, newItem: UnsplashPhoto): Boolean = oldItem == newItem
        }
    }

    class PhotoViewHolder(
        val binding: ItemUnsplashPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
