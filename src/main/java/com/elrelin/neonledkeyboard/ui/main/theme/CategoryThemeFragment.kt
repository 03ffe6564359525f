/*
 * Shows the themes of one category in a grid and opens the tapped one. The category travels in the
 * fragment arguments: newInstance stores it and onCreate reads it back. setupList, run from
 * onViewCreated, then asks the base view model for that category's themes and binds them to the
 * adapter.
 */
package com.elrelin.neonledkeyboard.ui.main.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.android.inputmethod.keyboard.KeyboardTheme
import com.elrelin.neonledkeyboard.base.ui.BaseThemeTabFragment
import app.databinding.FragmentThemeFreeBinding

class CategoryThemeFragment : BaseThemeTabFragment() {
    private lateinit var binding: FragmentThemeFreeBinding
    /**
     * NEON stands only when no arguments are set; newInstance always sets them, so a null category
     * passed there replaces this default with null.
     */
    private var category: KeyboardTheme.ThemeCategory? = KeyboardTheme.ThemeCategory.NEON

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): View {
        binding = FragmentThemeFreeBinding.inflate(inflater, group, attachToRoot)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            category = it.getSerializable(ARG_CATEGORY) as KeyboardTheme.ThemeCategory?
        }
    }

    private fun setupList() {
        if (view == null) return
        val adapter = activity?.let {ThemeAdapter(true, it) }
        viewModel.getThemesByCategory(category).observe(viewLifecycleOwner) { data ->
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
        private const val ARG_CATEGORY = "category"

        @JvmStatic
        fun newInstance(category: KeyboardTheme.ThemeCategory?) = CategoryThemeFragment().apply {
            arguments = Bundle().apply {
                // The enum is stored as Serializable under ARG_CATEGORY.
                putSerializable(ARG_CATEGORY, category)
            }
        }
    }
}
