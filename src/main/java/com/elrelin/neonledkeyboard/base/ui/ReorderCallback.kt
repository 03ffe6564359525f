/*
 * Lets a RecyclerView reorder rows by vertical drag only. Each step of a drag is forwarded to the
 * adapter's onItemMove. When the drag ends, one onItemDropped call reports the start and final
 * positions. Swipes and long-press dragging are off, so a drag begins only when it is started on
 * the ItemTouchHelper directly.
 */
package com.elrelin.neonledkeyboard.base.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import reorder.ReorderableAdapter

class ReorderCallback(private val mAdapter: ReorderableAdapter) : ItemTouchHelper.Callback() {

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * -1 means no drag is being tracked; the first move of a drag records where it began, and
     * every move records where the item now is.
     */
    private var dragFrom = -1
    private var dragTo = -1


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        if (dragFrom == -1) {
            dragFrom = fromPosition
        }
        dragTo = toPosition
        mAdapter.onItemMove(fromPosition, toPosition)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Report the finished drag once, then reset the recorded positions
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            // For example, dragging from 2 past 3 to 4 gives onMove(2,3) and then onMove(3,4), so
            // dragFrom is 2, dragTo is 4 and this call gets (2,4). A drag that ends where it began
            // reports nothing.
            mAdapter.onItemDropped(dragFrom, dragTo)
        }
        dragTo = -1
        dragFrom = -1
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Drag directions are up and down, and swipe directions are none, since the second
        // argument is 0.
        val dragFlags = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        return dragFlags
    }

    override fun isItemViewSwipeEnabled() = false

    override fun isLongPressDragEnabled() = false

}
