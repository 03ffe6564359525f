/*
 * Base of the theme tabs. A tab inflates its view in inflateView, reads its list from the
 * activity's ThemeViewModel, lays the tiles out over spanCount columns and hands a tapped tile to
 * openTheme, which passes it to the ThemeFragment hosting the tabs for the invite and purchase gate.
 */
package com.elrelin.neonledkeyboard.base.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.model.ThemeItem
import com.elrelin.neonledkeyboard.ui.main.theme.ThemeFragment
import com.elrelin.neonledkeyboard.ui.main.theme.ThemeViewModel

abstract class BaseThemeTabFragment : Fragment() {

    /**
     * Scoped to the activity, so every tab and the search and apply screens of one activity share
     * the lists and the selected flags.
     */
    protected val viewModel: ThemeViewModel by activityViewModels()

    abstract fun inflateView(inflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateView(inflater, container, false)

    /**
     * Tablets (the screenSize resource reads "sw600dp") use 3 columns, phones 2 in portrait and 4
     * in landscape.
     */
    fun spanCount(): Int = when {
        resources.getString(R.string.screenSize) == "sw600dp" -> 3
        resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT -> 2
        else -> 4
    }

    fun openTheme(item: ThemeItem) {
        (parentFragment as? ThemeFragment)?.openTheme(item)
    }
}
