/*
 * Timber tree whose log override ignores priority, tag, message and throwable alike, so every call
 * routed to it ends nowhere.
 */
package com.elrelin.neonledkeyboard.base.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {
    // Drops all log output.
    @Override
    protected void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable t) {
    }
}
