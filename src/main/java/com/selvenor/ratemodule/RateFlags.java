package com.selvenor.ratemodule;

public class RateFlags {
    /**
     * Global switch, false by default. Any code can change it at runtime.
     */
    public static boolean enabled = false;
}
