/*
 * Shows a dialog that previews a keyboard theme on a live demo keyboard and lets the user apply
 * it, open it for customizing, mark it as a favorite or rate it. The view binding is inflated once
 * and reused across showings. setupViews attaches click handlers and then observes the
 * activity-scoped ThemePreviewViewModel, so each change of theme, apply state, premium flag,
 * favorite flag or readiness redraws the matching views. An apply click goes to the view model
 * first and then branches on the resulting state: it either posts an edit event and dismisses, or
 * asks ThemeViewModel to reload its lists. Callers open the dialog through showApplyDialog, and that method
 * and onDismiss keep the showing flag in step.
 */
package com.elrelin.neonledkeyboard.ui.main.themepreview

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lanbenix.tormezo.AdsHelper
import com.android.inputmethod.keyboard.StandardThemeSpec
import com.android.inputmethod.keyboard.KeyboardTheme
import com.android.inputmethod.keyboard.demo.DemoSettingValues
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.ui.main.theme.ThemeViewModel
import com.elrelin.neonledkeyboard.util.AppPreferences
import com.elrelin.neonledkeyboard.util.PremiumUtils
import com.elrelin.neonledkeyboard.util.addChildFragmentIfAbsent
import com.elrelin.neonledkeyboard.util.showKeyboard
import com.elrelin.neonledkeyboard.ui.rate.NeonKeyboardRateFragment
import com.selvenor.ratemodule.RateFlags
import app.databinding.DialogApplyThemeBinding as ThemeApplyBinding
import app.databinding.DialogApplyThemeNewBinding as ThemeApplyBindingAlt
import event.EventBus
import event.EventTypes

class ThemeApplyDialogFragment : DialogFragment() {

    /**
     * Set to true after a show succeeds and back to false in onDismiss. showApplyDialog checks it,
     * so a second call returns even before the fragment manager has registered the dialog's tag.
     */
    var showing = false

    /**
     * Inflated lazily on first access and then kept for the life of the fragment object, so
     * onCreateView returns the same view tree every time the dialog is shown.
     */
    private val binding by lazy { inflateBinding() }
    /**
     * Both view models are scoped to the host activity, so their state is shared with that
     * activity and outlives each dismissal of this dialog.
     */
    private val applyViewModel: ThemePreviewViewModel by activityViewModels()
    private val themeViewModel: ThemeViewModel by activityViewModels()

    /**
     * Resolved once on first access and kept afterwards, so every later showing reuses this one
     * instance.
     */
    private val rateFragment: NeonKeyboardRateFragment by lazy {
        findOrCreateRateFragment()
    }

    private fun inflateBinding(): ThemeApplyBinding =
        ThemeApplyBinding.inflate(layoutInflater)

    /**
     * Used when the view model reports ready: the rate container is hidden and the apply button is
     * shown again.
     */
    private fun ThemeApplyBinding.showAppliedState() {
        this.flRate.setVisibility(View.GONE)
        this.tvApply.setVisibility(View.VISIBLE)
    }

    private fun ThemeApplyBindingAlt.showAppliedStateAlt() {
        this.flRate.setVisibility(View.GONE)
        this.tvApply.setVisibility(View.VISIBLE)
    }

    /**
     * Titles the dialog with the theme name and sets the theme on the demo keyboard. It then gives
     * the keyboard fresh default demo settings and an empty EditorInfo so input starts. Custom
     * themes also go through applyCustomTheme after the base theme is set.
     */
    private fun ThemeApplyBinding.bindThemeToKeyboard(theme: KeyboardTheme) {
        this.tvThemeName.text = theme.themeName
        this.keyboardDemo.setKeyboardTheme(theme)
        this.keyboardDemo.setDemoSettingValues(DemoSettingValues())
        this.keyboardDemo.startInput(EditorInfo())
        if (theme is StandardThemeSpec) {
            this.keyboardDemo.applyCustomTheme(theme)
        }
    }

