/*
 * Host activity for the main screen: it sets up the toolbar and navigation drawer and holds the
 * shared MainViewModel, whose rated state drives the drawer's rate item. The order in onCreate
 * matters. setupDrawer must run before observeRateState, because updateRateVisibility uses
 * rateMenuItem, and drawerToggle must exist before onPostCreate and onConfigurationChanged use it.
 * Billing callbacks and onResume keep AdsConfig.isPremium and the remove-ads drawer item in line
 * with isProVersion. Child screens started with REQUEST_CODE_SCREEN return here, where the rate
 * dialog may be shown.
 */
package com.elrelin.neonledkeyboard.ui.main.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.lanbenix.tormezo.AdsConfig;
import com.lanbenix.tormezo.InterstitialUtil;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingMVVMActivity;
import com.elrelin.neonledkeyboard.model.EnableState;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;
import com.elrelin.neonledkeyboard.ui.main.setting.SettingActivity;
import com.elrelin.neonledkeyboard.ui.policy.PrivacyActivity;
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity;
import com.elrelin.neonledkeyboard.ui.rate.NeonKeyboardRateFragment;
import com.elrelin.neonledkeyboard.ui.sticker.StickerActivity;
import com.elrelin.neonledkeyboard.ui.wiget.ExitDialog;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.IntentUtils;
import com.lanbenix.billing.ProductStore;
import com.google.android.material.navigation.NavigationView;
import com.selvenor.ratemodule.RateHelper;
import com.selvenor.ratemodule.RateFlags;

import java.util.Locale;

import app.databinding.ActivityMainScreenBinding;

