/*
 * Asks before leaving the app. Exit runs the exit listener and Cancel the cancel listener; either
 * button closes the dialog first.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.databinding.DlgExitAppBinding;

public class ExitDialog {
    private final Activity activity;
    /**
     * Both listeners start as no-op runnables, so show() can be called without setting either one,
     * and a button press then only closes the dialog.
     */
    private Runnable onExit = () -> { };
    private Runnable onCancel = () -> { };

    private ExitDialog(Activity activity) {
        this.activity = activity;
    }

    public static ExitDialog with(Activity activity) {
        return new ExitDialog(activity);
    }

    /**
     * Returns this so that calls chain, as in with(activity).setOnExitListener(...).show().
     */
    public ExitDialog setOnExitListener(Runnable onExit) {
        this.onExit = onExit;
        return this;
    }

    public ExitDialog setOnCancelListener(Runnable onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public void show() {
        // Every call to show() inflates a new binding and builds a new dialog.
        DlgExitAppBinding binding = DlgExitAppBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.exitButton.setOnClickListener(v -> {
            dialog.dismiss();
            onExit.run();
        });
        binding.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.run();
        });
        dialog.show();
    }
}
