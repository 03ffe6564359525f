/*
 * Shows a dialog that offers a rewarded ad in exchange for a theme. Finishing the ad stores the
 * theme id and broadcasts a theme change. isApply gets true only when the video completes and
 * false only from the No Thanks button. Closing the ad early, or dismissing the dialog another
 * way, calls neither.
 */
package com.elrelin.neonledkeyboard.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanbenix.tormezo.RewardedAds
import com.elrelin.neonledkeyboard.R
import timber.log.Timber

object RewardAdsDialog
{

    fun showWatchRewardDialog(activity: Activity, themeId: Int, isApply: (Boolean) -> Unit)
    {

        // A finishing activity gets no dialog, and isApply is never called.
        if (!activity.isFinishing)
        {
            val dialog =
                AlertDialog.Builder(activity).setView(R.layout.dialog_watch_reward_ads).create()
            // The views are looked up after show() so the custom layout is in place. The window
            // background is set to a transparent color so only the layout itself is drawn.
            dialog.show()
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(0))
            val tvWatchAds: View? = dialog.findViewById(R.id.tvWatchAds)
            tvWatchAds?.setOnClickListener {
                dialog.cancel()
                RewardedAds.getInstance().show(
                    activity,
                    object : RewardedAds.RewardListener
                    {
                        override fun onRewardedVideoClosed()
                        {
                            // Do nothing
                        }

                        override fun onRewardedVideoCompleted()
                        {
                            applyTheme(activity, themeId)
                            isApply(true)
                        }
                    })
            }

            val tvNoThanks: View? = dialog.findViewById(R.id.tvNoThanks)
            tvNoThanks?.setOnClickListener {
                dialog.cancel()
                isApply(false)
            }
        }
    }

    private fun applyTheme(context: Context, selectThemeId: Int)
    {
        Timber.tag("select").d("select Id = %d", selectThemeId)
        // -111 is a reserved id that is never applied as a theme
        if (selectThemeId != AppPreferences.getThemeIdKey() && selectThemeId != -111)
        {
            // Switching the theme also turns off the custom background.
            AppPreferences.setThemeIdKey(selectThemeId)
            AppPreferences.setUsingCustomizeBackground(false)
            context.sendBroadcast(Intent("action_change_theme"))
        }
    }
}
