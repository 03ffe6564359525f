/*
 * Shows the new-theme list from the view model in a vertical grid and passes tapped items to the
 * inherited openTheme. inflateView inflates the binding, and then onViewCreated calls
 * setupContent, which builds the adapter, subscribes to newThemes and attaches the grid. Each list
 * emission goes through updateList. The companion helpers take the fragment as a parameter because
 * they have no instance of their own.
 */
package com.elrelin.neonledkeyboard.ui.main.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrelin.neonledkeyboard.base.ui.BaseThemeTabFragment
import com.elrelin.neonledkeyboard.model.ThemeItem
import app.databinding.ThemeListBinding

/**
 * Displays new themes in a grid.
 */

class NewThemeFragment : BaseThemeTabFragment() {

    companion object {
        /** Creates a new fragment instance. */
        @JvmStatic
        fun newInstance() = NewThemeFragment()

        /**
         * Updates new-theme list and visibility of progress bar.
         *
         * @param fragment fragment owning views
         * @param adapter adapter to update
         * @param list latest new themes
         */
        private fun updateList(
            fragment: NewThemeFragment,
            adapter: ThemeAdapter?,
            list: List<ThemeItem>?,
        ) {
            // The progress bar stays visible for both a null and an empty list, so it is hidden
            // only once at least one theme has arrived.
            with(fragment.binding) {
                progressBar.visibility =
                    if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            // When the adapter is null because no activity was attached, only the progress bar
            // changes.
            adapter?.setItems(list)
            adapter?.notifyDataSetChanged()
        }

        /**
         * Applies clicked item.
         *
         * @param fragment fragment owning action bridge
         * @param data clicked item
         * @param position clicked position
         */
        private fun onItemClicked(
            fragment: NewThemeFragment,
            data: ThemeItem,
            position: Int,
        ) {
            fragment.openTheme(data)
        }
    }

    /**
     * Assigned in inflateView. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why setupContent runs only from onViewCreated.
     */
    private lateinit var binding: ThemeListBinding

    /**
     * Sets adapter and grid layout and subscribes to viewModel.newThemes.
     */
    private fun setupContent() {
        if (view == null) return

        val adapter = activity?.let { ThemeAdapter(true, it) }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never writes to a stale binding.
        viewModel.newThemes.observe(viewLifecycleOwner) { newList ->
            updateList(this, adapter, newList)
        }

        adapter?.setItemClickListener { data, position ->
            onItemClicked(this, data, position)
        }

        binding.recyclerView.layoutManager = GridLayoutManager(
            context,
            spanCount(),
            RecyclerView.VERTICAL,
            false
        )
        binding.recyclerView.adapter = adapter
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): View {
        binding = ThemeListBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}
