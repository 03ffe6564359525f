/*
 * Decides premium status, either from a stored preference or by matching purchases against the
 * remove-ads and subscription product ids.
 */
package com.elrelin.neonledkeyboard.util

import com.android.billingclient.api.Purchase
import com.lanbenix.billing.BillingHelper
import com.elrelin.neonledkeyboard.App
import com.elrelin.neonledkeyboard.ui.purchase.PurchaseProductIds
import prefs.PremiumPrefs

object PremiumUtils {
    private val premiumProductIds = PurchaseProductIds.getRemoveAdsProductIds() + PurchaseProductIds.getSubscriptionProductIds()

    @JvmStatic
    val isProUser: Boolean
        get() = App.getInstance()?.let { PremiumPrefs.isPremium(it) } ?: false

    @JvmStatic
    fun hasPremiumPurchase(purchases: List<Purchase>?): Boolean {
        return purchases.orEmpty().any { purchase ->
            purchase.skus.any { premiumProductIds.contains(it) }
        }
    }

    @JvmStatic
    fun isPremiumOwned(cachePurchases: List<Purchase>?): Boolean {
        // The given cached list is checked first, and the billing helper's purchases are queried
        // only if it has no match. A null list counts as no purchases.
        return hasPremiumPurchase(cachePurchases) || hasPremiumPurchase(
            BillingHelper.getInstance().getPurchases()
        )
    }
}
