/*
 * Checks that NetworkMonitor's connection LiveData follows the network. The first test makes the
 * active network a disconnected Wi-Fi one and sends the connectivity broadcast, after which the
 * value reads DISCONNECTED. The second starts from the CONNECTED value the app's start left. It
 * calls every registered network callback with onLost and then onAvailable for the active network,
 * reading the value after each.
 */
package com.elrelin.neonledkeyboard.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {
    @Test
    public void aConnectivityBroadcastRefreshesTheConnectionStateScreensRead() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // The arguments are detailed state, type, subtype, isAvailable and state, so this network
        // is available yet disconnected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));

        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast, and anything it posts to the LiveData on the main thread,
        // before the value is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NetworkState.DISCONNECTED, NetworkMonitor.INSTANCE.getConnectionLiveData().getValue());
    }

    @Test
    public void fromTheStartTheStateFollowsANetworkLossAndItsReturn() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The value is already CONNECTED before any callback fires, set during the app's start.
        assertEquals(NetworkState.CONNECTED, NetworkMonitor.INSTANCE.getConnectionLiveData().getValue());
        Network network = connectivity.getActiveNetwork();

        // Every registered callback is called, so whichever one NetworkMonitor registered receives
        // the loss.
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkState.DISCONNECTED, NetworkMonitor.INSTANCE.getConnectionLiveData().getValue());

        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkState.CONNECTED, NetworkMonitor.INSTANCE.getConnectionLiveData().getValue());
    }
}
