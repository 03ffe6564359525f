/*
 * Binds Google Play billing to one Android lifecycle owner through a BillingClientLifecycle that
 * it creates when the owner is created. On ON_CREATE it builds the client, registers it as an
 * observer of the same lifecycle and routes the client's LiveData events to the optional
 * BillingActivityLifecycleCallback and to a one-shot PurchaseResultCallback. A purchase stores its
 * callback, and the next purchase update event delivers the result to it and then clears it. SKU
 * queries are returned as Singles whose subscriptions are collected so ON_DESTROY can dispose them
 * along with the client. Every public method that reaches the client requires ON_CREATE to have
 * run first, because the client field is only assigned there.
 */
package com.solvenor.billing.billing;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Register an instance with the owner's lifecycle; the annotated private handlers below are then
 * invoked for the matching lifecycle events.
 */
public final class BillingActivityLifeCycle implements LifecycleObserver {
    private Activity activity;
    private Application application;

    @Nullable
    private BillingActivityLifecycleCallback billingActivityLifecycleCallback;
    private BillingClientLifecycle billingClientLifecycle;
    private CompositeDisposable mDisposable;
    @Nullable
    private LiveData<List<Purchase>> pendingPurchase;
    @Nullable
    private PurchaseResultCallback mPurchaseResultCallback;
    private LifecycleOwner lifecycleOwner;

    @Nullable
    private MutableLiveData<List<Purchase>> purchases;

    @Nullable
    private MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails;



    public BillingActivityLifeCycle(@NonNull Activity activity, @NonNull Application application) {

        this.activity = activity;
        this.application = application;
    }

    /**
     * Each observer is tied to lifecycleOwner, so LiveData stops delivering to it once that owner
     * is destroyed. Events that depend on the activity callback are dropped while that callback is
     * null.
     */
    private void onInitObserver(){

        BillingActivityLifeCycle lifeCycle = this;

        billingClientLifecycle.getPurchaseUpdateEvent().observe(lifecycleOwner, response -> {
            lifeCycle.onPurchaseUpdate(response.getBillingResult(),response.getPurchases());
        });
        billingClientLifecycle.getPurchaseListEvent().observe(lifecycleOwner,list -> {
            if(lifeCycle.billingActivityLifecycleCallback != null){
                // A null purchase list is passed on as an empty list, so the callback never
                // receives null here.
                lifeCycle.billingActivityLifecycleCallback.updatePurchases(list == null ? new ArrayList<>() : list);
            }
        });

        billingClientLifecycle.getBillingSetupEvent().observe(lifecycleOwner,result ->{
            lifeCycle.onBillingInitialized(result.getResponseCode(),result.getDebugMessage());
        });

        billingClientLifecycle.getInitializedEvent().observe(lifecycleOwner,v -> {
            if (lifeCycle.billingActivityLifecycleCallback != null) {
                lifeCycle.billingActivityLifecycleCallback.onInitialized();
            }
        });
        billingClientLifecycle.getTrialEvent().observe(lifecycleOwner,v -> {
            if (lifeCycle.billingActivityLifecycleCallback != null) {
                lifeCycle.billingActivityLifecycleCallback.onTrial();
            }
        });

    }

    /**
     * The callback is cleared after every update, so each purchase() call gets at most one result.
     * An update that arrives with no pending callback is discarded.
     */
    private void onPurchaseUpdate(BillingResult billingResult, List<? extends Purchase> purchases) {

        if (this.mPurchaseResultCallback != null) {
            this.mPurchaseResultCallback.onPurchaseComplete(billingResult, purchases);
        }
        this.mPurchaseResultCallback = null;
    }

    /**
     * The order matters: lifecycleOwner must be set before onInitObserver binds to it, and onInit
     * must create the client before the observers are attached to its events.
     */
    @OnLifecycleEvent(Event.ON_CREATE)
    private void onCreate(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        onInit(owner);
        onInitObserver();
    }

    /**
     * Disposing mDisposable cancels any SKU queries started through getSkuDetail that are still
     * running.
     */
    @OnLifecycleEvent(Event.ON_DESTROY)
    private void onDestroy() {
        billingClientLifecycle.destroy();
        mDisposable.dispose();
    }

    @OnLifecycleEvent(Event.ON_PAUSE)
    private void onPause() {

    }

    @OnLifecycleEvent(Event.ON_RESUME)
    private void onResume() {

        // Refresh purchases on return once the billing client has finished initializing
        if (billingClientLifecycle.isReady() && billingClientLifecycle.isInitialized()) {
            billingClientLifecycle.refreshPurchases();
        }

    }

