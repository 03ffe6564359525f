/*
 * Offers a choice between the album and the store as an image source, in an AlertDialog built from
 * a held builder and a lazily inflated binding. Choosing either button runs its callback and then
 * dismisses. Cancelling the dialog runs onCancel through the listener put on the builder at
 * construction. Each showDialog reattaches the same root and creates a new AlertDialog.
 */
package com.elrelin.neonledkeyboard.ui.wiget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.databinding.DialogChangeBackgroundBinding

class ImageSourceDialog(
    private val ctx: Context,
    private val onAlbum: () -> Unit,
    private val onStore: () -> Unit,
    private val onCancel: () -> Unit,
) : Dialog(ctx) {
    private val binding by lazy {
        createBinding()
    }
    var alertDialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = AlertDialog.Builder(ctx)

    init{
        // Registered once in init, so every dialog created from this builder reports cancellation.
        // Button dismissals are not cancels and do not call onCancel.
        builder?.setOnCancelListener { onCancelled(it) }
    }

    private fun onCancelled(dialog: DialogInterface) {
        onCancel()
    }

    private fun createBinding() = DialogChangeBackgroundBinding.inflate(LayoutInflater.from(ctx))

    private fun dismissAlert() {
        alertDialog?.dismiss()
    }

    fun isDialogShowing() = alertDialog?.isShowing ?: false

    private fun setupView() {
        // The root is detached from its earlier parent so the new dialog can take it. The same
        // listeners are re-set on every call.
        builder?.setView(binding.root)
        (binding.root.parent as ViewGroup?)?.removeView(binding.root)
        binding.apply {
            btnAlbum.setOnClickListener { onAlbumClick(it) }
            btnStore.setOnClickListener { onStoreClick(it) }
        }
    }

    private fun onAlbumClick(view: View) {
        // The callback runs before dismissal, so it fires while the dialog is still showing.
        onAlbum()
        dismissAlert()
    }

    private fun onStoreClick(view: View) {
        onStore()
        dismissAlert()
    }

    fun showDialog() {
        try {
            (binding.root.parent as ViewGroup?)?.removeView(binding.root)
            setupView()
        } catch (e: NullPointerException) {
            setupView()
        }
        // A new AlertDialog is created per call, carrying over the builder's view and cancel
        // listener. isDialogShowing checks only this latest one.
        alertDialog = builder?.create()
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog?.show()
    }
}
