package com.selvenor.ratemodule;

public class RateFlags {
    /**
     * Global switch, false by default. Any code can change it at runtime.
     */
    public static boolean enabled = false;

    /**
     * Set each time a screen puts a rate panel in front of the user.
     */
    public static boolean isShown = false;
}
