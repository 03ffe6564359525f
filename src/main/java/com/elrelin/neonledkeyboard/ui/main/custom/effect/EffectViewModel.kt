/*
 * Holds keyboard effect state: scale factors read from and saved to AppPreferences, and the
 * current theme, which a background thread finds at construction. updateScale stores the new scale
 * and broadcasts a theme change. Once the theme has been posted, it also re-renders that theme
 * with the scale applied.
 */
package com.elrelin.neonledkeyboard.ui.main.custom.effect

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.android.inputmethod.keyboard.KeyboardTheme
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel
import com.elrelin.neonledkeyboard.util.AppPreferences
import com.elrelin.neonledkeyboard.util.ThemeRenderer

class EffectViewModel(application: Application) : BaseViewModel(application) {

    val effectEnabled = MutableLiveData(false)
    val selectedTheme = MutableLiveData<KeyboardTheme>()

    var scaleX = AppPreferences.getScaleX()
    var scaleY = AppPreferences.getScaleY()

    init {
        loadInitialTheme()
    }

    fun loadInitialTheme() {
        Thread {
            selectCurrentTheme()
        }.start()
    }


    // Runs on a background thread, so the result is posted
    private fun selectCurrentTheme() {
        // Stops at the first theme whose id matches; if none matches, selectedTheme stays unset.
        val currentThemeId = AppPreferences.getSelectedThemeId()
        KeyboardTheme.all().forEach { theme ->
            if (theme.id == currentThemeId) {
                selectedTheme.postValue(theme)
                return
            }
        }
    }


    private fun broadcastThemeChange() {
        val intent = Intent("action_change_theme")
        getApplication<Application>().sendBroadcast(intent)
    }


    fun updateScale(_scaleX: Float, _scaleY: Float) {
        scaleX = _scaleX
        scaleY = _scaleY

        AppPreferences.setScaleX(scaleX)
        AppPreferences.setScaleY(scaleY)

        broadcastThemeChange()

        // Skipped while the background lookup has not yet posted a theme. For example, a user
        // scale of 1.2 on a theme whose default x scale is 0.5 renders at 0.6.
        selectedTheme.value?.let { theme ->
            ThemeRenderer.getInstance().render(
                getApplication(), theme, scaleX * theme.defaultScaleX, scaleY * theme.defaultScaleY
            )
        }
    }

    fun setEffectEnabled(enabled: Boolean) {
        effectEnabled.value = enabled
    }
}
