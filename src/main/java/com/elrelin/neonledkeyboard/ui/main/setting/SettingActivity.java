/*
 * Hosts the settings screen and answers the requests it raises: feedback by email, the privacy
 * page, the rating dialog and app sharing. As a FeedbackFragment listener it records a rating in
 * the activity-scoped SettingViewModel when the user sends feedback by email or goes to the store
 * rating. Leaving the screen, by back or by the toolbar up arrow, goes through an interstitial ad
 * before finish. Billing readiness sets the global premium flag, and a billing setup failure is
 * logged.
 */
package com.elrelin.neonledkeyboard.ui.main.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.lanbenix.tormezo.InterstitialUtil;
import com.lanbenix.tormezo.AdsConfig;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingMVVMActivity;
import com.elrelin.neonledkeyboard.ui.policy.PrivacyActivity;
import com.elrelin.neonledkeyboard.ui.rate.NeonKeyboardRateFragment;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.IntentUtils;
import com.selvenor.ratemodule.FeedbackFragment;

import java.util.Locale;

import app.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseBillingMVVMActivity<SettingViewModel> implements FeedbackFragment.FeedbackListener, SettingFragment.SettingListener {
    /**
     * Filled in createContentView and holds the inflated layout for this screen.
     */
    private ActivitySettingBinding binding;

    @Override
    public void onFeedbackRequested() {
        // The recipient comes from the email_address string resource.
        IntentUtils.sendFeedbackEmail(this, getResources().getString(R.string.email_address));
    }

    @Override
    public void onPrivacyRequested() {
        Intent intent = new Intent(this, PrivacyActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRateRequested() {
        NeonKeyboardRateFragment dialog = NeonKeyboardRateFragment.newInstance();
        // Shown with a null tag, so it cannot be found by tag afterwards.
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onShareRequested() {
        IntentUtils.shareApp(this);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onEmailFeedbackSent() {
        // Marking rated hides the rate row, because SettingFragment observes the rated state of
        // this same view model.
        getViewModel().setRated(true);
    }

    @Override
    public void onStoreRatingRequested() {
        getViewModel().setRated(true);
    }

    @Override
    public void onBackPressed() {
        // finish is passed as the ad callback, so the screen closes only when InterstitialUtil invokes
        // it.
        InterstitialUtil.getInstance().showInterstitialAd(SettingActivity.this, this::finish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupToolbar finds the toolbar with findViewById, which succeeds only once the content
        // view is attached.
        setupToolbar();
        initBilling();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow takes the same path as back, so it also shows the interstitial before
            // closing. super still runs afterwards.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBillingSetupFailed(int code, @NonNull String message) {
        super.onBillingSetupFailed(code, message);
        // Locale.US keeps the formatting stable whatever the device locale: code 3 with message x
        // gives "Code: 3, message: x".
        AnalyticsLogger.getInstance().logEvent(this, "event_billing_setup_failed", String.format(Locale.US, "Code: %d, message: %s", Integer.valueOf(code), message));
    }

    @Override
    protected View createContentView() {
        this.binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be null, so the title and up arrow are set only when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.setting);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public SettingViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, and
        // SettingFragment asks its activity for it too, so a rating marked here reaches its row.
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void onBillingReady() {
        // This is a snapshot. It has to be called again whenever premium status changes, because
        // the static field does not follow isProVersion by itself.
        AdsConfig.isPremium = isProVersion();
    }
}
