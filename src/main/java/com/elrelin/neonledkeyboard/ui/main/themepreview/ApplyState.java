/*
 * The four states a theme's apply flow moves through, with their entries list built once from
 * values().
 */
package com.elrelin.neonledkeyboard.ui.main.themepreview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ApplyState {

    NOT_APPLY,
    APPLYING,
    APPLIED,
    EDIT;

    private static final EnumEntries<ApplyState> ENTRIES =
            EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<ApplyState>
    getEntries() {
        return ENTRIES;
    }
}
