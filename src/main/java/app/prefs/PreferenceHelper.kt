/*
 * Gives access to private named or default SharedPreferences stores, plus typed getters and
 * setters for install time, a premium flag and a weekly arm string. Each setter writes through
 * updatePreferences, whose apply updates memory at once and saves to disk asynchronously.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {
    private val premiumUserKey = "premium_user"
    private val installTimeKey = "install_time"
    private val directWeeklyArmKey = "bl_direct_weekly_arm"

    fun getSharedPreferences(context: Context, name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getDefaultPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Runs every edit in the block on one editor and applies them together as one batch.
     */
    inline fun SharedPreferences.updatePreferences(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Returns 0 when no install time has been stored.
     */
    fun SharedPreferences.getInstallTime(): Long {
        return getLong(installTimeKey, 0)
    }

    fun SharedPreferences.setInstallTime(time: Long) {
        updatePreferences {
            putLong(installTimeKey, time)
        }
    }

    fun SharedPreferences.isPremiumUser(): Boolean {
        // Returns false until a premium value has been stored.
        return getBoolean(premiumUserKey, false)
    }

    fun SharedPreferences.setPremiumUser(premium: Boolean) {
        updatePreferences {
            putBoolean(premiumUserKey, premium)
        }
    }

    /**
     * Returns null when no arm has been stored.
     */
    fun SharedPreferences.getDirectWeeklyArm(): String? {
        return getString(directWeeklyArmKey, null)
    }

    fun SharedPreferences.setDirectWeeklyArm(arm: String?) {
        updatePreferences { putString(directWeeklyArmKey, arm) }
    }
}
