/*
 * Drives a two-page pager: page 0 shows every sticker category in a grid, and page 1 shows the
 * categories stored on the device as a drag-reorderable list. Both pages read shared state:
 * allStickers comes from setStickers, and yourStickers is derived from it by refreshLists.
 * refreshLists orders that list by saved names and sets selection flags from StickerStorage.
 * Toggling a row flips isSelected, saves the list and regroups selected rows first. Dragging goes
 * through onItemMove, and the order is saved on drop. onDataChanged is invoked after each of these
 * changes.
 */
package com.elrelin.neonledkeyboard.ui.sticker

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.ReorderCallback
import app.databinding.LayoutAllStickersBinding
import app.databinding.LayoutYourStickersBinding
import com.elrelin.neonledkeyboard.util.StickerManager
import reorder.ReorderableAdapter
import model.StickerCategory

class StickerViewPagerAdapter(
    private val context: Context,
    onStickerClick: (StickerCategory) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReorderableAdapter {

    /**
     * Both lateinit fields are assigned only when a YourStickersHolder is created, so a drag
     * request before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var touchCallback: ItemTouchHelper.Callback
    private lateinit var itemTouchHelper: ItemTouchHelper
    private var allStickers: List<StickerCategory> = emptyList()
    private var yourStickers: MutableList<StickerCategory> = mutableListOf()
    var onStickerClick: (StickerCategory) -> Unit = onStickerClick
    private val stickerStore = StickerStorage(context)
    /**
     * The click lambda reads this.onStickerClick at call time, so reassigning the property takes
     * effect.
     */
    private val yourStickerAdapter = YourStickerAdapter(
        context,
        { sticker -> this.onStickerClick.invoke(sticker) },
        { viewHolder -> itemTouchHelper.startDrag(viewHolder) },
        { stickerCategory ->
            stickerCategory.isSelected = !stickerCategory.isSelected
            // The list is saved in its current order, then the selected rows are moved to the top.
            stickerStore.saveDownloadedStickers(yourStickers)
            moveSelectedToFront()
            onDataChanged?.invoke()
        }
    )

    private fun getColumnCount(): Int {
        // Reads a string resource that identifies the screen-size qualifier. "sw600dp" gives 3
        // columns in any orientation; otherwise portrait gives 2 and landscape 4.
        val screenSize = context.resources.getString(R.string.screenSize)
        if (screenSize == "sw600dp") {
            return 3
        }
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            2
        } else {
            4
        }
    }

    /** Make the selected item first in the list*/
    private fun moveSelectedToFront() {
        // Stable partition that keeps the relative order inside each group, e.g. [A, B*, C, D*]
        // with * selected becomes [B*, D*, A, C]. The field gets a new list, and the child list
        // only sees it when notifyDataSetChanged rebinds the page and refresh calls setItems.
        val temp = mutableListOf<StickerCategory>()
        val other = mutableListOf<StickerCategory>()
        for (i in yourStickers.indices) {
            if (!yourStickers[i].isSelected) {
                other.add(yourStickers[i])
            } else {
                temp.add(yourStickers[i])
            }
        }
        temp.addAll(other)
        yourStickers = temp
        notifyDataSetChanged()
        onDataChanged?.invoke()
    }

    /**
     * True as soon as any row in yourStickers is selected; false for an empty list.
     */
    fun hasSelected(): Boolean {
        for (item in yourStickers) {
            if (item.isSelected) {
                return true
            }
        }
        return false
    }

    fun setEditMode(edit: Boolean) {
        // The child adapter's setter rebinds every row, so icons and row visibility switch at
        // once.
        yourStickerAdapter.editMode = edit
    }

    fun setStickers(ls: List<StickerCategory>) {
        allStickers = ls
        refreshLists()
        notifyDataSetChanged()
    }

    /**
     * Example: allStickers [A, B, C], with A and C local and saved names [C], gives sortedYs [C],
     * then after removeAll and addAll [C, A], and each flag is set by containsSticker. If no names
     * are saved, the local list keeps the allStickers order and its flags are left as they were.
     */
    fun refreshLists() {
        val ls = mutableListOf<StickerCategory>()
        val tempYourStickers = mutableListOf<StickerCategory>()
        allStickers.forEach {
            if (StickerManager.getInstance().isAvailableLocally(context, it)) {
                tempYourStickers.add(it)
            }
        }
        ls.addAll(tempYourStickers)
        val savedYourStickers = stickerStore.getSavedStickerNames()
        if (savedYourStickers != null) {
            val sortedYs = mutableListOf<StickerCategory>()
            savedYourStickers.forEach { savedName ->
                ls.forEach {
                    if (it.name == savedName) {
                        sortedYs.add(it)
                    }
                }
            }
            // removeAll matches by equals, so any category placed by a saved name is not appended
            // a second time.
            ls.removeAll(sortedYs)
            sortedYs.addAll(ls)
            sortedYs.forEach {
                it.isSelected = stickerStore.containsSticker(it.name)
            }
            yourStickers = sortedYs
        } else {
            yourStickers = ls
        }
        notifyDataSetChanged()
        onDataChanged?.invoke()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The targets -1 and size + 1 are ignored. A row moves only onto a selected row, so
        // dragging never mixes into the unselected group.
        if (toPosition == -1 || toPosition == yourStickers.size + 1) {
            return
        }
        val sticker = yourStickers[fromPosition]
        if (yourStickers[toPosition].isSelected) {
            yourStickers.remove(sticker)
            yourStickers.add(toPosition, sticker)
            yourStickerAdapter.notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onItemDropped(fromPosition: Int, toPosition: Int) {
        // Saves whatever order the moves produced; the drop positions themselves are not used.
        stickerStore.saveDownloadedStickers(yourStickers)
        onDataChanged?.invoke()
    }

    /**
     * Optional listener called after the list contents, order or selection change.
     */
    var onDataChanged: (() -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each page rebuilds its inner list from the shared fields on every bind.
        if (holder is AllStickersHolder) {
            holder.refresh()
        } else if (holder is YourStickersHolder) {
            holder.refresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ALL) {
            val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_all_stickers, parent, false)
            val binding = LayoutAllStickersBinding.bind(root)
            return AllStickersHolder(binding)
        } else {
            val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_your_stickers, parent, false)
            val binding = LayoutYourStickersBinding.bind(root)
            return YourStickersHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // The pager always has exactly two pages: all categories, then your stickers.
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_ALL else VIEW_TYPE_YOURS
    }

    companion object {
        private const val VIEW_TYPE_ALL = 0
        private const val VIEW_TYPE_YOURS = 1
    }

    /**
     * Being an inner class lets it read allStickers and getColumnCount. The column count is fixed
     * when the holder is created.
     */
    inner class AllStickersHolder(binding: LayoutAllStickersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val categoryAdapter = StickerCategoryAdapter(context) { sticker ->
            onStickerClick.invoke(sticker)
        }

        init {
            binding.rcSticker.layoutManager =
                GridLayoutManager(binding.root.context, getColumnCount())
            binding.rcSticker.adapter = categoryAdapter
        }

        fun refresh() {
            categoryAdapter.setItems(allStickers)
            categoryAdapter.notifyDataSetChanged()
        }
    }

    inner class YourStickersHolder(private val binding: LayoutYourStickersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Each new holder replaces the shared touch helper, and the drag lambda in
            // yourStickerAdapter always uses the latest one.
            touchCallback = ReorderCallback(this@StickerViewPagerAdapter)
            itemTouchHelper = ItemTouchHelper(touchCallback)
            itemTouchHelper.attachToRecyclerView(binding.rcSticker)

            binding.rcSticker.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rcSticker.adapter = yourStickerAdapter
            binding.rcSticker.setItemViewCacheSize(50)
            binding.rcSticker.setHasFixedSize(true)
        }

        fun refresh() {
            yourStickerAdapter.setItems(yourStickers)
            yourStickerAdapter.notifyDataSetChanged()

            // An empty list hides the recycler and plays the empty-state animation; otherwise the
            // animation is paused.
            if (yourStickers.isEmpty()) {
                binding.rcSticker.setVisibility(View.GONE)
                binding.layoutEmpty.setVisibility(View.VISIBLE)
                binding.lottieEmpty.playAnimation()
            } else {
                binding.rcSticker.setVisibility(View.VISIBLE)
                binding.layoutEmpty.setVisibility(View.GONE)
                binding.lottieEmpty.pauseAnimation()
            }
        }
    }
}
