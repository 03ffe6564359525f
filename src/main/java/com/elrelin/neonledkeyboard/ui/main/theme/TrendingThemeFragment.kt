/*
 * Shows trending themes in a grid and opens the one the user taps. The list is built once the view
 * exists: an adapter is fed by the base view model's trending themes and attached to a grid sized
 * by spanCount.
 */
package com.elrelin.neonledkeyboard.ui.main.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.elrelin.neonledkeyboard.base.ui.BaseThemeTabFragment
import app.databinding.FragmentThemeTrendingBinding

class TrendingThemeFragment : BaseThemeTabFragment() {
    private lateinit var binding: FragmentThemeTrendingBinding

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): View {
        binding = FragmentThemeTrendingBinding.inflate(inflater, group, attachToRoot)
        return binding.root
    }

    private fun setupList() {
        // Observing needs viewLifecycleOwner, which exists only while the view does.
        if (view == null) return
        val adapter = activity?.let {ThemeAdapter(true, it) }
        viewModel.trendingThemes.observe(viewLifecycleOwner) { data ->
            binding.progressBar.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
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
        fun newInstance() = TrendingThemeFragment()
    }
}
