/*
 * The Custom section of the main screen: tabs over the background, LED effect, font and sound pages
 * of CustomPagerAdapter. selectTab may be called before the view exists (the main screen shows the
 * section and picks a page in one go); the page is then chosen once the pager is built.
 */
package com.elrelin.neonledkeyboard.ui.main.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CustomFragmentBinding
import app.databinding.CustomTabBinding
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class CustomFragment : BaseFragment() {
    private var binding: CustomFragmentBinding? = null
    private var pendingTab = -1

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): View {
        return CustomFragmentBinding.inflate(inflater, parent, attachToParent).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.viewPager.adapter = CustomPagerAdapter(this)
        // The pages keep their state while the user moves between them.
        binding.viewPager.offscreenPageLimit = TAB_TITLES.size
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = CustomTabBinding.inflate(layoutInflater)
            tabBinding.imgTab.setImageResource(TAB_ICONS[position])
            tabBinding.tvTabName.setText(TAB_TITLES[position])
            tab.customView = tabBinding.root
        }.attach()
        if (pendingTab >= 0) {
            binding.viewPager.setCurrentItem(pendingTab, false)
            pendingTab = -1
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun selectTab(position: Int) {
        val pager = binding?.viewPager
        if (pager == null) {
            pendingTab = position
        } else {
            pager.setCurrentItem(position, false)
        }
    }

    /** Customising a theme just applied starts at its background. */
    fun handleCustomAction() {
        selectTab(TAB_BACKGROUND)
    }

    companion object {
        const val TAB_BACKGROUND = 0
        private val TAB_TITLES = intArrayOf(R.string.tab_background, R.string.tab_effect, R.string.tab_font, R.string.tab_sound)
        private val TAB_ICONS = intArrayOf(R.drawable.ic_tab_background, R.drawable.ic_tab_effect, R.drawable.ic_tab_font, R.drawable.ic_tab_sound)

        @JvmStatic
        fun newInstance() = CustomFragment()
    }
}
