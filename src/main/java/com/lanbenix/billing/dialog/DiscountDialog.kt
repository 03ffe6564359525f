package com.lanbenix.billing.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.elrelin.neonledkeyboard.R
import com.lanbenix.billing.ProductStore

/**
 * Offers the discounted product: its title and price as the product store has them. Buy runs the
 * purchase callback; any way the dialog closes runs the dismiss callback.
 */
class DiscountDialog(
    activity: Activity,
    private val productId: String,
    private val purchaseCallback: () -> Unit,
    private val dismissCallback: () -> Unit,
) : PurchaseDialog(activity) {

    fun showDialog() {
        val product = ProductStore.getProduct(productId)
        dialog = AlertDialog.Builder(activity)
            .setTitle(product?.title)
            .setMessage(product?.price)
            .setPositiveButton(R.string.label_buy) { _, _ -> purchaseCallback() }
            .setNegativeButton(R.string.label_cancel, null)
            .setOnDismissListener { dismissCallback() }
            .show()
    }
}
