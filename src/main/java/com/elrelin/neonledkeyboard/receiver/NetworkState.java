/*
 * Enum of connection states, each carrying whether it counts as connected. Only CONNECTED does, so
 * UNINITIALIZED reads as disconnected. getEntries returns a Kotlin EnumEntries list built once
 * from values().
 */
package com.elrelin.neonledkeyboard.receiver;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkState {
    CONNECTED(true),
    DISCONNECTED(false),
    UNINITIALIZED(false);

    private final boolean isConnected;

    private static final EnumEntries<NetworkState> ENTRIES = EnumEntriesKt.enumEntries(values());

    NetworkState(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public final boolean isConnected() {
        return isConnected;
    }

    @NotNull
    public static EnumEntries<NetworkState> getEntries() {
        return ENTRIES;
    }
}
