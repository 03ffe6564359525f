package com.lanbenix.billing.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Remote Config set-up of the billing module, run once at app start. */
object RemoteConfigHelper {
    private const val FETCH_INTERVAL_SECONDS = 3600L

    /** Sets the fetch interval (none in debug builds) and fetches and activates the values. */
    fun init(context: Context, isDebug: Boolean) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(if (isDebug) 0 else FETCH_INTERVAL_SECONDS)
                .build()
        )
        remoteConfig.fetchAndActivate()
    }
}
