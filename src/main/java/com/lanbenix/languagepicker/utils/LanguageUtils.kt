package com.lanbenix.languagepicker.utils

import android.content.Context

/**
 * State of the first-open language and onboarding flow. The splash turns it on while that flow
 * runs (its call-to-action moves the user on by itself) and off when the splash completes; the
 * application shows no app-open ad meanwhile.
 */
object LanguageUtils {
    private var autoCtaActive = false

    fun updateAutoCtaState(context: Context, active: Boolean) {
        autoCtaActive = active
    }

    /** True while the user is choosing the language (the flow above is running). */
    fun isSystemLanguage(): Boolean = autoCtaActive
}
