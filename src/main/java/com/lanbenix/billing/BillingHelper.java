package com.lanbenix.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/** The purchases the store reported last, kept by BillingManager for premium checks. */
public class BillingHelper {
    private static BillingHelper instance;
    private List<Purchase> purchases = new ArrayList<>();

    /** Hears how one purchase flow ended: the store's purchases update, or that it failed. */
    public interface BillingCallback {
        void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);

        void onPurchaseFailed();
    }

    public static synchronized BillingHelper getInstance() {
        if (instance == null) {
            instance = new BillingHelper();
        }
        return instance;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    public void setPurchases(List<Purchase> purchases) {
        this.purchases = new ArrayList<>(purchases);
    }
}
