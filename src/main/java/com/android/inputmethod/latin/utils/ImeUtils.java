package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Whether this app's input method is enabled, and whether it is the current one.
 */
public final class ImeUtils {
    private ImeUtils() {
    }

    public static boolean isImeEnabled(final Context context, final InputMethodManager imm) {
        for (final InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (imi.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImeCurrent(final Context context, final InputMethodManager imm) {
        final String currentId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        for (final InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (imi.getPackageName().equals(context.getPackageName()) && imi.getId().equals(currentId)) {
                return true;
            }
        }
        return false;
    }
}
