package com.elrelin.neonledkeyboard.base.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import reorder.ReorderableAdapter

class ReorderCallback(private val mAdapter: ReorderableAdapter) : ItemTouchHelper.Callback() {

    override fun C(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.C(viewHolder, actionState)
    }

    override fun D(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * -1 means no drag is being tracked; the first move of a drag records the positions.
     */
    private var dragFrom = -1
    private var dragTo = -1


    override fun A(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // dragFrom keeps the position where the drag began, not the latest step.
        if (dragFrom == -1) {
            dragFrom = fromPosition
        }
        if (dragTo == -1) {
            dragTo = toPosition
        }
        // The adapter moves the item on every step; returning true accepts each move.
        mAdapter.onItemMove(fromPosition, toPosition)
        return true
    }

    override fun c(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.c(recyclerView, viewHolder)
        // Report the finished drag once, then reset the recorded positions
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            mAdapter.onItemDropped(dragFrom, dragTo)
        }
        dragTo = -1
        dragFrom = -1
    }

    override fun l(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only UP and DOWN drag directions are set; the second argument is 0.
        val dragFlags = ItemTouchHelper.Callback.v(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        return dragFlags
    }

    override fun s() = false

    override fun t() = false

}
