/*
 * Shows a confirmation popup built from an inflated binding inside an AlertDialog made by the held
 * builder. showDialog attaches the binding's root to the builder, wires the two buttons, and shows
 * a fresh AlertDialog with no title, wrap-content size and a transparent background. OK runs onOk
 * and then dismisses. Cancel only dismisses.
 */
package com.elrelin.neonledkeyboard.ui.wiget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.databinding.EnableCustomInputDialogBinding

class ConfirmDialog(
    private val ctx: Context,
    private val onOk: () -> Unit
) : Dialog(ctx) {
    /**
     * Lazy, so the layout is inflated on the first showDialog and the same root is reused on later
     * shows.
     */
    private val binding by lazy {
        createBinding()
    }
    var alertDialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = AlertDialog.Builder(ctx)

    private fun createBinding() = EnableCustomInputDialogBinding.inflate(LayoutInflater.from(ctx))

    private fun dismissDialog() {
        alertDialog?.dismiss()
    }

    private fun setupView() {
        // The root is then detached from any earlier parent, because a view can have only one
        // parent when the new dialog attaches it.
        builder?.setView(binding.root)
        (binding.root.parent as ViewGroup?)?.removeView(binding.root)
        binding.apply {
            btnCancel.setOnClickListener { onCancelClick(it) }
            btnOk.setOnClickListener { onOkClick(it) }
        }
    }

    private fun onCancelClick(view: View) {
        dismissDialog()
    }

    private fun onOkClick(view: View) {
        onOk()
        dismissDialog()
    }

    /**
     * Returns false while no dialog has been created yet.
     */
    fun isDialogShowing() = alertDialog?.isShowing ?: false

    fun showDialog() {
        try {
            (binding.root.parent as ViewGroup?)?.removeView(binding.root)
            setupView()
        } catch (e: NullPointerException) {
            setupView()
        }
        // Each call creates a new AlertDialog. The field keeps only the latest one, which
        // dismissDialog and isDialogShowing use.
        alertDialog = builder?.create()
        alertDialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

}
