/*
 * Companion.getInstance creates the single PurchaseCache on its first call and returns the same
 * one afterwards. Every instance method is synchronized on that instance, so writers and readers
 * on different threads never see a list or the map half changed. The two getters hand back new
 * ArrayLists, so a caller can iterate or change what it gets without touching the cache.
 */
package com.solvenor.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The billing module's memory of the last store answers: acknowledged purchases, pending and
 * unspecified ones, and the SKU details asked for, by SKU. One instance per process.
 */
public final class PurchaseCache {
    public static final Companion Companion = new Companion();

    private final List<Purchase> purchases = new ArrayList<>();
    private final List<Purchase> pendingPurchases = new ArrayList<>();
    private final List<Purchase> unspecifiedPurchases = new ArrayList<>();
    /**
     * Keyed by SKU, so caching a detail whose SKU is already present replaces the older entry.
     */
    private final Map<String, SkuDetails> skuDetails = new HashMap<>();

    private PurchaseCache() {
    }

    /**
     * Each entry goes through cacheSkuDetail; the lock is reentrant, so the nested synchronized
     * call proceeds and the whole list is stored in one hold. An empty list changes nothing.
     */
    public synchronized void cacheSkuDetails(List<SkuDetails> details) {
        for (SkuDetails detail : details) {
            cacheSkuDetail(detail);
        }
    }

    public synchronized void cacheSkuDetail(SkuDetails detail) {
        skuDetails.put(detail.getSku(), detail);
    }

    public synchronized void clearPendingPurchases() {
        pendingPurchases.clear();
    }

    public synchronized void clearUnspecifiedPurchases() {
        unspecifiedPurchases.clear();
    }

    public synchronized void addPendingPurchase(Purchase purchase) {
        pendingPurchases.add(purchase);
    }

    public synchronized void addUnspecifiedPurchase(Purchase purchase) {
        unspecifiedPurchases.add(purchase);
    }

    public synchronized List<Purchase> getPendingPurchases() {
        return new ArrayList<>(pendingPurchases);
    }

    /** Replaces the acknowledged purchases. */
    public synchronized void setPurchases(List<Purchase> list) {
        // An empty list leaves no acknowledged purchases.
        purchases.clear();
        purchases.addAll(list);
    }

    /**
     * Appends without checking what is already held, so adding a purchase twice keeps both
     * entries.
     */
    public synchronized void addPurchases(List<Purchase> list) {
        purchases.addAll(list);
    }

    public synchronized List<Purchase> getPurchases() {
        return new ArrayList<>(purchases);
    }

    public static final class Companion {
        private static PurchaseCache instance;

        private Companion() {
        }

        /**
         * Synchronized on the Companion, so two threads making the first call at once still get
         * one instance.
         */
        public synchronized PurchaseCache getInstance() {
            if (instance == null) {
                instance = new PurchaseCache();
            }
            return instance;
        }
    }
}
