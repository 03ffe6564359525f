package com.lanbenix.billing.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.elrelin.neonledkeyboard.R
import com.lanbenix.billing.ProductStore

/**
 * The discount offer for one product the store knows (ProductStore): its title and price, a buy
 * button and a close button. Buying runs purchaseCallback and closes the dialog; however the
 * dialog closes, dismissCallback runs.
 */
class DiscountDialog(
    private val activity: Activity,
    private val productId: String,
    private val purchaseCallback: () -> Unit,
    private val dismissCallback: () -> Unit,
) {
    private var dialog: AlertDialog? = null

    fun showDialog() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_discount, null)
        val product = ProductStore.getProduct(productId)
        ViewCompat.requireViewById<TextView>(view, R.id.tvDiscountPrice).text =
            product?.let { activity.getString(R.string.purchase_product_price, it.title, it.price) } ?: ""
        val shown = AlertDialog.Builder(activity)
            .setTitle(R.string.discount_title)
            .setView(view)
            .setOnDismissListener { dismissCallback() }
            .create()
        ViewCompat.requireViewById<View>(view, R.id.btnDiscountBuy).setOnClickListener {
            purchaseCallback()
            shown.dismiss()
        }
        ViewCompat.requireViewById<View>(view, R.id.btnDiscountClose).setOnClickListener { shown.dismiss() }
        dialog = shown
        shown.show()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }
}
