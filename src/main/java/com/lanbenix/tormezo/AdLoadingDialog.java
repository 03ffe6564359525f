package com.lanbenix.tormezo;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The "loading ad" dialog InterstitialUtil shows for a moment before a full-screen ad. */
public class AdLoadingDialog {
    private final Dialog dialog;

    public AdLoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
