package com.elrelin.neonledkeyboard.util;

import android.content.ClipboardManager;
import android.content.Context;

import com.elrelin.neonledkeyboard.App;

/**
 * What the keyboard's panels may offer right now.
 */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** Whether there is something on the clipboard to paste. */
    public boolean isSettingEnabled() {
        final ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard != null && clipboard.hasPrimaryClip();
    }
}
