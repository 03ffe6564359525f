package com.lanbenix.tormezo;

/**
 * State shared between the application and the ad managers. skipAdOnStart is set when the app
 * decided not to show the app-open ad on the latest foreground.
 */
public class AdsHelper {
    public static boolean skipAdOnStart = false;
}
