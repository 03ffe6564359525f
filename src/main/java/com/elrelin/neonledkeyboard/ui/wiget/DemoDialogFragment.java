/*
 * Shows a demo animation and a title for one of four keyboard features, chosen by an integer key
 * passed in the fragment arguments. show is the entry point: it puts the key in a Bundle and adds
 * the fragment under a fixed tag. onCreateDialog later inflates the layout, and bindViews maps the
 * key to a title string and a GIF file name. The image comes from a local copy when ConfigManager
 * reports one, otherwise from a remote storage folder.
 */
package com.elrelin.neonledkeyboard.ui.wiget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AssetPackHelper;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class DemoDialogFragment extends DialogFragment {

    /**
     * Argument key that show writes the demo number under and bindViews reads it from.
     */
    private static final String DEMO_KEY_ARG = "demo_key";

    /**
     * Fixed tag that lets show find an instance already added and refuse to add a second.
     */
    public static final String DEMO_DIALOG_TAG = "show_demo_dialog";

    @SuppressLint("SetTextI18n")
    private void bindViews(@NonNull View contentView) {
        Context context = requireContext();
        ImageView imgDemo = contentView.findViewById(R.id.img_demo);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);

        Bundle arguments = requireArguments();
        // requireArguments throws if no arguments were set, so instances are expected to come from
        // show. getInt returns 0 for a missing key, and 0 falls to the default case.
        int titleRes, demoKey = arguments.getInt(DEMO_KEY_ARG);
        String imgName;
        // For example, key 3 gives the popup_on_keypress title and gif_demo_popup.gif, and key 4
        // gives the gesture_input title and gif_demo_swipe.gif.
        switch (demoKey) {
            case 1:
                titleRes = R.string.show_number;
                imgName = "gif_demo_show_number.gif";
                break;
            case 2:
                titleRes = R.string.show_key_special;
                imgName = "gif_demo_special.gif";
                break;
            case 3:
                titleRes = R.string.popup_on_keypress;
                imgName = "gif_demo_popup.gif";
                break;
            case 4:
                titleRes = R.string.gesture_input;
                imgName = "gif_demo_swipe.gif";
                break;
            default:
                // Any key outside 1 to 4 closes the dialog and returns before the title, image and
                // OK button are set. The state-loss variant does not throw if the fragment state
                // has already been saved.
                dismissAllowingStateLoss();
                return;
        }
        tvTitle.setText(context.getString(titleRes));
        loadDemoImage(context, imgDemo, imgName);

        contentView.findViewById(R.id.btn_ok).setOnClickListener(v -> onOkClicked(v));
    }

    private void onOkClicked(View v) {
        dismiss();
    }

    private void loadDemoImage(@NonNull Context context, @NonNull ImageView imgDemo, @NonNull String fileName) {
        String thumbnailDir;
        // A null path means no local copy of this file is available.
        thumbnailDir = AssetPackHelper.getInstance(context).getThumbnailPath(fileName);
        if (null != thumbnailDir) {
            // Load image from local storage.
            com.bumptech.glide.Glide.with(context)
                    .load(thumbnailDir)
                    .into(imgDemo);
        } else {
            // If the image doesn't exist, download it from Firebase Storage.
            StorageReference storageRef = FirebaseStorage.getInstance()
                    .getReference()
                    .child("neon_keyboard")
                    .child("thumbnail");
            // Falls back to the file of the same name under neon_keyboard/thumbnail in remote
            // storage, with a placeholder drawable shown until it loads.
            com.bumptech.glide.Glide.with(context)
                    .load(storageRef.child(fileName))
                    .placeholder(R.drawable.ic_theme_placeholder_1)
                    .into(imgDemo);
        }
    }

    public static void show(@NonNull FragmentManager fragmentManager, int demoKey) {
        // Returns without showing anything if the state is already saved or a fragment with the demo tag is
        // already present, so repeated calls do not stack dialogs.
        if (fragmentManager.isStateSaved() || null != fragmentManager.findFragmentByTag(DEMO_DIALOG_TAG)) {
            return;
        }

        DemoDialogFragment dlgFragment = new DemoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DEMO_KEY_ARG, demoKey);
        dlgFragment.setArguments(bundle);
        dlgFragment.show(fragmentManager, DemoDialogFragment.DEMO_DIALOG_TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View contentView = LayoutInflater.from(builder.getContext()).inflate(R.layout.dialog_show_demo, null);
        // Views are bound before setView, so the dialog already holds the title, the image request
        // and the OK handler when it is created.
        bindViews(contentView);
        builder.setView(contentView);

        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // getWindow can return null, and in that case the window styling is skipped instead of
        // throwing.
        if (null != window){
            window.setBackgroundDrawableResource(
                    android.R.color.transparent
            );
            window.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return dialog;
    }
}
