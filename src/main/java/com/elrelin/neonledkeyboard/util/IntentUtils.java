package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrelin.neonledkeyboard.R;

/**
 * Intents the settings and main screens hand to other apps: a feedback mail and a share of the
 * app's store page.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * Opens a mail app on a message to the given address, its subject the app's name.
     */
    public static void sendFeedbackEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, null));
    }
}
