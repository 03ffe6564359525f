/*
 * Builds a dialog with four switches that turn key-press sounds on or off for space, delete, enter
 * and all other keys. create constructs the builder and runs initView, which inflates the layout
 * once, reads each switch's state from AppPreferences and wires the save and cancel buttons. show
 * must be called next, because it creates the AlertDialog that both button handlers dismiss.
 * Saving writes all four flags, broadcasts a keyboard reload action and logs one analytics event
 * for each switch left off.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CustomKeySoundDialog {
    private final Context context;
    View dialogView;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    private CustomKeySoundDialog(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.context = context;
    }

    /**
     * Sends an implicit broadcast with only the reload action and no extras, so a receiver has to
     * read the new flags from preferences itself.
     */
    private void sendReloadKeyboardBroadcast() {
        Intent intent = new Intent();
        intent.setAction("action_reload_keyboard");
        context.sendBroadcast(intent);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // The layout is inflated only once per instance and handed to the builder, so later calls
        // reuse the same view.
        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(builder.getContext());
            dialogView = inflater.inflate(R.layout.dialog_custom_sound_key, null);
            builder.setView(dialogView);
        }
        // A view can have only one parent, so it is detached from any earlier dialog before a new
        // one attaches it.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        final SwitchCompat swSpace = dialogView.findViewById(R.id.sw_space);
        final SwitchCompat swDelete = dialogView.findViewById(R.id.sw_delete);
        final SwitchCompat swEnter = dialogView.findViewById(R.id.sw_enter);
        final SwitchCompat swOtherKey = dialogView.findViewById(R.id.sw_other);

        // Each switch starts from the stored flag, under the same preference keys that
        // saveSettings writes.
        swSpace.setChecked(AppPreferences.getBooleanByKey("space_sound"));
        swDelete.setChecked(AppPreferences.getBooleanByKey("delete_sound"));
        swEnter.setChecked(AppPreferences.getBooleanByKey("enter_sound"));
        swOtherKey.setChecked(AppPreferences.getBooleanByKey("other_key_sound"));

        // The lambda captures the switches, so saving reads their state at click time and not at
        // init time.
        dialogView.findViewById(R.id.btn_save).setOnClickListener(v -> saveSettings(swSpace, swDelete, swEnter, swOtherKey, v));
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancel(v));
    }

    private void saveSettings(SwitchCompat swSpace, SwitchCompat swDelete, SwitchCompat swEnter, SwitchCompat swOtherKey, View v) {
        boolean isSpace = swSpace.isChecked();
        boolean isDelete = swDelete.isChecked();
        boolean isEnter = swEnter.isChecked();
        boolean isOtherKey = swOtherKey.isChecked();
        AppPreferences.setBooleanByKey("space_sound", isSpace);
        AppPreferences.setBooleanByKey("delete_sound", isDelete);
        AppPreferences.setBooleanByKey("enter_sound", isEnter);
        AppPreferences.setBooleanByKey("other_key_sound", isOtherKey);
        sendReloadKeyboardBroadcast();
        // One event is logged per disabled key. Turning all four off sends four events, with
        // disabled_key set to Space, Delete, Enter and Other keys. Enabled keys log nothing.
        if (!isSpace) {
            logDisabledKeySound(context, "Space");
        }
        if (!isDelete) {
            logDisabledKeySound(context, "Delete");
        }
        if (!isEnter) {
            logDisabledKeySound(context, "Enter");
        }
        if (!isOtherKey) {
            logDisabledKeySound(context, "Other keys");
        }
        // dialog is assigned only in show, so this handler relies on show having run before the
        // button is tapped.
        dialog.dismiss();
    }

    private void onCancel(View v) {
        dialog.dismiss();
    }

    public static CustomKeySoundDialog create(Activity context) {
        CustomKeySoundDialog customFontDialog = new CustomKeySoundDialog(context);
        customFontDialog.initView();
        return customFontDialog;
    }

    public void logDisabledKeySound(Context context, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("disabled_key", String.valueOf(key));
        FirebaseAnalytics.getInstance(context).logEvent("applied_custom_key_sound", bundle);
    }

    /**
     * Creates a new AlertDialog from the builder on each call. The transparent background lets the
     * layout draw its own shape, and WRAP_CONTENT sizes the window to the content.
     */
    public void show() {
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent
        );
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
