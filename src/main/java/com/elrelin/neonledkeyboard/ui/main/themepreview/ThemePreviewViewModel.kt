package com.elrelin.neonledkeyboard.ui.main.themepreview

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import prefs.PremiumPrefs
import com.android.inputmethod.keyboard.KeyboardTheme
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel
import com.elrelin.neonledkeyboard.model.SubscriptionTier
import com.elrelin.neonledkeyboard.repository.ThemeListRepository
import com.elrelin.neonledkeyboard.util.AppPreferences
import com.elrelin.neonledkeyboard.util.ThemeRepository
import event.EventBus
import event.EventTypes
import timber.log.Timber

/**
 * The apply state goes NOT_APPLY, then APPLYING, then APPLIED after 2 s, then EDIT after another 2
 * s.
 */
class ThemePreviewViewModel(application: Application) : BaseViewModel(application) {

    private val _applyState = MutableLiveData(ApplyState.NOT_APPLY)
    val applyState: LiveData<ApplyState> get() = _applyState

    private val _needsPurchase = MutableLiveData(false)
    val needsPurchase: LiveData<Boolean> get() = _needsPurchase

    private val _favorite = MutableLiveData(false)
    val favorite: LiveData<Boolean> get() = _favorite

    private val _busy = MutableLiveData(false)
    val busy: LiveData<Boolean> get() = _busy

    private val _themeId = MutableLiveData(-1)
    val themeId: LiveData<Int> get() = _themeId

    private val handler = Handler(Looper.getMainLooper())

    private fun applyTheme(id: Int) {
        // Nothing to apply for id -111
        if (id == -111) return
        Timber.tag("select").d("select Id = %d", id)
        // Preferences, the broadcast and the log run only when the id changes. Applying the
        // current theme again still runs the state timers.
        if (id != AppPreferences.getThemeIdKey()) {
            AppPreferences.setThemeIdKey(id)
            AppPreferences.setUsingCustomizeBackground(false)
            getApplication<Application>().sendBroadcast(Intent("action_change_theme"))
            val theme = selectedTheme.value
            if (theme != null) {
                ThemeRepository.getInstance().logAppliedTheme(getApplication<Application>().applicationContext, theme)
            }
        }
        _applyState.value = ApplyState.APPLYING
        // Posting to the main looper keeps LiveData.setValue on the main thread.
        handler.postDelayed({
            _applyState.value = ApplyState.APPLIED
            scheduleEditState()
        }, 2000)
    }

    private fun scheduleEditState() {
        handler.postDelayed({
            _applyState.value = ApplyState.EDIT
        }, 2000)
    }

    /**
     * This must stay above the init block. Initializers run in declaration order, so otherwise
     * updateSelection would write to a null property.
     */
    val selectedTheme = MutableLiveData<KeyboardTheme>()

    fun selectTheme(theme: KeyboardTheme) { updateSelection(theme) }

    /**
     * If no theme matches the stored id, nothing is selected and every state keeps its default.
     */
    init {
        val currentId: Int = AppPreferences.getThemeIdKey()
        for (theme in KeyboardTheme.getAllThemes()) {
            if (theme.themeId == currentId) {
                updateSelection(theme)
                break
            }
        }
    }

    fun updateSelection(theme: KeyboardTheme, accessType: SubscriptionTier? = null) {
        val isApplied = theme.themeId == AppPreferences.getThemeIdKey()
        handler.removeCallbacksAndMessages(null)
        selectedTheme.value = theme
        _applyState.value = if (isApplied) ApplyState.EDIT else ApplyState.NOT_APPLY
        _needsPurchase.value = isLockedFor(theme, accessType)
        _favorite.value = ThemeListRepository.isFavorite(theme.themeId)
    }

    /**
     * An explicit access type overrides the theme's own flag. Only null falls back to the theme's premium flag.
     */
    private fun isLockedFor(theme: KeyboardTheme, accessType: SubscriptionTier?): Boolean = when (accessType) {
        SubscriptionTier.PREMIUM -> true
        SubscriptionTier.FREE -> false
        SubscriptionTier.INVITE -> false
        null -> theme.premium
    }

