/*
 * Shows the user's favorite themes in a grid and opens the tapped one. setupList runs from
 * onViewCreated and builds the adapter. It then observes the base view model's favorites with the
 * view's lifecycle owner and attaches a grid sized by spanCount.
 */
package com.elrelin.neonledkeyboard.ui.main.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elrelin.neonledkeyboard.base.ui.BaseThemeTabFragment
import app.databinding.FragmentThemeFavoriteBinding

class FavoriteThemeFragment : BaseThemeTabFragment() {
    private lateinit var binding: FragmentThemeFavoriteBinding

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): View {
        binding = FragmentThemeFavoriteBinding.inflate(inflater, group, attachToRoot)
        return binding.root
    }

    private fun setupList() {
        if (view == null) return
        // The adapter is null when the fragment has no activity, and each use of it is then
        // skipped.
        val adapter = activity?.let {ThemeAdapter(true, it) }
        // There is no progress bar here, so an empty result simply leaves the grid empty.
        viewModel.favorites.observe(viewLifecycleOwner) { data ->
            adapter?.setItems(data)
            adapter?.notifyDataSetChanged()
        }
        adapter?.setItemClickListener { item, _ ->
            openTheme(item)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount())
        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    companion object {
        @JvmStatic
        fun newInstance() = FavoriteThemeFragment()
    }
}
