/*
 * Extension helpers for activities and fragments. They cover fragment adds that check the tag
 * first and return the same transaction for chaining, a gate and launcher for a discount dialog
 * tied to one product id, a guard against three null values, and showing and hiding the soft
 * keyboard.
 */
package com.elrelin.neonledkeyboard.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.lanbenix.billing.ProductStore
import com.lanbenix.billing.dialog.DiscountDialog
import timber.log.Timber

fun FragmentTransaction.addFragmentIfAbsent(
    activity: FragmentActivity, containerViewId: Int, fragment: Fragment, tag: String
): FragmentTransaction
{
    // If the activity's manager already holds a fragment with this tag, the add is skipped. The
    // transaction is returned either way, so calls can be chained.
    if (activity.supportFragmentManager.findFragmentByTag(tag) == null)
    {
        this.add(containerViewId, fragment, tag)
    }
    return this
}

fun FragmentTransaction.addChildFragmentIfAbsent(
    parent: Fragment, containerViewId: Int, fragment: Fragment, tag: String
): FragmentTransaction
{
    // Same rule as above, but the tag is looked up among the parent fragment's children.
    if (parent.childFragmentManager.findFragmentByTag(tag) == null)
    {
        this.add(containerViewId, fragment, tag)
    }
    return this
}

fun AppCompatActivity.shouldShowDiscountDialog(): Boolean {
    // True only when the discount is enabled remotely, the user is not pro, the product map holds
    // the discount id, and the activity is neither finishing nor destroyed.
    return RemoteConfigUtil.showDiscount && !PremiumUtils.isProUser && ProductStore.getProductMap().isNotEmpty() && ProductStore.getProductMap().containsKey(
        "pro_yearly_discount_2"
    ) && !(isFinishing || isDestroyed)
}

fun AppCompatActivity.showDiscountDialog(
    purchaseCallback: () -> Unit,
    dismissCallback: () -> Unit,
    cantShowDiscountCallback: () -> Unit,
    returnDialog: (DiscountDialog) -> Unit = {}
)
{
    // Exactly one path runs: either the dialog is shown and handed to returnDialog, or
    // cantShowDiscountCallback fires.
    if (shouldShowDiscountDialog())
    {
        val dialog =
            DiscountDialog(this, "pro_yearly_discount_2", purchaseCallback, dismissCallback)
        dialog.showDialog()
        returnDialog(dialog)
    } else
    {
        cantShowDiscountCallback()
    }
}


inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> ifAllNotNull(
    o1: T1?, o2: T2?, o3: T3?, block: (T1, T2, T3) -> R?
): R?
{
    return when
    {
        // Returns null if any argument is null; otherwise returns the block's result, which may
        // itself be null.
        o1 == null || o2 == null || o3 == null -> null
        else -> block(o1, o2, o3)
    }
}

fun Activity.showKeyboard(view: View)
{
    // The keyboard is requested only when the view actually takes focus. An IllegalStateException
    // from the input manager is logged and swallowed.
    if (view.requestFocus())
    {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try
        {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: IllegalStateException)
        {
            Timber.d("showSoftKeyboard: %s", e.message)
        }
    }
}

fun Activity.hideKeyboard()
{
    // With no focused view nothing happens; otherwise the keyboard is hidden for that view's
    // window and its focus is cleared.
    this.currentFocus?.apply {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            this.windowToken, 0
        )
        clearFocus()
    }
}
