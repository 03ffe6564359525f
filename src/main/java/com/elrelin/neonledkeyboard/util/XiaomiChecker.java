/*
 * Checks once whether the device manufacturer string contains either of two brand substrings,
 * ignoring case, and caches the answer in a static Boolean for all later calls.
 */
package com.elrelin.neonledkeyboard.util;

import android.os.Build;
import android.text.TextUtils;

public class XiaomiChecker {
    private static Boolean xiaomiCache;

    public static boolean isXiaomi() {
        if (xiaomiCache == null) {
            String rawManufacturer = Build.MANUFACTURER;
            if (TextUtils.isEmpty(rawManufacturer)) {
                xiaomiCache = false;
                return false;
            }
            String manufacturer = rawManufacturer.toLowerCase();
            xiaomiCache = manufacturer.contains("xiaomi") || manufacturer.contains("redmi");
        }
        return xiaomiCache;
    }
}
