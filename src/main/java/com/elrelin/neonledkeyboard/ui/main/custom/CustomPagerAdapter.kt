/*
 * Supplies four pages, in a fixed order, to a ViewPager2 hosted by the given fragment: background,
 * effect, font and sound settings. FragmentStateAdapter asks for the count, then creates each page
 * by position on demand.
 */
package com.elrelin.neonledkeyboard.ui.main.custom

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrelin.neonledkeyboard.ui.fontsetting.FontSettingFragment
import com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragment
import com.elrelin.neonledkeyboard.ui.main.custom.effect.EffectFragment
import com.elrelin.neonledkeyboard.ui.soundsetting.SoundSettingFragment

class CustomPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    companion object {
        /**
         * Must match the branches in createFragment; raising it alone would only add extra
         * background pages through the else branch.
         */
        private const val PAGE_COUNT = 4
    }

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> BackgroundFragment.newInstance()
            1 -> EffectFragment.newInstance()
            2 -> FontSettingFragment.newInstance()
            3 -> SoundSettingFragment.newInstance()
            else -> BackgroundFragment.newInstance()
        }

    override fun getItemCount(): Int = PAGE_COUNT
}