public class MainScreenActivity extends BaseBillingMVVMActivity<MainViewModel> implements RateHelper.RateListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Public so that MainFragment can launch screens through this activity with the same code and
     * have their results land in this onActivityResult.
     */
    public static final int REQUEST_CODE_SCREEN = 2342;
    private static final int REQUEST_CODE_PURCHASE = 1;

    @EnableState
    private int screenIndex;
    private ActivityMainScreenBinding binding;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private MenuItem rateMenuItem;

    @Override
    public void refreshAdsAndRate() {
        // Both refresh callbacks reload the rate state with true. createViewModel returns the
        // provider's existing instance for this activity, so repeated calls reuse one ViewModel.
        createViewModel().refreshRated();
    }

    @Override
    protected View createContentView() {
        binding = ActivityMainScreenBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void closeDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onRateCancelled() {
    }

    @Override
    public MainViewModel createViewModel() {
        return new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public void refreshPurchaseState() {
        createViewModel().refreshRated();
    }

    public void showRateDialog() {
        // The rate trigger is cleared before showing, so later REQUEST_CODE_SCREEN results skip the
        // dialog until something sets the flag again.
        RateFlags.enabled = false;
        NeonKeyboardRateFragment.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful purchase flow the remove-ads item is hidden if the user is now pro.
        if (requestCode == REQUEST_CODE_PURCHASE) {
            if (resultCode == Activity.RESULT_OK) {
                ((NavigationView) findViewById(R.id.nav_view)).getMenu().findItem(R.id.item_remove_ads).setVisible(!isProVersion());
            }
        } else if (requestCode == REQUEST_CODE_SCREEN) {
            // All three conditions must hold: the rate trigger still set, the interstitial ready, and
            // the user not yet rated.
            if (RateFlags.enabled) {
                if (InterstitialUtil.getInstance().isAdReady() && !AppPreferences.isRated()) {
                    showRateDialog();
                }
            }
        }
    }

    public void openPrivacyPolicy() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupDrawer();
        observeRateState();
        handleScreenIntent();
        initBilling();
    }

    private void handleScreenIntent() {
        if (getIntent() != null && getIntent().hasExtra("screen")) {
            // Index 0 starts the theme screen for a result, so its return can trigger the rate
            // check. Indexes 1 to 4 use plain startActivity, and any other value opens nothing.
            screenIndex = getIntent().getIntExtra("screen", 0);
            switch (screenIndex) {
                case 0:
                    Intent intent = new Intent(MainScreenActivity.this, MainActivity.class).putExtra("screen", 0);
                    startActivityForResult(intent, REQUEST_CODE_SCREEN);
                    break;
                case 1:
                    startActivity(new Intent(MainScreenActivity.this, LanguageActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(MainScreenActivity.this, SettingActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(MainScreenActivity.this, MainActivity.class).putExtra("screen", 3));
                    break;
                case 4:
                    startActivity(new Intent(MainScreenActivity.this, StickerActivity.class));
                    break;
            }
        }
    }

    private void closeApp(View view) {
        finish();
    }

    private void showExitDialog() {
        // The positive button finishes the activity; the negative listener is empty.
        ExitDialog.with(MainScreenActivity.this).setOnExitListener(() -> closeApp(null))
                .setOnCancelListener(() -> {
                })
                .show();
    }

    private void showExitAdOrDialog() {
        runIfAlive(this::showExitDialog);
    }

    @Override
    public void onBillingReady() {
        // Syncs the premium flag and the remove-ads item once billing connects. Each
        // product-details emission is passed to ProductStore.setProducts while this activity is
        // alive.
        AdsConfig.isPremium = isProVersion();
        ((NavigationView) findViewById(R.id.nav_view)).getMenu().findItem(R.id.item_remove_ads).setVisible(!isProVersion());
        getProductsLiveData().observe(this, ProductStore::setProducts);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_premium_old, menu);
        return true;
    }

    private void observeRateState() {
        createViewModel().getRatedState()
                .observe(this, this::updateRateVisibility);
    }

    private void updateRateVisibility(Boolean rated) {
        // Without a network the rate item is always hidden; with one, it shows only while rated is
        // false.
        if (!NetworkMonitor.INSTANCE.isConnected(this)) {
            rateMenuItem.setVisible(false);
            return;
        }
        rateMenuItem.setVisible(!rated);
    }

    private void setupDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0);
        drawerLayout.addDrawerListener(drawerToggle);
        // Captured here so updateRateVisibility, wired up afterwards in onCreate, has an item to
        // change.
        rateMenuItem = navigationView.getMenu().findItem(R.id.item_rate);
        navigationView.setNavigationItemSelectedListener(this);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer is closed for every item, including unknown ones. Returning false leaves the
        // tapped item unmarked as selected.
        closeDrawer();
        switch (item.getItemId()) {
            case R.id.item_remove_ads:
                openPurchase();
                break;
            case R.id.item_rate:
                showRateDialog();
                break;
            case R.id.item_share_app:
                shareApp();
                break;
            case R.id.item_feed_back:
                sendFeedback();
                break;
            case R.id.item_more_app:
                openMoreApps();
                break;
            case R.id.item_policy:
                openPrivacyPolicy();
                break;
            default:
                break;
        }
        return false;
    }

    private void openPurchase() {
        startActivityForResult(new Intent(this, ProPurchaseActivity.class), REQUEST_CODE_PURCHASE);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The premium toolbar item is handled before drawerToggle gets the event, and anything
        // neither handles falls through to super.
        if (item.getItemId() == R.id.itemPremium) {
            openPurchase();
            return true;
        }
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the START drawer is open, back closes it and stops there;
        // otherwise the exit dialog path runs.
        if (((DrawerLayout) findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
            ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
            return;
        }
        showExitAdOrDialog();
    }

    public void shareApp() {
        IntentUtils.shareApp(this);
    }

    public void sendFeedback() {
        IntentUtils.sendFeedbackEmail(this, getResources().getString(R.string.email_address));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Placed in onPostCreate so it runs after onCreate has assigned drawerToggle.
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-synced on every resume because the purchase state may have changed while another
        // screen was in front.
        AdsConfig.isPremium = isProVersion();
        ((NavigationView) findViewById(R.id.nav_view)).getMenu().findItem(R.id.item_remove_ads).setVisible(!isProVersion());
    }

    public void openMoreApps() {
        Uri uri = Uri.parse("market://search?q=pub:" + AppPreferences.getStudioName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Restricts the market URI to the store app package. If that activity is missing, the
        // catch opens the store's web developer page with the same developer id.
        goToMarket.setPackage("com.android.vending");
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=" + AppPreferences.getStudioName())));
        }
    }

    @Override
    public void onBillingSetupFailed(int resultCode, @NonNull String errorMessage) {
        super.onBillingSetupFailed(resultCode, errorMessage);
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        // The error is shown as a long toast and logged with its code and message; Locale.US keeps
        // the number formatting fixed across device locales.
        AnalyticsLogger.getInstance().logEvent(this, "event_billing_setup_failed", String.format(Locale.US, "Code: %d, message: %s", resultCode, errorMessage));
    }
}