    /**
     * Same rendering as bindThemeToKeyboard, but for the alternate layout's title and demo
     * keyboard.
     */
    private fun ThemeApplyBindingAlt.bindThemeToKeyboardAlt(theme: KeyboardTheme) {
        this.tvThemeName.text = theme.themeName
        this.keyboardDemo.setKeyboardTheme(theme)
        this.keyboardDemo.setDemoSettingValues(DemoSettingValues())
        this.keyboardDemo.startInput(EditorInfo())
        if (theme is StandardThemeSpec) {
            this.keyboardDemo.applyCustomTheme(theme)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        updateAdVisibility()

        binding.tvApply.setOnClickListener { onApplyClick(it) }
        binding.imgFavorite.setOnClickListener { onFavoriteClick(it) }
        binding.edtTest.setOnFocusChangeListener { view, hasFocus -> onEditFocusChanged(view, hasFocus) }
        binding.btnClose.setOnClickListener { onCancelClick(it) }

        observeViewModel(binding)
        showRateFragment(binding)

        // The binding survives a dismissal, so a previous showing may have left this button hidden
        // through showRestoredState. Making it visible here restores it before the observers
        // redraw it.
        binding.tvApply.setVisibility(View.VISIBLE)
        binding.edtTest.setOnTouchListener { view, event ->
            onEditTouch(view, event)
        }
    }

    private fun onApplyClick(view: View) {
        applyViewModel.onApplyClick()
        // The state is read right after onApplyClick. For example, EDIT posts EditTheme and
        // closes the dialog; NOT_APPLY, APPLYING or APPLIED reload ThemeViewModel's lists, so the
        // tiles mark the applied theme; and no value yet does nothing.
        when (applyViewModel.applyState.value) {
            ApplyState.EDIT -> {
                EventBus.post(EventTypes.EditTheme())
                dismissSafely()
            }

            null -> {}

            else -> themeViewModel.loadAllCategories()
        }
    }

    /**
     * Toggles the favourite and reloads the Favorite tab. Any visible change then arrives through
     * the observed LiveData, not from here.
     */
    private fun onFavoriteClick(view: View) {
        applyViewModel.toggleFavorite()
        themeViewModel.refreshFavorites()
    }

    /**
     * The demo keyboard stays hidden while the rate container or the test field is visible. Focus
     * decides only when both are gone: losing focus shows the keyboard, and gaining focus hides
     * it.
     */
    private fun onEditFocusChanged(view: View, hasFocus: Boolean) {
        if (binding.flRate.getVisibility() == View.VISIBLE || binding.edtTest.getVisibility() == View.VISIBLE) {
            binding.keyboardDemo.setVisibility(View.GONE)
        } else {
            binding.keyboardDemo.setVisibility(if (!hasFocus) View.VISIBLE else View.GONE)
        }
    }

    private fun onCancelClick(view: View) {
        dismissSafely()
    }

    // Keeps the parent from intercepting touches while the test field is being scrolled.
    private fun onEditTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.edtTest) {
            view.getParent().requestDisallowInterceptTouchEvent(true)
            // Masking with ACTION_MASK strips the pointer-index bits, so only the action kind is
            // compared. When the finger lifts, the parent may intercept touches again.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again on the next onViewCreated. Each callback receives the binding as a
     * parameter.
     */
    private fun observeViewModel(binding: ThemeApplyBinding) {
        applyViewModel.selectedTheme.observe(viewLifecycleOwner) { theme -> onThemeChanged(binding, theme) }
        applyViewModel.applyState.observe(viewLifecycleOwner) { state -> onApplyStateChanged(binding, state) }
        applyViewModel.needsPurchase.observe(viewLifecycleOwner) { isPremium ->
            updatePremiumBadge(binding, isPremium)
        }
        applyViewModel.favorite.observe(viewLifecycleOwner) { isFavorite -> loadFavoriteIcon(binding, isFavorite) }
        applyViewModel.busy.observe(viewLifecycleOwner) { ready ->
            scheduleStateUpdate(binding, ready)
        }
    }

    /**
     * Same wiring as observeViewModel, but it routes every value to the Alt handlers for the
     * alternate binding.
     */
    private fun observeViewModelAlt(binding: ThemeApplyBindingAlt) {
        applyViewModel.selectedTheme.observe(viewLifecycleOwner) { theme -> onThemeChangedAlt(binding, theme) }
        applyViewModel.applyState.observe(viewLifecycleOwner) { state -> onApplyStateChangedAlt(binding, state) }
        applyViewModel.needsPurchase.observe(viewLifecycleOwner) { isPremium ->
            updatePremiumBadgeAlt(binding, isPremium)
        }
        applyViewModel.favorite.observe(viewLifecycleOwner) { isFavorite -> loadFavoriteIconAlt(binding, isFavorite) }
        applyViewModel.busy.observe(viewLifecycleOwner) { ready ->
            scheduleStateUpdateAlt(binding, ready)
        }
    }

    private fun onThemeChanged(binding: ThemeApplyBinding, theme: KeyboardTheme?) {
        // A null theme is ignored, which leaves the last drawn theme in place.
        theme?.let { binding.bindThemeToKeyboard(it) }
    }

    private fun onThemeChangedAlt(binding: ThemeApplyBindingAlt, theme: KeyboardTheme?) {
        theme?.let { binding.bindThemeToKeyboardAlt(it) }
    }

    /**
     * Maps each state onto the apply button's background, text and enabled flag, and onto the test
     * field. For example, APPLYING only changes the text and disables the button, so the previous
     * background stays. EDIT shows the test field and focuses it only for users who have already
     * rated. APPLIED always focuses it. A null state changes nothing.
     */
    private fun onApplyStateChanged(binding: ThemeApplyBinding, state: ApplyState?) {
        when (state) {
            ApplyState.NOT_APPLY -> {
                binding.tvApply.setBackgroundResource(R.drawable.bg_apply)
                binding.tvApply.setText(R.string.get_theme)
                binding.tvApply.setEnabled(true)
                binding.edtTest.setVisibility(View.GONE)
                binding.keyboardDemo.setVisibility(View.VISIBLE)
            }
            ApplyState.EDIT -> {
                binding.tvApply.setBackgroundResource(R.drawable.bg_edit)
                binding.tvApply.setText(R.string.custom)
                binding.tvApply.setEnabled(true)
                binding.edtTest.setVisibility(View.VISIBLE)
                if (AppPreferences.isRated()) {
                    // The 200 ms delay lets the visibility change take effect before focus and the
                    // soft keyboard are requested.
                    binding.edtTest.postDelayed({ requestEditFocusDelayed(binding) }, 200)
                }
            }
            ApplyState.APPLYING -> {
                binding.tvApply.setText(R.string.applying_theme)
                binding.tvApply.setEnabled(false)
            }
            ApplyState.APPLIED -> {
                binding.tvApply.setText(R.string.applied_theme)
                binding.tvApply.setBackgroundResource(R.drawable.bg_applied)
                binding.tvApply.setEnabled(false)
                binding.edtTest.setVisibility(View.VISIBLE)
                binding.edtTest.postDelayed({ requestEditFocus(binding) }, 200)
            }
            else -> {}
        }
    }

    /**
     * Same mapping for the alternate layout, except that EDIT and APPLIED request focus and the
     * soft keyboard immediately, with no delay and no rated check.
     */
    private fun onApplyStateChangedAlt(binding: ThemeApplyBindingAlt, state: ApplyState?) {
        when (state) {
            ApplyState.NOT_APPLY -> {
                binding.tvApply.setBackgroundResource(R.drawable.bg_apply)
                binding.tvApply.setText(R.string.get_theme)
                binding.tvApply.setEnabled(true)
                binding.edtTest.setVisibility(View.GONE)
                binding.keyboardDemo.setVisibility(View.VISIBLE)
            }
            ApplyState.EDIT -> {
                binding.tvApply.setBackgroundResource(R.drawable.bg_edit)
                binding.tvApply.setText(R.string.custom)
                binding.tvApply.setEnabled(true)
                binding.edtTest.setVisibility(View.VISIBLE)
                binding.edtTest.requestFocus()
                activity?.showKeyboard(binding.edtTest)
            }
            ApplyState.APPLYING -> {
                binding.tvApply.setText(R.string.applying_theme)
                binding.tvApply.setEnabled(false)
            }
            ApplyState.APPLIED -> {
                binding.tvApply.setText(R.string.applied_theme)
                binding.tvApply.setBackgroundResource(R.drawable.bg_applied)
                binding.tvApply.setEnabled(false)
                binding.edtTest.setVisibility(View.VISIBLE)
                binding.edtTest.requestFocus()
                activity?.showKeyboard(binding.edtTest)
            }
            else -> {}
        }
    }

    /**
     * Focuses the test field and opens the soft keyboard on it, but only while the fragment has an
     * activity. Without one, the field just gets focus.
     */
    private fun requestEditFocus(binding: ThemeApplyBinding) {
        binding.edtTest.requestFocus()
        activity?.showKeyboard(binding.edtTest)
    }

    private fun requestEditFocusDelayed(binding: ThemeApplyBinding) {
        binding.edtTest.requestFocus()
        activity?.showKeyboard(binding.edtTest)
    }

    private fun updatePremiumBadge(binding: ThemeApplyBinding, isPremium: Boolean?) {
        // Null means the view model has no value yet, and the badge is left as it is.
        if (isPremium == null) return
        // A premium theme shows a premium label with its icon, unless the user has purchased, in
        // which case the badge is hidden. A free theme shows a free label with no icon.
        when {
            isPremium && PremiumUtils.isProUser -> binding.tvThemePrice.setVisibility(View.GONE)
            isPremium -> {
                binding.tvThemePrice.setVisibility(View.VISIBLE)
                binding.tvThemePrice.setText(context?.getString(R.string.premium))
                binding.tvThemePrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium, 0, 0, 0)
            }
            else -> {
                binding.tvThemePrice.setVisibility(View.VISIBLE)
                binding.tvThemePrice.setText(context?.getString(R.string.free))
                binding.tvThemePrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Same badge rules as updatePremiumBadge, applied to the alternate layout's badge.
     */
    private fun updatePremiumBadgeAlt(binding: ThemeApplyBindingAlt, isPremium: Boolean?) {
        if (isPremium == null) return
        when {
            isPremium && PremiumUtils.isProUser -> binding.tvThemePrice.setVisibility(View.GONE)
            isPremium -> {
                binding.tvThemePrice.setVisibility(View.VISIBLE)
                binding.tvThemePrice.setText(context?.getString(R.string.premium))
                binding.tvThemePrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium, 0, 0, 0)
            }
            else -> {
                binding.tvThemePrice.setVisibility(View.VISIBLE)
                binding.tvThemePrice.setText(context?.getString(R.string.free))
                binding.tvThemePrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    private fun loadFavoriteIcon(binding: ThemeApplyBinding, isFavorite: Boolean) {
        // Nothing loads when the fragment has no activity, because the Glide request is bound to
        // the activity. Otherwise the selected or the empty favorite drawable goes into the
        // favorite button.
        activity?.let {
            if (isFavorite) {
                Glide.with(it)
                    .load(R.drawable.ic_favorite_selected)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgFavorite)
            } else {
                Glide.with(it)
                    .load(R.drawable.ic_favorite_none)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgFavorite)
            }
        }
    }

    private fun loadFavoriteIconAlt(binding: ThemeApplyBindingAlt, isFavorite: Boolean) {
        activity?.let {
            if (isFavorite) {
                Glide.with(it)
                    .load(R.drawable.ic_favorite_selected)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgFavorite)
            } else {
                Glide.with(it)
                    .load(R.drawable.ic_favorite_none)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgFavorite)
            }
        }
    }

    private fun scheduleStateUpdate(binding: ThemeApplyBinding, isReady: Boolean) {
        // Each readiness value posts a new main-thread task after 500 ms. Earlier posts are not
        // cancelled, so quick changes are applied in the order they were posted.
        Handler(Looper.getMainLooper()).postDelayed(
            { applyStateUpdate(isReady, binding) },
            500,
        )
    }

    private fun applyStateUpdate(isReady: Boolean, binding: ThemeApplyBinding) {
        // Ready shows the apply button and hides the rate container. Not ready may instead reveal
        // the rate container, depending on the rules in showRestoredState.
        if (isReady) {
            binding.showAppliedState()
        } else {
            showRestoredState(binding)
        }
    }

    private fun scheduleStateUpdateAlt(binding: ThemeApplyBindingAlt, isReady: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed(
            { applyStateUpdateAlt(isReady, binding) },
            500,
        )
    }

    private fun applyStateUpdateAlt(isReady: Boolean, binding: ThemeApplyBindingAlt) {
        if (isReady) {
            binding.showAppliedStateAlt()
        } else {
            showRestoredStateAlt(binding)
        }
    }

    // Reuses an already attached rate fragment, else creates a new one.
    private fun findOrCreateRateFragment(): NeonKeyboardRateFragment {
        // The as? cast gives null when the tag holds some other fragment type, and that case also
        // leads to a new instance.
        val existing = childFragmentManager.findFragmentByTag(RATE_DIALOG_TAG) as? NeonKeyboardRateFragment
        return existing ?: NeonKeyboardRateFragment.newInstance()
    }

    private fun updateAdVisibility() {
        // Re-run in onResume, so a change to the ads-removed flag made while the dialog was paused
        // takes effect on return.
        val hideAds = AdsHelper.isAdsRemoved(binding.root.context)
        val adContainer = binding.nativeView
        // The ad container property is nullable, and nothing happens when it is null.
        adContainer?.setVisibility(if (hideAds) View.GONE else View.VISIBLE)
    }

    private fun showRateFragment(binding: ThemeApplyBinding) {
        // The container starts hidden, and only showRestoredState reveals it later.
        binding.flRate.setVisibility(View.GONE)
        val activity = activity
        // Nothing is attached when the activity is missing, finishing or destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The cached instance may still be added from an earlier showing, so it is reset before
        // the add transaction reuses it under RATE_DIALOG_TAG.
        if (rateFragment.isAdded) {
            rateFragment.showButtonsFragment()
        }

        childFragmentManager.beginTransaction().addChildFragmentIfAbsent(this, R.id.fl_rate, rateFragment, RATE_DIALOG_TAG)
            .commit()
    }

    /**
     * Same steps for the alternate layout's rate container. The fragment still goes into the
     * fl_rate container id.
     */
    private fun showRateFragmentAlt(binding: ThemeApplyBindingAlt) {
        binding.flRate.setVisibility(View.GONE)
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (rateFragment.isAdded) {
            rateFragment.showButtonsFragment()
        }

        childFragmentManager.beginTransaction().addChildFragmentIfAbsent(this, R.id.fl_rate, rateFragment, RATE_DIALOG_TAG)
            .commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The reused root may still sit in the previous dialog's window. A view can have only one
        // parent, so it is detached here before the new dialog adds it.
        return binding.root.let { root ->
            if (root.parent != null) {
                (root.parent as ViewGroup).removeView(root)
            }
            root
        }
    }

    /**
     * The binding, and with it the test field, carries over into the next showing, so the typed
     * text is cleared. Resetting showing lets showApplyDialog accept the next call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.edtTest.setText("")
        showing = false
    }

    override fun onResume() {
        super.onResume()
        updateAdVisibility()
    }

    /**
     * The window exists by onStart. It takes the screen's width (its demo keyboard has no width of
     * its own) and wraps its content's height, with a transparent
     * background, and adjust-pan moves it rather than resizing it when the soft keyboard opens.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The rate module's shared isShown flag is set every time the dialog's view is created.
        RateFlags.isShown = true
    }

    private fun showRestoredState(binding: ThemeApplyBinding) {
        // Only a user who has not rated and whose state is APPLIED or EDIT gets the rate
        // container, which replaces the demo keyboard and the apply button. For example, a user
        // who has not rated but is in APPLYING sees no change, and a user who has rated never sees
        // the container.
        if (!AppPreferences.isRated()) {
            val currentApplyState = applyViewModel.applyState.value
            if (currentApplyState == ApplyState.APPLIED || currentApplyState == ApplyState.EDIT) {
                binding.flRate.setVisibility(View.VISIBLE)
                binding.keyboardDemo.setVisibility(View.GONE)
                binding.tvApply.setVisibility(View.GONE)
            }
        }
    }

    private fun showRestoredStateAlt(binding: ThemeApplyBindingAlt) {
        if (!AppPreferences.isRated()) {
            val currentApplyState = applyViewModel.applyState.value
            if (currentApplyState == ApplyState.APPLIED || currentApplyState == ApplyState.EDIT) {
                binding.flRate.setVisibility(View.VISIBLE)
                binding.keyboardDemo.setVisibility(View.GONE)
                binding.tvApply.setVisibility(View.GONE)
            }
        }
    }

    private fun dismissSafely() {
        try {
            // Dismisses only while the fragment is added, visible or resumed. Allowing state loss
            // lets this run after the host has saved its state, and an exception is printed rather
            // than thrown.
            if (isAdded || isVisible || isResumed) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showApplyDialog(fragmentManager: FragmentManager) {
        // Shows the dialog only when the manager has no fragment under APPLY_DIALOG_TAG and this
        // instance is not marked as showing. For example, two quick calls both pass the tag
        // lookup, but the second finds showing true and returns.
        if (fragmentManager.findFragmentByTag(APPLY_DIALOG_TAG) == null) {
            if (!showing) {
                try {
                    show(fragmentManager, APPLY_DIALOG_TAG)
                    showing = true
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * One tag finds the dialog in the caller's fragment manager, and the other finds the rate
         * fragment in this dialog's child manager.
         */
        const val APPLY_DIALOG_TAG = "theme_apply_dialog_fragment"
        const val RATE_DIALOG_TAG = "theme_dialog_rate_fragment"
    }
}
