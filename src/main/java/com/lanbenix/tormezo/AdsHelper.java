package com.lanbenix.tormezo;

import android.content.Context;

import prefs.PremiumPrefs;

/**
 * State shared between the application and the ad managers. skipAdOnStart is set when the app
 * decided not to show the app-open ad on the latest foreground. The ad gates read the premium
 * store: a premium user has ads removed and loads none.
 */
public class AdsHelper {
    public static boolean skipAdOnStart = false;

    public static boolean canShowAds(Context context) {
        return !isAdsRemoved(context);
    }

    public static boolean isAdsRemoved(Context context) {
        return PremiumPrefs.isPremium(context);
    }
}
