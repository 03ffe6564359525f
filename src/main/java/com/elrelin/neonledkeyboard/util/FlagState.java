/*
 * Caches the keyboard fit-height preference in a static flag; refresh reloads it from
 * AppPreferences, and setEnabled overrides it until the next refresh.
 */
package com.elrelin.neonledkeyboard.util;

public final class FlagState {
    public static final FlagState instance = new FlagState();

    private static boolean enabled;

    private FlagState() {
    }

    public final void refresh() {
        enabled = AppPreferences.isKeyboardFitHeight();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        FlagState.enabled = enabled;
    }
}
