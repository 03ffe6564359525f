/*
 * Builds one BillingManager per activity instance, ties it to this activity's lifecycle and wires
 * its LiveData into the buy buttons and the purchased flag. The subclass's two id lists are read
 * afresh for the ownership check, the buttons and the store queries. purchased is set on two
 * paths: each OK purchases answer, and the restore callback after setup.
 */
package com.lanbenix.billing.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.elrelin.neonledkeyboard.R;
import com.lanbenix.billing.BillingHelper;
import com.lanbenix.billing.billing.BillingListener;
import com.lanbenix.billing.billing.BillingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A purchase screen over Google Play Billing: it asks the store for the subclass's subscription and
 * in-app products and shows one buy button per product the store knows, above the compare table.
 * The subclass hears when setup fails, when the user's purchases are known after setup, and each
 * purchases update; isPurchased tells whether the user owns one of this screen's products.
 */
public abstract class DualWeeklyPurchaseActivity extends AppCompatActivity {
    private BillingManager billingManager;
    /**
     * False until an OK purchases answer or the post-setup restore; a non-OK answer keeps the
     * previous value.
     */
    private boolean purchased = false;

    protected abstract List<String> getSubscriptionProductIds();

    protected abstract List<String> getInAppProductIds();

    protected abstract List<CompareItem> getCompareItems();

    protected abstract boolean showCompareTable();

    protected abstract void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases);

    protected abstract void onBillingSetupFailed(int responseCode, @NonNull String debugMessage);

    protected abstract void onBillingSetupSuccess();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_weekly_purchase);
        // Close finishes the screen directly: a subclass may swallow back presses.
        findViewById(R.id.btnClose).setOnClickListener(v -> finish());
        // The table is filled once at creation, while the product buttons appear later as the
        // store answers.
        if (showCompareTable()) {
            fillCompareTable(findViewById(R.id.llCompareTable));
        }
        billingManager = new BillingManager(getApplication());
        // Set before the manager observes the lifecycle, because setup reads product ids from this
        // listener.
        billingManager.setBillingListener(new ScreenBillingListener());
        billingManager.getProductDetails().observe(this, this::showProducts);
        // Every purchases answer reaches the subclass, cancels and errors included, but only an OK
        // one recomputes purchased.
        billingManager.getPurchasesLiveData().observe(this, result -> {
            if (result.getBillingResult().getResponseCode() == BillingClient.BillingResponseCode.OK) {
                purchased = ownsProduct(result.getPurchases());
            }
            onPurchasesUpdated(result.getBillingResult(), result.getPurchases());
        });
        // Once added, the manager's onCreate connects and its onDestroy disconnects along with
        // this activity.
        getLifecycle().addObserver(billingManager);
    }

    public boolean isPurchased() {
        return purchased;
    }

    /**
     * Joins both id lists and returns true on the first PURCHASED purchase with a listed SKU; a
     * pending purchase of a listed product gives false.
     */
    private boolean ownsProduct(List<? extends Purchase> purchases) {
        List<String> productIds = new ArrayList<>(getSubscriptionProductIds());
        productIds.addAll(getInAppProductIds());
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // A purchase can carry several SKUs, and one match is enough.
            for (String sku : purchase.getSkus()) {
                if (productIds.contains(sku)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Subscriptions first, then in-app products, in the order the subclass lists them. */
    private void showProducts(Map<String, SkuDetails> details) {
        LinearLayout products = findViewById(R.id.llProducts);
        // Rebuilt on every map update because the INAPP and SUBS answers arrive separately.
        products.removeAllViews();
        List<String> productIds = new ArrayList<>(getSubscriptionProductIds());
        productIds.addAll(getInAppProductIds());
        for (String productId : productIds) {
            SkuDetails skuDetails = details.get(productId);
            // An id the store did not return gets no button.
            if (skuDetails == null) {
                continue;
            }
            Button buy = new Button(this);
            buy.setText(getString(R.string.purchase_product_price, skuDetails.getTitle(), skuDetails.getPrice()));
            // The outcome arrives later through the purchases observer, not from this call's
            // return value.
            buy.setOnClickListener(v -> billingManager.launchBillingFlow(this, skuDetails));
            products.addView(buy);
        }
    }

    private void fillCompareTable(LinearLayout table) {
        for (CompareItem item : getCompareItems()) {
            View row = getLayoutInflater().inflate(R.layout.item_compare, table, false);
            ImageView icon = row.findViewById(R.id.imgCompareIcon);
            TextView label = row.findViewById(R.id.tvCompareLabel);
            TextView free = row.findViewById(R.id.tvCompareFree);
            TextView premium = row.findViewById(R.id.tvComparePremium);
            // A row whose icon and text are both 0 is the header row.
            if (item.icon == 0 && item.text == 0) {
                // The header row names the two columns.
                icon.setVisibility(View.INVISIBLE);
                free.setText(R.string.free);
                premium.setText(R.string.premium);
            } else {
                icon.setImageResource(item.icon);
                label.setText(item.text);
                // The premium column always says yes; only the free column varies.
                free.setText(item.inFree ? R.string.compare_yes : R.string.compare_no);
                premium.setText(R.string.compare_yes);
            }
            table.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Adapts manager callbacks to this screen; only restore and setup failure act, since the
     * purchases observer already covers updates.
     */
    private class ScreenBillingListener implements BillingListener {
        @Override
        public void onUserCanceled() {
        }

        @Override
        public void onBillingServiceDisconnected() {
        }

        @Override
        public void onPurchasesRestored() {
            // The purchases the store knows after setup decide before the screen hears of it.
            purchased = ownsProduct(BillingHelper.getInstance().getPurchases());
            // runOnUiThread runs the hook at once on the UI thread, else posts it there; purchased
            // is set first on the callback's thread.
            runOnUiThread(DualWeeklyPurchaseActivity.this::onBillingSetupSuccess);
        }

        @Override
        public void onBillingSetupFinished() {
        }

        @Override
        public void onPurchasesUpdated(@NonNull List<? extends Purchase> purchases) {
        }

        @Override
        public void onBillingSetupFailed(int responseCode, @NonNull String debugMessage) {
            runOnUiThread(() -> DualWeeklyPurchaseActivity.this.onBillingSetupFailed(responseCode, debugMessage));
        }

        @NonNull
        @Override
        public List<String> getInAppProductIds() {
            // Read by BillingManager after each successful setup to ask the store for these
            // products.
            return DualWeeklyPurchaseActivity.this.getInAppProductIds();
        }

        @NonNull
        @Override
        public List<String> getSubscriptionProductIds() {
            return DualWeeklyPurchaseActivity.this.getSubscriptionProductIds();
        }
    }
}
