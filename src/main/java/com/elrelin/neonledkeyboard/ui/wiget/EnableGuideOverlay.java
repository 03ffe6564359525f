package com.elrelin.neonledkeyboard.ui.wiget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import java.util.Locale;

import app.databinding.DlgEnableKeyboardGuideBinding;

/**
 * The guide shown before the setup wizard sends the user to the system input method settings: it
 * explains what to switch on there, and its button closes it and runs the continue action.
 */
public class EnableGuideOverlay {
    private final Activity activity;
    private Runnable continueAction;

    private EnableGuideOverlay(Activity activity) {
        this.activity = activity;
    }

    public static EnableGuideOverlay with(Activity activity) {
        return new EnableGuideOverlay(activity);
    }

    public EnableGuideOverlay onContinue(Runnable continueAction) {
        this.continueAction = continueAction;
        return this;
    }

    public void show() {
        DlgEnableKeyboardGuideBinding binding = DlgEnableKeyboardGuideBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvLanguage.setText(Locale.getDefault().getDisplayLanguage());
        binding.btnApply.setOnClickListener(v -> {
            dialog.dismiss();
            if (continueAction != null) {
                continueAction.run();
            }
        });
        dialog.show();
    }
}
