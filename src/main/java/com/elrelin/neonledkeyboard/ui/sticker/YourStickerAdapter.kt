/*
 * Binds rows of the on-device sticker list, and editMode changes how every row behaves. Outside
 * edit mode all rows are shown, a row click forwards its item, and the feature icon shows a check
 * for selected rows and a plus for unselected ones. In edit mode only selected rows are shown,
 * with a drag handle and a minus icon, and row clicks are ignored. A tap on the feature icon
 * updates the icon at once and calls onAddClick, which in StickerViewPagerAdapter flips isSelected
 * and saves the list.
 */
package com.elrelin.neonledkeyboard.ui.sticker

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BindingViewHolder
import com.elrelin.neonledkeyboard.base.ui.BaseBindingAdapter
import app.databinding.ItemYourStickerBinding
import com.elrelin.neonledkeyboard.util.StickerManager
import model.StickerCategory

class YourStickerAdapter(
    private val context: Context,
    onItemClick: (StickerCategory) -> Unit,
    onDragItem: (RecyclerView.ViewHolder) -> Unit,
    onAddClick: (StickerCategory) -> Unit,
) : BaseBindingAdapter<StickerCategory, ViewBinding>() {

    var onItemClick: (StickerCategory) -> Unit = onItemClick
    var onDragItem: ((RecyclerView.ViewHolder) -> Unit) = onDragItem
    var onAddClick: (StickerCategory) -> Unit = onAddClick

    /**
     * The setter rebinds all rows, because icons, handles and row visibility all depend on this
     * flag.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun areContentsTheSame(old: StickerCategory, new: StickerCategory): Boolean {
        // Two categories count as the same content when name and url match; isSelected is not
        // compared.
        return old.name == new.name && old.url == new.url
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as ItemYourStickerBinding

        Glide
            .with(context)
            .load(
                StickerManager.getInstance()
                    .getStickerFilePath(holder.binding.root.context, item)
            )
            .into(binding.imgAvatar)
        binding.tvTitle.text = item.name

        updateIcon(binding, item.isSelected)
        binding.imgDrag.setVisible(editMode)
        // Drag starts on the first touch of the handle, and only for selected rows in edit mode.
        // Returning false leaves the touch event unconsumed.
        binding.imgDrag.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && item.isSelected && editMode) {
                onDragItem.invoke(holder)
            }
            return@setOnTouchListener false
        }

        binding.imgFeature.setOnClickListener {
            // Outside edit mode a selected row can't be toggled, so there the icon only adds a
            // category.
            if (!editMode && item.isSelected) {
                return@setOnClickListener
            }
            // The icon is drawn with the flipped state before the callback changes
            // item.isSelected.
            updateIcon(binding, !item.isSelected)
            onAddClick.invoke(item)
        }

        if (editMode) {
            // In edit mode unselected rows are hidden, so only selected rows can be reordered.
            if (!item.isSelected) {
                binding.root.setVisible(false)
            } else {
                binding.root.setVisible(true)
            }
        } else {
            binding.root.setVisible(true)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ViewBinding> {
        val holder = BindingViewHolder<ViewBinding>(parent) { inflater, parent, attachToRoot ->
            ItemYourStickerBinding.inflate(inflater, parent, attachToRoot)
        }
        holder.itemView.setOnClickListener {
            // Row clicks are ignored in edit mode and when the holder has no position.
            if (!editMode) {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { onItemClick.invoke(getItem(it)) }
            }
        }
        return holder
    }

    private fun updateIcon(binding: ItemYourStickerBinding, selected: Boolean) {
        // A selected row shows a minus in edit mode and a check otherwise; an unselected row
        // always shows a plus.
        if (selected) {
            if (editMode) {
                binding.imgFeature.setImageResource(R.drawable.ic_minus_circle)
            } else {
                binding.imgFeature.setImageResource(R.drawable.ic_baseline_check_24)
            }
        } else {
            binding.imgFeature.setImageResource(R.drawable.ic_plus_sticker)
        }
    }
}
