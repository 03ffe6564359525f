package com.elrelin.neonledkeyboard.base.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.elrelin.neonledkeyboard.ui.purchase.PurchaseProductIds;
import com.elrelin.neonledkeyboard.util.PremiumUtils;
import com.lanbenix.billing.BillingHelper;
import com.lanbenix.billing.billing.BillingListener;
import com.lanbenix.billing.billing.BillingManager;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A BaseActivity that asks Google Play for the user's purchases once initBilling is called. When
 * the store answers, isProVersion tells whether a premium product is owned and onBillingReady
 * runs; when the store cannot be reached, onBillingSetupFailed runs. Until an answer comes,
 * isProVersion reads the stored premium state.
 */
public abstract class BaseBillingActivity extends BaseActivity {
    private static final Pattern TRIAL_PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");
    private BillingManager billingManager;
    private Boolean proVersion;
    private BillingHelper.BillingCallback purchaseCallback;

    protected void initBilling() {
        if (billingManager != null) {
            return;
        }
        billingManager = new BillingManager(getApplication());
        billingManager.setBillingListener(new BillingListener() {
            @Override
            public void onUserCanceled() {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onPurchasesRestored() {
            }

            @Override
            public void onBillingSetupFinished() {
            }

            @Override
            public void onPurchasesUpdated(@NonNull List<? extends Purchase> purchases) {
            }

            @Override
            public void onBillingSetupFailed(int responseCode, @NonNull String debugMessage) {
                BaseBillingActivity.this.onBillingSetupFailed(responseCode, debugMessage);
            }

            @NonNull
            @Override
            public List<String> getInAppProductIds() {
                return PurchaseProductIds.getRemoveAdsProductIds();
            }

            @NonNull
            @Override
            public List<String> getSubscriptionProductIds() {
                return PurchaseProductIds.getSubscriptionProductIds();
            }
        });
        billingManager.getPurchasesLiveData().observe(this, result -> {
            if (result.getBillingResult().getResponseCode() == BillingClient.BillingResponseCode.OK) {
                proVersion = PremiumUtils.isPremiumOwned(result.getPurchases());
                onBillingReady();
            }
            // The next update after launchPurchase is that purchase's outcome.
            BillingHelper.BillingCallback callback = purchaseCallback;
            purchaseCallback = null;
            if (callback != null) {
                if (result.getBillingResult().getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    callback.onPurchasesUpdated(result.getBillingResult(), result.getPurchases());
                } else {
                    callback.onPurchaseFailed();
                }
            }
        });
        getLifecycle().addObserver(billingManager);
    }

    /** The app's products the store knows, by product id; filled once billing is set up. */
    public LiveData<Map<String, SkuDetails>> getProductsLiveData() {
        initBilling();
        return billingManager.getProductDetails();
    }

    /** Opens the store's purchase sheet; the callback hears how it ended. */
    public void launchPurchase(@NonNull SkuDetails skuDetails, @NonNull BillingHelper.BillingCallback callback) {
        initBilling();
        purchaseCallback = callback;
        BillingResult launch = billingManager.launchBillingFlow(this, skuDetails);
        if (launch.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            purchaseCallback = null;
            callback.onPurchaseFailed();
        }
    }

    public Single<List<SkuDetails>> fetchSkuDetails(@NonNull List<String> productIds, @NonNull String type) {
        initBilling();
        return billingManager.fetchSkuDetails(productIds, type);
    }

    public void consumePurchases() {
        initBilling();
        billingManager.consumePurchases();
    }

    /** The price as the store formats it, e.g. "$4.99"; empty while the store has not answered. */
    public String getPriceText(@Nullable SkuDetails skuDetails) {
        return skuDetails == null ? "" : skuDetails.getPrice();
    }

    /** The free trial's length in days from its ISO 8601 period (P3D, P1W, P1M); 0 without one. */
    public int getFreeTrialDays(@Nullable SkuDetails skuDetails) {
        Matcher period = TRIAL_PERIOD.matcher(skuDetails == null ? "" : skuDetails.getFreeTrialPeriod());
        if (!period.matches()) {
            return 0;
        }
        int[] daysPerUnit = {365, 30, 7, 1};
        int days = 0;
        for (int unit = 0; unit < daysPerUnit.length; unit++) {
            String count = period.group(unit + 1);
            if (count != null) {
                days += Integer.parseInt(count) * daysPerUnit[unit];
            }
        }
        return days;
    }

    public boolean isProVersion() {
        return proVersion != null ? proVersion : PremiumUtils.isProUser();
    }

    public void onBillingReady() {
    }

    /** Runs the action now while this screen is resumed, else when it next resumes. */
    public void runWhenResumed(Runnable action) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            action.run();
            return;
        }
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                action.run();
            }
        });
    }

    public void onBillingSetupFailed(int responseCode, String message) {
    }
}
