/*
 * Checks this app's input method against the manager's lists and the secure setting on every call,
 * keeping nothing between calls.
 */
package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks the input method manager afresh (no cache) whether this app's keyboard is enabled and
 * whether it is the current input method.
 */
public final class UncachedInputMethodManagerUtils {
    private UncachedInputMethodManagerUtils() {
    }

    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        final String packageName = context.getPackageName();
        // A match is any enabled input method whose package is this app's package.
        for (final InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isThisImeCurrent(Context context, InputMethodManager imm) {
        final InputMethodInfo imi = getInputMethodInfoOf(context.getPackageName(), imm);
        // This secure setting holds the id of the input method currently in use.
        final String currentImeId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // False if this package has no input method in the manager's list, or if the current id
        // belongs to another one.
        return imi != null && imi.getId().equals(currentImeId);
    }

    public static InputMethodInfo getInputMethodInfoOf(String packageName, InputMethodManager imm) {
        // Searches every installed input method, enabled or not, and returns the first one from
        // the package, or null if none matches.
        for (final InputMethodInfo imi : imm.getInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) {
                return imi;
            }
        }
        return null;
    }
}
