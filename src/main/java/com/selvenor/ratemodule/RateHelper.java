package com.selvenor.ratemodule;

/**
 * Holds the listener a screen that offers the rate dialog implements.
 */
public class RateHelper {
    public interface RateListener {
        void refreshAdsAndRate();

        void onRateCancelled();

        void refreshPurchaseState();
    }
}
