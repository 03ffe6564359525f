/*
 * Lets the user choose how Vietnamese is typed: Telex or VNI. The choice is saved as soon as it is
 * made and the dialog closes. create builds the view and restores the saved style; show must
 * follow, because it builds the AlertDialog a choice dismisses.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.elrelin.neonledkeyboard.util.AppPreferences;

import app.databinding.DialogVietnameseStyleBinding;

public class VietnameseStyleDialog {
    private final DialogVietnameseStyleBinding binding;
    AlertDialog dialog;
    AlertDialog.Builder builder;

    private VietnameseStyleDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.binding = DialogVietnameseStyleBinding.inflate(LayoutInflater.from(builder.getContext()));
        builder.setView(binding.getRoot());
    }

    private void initView() {
        // The saved style is checked before the listeners are set, so restoring it saves nothing.
        boolean vni = AppPreferences.isVniVietnamese();
        binding.rbVni.setChecked(vni);
        binding.rbTelex.setChecked(!vni);
        binding.rbTelex.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                onStyleChosen(false);
            }
        });
        binding.rbVni.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                onStyleChosen(true);
            }
        });
    }

    private void onStyleChosen(boolean vni) {
        AppPreferences.setVniVietnamese(vni);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static VietnameseStyleDialog create(Context context) {
        VietnameseStyleDialog vietnameseStyleDialog = new VietnameseStyleDialog(context);
        vietnameseStyleDialog.initView();
        return vietnameseStyleDialog;
    }

    public void show() {
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
