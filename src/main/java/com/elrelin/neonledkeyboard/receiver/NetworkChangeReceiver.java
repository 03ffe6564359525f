/*
 * Broadcast receiver that, for any broadcast it gets, asks NetworkMonitor to refresh its
 * connection state. The intent's content is ignored, and a null context is dropped.
 */
package com.elrelin.neonledkeyboard.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (context == null) {
            return;
        }
        NetworkMonitor.INSTANCE.refreshConnectionState(context);
    }
}
