/*
 * Holds the rows of a RecyclerView whose rows use view bindings, and replaces them through
 * DiffUtil so only changed rows update. It also keeps a list of selected ids, which subclasses
 * toggle, and publishes that list on selectionSubject after each change. setItems compares old and
 * new lists with the overridable areItemsTheSame and areContentsTheSame, then shows or hides the
 * optional empty view. Subclasses supply the view holders and call toggleSelection and isSelected
 * while binding rows.
 */
package com.elrelin.neonledkeyboard.base.ui

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class BaseBindingAdapter<T, Binding>
    : RecyclerView.Adapter<BindingViewHolder<Binding>>() where Binding : ViewBinding {

    private var items: List<T> = mutableListOf()

    private val selectedIds: MutableList<Long> = mutableListOf()

    val selectionSubject: Subject<List<Long>> = PublishSubject.create<List<Long>>()

    /**
     * Toggles id in the selection and emits the whole list, then returns true. With force false it
     * acts only while something is already selected: with nothing selected it returns false and
     * emits nothing, and with ids 3 and 7 selected, toggling 3 removes it and toggling 5 adds it.
     */
    protected fun toggleSelection(id: Long, force: Boolean = true): Boolean {
        if (force || selectedIds.isNotEmpty()) {
            when {
                id in selectedIds -> selectedIds.remove(id)
                else -> selectedIds.add(id)
            }

            selectionSubject.onNext(selectedIds)
            return true
        }
        return false
    }

    override fun getItemCount(): Int = items.size

    protected fun isSelected(id: Long): Boolean {
        return id in selectedIds
    }

    /**
     * Defaults to equality; override to compare a stable key, so DiffUtil can tell a changed row
     * from a new one.
     */
    protected open fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    protected open fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    fun clearSelection() {
        selectedIds.clear()
        selectionSubject.onNext(selectedIds)
        notifyDataSetChanged()
    }

    fun getItems() = items

    private fun createDiffCallback(oldList: List<T>, newList: List<T>): DiffUtil.Callback {
        return object : DiffUtil.Callback() {

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return areItemsTheSame(oldList[oldPosition], newList[newPosition])
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                return areContentsTheSame(oldList[oldPosition], newList[newPosition])
            }
        }
    }

    private var emptyView: View? = null

    fun getEmptyView() =emptyView

    fun setEmptyView(view: View?) {
        emptyView = view
        emptyView?.setVisible(items.isEmpty())
    }

    open fun onItemsChanged() {}

    /**
     * The identity check means passing the current list instance back does nothing, so updates
     * must come as a new list. The diff is computed against the old items before they are replaced
     * and dispatched after, so the adapter already reports the new size when RecyclerView applies
     * the changes.
     */
    fun setItems(value: List<T>) {
        if (items !== value) {
            val diff = DiffUtil.calculateDiff(createDiffCallback(items, value))
            items = value
            diff.dispatchUpdatesTo(this)
            onItemsChanged()
            emptyView?.setVisible(items.isEmpty())
        }
    }

    fun getItem(position: Int) = items[position]

    /**
     * Hidden views default to GONE, so they take no layout space.
     */
    fun View.setVisible(visible: Boolean, hiddenVisibility: Int = View.GONE) {
        visibility = if (visible) View.VISIBLE else hiddenVisibility
    }
}
