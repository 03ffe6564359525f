package com.lanbenix.billing.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A dialog that offers a purchase. The screens keep the one they showed, to close it once the user
 * has become premium.
 */
open class PurchaseDialog(protected val activity: Activity) {
    protected var dialog: AlertDialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }
}
