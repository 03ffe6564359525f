package com.lanbenix.billing.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** What a screen hears from BillingManager, and the product ids it asks the store about. */
public interface BillingListener {
    void onUserCanceled();

    void onBillingServiceDisconnected();

    void onPurchasesRestored();

    void onBillingSetupFinished();

    void onPurchasesUpdated(@NonNull List<? extends Purchase> purchases);

    void onBillingSetupFailed(int responseCode, @NonNull String debugMessage);

    @NonNull
    List<String> getInAppProductIds();

    @NonNull
    List<String> getSubscriptionProductIds();
}
