/*
 * Hosts BackgroundStoreFragment and answers its callbacks by launching either the category detail
 * screen or the Unsplash picker through one result launcher. A RESULT_OK from either is passed on
 * as this activity's own result and the activity finishes. Leaving the store first shows an
 * interstitial ad, and the actual back navigation waits until the activity is resumed, tracked by
 * the resumed and pendingBack flags.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import com.lanbenix.tormezo.InterstitialUtil;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail.BackgroundDetailActivity;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail.BackgroundDetailFragment;
import com.elrelin.neonledkeyboard.ui.unsplash.UnsplashPickerActivity;

import app.databinding.ActivityBackgroundStoreBinding;

public class BackgroundStoreActivity extends BaseActivity
        implements BackgroundStoreFragment.OnBackgroundStoreListener {
    public static final String ACTION_FROM_BACKGROUND_FRAGMENT = "action_from_background_fragment";
    private final String tag = BackgroundStoreActivity.class.getSimpleName();
    private ActivityBackgroundStoreBinding binding;
    private BackgroundStoreFragment storeFragment;
    private BackgroundDetailFragment detailFragment;
    private boolean pendingBack = false;
    private boolean resumed = false;

    /**
     * Registered while the field is initialised, because an activity result launcher must be
     * registered before the activity reaches STARTED.
     */
    androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            this::onResultReturned);

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.background_store);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * A restored fragment is reused when the bundle is present; otherwise a new fragment replaces
     * the container content.
     */
    private void showStoreFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            storeFragment = (BackgroundStoreFragment) getSupportFragmentManager().findFragmentByTag("background_fragment");
        }
        if (storeFragment == null) {
            storeFragment = BackgroundStoreFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, storeFragment, "background_fragment");
            transaction.commit();
        }
    }

    /**
     * Cancelled or other non-OK results keep the user in the store.
     */
    private void onResultReturned(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            setResult(RESULT_OK, result.getData());
            finish();
        }
    }

    /**
     * The ad-closed callback can arrive while the activity is paused; then the back is only
     * flagged, and onResume carries it out.
     */
    private void finishAfterAd() {
        timber.log.Timber.tag(tag).d("onAdClosed");
        if (resumed) {
            pendingBack = false;
            super.onBackPressed();
        } else {
            pendingBack = true;
        }
    }

    private void openDetail(BackgroundCategory category) {
        Intent intent = new Intent(BackgroundStoreActivity.this, BackgroundDetailActivity.class);
        intent.putExtra("category", category);
        // The action is passed on so the detail screen can tell it was reached from the background
        // screen flow.
        if (getIntent().getAction() != null && getIntent().getAction().equals(ACTION_FROM_BACKGROUND_FRAGMENT)) {
            intent.setAction(ACTION_FROM_BACKGROUND_FRAGMENT);
        }

        resultLauncher.launch(intent);
    }

    @Override
    protected View createContentView() {
        binding = ActivityBackgroundStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onUnsplashClicked() {
        Intent intent = new Intent(BackgroundStoreActivity.this, UnsplashPickerActivity.class);
        resultLauncher.launch(intent);
    }

    @Override
    public void onBackPressed() {
        // When the back stack is empty, the ad is shown and finishAfterAd performs the real back;
        // otherwise the default back handling runs without an ad.
        if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
            InterstitialUtil.getInstance().showInterstitialAd(this, this::finishAfterAd);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app bar takes inset padding on three sides and keeps its own bottom padding, while
        // the container below takes only the side insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, v.getPaddingBottom());
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.flContainer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBars.left, v.getPaddingTop(), systemBars.right, v.getPaddingBottom());
            return insets;
        });
        BaseActivity.setNavigationBarLightMode(this, true);
        BaseActivity.setStatusBarLightMode(this, true);
        setupToolbar();
        showStoreFragment(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed so that the same ad logic applies.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        timber.log.Timber.tag(tag).d("onResume");
        // Completes a back that finishAfterAd had to defer while the activity was not resumed.
        if (pendingBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCategorySelected(BackgroundCategory category) {
        openDetail(category);
    }
}
