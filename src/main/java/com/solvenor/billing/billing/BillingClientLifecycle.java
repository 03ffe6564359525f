/*
 * Keeps one shared Play Billing connection per process and republishes its state through LiveData
 * fields and single-shot events. The observed owner's ON_CREATE builds the client and schedules a
 * delayed connection, and ON_DESTROY disposes queries and ends the connection. A successful setup
 * queries in-app and subscription purchases together, sorts them by purchase state into
 * PurchaseCache and acknowledges the purchased ones before the setup-finished events are posted.
 * Purchases from a billing flow take the same path but add to the cached purchases instead of
 * replacing them. Sku detail lookups are RxJava Singles and Completables that resolve inside the
 * client's async callbacks, so create() must run before any query.
 */
package com.solvenor.billing.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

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
import com.android.billingclient.api.SkuDetailsResponseListener;

import com.solvenor.billing.PurchaseCache;
import com.solvenor.billing.SingleLiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import lombok.Getter;
import lombok.Setter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instantiates the [BillingClient] and ties its setup and teardown to the lifecycle
 * of the observing owner.
 * <p>
 * Obtain the shared instance using [getInstance], passing the current Application.
 */
public final class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Application passed to the constructor; it serves as the context when the billing client is
     * built.
     */
    @NotNull
    @Getter
    private final Application app;

    /**
     * Posted with the acknowledged purchases whenever they differ from the current validPurchases
     * value; the setter replaces the event, so observers of the old instance receive nothing more.
     */
    @NotNull
    @Getter
    @Setter
    private SingleLiveEvent<List<Purchase>> validPurchaseUpdateEvent = new SingleLiveEvent<>();

    /**
     * Carries the raw billing result and list for every onPurchasesUpdated outcome, and for a
     * failed restore whose query result was OK.
     */
    @NotNull
    @Getter
    private final SingleLiveEvent<PurchaseUpdateResponse> onPurchaseUpdateEvent = new SingleLiveEvent<>();

    /**
     * Receives the whole cached pending list, not just the latest batch, on each processPurchases
     * call.
     */
    @NotNull
    @Getter
    private final MutableLiveData<List<Purchase>> pendingPurchase = new MutableLiveData<>();

    /**
     * Last published acknowledged purchases; consumeAllPurchaseProduct consumes from it and
     * updateValidPurchases compares against it.
     */
    @NotNull
    @Getter
    private final MutableLiveData<List<Purchase>> validPurchases = new MutableLiveData<>();

    /**
     * Posted after purchase restore finishes, or with an ERROR result when the purchase query
     * fails; the setup callback itself does not post here.
     */
    @NotNull
    @Getter
    private final SingleLiveEvent<BillingResult> onBillingSetupFinished = new SingleLiveEvent<>();

    /**
     * Fired before a reconnect is scheduled.
     */
    @NotNull
    @Getter
    private final SingleLiveEvent<Void> onBillingServiceDisconnect = new SingleLiveEvent<>();

    /**
     * Fired at the same points where onBillingSetupFinished is posted.
     */
    @NotNull
    @Getter
    private final SingleLiveEvent<Void> onBillingServiceConnected = new SingleLiveEvent<>();

    /**
     * Set to true at the same points as onBillingSetupFinished; this class resets it only through
     * the setter.
     */
    @Getter
    @Setter
    private boolean isBillingSetupFinish;

    /**
     * Cleared when setup returns a non-OK code and set back to true when purchase restore
     * completes or its query fails.
     */
    @Getter
    private boolean isBillingSupport = true;
    /**
     * Stays -1 until the first setup callback, then holds the latest setup response code.
     */
    @Getter
    private int billingSetupCode = -1;

    /**
     * Sku details keyed by sku id, replaced as a whole map by each querySkuDetails run.
     */
    @Getter
    @NotNull
    private final MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails = new MutableLiveData<>();

    /**
     * Built in create() and disposed in destroy(); holds the sku detail subscriptions so they stop
     * with the owner.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Null until create() runs; most query helpers dereference it without a check.
     */
    @Nullable
    private BillingClient billingClient;
    /**
     * Delay for the next scheduled connection; starts at 1000 ms and doubles per attempt, so the
     * delays run 1000, 2000, 4000 ... 512000, then the cap of 900000 ms.
     */
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;

    public BillingClientLifecycle(@NotNull Application app) {
        this.app = app;
    }

    /**
     * Volatile so the double-checked locking in Companion sees a fully constructed instance.
     */
    @Nullable
    private static volatile BillingClientLifecycle INSTANCE = null;
    private final static long RECONNECT_TIMER_START_MILLISECONDS = 1000L;
    /**
     * Cap of 900000 ms on the reconnect delay.
     */
    private final static long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 60L * 15L; // 15 minutes

    /**
     * Bound to the main looper, so every connection attempt starts on the main thread.
     */
    @NotNull
    private final static Handler handler = new Handler(Looper.getMainLooper());
    private final static String LOG_TAG = "BillingLifecycle";

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * The application argument matters only on the first call; later calls return the existing
     * instance and ignore it.
     */
    @NotNull
    public static BillingClientLifecycle getInstance(@NotNull Application application) {
        return Companion.getInstance(application);
    }

    /*BillingClientStateListener Methods*/
    @Override
    public void onBillingServiceDisconnected() {
        onBillingServiceDisconnect.call();
        // Reschedules with the current backoff, so repeated disconnects wait longer each time.
        connectToPlayBillingService();
    }

    @Override
    public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
        // Recorded before branching so callers can read the code even when setup failed.
        int responseCode = billingResult.getResponseCode();
        billingSetupCode = responseCode;
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // A good connection resets backoff so a later disconnect starts again at 1 s.
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
            queryPurchase();
        } else {
            // No reconnect is scheduled and no setup event is posted on this path.
            isBillingSupport = false;
        }
    }

    public final void queryPurchase() {
        // Both purchase types are queried and processed with pending=false, which replaces the
        // cached purchases; no scheduler is set, so the callbacks run on whatever thread the
        // billing client delivers them.
        zipPurchase().subscribe(new SingleObserver<Pair<BillingResult, List<Purchase>>>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onSuccess(@NotNull Pair<BillingResult, List<Purchase>> purchases) {
                BillingResult billingResult = purchases.getFirst();
                List<Purchase> purchaseList = purchases.getSecond();
                processPurchases(purchaseList, false)
                        .subscribe(new PurchaseRestoreObserver(BillingClientLifecycle.this, billingResult, purchaseList));
            }

            @Override
            public void onError(@Nullable Throwable e) {
                // A synthetic ERROR result lets observers of onBillingSetupFinished still get a
                // terminal value when the purchase query fails.
                BillingResult billingResult = BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                        .build();
                onBillingServiceConnected.call();
                isBillingSupport = true;
                onBillingSetupFinished.postValue(billingResult);
                isBillingSetupFinish = true;
            }
        });
    }

    /**
     * Finishes the billing setup once the restored purchases have been processed.
     */
    private static final class PurchaseRestoreObserver implements CompletableObserver {
        /**
         * Keeps the restore query's result and list so they can be republished once processing
         * ends.
         */
        private final BillingClientLifecycle lifecycle;
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        PurchaseRestoreObserver(
                @NotNull BillingClientLifecycle lifecycle,
                @NotNull BillingResult billingResult,
                @NotNull List<Purchase> purchases
        ) {
            this.lifecycle = lifecycle;
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {
        }

        @Override
        public void onComplete() {
            // Event order matters to observers: connected first, then the setup result, with the
            // finish flag set last.
            lifecycle.onBillingServiceConnected.call();
            lifecycle.isBillingSupport = true;
            lifecycle.onBillingSetupFinished.postValue(billingResult);
            lifecycle.isBillingSetupFinish = true;
        }

        @Override
        public void onError(@NotNull Throwable e) {
            // Setup is not marked finished on this path; the restored list is forwarded only when
            // the query itself succeeded.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                lifecycle.onPurchaseUpdateEvent.postValue(new PurchaseUpdateResponse(billingResult, purchases));
            }
        }
    }

    /*PurchasesUpdatedListener Method*/
    @Override
    public void onPurchasesUpdated(@NotNull BillingResult billingResult,
                                   @Nullable List<Purchase> purchases) {
        // Called by the billing client after a launched flow or an out-of-app purchase change.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases == null) {
                // An OK result with no list is forwarded without touching the cache.
                onPurchaseUpdateEvent.postValue(new PurchaseUpdateResponse(billingResult, purchases));
            } else {
                // pending=true adds the new purchases to the cached ones rather than replacing
                // them.
                processPurchases(purchases, true)
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(@Nullable Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                getOnPurchaseUpdateEvent().postValue(new PurchaseUpdateResponse(billingResult, purchases));
                            }

                            @Override
                            public void onError(@Nullable Throwable e) {
                                // The response is posted whether or not processing succeeded, so
                                // the flow caller always receives an outcome.
                                getOnPurchaseUpdateEvent().postValue(new PurchaseUpdateResponse(billingResult, purchases));
                            }
                        });
            }
        } else {
            // Non-OK results, such as a user cancellation, are forwarded as-is without processing.
            onPurchaseUpdateEvent.postValue(new PurchaseUpdateResponse(billingResult, purchases));
        }
    }

    @NotNull
    public final BillingResult launchBillingFlow(
            @NotNull Activity activity,
            @NotNull BillingFlowParams params
    ) {
        // A client that is not ready is only logged; the launch is still attempted and its result
        // returned.
        if (!billingClient.isReady()) {
            Log.e(LOG_TAG, "launchBillingFlow: BillingClient is not ready");
        }
        // This result covers only the launch; the purchase itself arrives later through
        // onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        return billingResult;
    }

    /**
     * Queries the purchases of the given type.
     */
    @NotNull
    public final Single<Pair<BillingResult, List<Purchase>>> queryType(@NotNull String type) {
        // Emits once the async purchase query calls back; with no client built, the Single never
        // emits.
        return Single.create(emitter -> queryPurchasesOfTypeInto(this, type, emitter));
    }

    public final boolean isSubscriptionSupported() {
        // A missing client yields a null code, which falls through to the warning and returns
        // false.
        BillingResult billingResult = billingClient == null
                ? null
                : billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        Integer responseCode = billingResult == null
                ? null
                : billingResult.getResponseCode();
        // A disconnected service schedules a reconnect and reports no support for this call.
        if (responseCode != null && responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            connectToPlayBillingService();
            return false;
        }
        if (responseCode != null && responseCode == BillingClient.BillingResponseCode.OK) return true;
        Log.w(LOG_TAG, "isSubscriptionSupported() error: " + (billingResult == null ? null : billingResult.getDebugMessage()));
        return false;
    }

    /**
     * Consumes every purchase currently held in [validPurchases].
     */
    @NotNull
    public final Completable consumeAllPurchaseProduct() {
        // Reads validPurchases at subscription time, not at creation time.
        return Completable.create(emitter -> consumeEach(this, emitter));
    }

    /**
     * Acknowledges the purchase unless it is already acknowledged.
     */
    @NotNull
    private Single<Purchase> acknowledgePurchase(@NotNull Purchase purchase) {
        // Already acknowledged purchases succeed at once without a client call.
        return Single.create(emitter -> emitAcknowledgedPurchase(purchase, this, emitter));
    }

    /**
     * In-app product sku details retrieval.
     */
    @NotNull
    private Single<List<SkuDetails>> querySkuDetailsForOneTimeProducts(@NotNull List<String> ids) {
        // Emits only when the response code is OK; other codes leave the Single without a signal.
        return Single.create(emitter -> fetchInAppSkuDetails(ids, emitter));
    }

    private void fetchInAppSkuDetails(
            @NotNull List<String> ids,
            @NotNull SingleEmitter<List<SkuDetails>> emitter
    ) {
        // The in-app sku type fixes which catalogue the ids are looked up in.
        querySkuDetailsAsync(ids, BillingClient.SkuType.INAPP, (billingResult, list) -> emitInAppSkuDetails(emitter, billingResult, list));
    }

    private void emitInAppSkuDetails(
            @NotNull SingleEmitter<List<SkuDetails>> emitter,
            @NotNull BillingResult billingResult,
            @Nullable List<SkuDetails> skuDetailsList
    ) {
        // An OK result with a null list becomes an empty list so downstream merging still gets an
        // item.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList == null) {
                emitter.onSuccess(new ArrayList<>());
            } else {
                emitter.onSuccess(skuDetailsList);
            }
        }
    }

    /**
     * Subscription product sku details retrieval.
     */
    @NotNull
    private Single<List<SkuDetails>> querySkuDetailsForSubscriptionProducts(@NotNull List<String> ids) {
        return Single.create(emitter -> fetchSubscriptionSkuDetails(ids, emitter));
    }

    private void fetchSubscriptionSkuDetails(
            @NotNull List<String> ids,
            @NotNull SingleEmitter<List<SkuDetails>> emitter
    ) {
        // Same flow as the in-app lookup but against the subscription catalogue.
        querySkuDetailsAsync(ids, BillingClient.SkuType.SUBS, (billingResult, list) -> emitSubscriptionSkuDetails(emitter, billingResult, list));
    }

    private void emitSubscriptionSkuDetails(
            SingleEmitter<List<SkuDetails>> emitter,
            @NotNull BillingResult billingResult,
            @Nullable List<SkuDetails> skuDetailsList
    ) {
        // As with in-app details, an OK null list becomes empty and other codes emit nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList == null) {
                emitter.onSuccess(new ArrayList<>());
            } else {
                emitter.onSuccess(skuDetailsList);
            }
        }
    }

    /**
     * Queries the sku details of both product types, publishes them in [skusWithSkuDetails]
     * and caches them.
     */
    @NotNull
    public final Completable querySkuDetails(
            @NotNull List<String> oneTimeProducts,
            @NotNull List<String> subscriptionProducts
    ) {
        // Completes after publishing whatever details arrived; errors from either lookup do not
        // fail it.
        return Completable.create(emitter -> fetchAllSkuDetails(this, oneTimeProducts, subscriptionProducts, emitter));
    }

    private void querySkuDetailsAsync(
            @NotNull List<String> skus,
            @NotNull String skuType,
            @NotNull SkuDetailsResponseListener listener
    ) {
        // Requires create() to have built the client.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skus)
                .build();
        billingClient.querySkuDetailsAsync(params, listener);
    }

    private static void queryPurchasesOfTypeInto(
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull String type,
            @NotNull SingleEmitter<Pair<BillingResult, List<Purchase>>> emitter
    ) {
        BillingClient billingClient = lifecycle.billingClient;
        if (billingClient != null) {
            // The listener passes both the result and the list through, so callers see failures as
            // data rather than errors.
            billingClient.queryPurchasesAsync(type,
                    (billingResult, purchases) -> emitPurchases(emitter, billingResult, purchases));
        }
    }

    private static void emitPurchases(
            @NotNull SingleEmitter<Pair<BillingResult, List<Purchase>>> emitter,
            @NotNull BillingResult billingResult,
            @NotNull List<Purchase> purchases
    ) {
        // Packs result and list together for zipPurchase to combine.
        emitter.onSuccess(new Pair<>(billingResult, purchases));
    }

    private static void fetchAllSkuDetails(
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull List<String> oneTimeProducts,
            @NotNull List<String> subscriptionProducts,
            @NotNull CompletableEmitter emitter
    ) {
        // Shared accumulator; onNext and the terminal callbacks all run on the main thread, so it
        // is touched from one thread.
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        // Each lookup's error becomes an empty stream so the other type's details are still kept,
        // e.g. in-app [a, b] with a failing subscription lookup still publishes a and b.
        Observable<List<SkuDetails>> inAppProducts =
                lifecycle.querySkuDetailsForOneTimeProducts(oneTimeProducts)
                        .toObservable()
                        .onErrorResumeWith(Observable.empty());

        Observable<List<SkuDetails>> subscriptionProduct =
                lifecycle.querySkuDetailsForSubscriptionProducts(subscriptionProducts)
                        .toObservable()
                        .onErrorResumeWith(Observable.empty());

        // delayError=true on observeOn lets items already received reach onNext before any error.
        Observable.merge(inAppProducts, subscriptionProduct)
                .doOnSubscribe(disposable -> addToCompositeDisposable(lifecycle, disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(new Observer<List<SkuDetails>>() {
                    @Override
                    public void onSubscribe(@Nullable Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull List<SkuDetails> skuDetails) {
                        skuDetailsList.addAll(skuDetails);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Mirrors onComplete, so partial results are published and the Completable
                        // still completes.
                        Map<String, SkuDetails> tempMap = new HashMap<>();
                        for (SkuDetails skuDetails : skuDetailsList) {
                            // A sku present in both lists keeps the entry added last.
                            tempMap.put(skuDetails.getSku(), skuDetails);
                        }
                        lifecycle.getSkusWithSkuDetails().postValue(tempMap);
                        PurchaseCache.Companion.getInstance().cacheSkuDetails(skuDetailsList);
                        emitter.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        Map<String, SkuDetails> tempMap = new HashMap<>();
                        for (SkuDetails skuDetails : skuDetailsList) {
                            tempMap.put(skuDetails.getSku(), skuDetails);
                        }
                        lifecycle.getSkusWithSkuDetails().postValue(tempMap);
                        PurchaseCache.Companion.getInstance().cacheSkuDetails(skuDetailsList);
                        emitter.onComplete();
                    }
                });
    }

    private static void addToCompositeDisposable(
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull Disposable disposable
    ) {
        // Throws if create() has not run, since the container is built there.
        lifecycle.compositeDisposable.add(disposable);
    }

    private static void consumeEach(
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull CompletableEmitter emitter
    ) {
        // Uses the LiveData's current value, which lags any postValue still queued.
        List<Purchase> purchases = lifecycle.getValidPurchases().getValue();
        if (purchases != null) {
            for (Purchase it : purchases) {
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(it.getPurchaseToken())
                        .build();
                BillingClient billingClient = lifecycle.billingClient;
                // Purchases are skipped while no client exists.
                if (billingClient == null) continue;
                billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) ->
                        onPurchaseConsumed(lifecycle, billingResult, purchaseToken));
            }
        }
        // Completes once requests are issued; consume callbacks arrive afterwards.
        emitter.onComplete();
    }

    // The consume result is not used.
    private static void onPurchaseConsumed(
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull BillingResult billingResult,
            @NotNull String purchaseToken
    ) {
    }

    /**
     * Reconnects after a delay that doubles on each attempt, up to the maximum delay.
     */
    public final void connectToPlayBillingService() {
        // Each call posts its own attempt, so several calls before a connection queue several
        // attempts.
        handler.postDelayed(() -> reconnectBillingClient(this), reconnectMilliseconds);
        // Doubling happens after scheduling, so the delay just used is the pre-doubling value.
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    private static void reconnectBillingClient(@NotNull BillingClientLifecycle lifecycle) {
        // Skips the attempt when no client exists or it is already connected; setup results come
        // back to onBillingSetupFinished.
        if ((lifecycle.billingClient != null) && !lifecycle.billingClient.isReady()) {
            BillingClient client = lifecycle.billingClient;
            if (client != null) {
                client.startConnection(lifecycle);
            }
        }
    }

    private void instantiateAndConnectToPlayBillingService() {
        // This instance is both purchase listener and, via startConnection, state listener.
        billingClient = BillingClient.newBuilder(app)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // The first connection also goes through the delayed path, starting after 1 s.
        connectToPlayBillingService();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        // A fresh container is needed because a disposed one cannot take new subscriptions.
        compositeDisposable = new CompositeDisposable();
        instantiateAndConnectToPlayBillingService();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        // Cancels running sku detail queries before the connection ends.
        compositeDisposable.dispose();
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

    /**
     * Sorts purchased and pending purchases into the cache and acknowledges the purchased ones.
     */
    @NotNull
    private Completable processPurchases(@NotNull List<? extends Purchase> purchasesList, boolean pending) {
        // pending=false stands for a full restore: pending and unspecified entries are cleared
        // first, and the purchased list is replaced later in updateValidPurchases.
        if (!pending) {
            PurchaseCache.Companion.getInstance().clearPendingPurchases();
            PurchaseCache.Companion.getInstance().clearUnspecifiedPurchases();
        }
        List<Purchase> purchasedList = new ArrayList<>();
        List<Purchase> pendingList = new ArrayList<>();
        for (Purchase purchase : purchasesList) {
            int purchaseState = purchase.getPurchaseState();
            // Purchased entries go on to acknowledgement, pending ones into the pending cache, and
            // any other state into the unspecified cache.
            if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                purchasedList.add(purchase);
            } else if (purchaseState == Purchase.PurchaseState.PENDING) {
                pendingList.add(purchase);
                PurchaseCache.Companion.getInstance().addPendingPurchase(purchase);
            } else {
                PurchaseCache.Companion.getInstance().addUnspecifiedPurchase(purchase);
            }
        }
        // Posted before acknowledgement finishes, so pending observers update first.
        pendingPurchase.postValue(PurchaseCache.Companion.getInstance().getPendingPurchases());
        return acknowledgeNonConsumablePurchases(purchasedList, pending);
    }

    @NotNull
    private Completable acknowledgeNonConsumablePurchases(
            @NotNull List<? extends Purchase> nonConsumablePurchase,
            boolean pending
    ) {
        List<Purchase> acknowledgedPurchases = new ArrayList<>();
        List<Single<Purchase>> acknowledgeRequests = new ArrayList<>();
        // Requests are built lazily; nothing is sent until the concatenated stream is subscribed.
        for (Purchase purchase : nonConsumablePurchase) {
            acknowledgeRequests.add(acknowledgePurchase(purchase));
        }
        // Each acknowledgement is retried twice; one that still fails is skipped.
        List<Observable<Purchase>> sources = new ArrayList<>(acknowledgeRequests.size());
        for (Single<Purchase> request : acknowledgeRequests) {
            // Retry resubscribes the Single, which calls the client again.
            sources.add(request.toObservable().retry(2L).onErrorResumeWith(Observable.empty()));
        }
        // concat sends acknowledgements one at a time in list order, e.g. three purchases whose
        // second keeps failing yield [p1, p3]; an empty input completes at once with an empty
        // list.
        return Observable.concat(sources)
                .doOnNext(acknowledgedPurchases::add)
                .doOnError(throwable -> {
                })
                .doOnComplete(() -> updateValidPurchases(pending, acknowledgedPurchases))
                .ignoreElements();
    }

    /**
     * Not called for an empty stream error, only on completion of the concatenated
     * acknowledgements.
     */
    private void updateValidPurchases(boolean pending, @NotNull List<Purchase> acknowledgedPurchases) {
        if (!pending) {
            // A full restore makes the cache exactly the acknowledged list.
            PurchaseCache.Companion.getInstance().setPurchases(acknowledgedPurchases);
            if (!purchaseEquals(validPurchases.getValue(), acknowledgedPurchases)) {
                validPurchases.postValue(acknowledgedPurchases);
                validPurchaseUpdateEvent.postValue(acknowledgedPurchases);
            }
        } else {
            PurchaseCache.Companion.getInstance().addPurchases(acknowledgedPurchases);
            // The comparison is against this batch, while the whole cache is posted, e.g. current
            // [a, b] and batch [c] differ, so the cache is posted.
            if (!purchaseEquals(validPurchases.getValue(), acknowledgedPurchases)) {
                validPurchases.postValue(PurchaseCache.Companion.getInstance().getPurchases());
                validPurchaseUpdateEvent.postValue(PurchaseCache.Companion.getInstance().getPurchases());
            }
        }
    }

    /**
     * Compares two purchase lists regardless of their order.
     */
    private boolean purchaseEquals(
            @Nullable List<? extends Purchase> oldPurchases,
            @Nullable List<? extends Purchase> newPurchases
    ) {
        // Two nulls are equal; one null against a list is a change.
        if (oldPurchases == null && newPurchases == null) {
            return true;
        }
        if (oldPurchases == null) {
            return false;
        }
        if (newPurchases == null) {
            return false;
        }
        // Both lists are sorted by raw JSON so order does not matter, e.g. [b, a] equals [a, b];
        // element equality then relies on Purchase.equals.
        return CollectionsKt.sortedWith(oldPurchases, new PurchaseKeyOne<>())
                .equals(CollectionsKt.sortedWith(newPurchases, new PurchaseKeyTwo<>()));
    }

    /**
     * Unlike the in-app and subscription helpers, this path reports a null list or a non-OK code
     * as an error, and caches the details after emitting.
     */
    private static void emitSkuDetails(
            @NotNull String skuType,
            @NotNull List<String> skus,
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull SingleEmitter<List<SkuDetails>> emitter
    ) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(skus)
                .build();
        lifecycle.billingClient.querySkuDetailsAsync(params,
                (billingResult, list) -> emitSkuDetailsResult(emitter, billingResult, list));
    }

    private static void emitSkuDetailsResult(
            @NotNull SingleEmitter<List<SkuDetails>> emitter,
            @NotNull BillingResult billingResult,
            @Nullable List<SkuDetails> skuDetailsList
    ) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList == null) {
                emitter.onError(new Throwable("null sku detail"));
            } else {
                emitter.onSuccess(skuDetailsList);
                PurchaseCache.Companion.getInstance().cacheSkuDetails(skuDetailsList);
            }
        } else {
            // Error text is the response code and the debug message, e.g. "3: " followed by the
            // message.
            emitter.onError(new Throwable(String.valueOf(billingResult.getResponseCode()) + ": " + billingResult.getDebugMessage()));
        }
    }

    private static void emitAcknowledgedPurchase(
            @NotNull Purchase purchase,
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull SingleEmitter<Purchase> emitter
    ) {
        // Skipping acknowledged purchases avoids a second client call for each restore.
        if (purchase.isAcknowledged()) {
            emitter.onSuccess(purchase);
        } else {
            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // The purchase token is the only input the acknowledgement needs.
            lifecycle.billingClient.acknowledgePurchase(acknowledgeParams,
                    billingResult -> emitAcknowledgeResult(emitter, purchase, billingResult));
        }
    }

    private static void emitAcknowledgeResult(
            @NotNull SingleEmitter<Purchase> emitter,
            @NotNull Purchase purchase,
            @NotNull BillingResult billingResult
    ) {
        // The original purchase is emitted so concat can collect it unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(purchase);
        } else {
            emitter.onError(new Throwable(
                    String.valueOf(billingResult.getResponseCode()) + ": " + billingResult.getDebugMessage()
            ));
        }
    }

    private static void emitSingleSkuDetail(
            @NotNull SingleEmitter<SkuDetails> emitter,
            @NotNull BillingResult billingResult,
            @Nullable List<SkuDetails> list
    ) {
        // Only the first detail is emitted and cached; an OK result with an empty or null list
        // still errors, with code 0 in its text.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                if (!list.isEmpty()) {
                    emitter.onSuccess(list.get(0));
                    PurchaseCache cache = PurchaseCache.Companion.getInstance();
                    SkuDetails skuDetails = list.get(0);
                    cache.cacheSkuDetail(skuDetails);
                    return;
                }
            }
            emitter.onError(new Throwable(String.valueOf(billingResult.getResponseCode()) + ": " + billingResult.getDebugMessage()));
        } else {
            emitter.onError(new Throwable(String.valueOf(billingResult.getResponseCode()) + ": " + billingResult.getDebugMessage()));
        }
    }

    private static void emitSkuDetail(
            @NotNull String skuType,
            @NotNull String sku,
            @NotNull BillingClientLifecycle lifecycle,
            @NotNull SingleEmitter<SkuDetails> emitter
    ) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(CollectionsKt.listOf(sku))
                .build();
        lifecycle.billingClient.querySkuDetailsAsync(params,
                (billingResult, list) -> emitSingleSkuDetail(emitter, billingResult, list));
    }

    @NotNull
    public final Single<SkuDetails> querySkuDetail(@NotNull String sku, @NotNull String skuType) {
        // Single-sku overload; emits the first matching detail.
        return Single.create(emitter -> emitSkuDetail(skuType, sku, this, emitter));
    }

    @NotNull
    public final Single<List<SkuDetails>> querySkuDetail(@NotNull List<String> skus, @NotNull String skuType) {
        // Multi-sku overload; emits the whole list.
        return Single.create(emitter -> emitSkuDetails(skuType, skus, this, emitter));
    }

    /**
     * Orders purchases by their raw JSON string, character by character.
     */
    public static final class PurchaseKeyOne<T> implements Comparator<Purchase> {
        @Override
        public int compare(Purchase a, Purchase b) {
            return a.getOriginalJson().compareTo(b.getOriginalJson());
        }
    }

    /**
     * Same ordering as PurchaseKeyOne, applied to the second list.
     */
    public static final class PurchaseKeyTwo<T> implements Comparator<Purchase> {
        @Override
        public int compare(Purchase a, Purchase b) {
            return a.getOriginalJson().compareTo(b.getOriginalJson());
        }
    }

    /**
     * Queries in-app and subscription purchases and combines them.
     */
    @NotNull
    private Single<Pair<BillingResult, List<Purchase>>> zipPurchase() {
        // Waits for both queries; if either never emits, the zipped Single never emits either.
        return Single.zip(
                queryType(BillingClient.SkuType.INAPP),
                queryType(BillingClient.SkuType.SUBS),
                (inAppList, subscriptionList) -> createList(inAppList, subscriptionList)
        );
    }

    @NotNull
    public final Pair<BillingResult, List<Purchase>> createList(
            @NotNull Pair<BillingResult, ? extends List<Purchase>> inAppList,
            @NotNull Pair<BillingResult, ? extends List<Purchase>> subscriptionList
    ) {
        // In-app purchases come first, then subscriptions, e.g. two in-app and one subscription
        // give a list of three.
        List<Purchase> purchases = new ArrayList<>();
        purchases.addAll(inAppList.getSecond());
        purchases.addAll(subscriptionList.getSecond());
        // The billing result reported is the subscription query's.
        return new Pair<>(subscriptionList.getFirst(), purchases);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public BillingClientLifecycle getInstance(@NotNull Application app) {
            // The unsynchronized check avoids locking once the instance exists; the second check
            // stops two threads both constructing one.
            if (INSTANCE == null) {
                synchronized (BillingClientLifecycle.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new BillingClientLifecycle(app);
                    }
                }
            }
            BillingClientLifecycle lifecycle = INSTANCE;
            return lifecycle;
        }
    }
}
