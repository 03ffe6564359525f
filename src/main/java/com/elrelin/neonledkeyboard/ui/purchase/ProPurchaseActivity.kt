/*
 * Shows a pro-upgrade screen on top of a shared dual weekly purchase base, giving it the
 * subscription and remove-ads product ids and a six-row comparison table. When billing setup
 * succeeds or purchases change, the base's isPurchased check decides the outcome. A purchase marks
 * the user premium in both the ads config and persisted prefs, then closes the screen. A setup
 * failure shows an error dialog that closes the screen on OK.
 */
package com.elrelin.neonledkeyboard.ui.purchase

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lanbenix.tormezo.AdsConfig
import com.lanbenix.billing.ui.CompareItem
import com.lanbenix.billing.ui.DualWeeklyPurchaseActivity
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BaseActivity
import prefs.PremiumPrefs

class ProPurchaseActivity : DualWeeklyPurchaseActivity() {

    override fun getSubscriptionProductIds(): List<String> = PurchaseProductIds.getSubscriptionProductIds()

    override fun getInAppProductIds(): List<String> = PurchaseProductIds.getRemoveAdsProductIds()

    override fun getCompareItems(): List<CompareItem> = listOf(
        CompareItem(0, 0, false),
        CompareItem(
            R.drawable.ic_compare_3,
            R.string.text_compare_3,
            false,
        ),
        CompareItem(
            R.drawable.ic_compare_2,
            R.string.pro_feature_unlock_all_stickers,
            false,
        ),
        CompareItem(
            R.drawable.ic_compare_4,
            R.string.pro_feature_unlimited_backgrounds,
            false,
        ),
        CompareItem(
            R.drawable.ic_compare_1,
            R.string.pro_feature_unlock_all_fonts,
            false,
        ),
        CompareItem(
            R.drawable.ic_compare_5,
            R.string.text_compare_5,
            false,
        ),
    )

    override fun showCompareTable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        BaseActivity.setStatusBarLightMode(this, false)
        BaseActivity.setNavigationBarLightMode(this, false)
        // The callback is enabled from the start and tied to this activity's lifecycle, so every
        // back press is intercepted and no longer finishes the screen.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback())
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        // The billingResult and purchases arguments are not read; only the base's isPurchased
        // check decides. Both premium flags are set before finish so screens opened afterwards see
        // premium.
        if (isPurchased()) {
            AdsConfig.isPremium = true
            PremiumPrefs.setPremium(this, true)
            finish()
        }
    }

    override fun onBillingSetupFailed(
        responseCode: Int,
        debugMessage: String,
    ) {
        showBillingSetupError()
    }

    override fun onBillingSetupSuccess() {
        // Running the same check right after setup lets a user who already owns a product close
        // the screen without buying again.
        if (isPurchased()) {
            AdsConfig.isPremium = true
            PremiumPrefs.setPremium(this, true)
            finish()
        }
    }

    private fun showBillingSetupError() {
        // Showing a dialog on a finishing or destroyed activity can fail, so the guard skips it
        // then.
        runIfAlive {
            AlertDialog.Builder(this).setTitle(R.string.error)
                .setMessage(R.string.billing_setup_fail)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss(); finish() }
                .create().show()
        }
    }

    fun runIfAlive(
        runnable: Runnable,
    ) {
        // When the activity is alive, the runnable runs at once on the calling thread; nothing is
        // queued or retried.
        if (isFinishing || isDestroyed) return
        runnable.run()
    }

    private class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are ignored on this screen.
        }
    }
}
