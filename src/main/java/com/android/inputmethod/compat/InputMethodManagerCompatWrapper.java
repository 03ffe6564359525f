package com.android.inputmethod.compat;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerCompatWrapper {
    public final InputMethodManager inputMethodManager;

    public InputMethodManagerCompatWrapper(final Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The platform offers no public check of a window token, so any token the window has is taken
     * as valid.
     */
    public boolean isTokenValid(final IBinder token) {
        return token != null;
    }
}
