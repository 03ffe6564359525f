/*
 * Keeps a process-wide LiveData of connection state and offers one-off connectivity checks on
 * ConnectivityManager. The LiveData holds nothing until refreshConnectionState seeds it, or until
 * the callback posts a change after registerNetworkCallback starts tracking the default network.
 */
package com.elrelin.neonledkeyboard.receiver

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkMonitor {
    private val connectionState = MutableLiveData<NetworkState>()

    /**
     * Callbacks arrive off the main thread, so they use postValue rather than setting the value
     * directly.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connectionState.postValue(NetworkState.CONNECTED)
        }

        override fun onLost(network: Network) {
            connectionState.postValue(NetworkState.DISCONNECTED)
        }
    }

    private fun currentState(context: Context): NetworkState {
        return if (isConnected(context)) NetworkState.CONNECTED else NetworkState.DISCONNECTED
    }

    private fun isNetworkTypeConnected(context: Context, networkType: Int): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return hasConnectedNetworkOfType(cm, networkType)
    }

    @TargetApi(21)
    private fun hasConnectedNetworkOfType(cm: ConnectivityManager, targetType: Int): Boolean {
        // Scans every network, not just the default one, so the mobile and Wi-Fi checks can both
        // be true at once; networks that return no info are skipped.
        return cm.allNetworks.any { network ->
            val info = cm.getNetworkInfo(network)
            info != null && info.type == targetType && info.isConnected
        }
    }

    fun getConnectionLiveData(): LiveData<NetworkState> {
        return connectionState
    }

    /**
     * Looks only at the active network, unlike the per-type checks.
     */
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return info?.isConnected == true
    }

    fun isMobileConnected(context: Context): Boolean {
        return isNetworkTypeConnected(context, ConnectivityManager.TYPE_MOBILE)
    }

    fun isWifiConnected(context: Context): Boolean {
        return isNetworkTypeConnected(context, ConnectivityManager.TYPE_WIFI)
    }

    /**
     * Sets the value synchronously, which LiveData only allows on the main thread; calling it
     * before observing avoids an empty initial state.
     */
    fun refreshConnectionState(ctx: Context) {
        connectionState.value = currentState(ctx)
    }

    /** Opens the system settings, where the user can turn the network (or the keyboard) on. */
    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    @RequiresApi(24)
    fun registerNetworkCallback(context: Context) {
        val cm = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        cm.registerDefaultNetworkCallback(networkCallback)
    }
}