    /**
     * On success, SKU details are loaded for the SKU lists the callback supplies, and a null list
     * or a missing callback becomes an empty list. Any other code is passed straight to onError.
     */
    private void onBillingInitialized(int code, String message) {
        // 0 is BillingResponseCode.OK
        if (code == 0) {
            List<String> skus = billingActivityLifecycleCallback == null ? null : billingActivityLifecycleCallback.getSkus();
            List<String> oldSkus = billingActivityLifecycleCallback == null ? null : billingActivityLifecycleCallback.getOldSkus();

            billingClientLifecycle.loadSkuDetails(skus == null ? new ArrayList<>() : skus,
                            oldSkus == null ? new ArrayList<>() : oldSkus)
                    .Z0(Schedulers.e())
                    .v0(AndroidSchedulers.mainThread())
                    .a(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            if(billingActivityLifecycleCallback != null){
                                billingActivityLifecycleCallback.onComplete();
                            }
                        }

                        // A loading failure is reported with the setup code and message rather
                        // than the Throwable. Because this branch only runs after a successful
                        // setup, the callback receives onError(0, setupMessage).
                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (billingActivityLifecycleCallback != null) {
                                billingActivityLifecycleCallback.onError(code,message);
                            }
                        }
                    });
        } else {
            if (billingActivityLifecycleCallback != null) {
                billingActivityLifecycleCallback.onError(code, message);
            }
        }
    }

    /**
     * The client is registered on the same owner so that it receives the lifecycle events itself.
     * The three LiveData fields are then taken from the client, which overwrites anything set
     * earlier through the setters.
     */
    private void onInit(LifecycleOwner owner) {
        billingClientLifecycle = new BillingClientLifecycle(application);

        owner.getLifecycle().addObserver(billingClientLifecycle);

        purchases = billingClientLifecycle.getPurchases();
        pendingPurchase = billingClientLifecycle.getPendingPurchase();
        skusWithSkuDetails = billingClientLifecycle.getSkusWithSkuDetails();
        mDisposable = new CompositeDisposable();
    }

    /**
     * The billing flow is built from this single SkuDetails. The callback is stored before the
     * flow is launched, so the result event can find it. A callback still pending from an earlier
     * call is replaced and never notified.
     */
    @NonNull
    public BillingResult purchase(@NonNull SkuDetails skuDetails, @Nullable PurchaseResultCallback callback) {
        final BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);

        final BillingFlowParams billingParams = builder.build();

        this.mPurchaseResultCallback = callback;
        return billingClientLifecycle.launchBillingFlow(activity, billingParams);
    }

    public void reConnectToBillingService() {
        billingClientLifecycle.reconnect();
    }

    /**
     * Trial events observed in onInitObserver go to BillingActivityLifecycleCallback.onTrial, not
     * to onTrial here.
     */
    public interface PurchaseResultCallback {

        void onTrial();
        void onPurchaseComplete(@Nullable final BillingResult billingResult, @Nullable final List<? extends Purchase> purchases);
    }

    public void setBillingActivityLifecycleCallback(@Nullable BillingActivityLifecycleCallback billingActivityLifecycleCallback) {
        this.billingActivityLifecycleCallback = billingActivityLifecycleCallback;
    }

    /**
     * A value set before ON_CREATE is replaced by the client's LiveData in onInit.
     */
    public void setPendingPurchase(@Nullable LiveData<List<Purchase>> pendingPurchase) {
        this.pendingPurchase = pendingPurchase;
    }

    public void setPurchases(@Nullable MutableLiveData<List<Purchase>> purchases) {
        this.purchases = purchases;
    }

    public void setSkusWithSkuDetails(@Nullable MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails) {
        this.skusWithSkuDetails = skusWithSkuDetails;
    }

    @NonNull
    public Completable consumeAllPurchaseProduct() {
        return billingClientLifecycle.consumeAllPurchaseProduct();
    }

    @Nullable
    public BillingActivityLifecycleCallback getBillingActivityLifecycleCallback() {
        return billingActivityLifecycleCallback;
    }

    @Nullable
    public LiveData<List<Purchase>> getPendingPurchase() {
        return pendingPurchase;
    }

    @Nullable
    public MutableLiveData<List<Purchase>> getPurchases() {
        return purchases;
    }

    /**
     * The subscription's Disposable is added to mDisposable when a subscriber attaches, so
     * ON_DESTROY cancels any query still in flight.
     */
    @NonNull
    public Single<SkuDetails> getSkuDetail(@NonNull String sku, @NonNull String skuType) {
        return billingClientLifecycle.querySkuDetail(sku, skuType)
                .doOnSubscribe(f -> addSkuDetailDisposable(this,f))
                .N1(Schedulers.e())
                .h1(AndroidSchedulers.mainThread());
    }

    /**
     * The static helper only adds the given Disposable to this lifecycle's shared
     * CompositeDisposable.
     */
    private static void addSkuDetailDisposable(BillingActivityLifeCycle lifeCycle, Disposable disposable) {
        lifeCycle.mDisposable.add(disposable);
    }

    /**
     * This overload handles a list of SKUs and registers its subscription in the same way as the
     * single-SKU version.
     */
    @NonNull
    public Single<List<SkuDetails>> getSkuDetail(@NonNull List<String> skus, @NonNull String skuType) {
        return billingClientLifecycle.querySkuDetails(skus, skuType)
                .doOnSubscribe(f -> addSkusDisposable(this,f))
                .N1(Schedulers.e())
                .h1(AndroidSchedulers.mainThread());
    }

    private static void addSkusDisposable(BillingActivityLifeCycle lifeCycle,Disposable disposable) {
        lifeCycle.mDisposable.add(disposable);
    }

    @Nullable
    public MutableLiveData<Map<String, SkuDetails>> getSkusWithSkuDetails() {
        return skusWithSkuDetails;
    }

    /**
     * This throws until the client reports that it is initialized. After that it returns true only
     * when the stored response code is 0.
     */
    public boolean isIabServiceAvailable() {

        if (!billingClientLifecycle.isInitialized()) {
            throw new RuntimeException("Cannot call isIabServiceAvailable while Billing Client Initializer not finish!");
        }
        return billingClientLifecycle.getResponseCode() == 0;
    }

    public boolean isSubscriptionUpdateSupported() {
        return billingClientLifecycle.isSubscriptionUpdateSupported();
    }
}
