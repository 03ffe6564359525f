package com.lanbenix.billing.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** One answer of the store about the user's purchases: the result code and the purchases. */
public class BillingPurchaseResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchases;

    public BillingPurchaseResult(BillingResult billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }
}
