package com.elrelin.neonledkeyboard.ui.wiget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elrelin.neonledkeyboard.R

/**
 * Dialog for inviting friends.
 *
 * The count is passed in ([show]'s [count] argument on first creation,
 * restored from saved state afterwards) and shown in the title, capped at
 * [target].
 *
 * The dialog signals the invite button click through [RESULT_KEY] Fragment
 * Result.
 */
class InviteFriendsDialogFragment : DialogFragment() {

    private var titleView: TextView? = null
    private var count = 0
    private var target = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        target = args.getInt(ARG_TARGET)
        // A saved count takes precedence over the argument, so values from setCount survive
        // recreation. A missing key reads as 0.
        count = savedInstanceState?.getInt(STATE_COUNT) ?: args.getInt(ARG_COUNT)

        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_invite_friends, null)
        // Kept so that setCount can update the title after creation. It is cleared in
        // onDestroyView.
        titleView = view.findViewById(R.id.tvTitle)
        view.findViewById<TextView>(R.id.tvMessage)!!.text =
            getString(R.string.theme_invite_dialog_message, target)
        updateTitle()

        view.findViewById<View>(R.id.btnInvite)!!.setOnClickListener { onInviteClick(it) }
        view.findViewById<View>(R.id.btnLater)!!.setOnClickListener { onLaterClick(it) }
        view.findViewById<View>(R.id.btnClose)!!.setOnClickListener { onCloseClick(it) }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        // Requested before the dialog is shown, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroyView() {
        titleView = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved after super so the count is restored in onCreateDialog.
        outState.putInt(STATE_COUNT, count)
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart has shown the dialog, so full width replaces the default dialog
        // width.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Updates the count shown in the title. Safe to call before or
     * after the dialog is shown; a `null` [titleView] is tolerated.
     */
    fun setCount(newCount: Int) {
        count = newCount
        updateTitle()
    }

    private fun onInviteClick(view: View) {
        // Posted to the parent fragment manager. The dialog stays open until the listener
        // dismisses it.
        parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle.EMPTY)
    }

    private fun onLaterClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun updateTitle() {
        // The shown count is capped at target: count 7 with target 5 shows 5 of 5.
        titleView?.text = getString(R.string.theme_invite_dialog_title, count.coerceAtMost(target), target)
    }

    companion object {
        const val TAG = "InviteFriendsDialogFragment"

        /** Fragment Result key fired when the invite button is clicked. */
        const val RESULT_KEY = "invite_friends_dialog"

        private const val ARG_COUNT = "count"
        private const val ARG_TARGET = "target"
        private const val STATE_COUNT = "stateCount"

        /** The chooser that shares the app's store link with the invite message. */
        fun shareIntent(context: Context): Intent {
            val playStoreLink = "https://play.google.com/store/apps/details?id=${context.packageName}"
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(R.string.invite_share_message, playStoreLink),
                )
            }
            return Intent.createChooser(intent, "Invite friends via")
        }

        /** Shows the dialog with the given [count] and [target], unless one tagged [TAG] is already added. */
        fun show(manager: FragmentManager, count: Int, target: Int) {
            // Repeated calls while a dialog is attached add no second copy.
            if (manager.findFragmentByTag(TAG) != null) return
            InviteFriendsDialogFragment().apply {
                arguments = bundleOf(ARG_COUNT to count, ARG_TARGET to target)
            }.show(manager, TAG)
        }
    }
}
