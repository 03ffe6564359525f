/*
 * Hosts the language screen: it builds the layout, toolbar and ads, and asks the activity-scoped
 * LanguageViewModel to refresh its languages. When the user leaves, it broadcasts a
 * keyboard-update action and finishes. Back presses first go to any enabled callback, such as the
 * one LanguageFragment registers. Only when no callback is enabled does it show an interstitial ad
 * and then close.
 */
package com.elrelin.neonledkeyboard.ui.main.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lanbenix.tormezo.InterstitialUtil;
import com.lanbenix.tormezo.AdsConfig;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingMVVMActivity;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;

import java.util.Locale;

import app.databinding.ActivityLanguageKeyboardBinding;

public class LanguageActivity extends BaseBillingMVVMActivity<LanguageViewModel> {

    private ActivityLanguageKeyboardBinding binding;

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Runs as the interstitial's completion callback, so the broadcast goes out before the
     * activity finishes.
     */
    private void closeAndUpdateKeyboard() {
        sendKeyboardUpdateBroadcast();
        finish();
    }

    @Override
    protected View createContentView() {
        binding = ActivityLanguageKeyboardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBillingReady() {
        // Copies the billing state into the static ad flag read by the ads module.
        AdsConfig.isPremium = isProVersion();
    }

    @Override
    public LanguageViewModel createViewModel() {
        // The activity's provider returns one instance per activity; LanguageFragment gets this
        // same instance through getActivity().
        return new ViewModelProvider(this).get(LanguageViewModel.class);
    }

    public void sendKeyboardUpdateBroadcast() {
        Intent intent = new Intent();
        // An implicit broadcast carrying only an action string, sent from the application context.
        intent.setAction("action_update_keyboard");
        getApplication().sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // LanguageFragment's callback disables itself and then calls back into this method, so
        // that second pass reaches the ad branch.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            // show an interstitial ad, then close
            InterstitialUtil.getInstance().showInterstitialAd(this, this::closeAndUpdateKeyboard);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout, (view, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(inset.left, inset.top, inset.right, view.getPaddingBottom());
            return insets;
        });

        BaseActivity.setNavigationBarLightMode(this, true);
        BaseActivity.setStatusBarLightMode(this, true);
        setupToolbar();
        // createViewModel returns the existing instance, so the refresh acts on the view model the
        // fragment observes.
        createViewModel().refreshLanguages();

        initBilling();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The up item takes the same path as a back press and then still returns the default
        // handling's result.
        onBackPressed();
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onBillingSetupFailed(int response, @NonNull String message) {
        super.onBillingSetupFailed(response, message);

        // Locale.US keeps the formatting independent of the device locale; response 3 gives "Code:
        // 3, message: " followed by the message.
        AnalyticsLogger.getInstance().logEvent(this, "event_billing_setup_failed", String.format(Locale.US, "Code: %d, message: %s", response, message));
    }
}
