/*
 * Mirrors the new-theme grid but feeds it premiumThemes, and on a tap opens the item through the
 * inherited openTheme. The binding is inflated in inflateView and then used by
 * setupContent from onViewCreated. Each list emission passes through updateList to refresh the
 * progress bar and the adapter.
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
import app.databinding.FragmentThemePremiumBinding

/** Displays premium themes only. */

class PremiumThemeFragment : BaseThemeTabFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = PremiumThemeFragment()

        private fun updateList(
            fragment: PremiumThemeFragment,
            adapter: ThemeAdapter?,
            list: List<ThemeItem>?,
        ) {
            // The progress bar remains shown while the list is null or empty and hides once any
            // premium theme arrives.
            with(fragment.binding) {
                progressBar.visibility =
                    if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            adapter?.setItems(list)
            adapter?.notifyDataSetChanged()
        }

        private fun onItemClicked(
            fragment: PremiumThemeFragment,
            data: ThemeItem,
            position: Int,
        ) {
            fragment.openTheme(data)
        }
    }

    private lateinit var binding: FragmentThemePremiumBinding

    private fun setupContent() {
        // Returns early when no view exists, since both viewLifecycleOwner and the binding need
        // one.
        if (view == null) return
        val adapter = activity?.let { ThemeAdapter(it, true) }

        // Observing with viewLifecycleOwner limits updates to the current view's lifetime.
        viewModel.premiumThemes.observe(viewLifecycleOwner) { list ->
            updateList(this, adapter, list)
        }

        adapter?.setItemClickListener { data, position ->
            onItemClicked(this, data, position)
        }

        // The column count comes from the inherited spanCount(), so it is decided outside this
        // fragment.
        val spanCount = spanCount()
        binding.recyclerView.layoutManager = GridLayoutManager(
            /* context = */ context,
            /* spanCount = */ spanCount,
            /* orientation = */ RecyclerView.VERTICAL,
            /* reverseLayout = */ false,
        )
        binding.recyclerView.adapter = adapter
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): View {
        binding = FragmentThemePremiumBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}
