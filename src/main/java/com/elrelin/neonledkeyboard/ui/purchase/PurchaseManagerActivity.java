/*
 * Hosts the purchase screen: it adds a PurchaseFragment, starts billing and feeds the fragment
 * through the PurchaseFragment.Callback methods. In onCreate the toolbar is set up, the fragment
 * is attached, the shared loading event is set to false and billing is started. The billing
 * callbacks later set that event to true, whether setup succeeds or fails.
 */
package com.elrelin.neonledkeyboard.ui.purchase;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lanbenix.tormezo.AdsConfig;
import com.android.billingclient.api.SkuDetails;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingActivity;
import com.elrelin.neonledkeyboard.databinding.ActivityPurchaseBinding;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;

import com.solvenor.billing.SingleLiveEvent;
import purchase.billing.core.ui.PurchaseFragment;

import io.reactivex.rxjava3.core.Single;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PurchaseManagerActivity extends BaseBillingActivity implements PurchaseFragment.Callback {
    /**
     * Shared with the fragment through getLoading. It holds false until a billing callback sets it
     * to true.
     */
    private SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();


    @Override
    protected View createContentView() {
        return ActivityPurchaseBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();

        addFragment();
        // False is set before initBilling starts, so the true value from a later billing callback
        // comes after it.
        loading.setValue(false);
        initBilling();
        // The consume button calls the base class's consumePurchases directly.
        findViewById(R.id.btnConsume).setOnClickListener(this::onConsumeClicked);
    }

    private void addFragment() {
        PurchaseFragment fragment = PurchaseFragment.Companion.newInstance();
        // The tag is the fragment's simple class name, so it can be looked up again by that name.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContain, fragment, PurchaseFragment.class.getSimpleName())
                .commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void onConsumeClicked(View view) {
        consumePurchases();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back navigation, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public List<String> getSkuList() {
        // An empty list, so no product IDs are supplied here.
        return Arrays.asList();
    }

    @Override
    public void onBillingReady() {
        // The premium flag follows isProVersion() and is set only once billing connects.
        AdsConfig.isPremium = isProVersion();
        loading.setValue(true);
    }

    @Override
    public void onBillingSetupFailed(int resultCode, String debugMessage) {
        super.onBillingSetupFailed(resultCode, debugMessage);
        // The failure path also sets true, so the fragment is not left waiting on a setup that
        // will never finish.
        loading.setValue(true);
        // Locale.US keeps the logged code's digits the same on every device locale.
        AnalyticsLogger.getInstance().logEvent(this
                , "event_billing_setup_failed"
                , String.format(Locale.US, "Code: %d, message: %s", resultCode, debugMessage));
    }

    @Override
    public Single<List<SkuDetails>> querySkuDetails(List<String> skuList, String itemType) {
        // Passes the query straight to the base class's fetchSkuDetails.
        return super.fetchSkuDetails(skuList, itemType);
    }

    @Override
    public SingleLiveEvent<Boolean> getLoading() {
        return loading;
    }
}
