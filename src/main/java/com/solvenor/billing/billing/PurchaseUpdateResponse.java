package com.solvenor.billing.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** One answer of the store to a purchase flow: its result and the purchases it reported. */
public final class PurchaseUpdateResponse {
    @NonNull
    private final BillingResult billingResult;
    @Nullable
    private final List<Purchase> purchases;

    public PurchaseUpdateResponse(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    @NonNull
    public BillingResult getBillingResult() {
        return billingResult;
    }

    @Nullable
    public List<Purchase> getPurchases() {
        return purchases;
    }
}
