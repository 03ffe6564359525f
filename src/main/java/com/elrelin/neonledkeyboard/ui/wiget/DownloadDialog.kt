/*
 * Drives a download progress popup. create inflates the dialog_download layout once into the
 * builder, and show builds and displays a non-cancelable, full-width AlertDialog. The caller then
 * moves it through showDownloading, setProgress, and showFailed or showSuccess. These state
 * methods look up views by id in the single inflated view, so they work whether or not the dialog
 * is on screen. Both the OK icon and the Next text dismiss before running the callback from
 * setOnCloseListener, which needs the view to exist first.
 */
package com.elrelin.neonledkeyboard.ui.wiget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.elrelin.neonledkeyboard.R

class DownloadDialog(context: Context) {
    var builder: AlertDialog.Builder? = AlertDialog.Builder(context)
    var alertDialog: AlertDialog? = null
    /**
     * A single inflated content view, shared by every AlertDialog created from the builder.
     */
    var view: View? = null

    /**
     * Set by show and cleared by dismissDialog.
     */
    private var isShowing = false
    private var isCancelable = false

    /**
     * Inflation happens only while view is null, so repeated calls keep the same view and its
     * listeners. Each call still detaches it from any earlier parent so the next dialog can attach
     * it.
     */
    private fun inflateView() {
        builder?.let { builder ->
            if (view == null) {
                view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_download, null)
                builder.setView(view)
            }
        }
        (view?.parent as ViewGroup?)?.removeView(view)
    }

    private fun onOkClick(function: () -> Unit, view: View) {
        // Dismissing first means the callback runs with the dialog closed and isShowing already
        // false.
        dismissDialog()
        function()
    }

    private fun onNextClick(function: () -> Unit, view: View) {
        dismissDialog()
        function()
    }

    fun dismissDialog() {
        alertDialog?.run {
            dismiss()
            this@DownloadDialog.isShowing = false
        }
    }

    fun isShowing() = isShowing

    /**
     * Returns this for chaining. The flag goes to the builder and so applies to dialogs created
     * later.
     */
    fun setCancelable(cancelable: Boolean) = apply {
        isCancelable = cancelable
        builder?.setCancelable(cancelable)
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        view?.apply {
            findViewById<ImageView>(R.id.btnOk)?.setOnClickListener { onOkClick(onClose, it) }
            findViewById<TextView>(R.id.tvNext)?.setOnClickListener { onNextClick(onClose, it) }
        }
    }

    fun showDownloading() {
        // Resets to the start state: progress 0, the downloading text, the OK icon visible and
        // clickable, and Next hidden.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.setProgress(0)
        view?.findViewById<TextView>(R.id.tvStatus)?.setText(R.string.downloading)
        view?.findViewById<ImageView>(R.id.btnOk)?.isClickable = true
        view?.findViewById<ImageView>(R.id.btnOk)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tvNext)?.let {
            it.isClickable = false
            it.visibility = View.GONE
        }
    }

    fun showFailed() {
        // Cancelation is re-enabled both on the builder for later dialogs and on the dialog now
        // shown.
        setCancelable(true)
        alertDialog?.setCancelable(true)
        view?.findViewById<TextView>(R.id.tvStatus)?.setText(R.string.download_failed)
        view?.findViewById<ImageView>(R.id.btnOk)?.isClickable = true
    }

    fun showSuccess() {
        setCancelable(true)
        alertDialog?.setCancelable(true)
        view?.findViewById<TextView>(R.id.tvStatus)?.setText(R.string.download_successfully)
        // The OK icon is hidden but keeps its space (INVISIBLE), while Next becomes the way to
        // close.
        view?.findViewById<ImageView>(R.id.btnOk)?.let {
            it.isClickable = false
            it.visibility = View.INVISIBLE
        }
        view?.findViewById<TextView>(R.id.tvNext)?.let {
            it.isClickable = true
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Glide gets the application context. Returns this for chaining.
     */
    fun loadIcon(context: Context, drawable: Int) = apply {
        view?.findViewById<ImageView>(R.id.imgIcon)?.let {
            Glide.with(context.applicationContext)
                .load(drawable)
                .into(it)
        }
    }

    fun setProgress(progress: Int) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.setProgress(progress)
    }

    fun show() {
        try {
            (view?.parent as ViewGroup?)?.removeView(view)
            inflateView()
        } catch (e: NullPointerException) {
            inflateView()
        }
        // Every show creates a new AlertDialog from the same builder and view, replacing the
        // earlier reference.
        alertDialog = builder?.create()
        alertDialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // This always overrides the builder's setting, so only showFailed or showSuccess make
            // the dialog on screen cancelable again.
            setCancelable(false)
            show()
        }
        isShowing = true
    }

    companion object {
        /**
         * Inflates the view up front, so setOnCloseListener, loadIcon and the state methods find
         * their views before show.
         */
        fun create(context: Context) = DownloadDialog(context).apply { inflateView() }
    }
}
