/*
 * Owns one BillingClient and turns its callbacks into LiveData posts and listener calls. Purchases
 * from the post-setup query and from each OK purchase update all pass through onPurchasesKnown,
 * which stores them in the shared BillingHelper and acknowledges paid ones. LiveData values are
 * set with postValue, so callbacks on any thread can deliver them, while the optional listener is
 * called directly on the callback's thread.
 */
package com.lanbenix.billing.billing;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.lanbenix.billing.BillingHelper;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One connection to Google Play Billing (library 4.0). Added as a lifecycle observer, it connects
 * on create and disconnects on destroy. Each setup result goes to getBillingResultLiveData; after a
 * successful setup the user's in-app and subscription purchases go to getPurchasesLiveData and the
 * details of the listener's products to getProductDetails. Purchased items that are not yet
 * acknowledged are acknowledged.
 */
public class BillingManager implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Built once with this object as purchase listener; enablePendingPurchases is required by the
     * library before build.
     */
    private final BillingClient billingClient;
    /**
     * Fed by both the post-setup purchase query and each live purchase update, in the same form.
     */
    private final MutableLiveData<BillingPurchaseResult> purchasesLiveData = new MutableLiveData<>();
    private final MutableLiveData<BillingResult> billingResultLiveData = new MutableLiveData<>();
    /**
     * Grows by merging each product query's answer by product id, with INAPP and SUBS answers in
     * one map.
     */
    private final MutableLiveData<Map<String, SkuDetails>> productDetails = new MutableLiveData<>();
    /**
     * Null until setBillingListener; without it, setup still posts its result and queries
     * purchases, but no product details are fetched.
     */
    @Nullable
    private BillingListener billingListener;

    public BillingManager(@NonNull Application application) {
        billingClient = BillingClient.newBuilder(application)
                .enablePendingPurchases()
                .setListener(this)
                .build();
    }

    public void setBillingListener(@Nullable BillingListener billingListener) {
        this.billingListener = billingListener;
    }

    public LiveData<BillingPurchaseResult> getPurchasesLiveData() {
        return purchasesLiveData;
    }

    public LiveData<BillingResult> getBillingResultLiveData() {
        return billingResultLiveData;
    }

    public LiveData<Map<String, SkuDetails>> getProductDetails() {
        return productDetails;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // isConnectionNeeded is simply the negation of isReady, so a ready client is not
        // reconnected here.
        if (isConnectionNeeded()) {
            startConnection();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        disconnect();
    }

    public boolean isConnectionNeeded() {
        return !billingClient.isReady();
    }

    /** Connects, or when already connected asks the store for the purchases again. */
    public void startConnection() {
        if (billingClient.isReady()) {
            queryPurchases();
        } else {
            billingClient.startConnection(this);
        }
    }

    /** Opens the store's purchase sheet for one product; the outcome comes as a purchases update. */
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull SkuDetails skuDetails) {
        // The returned result only tells whether the sheet could open.
        return billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    /** The store's details of the given products of one type (SkuType); fails unless the store answers OK. */
    public Single<List<SkuDetails>> fetchSkuDetails(@NonNull List<String> productIds, @NonNull String type) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(productIds).build();
        // Single.create defers the query until subscription, and each subscriber sends its own
        // query; a null list on OK becomes an empty one.
        return Single.create(emitter -> billingClient.querySkuDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                emitter.onSuccess(details == null ? new ArrayList<>() : details);
            } else {
                emitter.onError(new IllegalStateException(result.getResponseCode() + ": " + result.getDebugMessage()));
            }
        }));
    }

    /** Consumes every purchase the store reported last, so each product can be bought again. */
    public void consumePurchases() {
        // One consume request goes out per purchase, none awaited, and BillingHelper's list is
        // left as it was.
        for (Purchase purchase : BillingHelper.getInstance().getPurchases()) {
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (result, purchaseToken) -> { });
        }
    }

    public void disconnect() {
        billingClient.endConnection();
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Posted before the code check, so observers see failures as well as successes.
        billingResultLiveData.postValue(billingResult);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            if (billingListener != null) {
                billingListener.onBillingSetupFailed(billingResult.getResponseCode(), billingResult.getDebugMessage());
            }
            return;
        }
        if (billingListener != null) {
            billingListener.onBillingSetupFinished();
            // The INAPP and SUBS queries run side by side and each merges into productDetails when
            // it answers; an empty id list sends no query.
            querySkuDetails(BillingClient.SkuType.INAPP, billingListener.getInAppProductIds());
            querySkuDetails(BillingClient.SkuType.SUBS, billingListener.getSubscriptionProductIds());
        }
        // Runs with or without a listener, so every successful setup refreshes purchasesLiveData
        // and BillingHelper.
        queryPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only the listener hears of it; reconnecting is left to a later startConnection call.
        if (billingListener != null) {
            billingListener.onBillingServiceDisconnected();
        }
    }

    /** In-app purchases are asked first, then subscriptions; one result carries both. */
    private void queryPurchases() {
        // A failed INAPP query posts its own result and stops, so subscriptions are not asked and
        // BillingHelper keeps its earlier list.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (inAppResult, inAppPurchases) -> {
            if (inAppResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                purchasesLiveData.postValue(new BillingPurchaseResult(inAppResult, inAppPurchases));
                return;
            }
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (subsResult, subsPurchases) -> {
                // When the SUBS query fails, the list holds only in-app purchases yet is posted
                // with the INAPP result's OK code.
                List<Purchase> all = new ArrayList<>(inAppPurchases);
                if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    all.addAll(subsPurchases);
                }
                onPurchasesKnown(all);
                purchasesLiveData.postValue(new BillingPurchaseResult(inAppResult, all));
                if (billingListener != null) {
                    // Called after BillingHelper already holds the merged list, so a listener
                    // reading it here sees both kinds.
                    billingListener.onPurchasesRestored();
                }
            });
        });
    }

    private void querySkuDetails(String type, List<String> productIds) {
        if (productIds.isEmpty()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(type).setSkusList(productIds).build();
        billingClient.querySkuDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null) {
                return;
            }
            // Each answer starts from a copy of the current map and adds or replaces entries by
            // id; two in-app products and one subscription end as three entries.
            Map<String, SkuDetails> known = productDetails.getValue() == null
                    ? new HashMap<>() : new HashMap<>(productDetails.getValue());
            for (SkuDetails detail : details) {
                known.put(detail.getSku(), detail);
            }
            productDetails.postValue(known);
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A null list becomes empty, so BillingHelper and the posted result never hold null.
        List<Purchase> list = purchases == null ? new ArrayList<>() : purchases;
        // Only OK stores and acknowledges; USER_CANCELED only tells the listener, and other codes
        // are only posted.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            onPurchasesKnown(list);
            if (billingListener != null) {
                billingListener.onPurchasesUpdated(list);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED
                && billingListener != null) {
            billingListener.onUserCanceled();
        }
        // Posted for every code, cancels and errors included.
        purchasesLiveData.postValue(new BillingPurchaseResult(billingResult, list));
    }

    private void onPurchasesKnown(List<Purchase> purchases) {
        // Stored before acknowledging, so BillingHelper holds this list whatever the acknowledge
        // requests return.
        BillingHelper.getInstance().setPurchases(purchases);
        for (Purchase purchase : purchases) {
            // Only PURCHASED, unacknowledged purchases get one acknowledge request each, with the
            // result unchecked; pending ones wait for a later report.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
            }
        }
    }
}
