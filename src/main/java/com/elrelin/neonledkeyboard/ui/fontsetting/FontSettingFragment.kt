/*
 * Shows the font list and an enable switch, wired both ways to a FontSettingViewModel. Item clicks
 * and the switch send input into the ViewModel, and its LiveData flows back into the adapter and
 * views, tied to the view lifecycle. onViewCreated must build the adapter before observing,
 * because the observers update it through a nullable reference and drop any update while it is
 * null.
 */
package com.elrelin.neonledkeyboard.ui.fontsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.elrelin.neonledkeyboard.base.ui.BaseFragment

import app.databinding.FragmentFontBinding

class FontSettingFragment : BaseFragment()  {
    private lateinit var binding: FragmentFontBinding
    private var adapter: FontListAdapter? = null

    /**
     * Thiết lập adapter danh sách font và công tắc bật/tắt
     */
    private fun setupAdapter() {
        // With no attached activity, the adapter stays null and the list is given no adapter.
        activity?.let {
            adapter = FontListAdapter(it)
                .apply {
                    setItemClickListener { font, position ->
                        getViewModel().selectFont(font.name)
                    }
                }
        }

        binding.fontList.adapter = adapter
        binding.customizeSwitch.setOnCheckedChangeListener { _, isChecked ->
            getViewModel().setToggleEnabled(isChecked)
        }
    }

    private fun observeViewModel() {
        getViewModel().apply {
            getFonts().observe(viewLifecycleOwner) { fonts ->
                adapter?.setFonts(fonts)
            }

            getSelectedFont().observe(viewLifecycleOwner) { font ->
                adapter?.setSelectedFont(font)
            }

            getToggleState().observe(viewLifecycleOwner) { enable ->
                binding.customizeSwitch.isChecked = enable
                // Disabling dims the list to 30 percent opacity but keeps it visible.
                binding.fontList.alpha = if (enable) 1f else 0.3f
                adapter?.setToggleState(enable)
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): View {
        binding = FragmentFontBinding.inflate(inflater, parent, attachToParent)
        return binding.root
    }

    fun getViewModel(): FontSettingViewModel {
        // Scoped to the host activity, so every call, and every other fragment of that activity,
        // gets the same instance.
        return ViewModelProvider(requireActivity()).get(FontSettingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        observeViewModel()
    }

    companion object {

        fun newInstance(): FontSettingFragment {
            return FontSettingFragment()
        }
    }
}
