/*
 * Keeps the state for a keyboard theme effect screen: an enabled flag, the saved theme and two
 * scale factors loaded from AppPreferences at construction. The saved theme is found on a
 * background thread, so selectedTheme may still be empty when applyScale runs. applyScale saves
 * both factors, broadcasts "action_change_theme" and, once a theme is loaded, logs the scaled
 * colors.
 */
package com.elrelin.neonledkeyboard.ui.main.custom.effect

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.android.inputmethod.keyboard.KeyboardTheme
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel
import com.elrelin.neonledkeyboard.util.AppPreferences
import com.elrelin.neonledkeyboard.util.ThemeRepository

class ThemeEffectViewModel(application: Application) : BaseViewModel(application) {

    val effectEnabled = MutableLiveData(false)
    val selectedTheme = MutableLiveData<KeyboardTheme>()
    /**
     * scaleX tracks the speed color preference and scaleY the range color preference; init
     * overwrites both defaults.
     */
    var scaleX = 1.0f
    var scaleY = 1.0f

    init {
        scaleX = AppPreferences.getSpeedColorKey()
        scaleY = AppPreferences.getRangeColorKey()
        loadSelectedTheme()
    }

    private fun selectCurrentTheme() {
        val currentThemeId = AppPreferences.getThemeIdKey()
        val themes = KeyboardTheme.getAllThemes()
        for (theme in themes) {
            if (theme.themeId == currentThemeId) {
                // postValue is needed because this runs off the main thread; if no theme id
                // matches, selectedTheme stays unset.
                selectedTheme.postValue(theme)
                break
            }
        }
    }

    private fun sendThemeChangedBroadcast() {
        val intent = Intent("action_change_theme")
        getApplication<Application>().sendBroadcast(intent)
    }

    fun applyScale(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
        AppPreferences.setSpeedColorKey(scaleX)
        AppPreferences.setRangeColorKey(scaleY)
        sendThemeChangedBroadcast()
        val theme = selectedTheme.value
        if (theme != null) {
            // For example, scaleX 1.5 with speedColor 4 gives 6.
            val speedColor = scaleX * theme.speedColor
            val rangeColor = scaleY * theme.rangeColor
            ThemeRepository.getInstance().logSpeedRangeColor(getApplication(), theme, speedColor, rangeColor)
        }
    }

    // Looks up the saved theme off the main thread and posts it to selectedTheme.
    fun loadSelectedTheme() {
        Thread{
            selectCurrentTheme()
        }.start()

    }

    fun setEffectEnabled(enabled: Boolean) {
        // Uses setValue, so this must be called on the main thread.
        effectEnabled.value = enabled
    }
}
