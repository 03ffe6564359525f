/*
 * The Theme section of the main screen: the theme tabs of ThemePagerAdapter, and the gate a tapped
 * tile goes through, the same as in theme search. A premium user, a free tile, or an invite tile
 * whose theme has INVITE_COUNT counted shares opens the apply dialog; an invite tile with fewer
 * opens the invite dialog, and a share counts once the user comes back from the chooser; a premium
 * tile opens the apply dialog, whose apply asks for the purchase screen instead.
 */
package com.elrelin.neonledkeyboard.ui.main.theme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.android.inputmethod.keyboard.KeyMediaStyle
import com.android.inputmethod.keyboard.KeyboardTheme
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.model.SubscriptionTier
import com.elrelin.neonledkeyboard.model.ThemeItem
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemeApplyDialogFragment
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemePreviewViewModel
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity
import com.elrelin.neonledkeyboard.ui.wiget.InviteFriendsDialogFragment
import com.elrelin.neonledkeyboard.util.AppPreferences
import com.elrelin.neonledkeyboard.util.BackgroundMediaResolver
import com.elrelin.neonledkeyboard.util.PremiumUtils
import com.elrelin.neonledkeyboard.util.ThemeRepository
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ThemeFragment : Fragment() {

    private val viewModel: ThemeViewModel by activityViewModels()
    private val applyViewModel: ThemePreviewViewModel by activityViewModels()

    // Pending invite: the theme whose share is counted when the user comes back from the chooser.
    private var inviteTheme: KeyboardTheme? = null
    private var awaitingShare = false
    private var leftForShare = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_theme, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)!!
        val adapter = ThemePagerAdapter(this)
        pager.adapter = adapter
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout)!!, pager) { tab, position ->
            tab.text = adapter.getPageTitle(requireContext(), position)
            adapter.getIconRes(position).takeIf { it != 0 }?.let { tab.setIcon(it) }
        }.attach()
        pager.setCurrentItem(viewModel.tabPosition, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.tabPosition = position
            }
        })
        // A locked theme's apply publishes its id: the purchase screen opens and the theme stays
        // unapplied. -1 again keeps a re-delivered value from opening it twice.
        applyViewModel.themeId.observe(viewLifecycleOwner) { id ->
            if (id > -1) {
                startActivity(Intent(requireContext(), ProPurchaseActivity::class.java))
                applyViewModel.setThemeId(-1)
            }
        }
        childFragmentManager.setFragmentResultListener(InviteFriendsDialogFragment.RESULT_KEY, viewLifecycleOwner) { _, _ ->
            shareInvite()
        }
        // The trending ids come from storage once; the Trending tab reloads when they arrive.
        ThemeRepository.getInstance().loadTrendingIfNeeded { viewModel.refreshTrendingThemes() }
    }

    fun openTheme(item: ThemeItem) {
        val theme = item.theme
        val invites = AppPreferences.getInviteSlotCount(theme.themeId)
        if (!PremiumUtils.isProUser && item.tier == SubscriptionTier.INVITE && invites < SubscriptionTier.INVITE_COUNT) {
            inviteTheme = theme
            awaitingShare = false
            InviteFriendsDialogFragment.show(childFragmentManager, invites, SubscriptionTier.INVITE_COUNT)
            return
        }
        // A video theme's background is fetched first, as in theme search.
        if (theme is KeyMediaStyle) {
            BackgroundMediaResolver.getInstance().prepare(requireActivity(), viewModel, theme) { showApplyDialog(theme, item.tier) }
        } else {
            showApplyDialog(theme, item.tier)
        }
    }

    private fun showApplyDialog(theme: KeyboardTheme, tier: SubscriptionTier?) {
        val manager = parentFragmentManager
        val dialog = manager.findFragmentByTag(ThemeApplyDialogFragment.APPLY_DIALOG_TAG) as? ThemeApplyDialogFragment
            ?: ThemeApplyDialogFragment()
        dialog.showApplyDialog(manager)
        applyViewModel.updateSelection(theme, tier)
    }

    private fun shareInvite() {
        if (inviteTheme == null) return
        awaitingShare = true
        leftForShare = false
        val link = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_share_message, link))
        }
        startActivity(Intent.createChooser(intent, "Invite friends via"))
    }

    override fun onStop() {
        super.onStop()
        if (awaitingShare) leftForShare = true
    }

    /**
     * A share counts once the chooser has taken the user away and back, while the invite dialog is
     * still open; the count is kept under the theme id, the key the tiles and search read.
     */
    override fun onResume() {
        super.onResume()
        val theme = inviteTheme
        if (!awaitingShare || !leftForShare || theme == null) return
        awaitingShare = false
        leftForShare = false
        val dialog = childFragmentManager.findFragmentByTag(InviteFriendsDialogFragment.TAG) as? InviteFriendsDialogFragment
            ?: return
        val count = (AppPreferences.getInviteSlotCount(theme.themeId) + 1).coerceAtMost(SubscriptionTier.INVITE_COUNT)
        AppPreferences.setInviteSlotCount(theme.themeId, count)
        if (count < SubscriptionTier.INVITE_COUNT) {
            dialog.setCount(count)
            return
        }
        dialog.dismiss()
        inviteTheme = null
        refresh()
        showApplyDialog(theme, SubscriptionTier.INVITE)
    }

    /** Rebuilds every tab's list, after a search or a purchase may have changed the selection or a lock. */
    fun refresh() {
        viewModel.loadAllCategories()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ThemeFragment()
    }
}