    fun applySelectedTheme() {
        if (_applyState.value != ApplyState.APPLIED) {
            val id = selectedTheme.value?.themeId
            if (id != null) applyTheme(id)
        }
    }

    fun setThemeId(id: Int) {
        _themeId.value = id
    }

    fun onApplyClick() {
        if (_applyState.value == ApplyState.APPLIED || _applyState.value == ApplyState.EDIT) return
        val id = selectedTheme.value?.themeId
        // When the theme is locked and not purchased, the id is published through themeId instead
        // of being applied.
        if (_needsPurchase.value == true) {
            val purchased = PremiumPrefs.isPremium(getApplication<Application>().applicationContext)
            if (purchased) { if (id != null) applyTheme(id) } else { Timber.d("onAskBuy: setValue(true)"); if (id != null) setThemeId(id) }
        } else { if (id != null) applyTheme(id) }
    }

    fun toggleFavorite() {
        // Does nothing while the favorite value is unset. The stored id list follows the new
        // value.
        val current = _favorite.value ?: return
        _favorite.value = !current
        if (_favorite.value == true) {
            selectedTheme.value?.let { ThemeListRepository.addFavoriteId(it.themeId) }
        } else {
            selectedTheme.value?.let { ThemeListRepository.removeFavoriteId(it.themeId) }
        }
    }

    fun hideBusy() { _busy.value = false }
    fun showBusy() { _busy.value = true }

    // The old preview screen (ThemePreviewActivity) drives the same state through the members
    // below. Its width slider sets the LED range factor and its height slider the speed factor.

    /** Selects the theme of this id instead of the applied one; an unknown id keeps the applied one. */
    constructor(application: Application, themeId: Int) : this(application) {
        KeyboardTheme.getAllThemes().firstOrNull { it.themeId == themeId }?.let { updateSelection(it) }
    }

    /** The keyboard preview stays shown; nothing on the old screen hides it. */
    val previewVisible: LiveData<Boolean> = MutableLiveData(true)

    /** Rewarded videos may be offered to a user who turns a purchase down. */
    val adLoaded: LiveData<Boolean> = MutableLiveData(true)

    val savedWidthScale: Float get() = AppPreferences.getRangeColorKey()
    val savedHeightScale: Float get() = AppPreferences.getSpeedColorKey()

    /** A purchase lifts the lock on the selected theme. */
    fun setProVersion(pro: Boolean) {
        if (pro) _needsPurchase.value = false
    }

    /**
     * For the applied theme, sliders back at the stored factors show it as applied again and moved
     * ones offer the apply.
     */
    fun setUnchanged(unchanged: Boolean) {
        if (selectedTheme.value?.themeId != AppPreferences.getThemeIdKey()) return
        _applyState.value = if (unchanged) ApplyState.EDIT else ApplyState.NOT_APPLY
    }

    /**
     * Applies the selected theme with these factors. A locked theme that is not purchased
     * publishes its id for the purchase screen instead, as onApplyClick does, and nothing is saved.
     */
    fun setScale(widthScale: Float, heightScale: Float) {
        val id = selectedTheme.value?.themeId ?: return
        if (_needsPurchase.value == true && !PremiumPrefs.isPremium(getApplication<Application>().applicationContext)) {
            setThemeId(id)
            return
        }
        saveScale(widthScale, heightScale)
        applyTheme(id)
    }

    /** A completed rewarded video keeps the picked factors; the theme stays behind its purchase check. */
    fun onRewardEarned(widthScale: Float, heightScale: Float) {
        saveScale(widthScale, heightScale)
    }

    private fun saveScale(widthScale: Float, heightScale: Float) {
        AppPreferences.setRangeColorKey(widthScale)
        AppPreferences.setSpeedColorKey(heightScale)
        // applyTheme tells the keyboard only of a new theme id, so new factors are sent here.
        getApplication<Application>().sendBroadcast(Intent("action_change_theme"))
    }

    /** Opens the Custom section, as the apply dialog's edit does. */
    fun editTheme() {
        EventBus.post(EventTypes.EditTheme())
    }
}
