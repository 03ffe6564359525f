package com.elrelin.neonledkeyboard.base.ui;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.elrelin.neonledkeyboard.util.PremiumUtils;
import com.lanbenix.billing.billing.BillingListener;
import com.lanbenix.billing.billing.BillingManager;

import java.util.Collections;
import java.util.List;

/**
 * A BaseActivity that asks Google Play for the user's purchases once initBilling is called. When
 * the store answers, isProVersion tells whether a premium product is owned and onBillingReady
 * runs; when the store cannot be reached, onBillingSetupFailed runs. Until an answer comes,
 * isProVersion reads the stored premium state.
 */
public abstract class BaseBillingActivity extends BaseActivity {
    private BillingManager billingManager;
    private Boolean proVersion;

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
                return Collections.emptyList();
            }

            @NonNull
            @Override
            public List<String> getSubscriptionProductIds() {
                return Collections.emptyList();
            }
        });
        billingManager.getPurchasesLiveData().observe(this, result -> {
            if (result.getBillingResult().getResponseCode() == BillingClient.BillingResponseCode.OK) {
                proVersion = PremiumUtils.isPremiumOwned(result.getPurchases());
                onBillingReady();
            }
        });
        getLifecycle().addObserver(billingManager);
    }

    public boolean isProVersion() {
        return proVersion != null ? proVersion : PremiumUtils.isProUser();
    }

    public void onBillingReady() {
    }

    public void onBillingSetupFailed(int responseCode, String message) {
    }
}
