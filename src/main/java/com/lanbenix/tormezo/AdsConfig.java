package com.lanbenix.tormezo;

/**
 * Ad-module switches. isPremium mirrors the premium store (prefs.PremiumPrefs) for the ad views and
 * managers: it is written only where a purchase result is handled, and while it is true no ad
 * loads or shows. provider names the store the launcher's billing reached; useYandex makes the
 * interstitials and banners load from Yandex instead of AdMob.
 */
public class AdsConfig {
    public static boolean isPremium = false;
    public static String provider = "";
    public static boolean useYandex = false;
}
