/*
 * Settings screen for the keyboard's key height, key margins and bottom margin, plus a bring-higher
 * and a fit-height box. Each seek bar sends preview values to KeyboardLayoutViewModel while
 * dragging and saves the value on release. The ViewModel's LiveData feeds the number labels and
 * the hint's visibility. Billing is started in onCreate only to refresh the premium flag. Back
 * shows an interstitial and, when the screen was opened from a widget, relaunches the main screen
 * in a new task.
 */
package com.elrelin.neonledkeyboard.ui.keyboardlayoutsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lanbenix.tormezo.InterstitialUtil;
import com.lanbenix.tormezo.AdsConfig;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingMVVMActivity;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

import java.util.Locale;

import app.databinding.KeyboardLayoutBinding;
import listener.SimpleSeekBarChangeListener;

public class KeyboardLayoutActivity extends BaseBillingMVVMActivity<KeyboardLayoutViewModel> {

    KeyboardLayoutBinding binding;
    /**
     * Set in onCreate from the "fromWidget" extra, which WaitBillingInitActivity adds for
     * KEYBOARD_LAYOUT; it is false for normal launches.
     */
    private boolean fromWidget = false;

    @Override
    protected View createContentView() {
        binding = KeyboardLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBillingReady() {
        // Success only updates the ads premium flag; this screen does not change otherwise.
        AdsConfig.isPremium = isProVersion();
    }

    @Override
    public KeyboardLayoutViewModel createViewModel() {
        return new ViewModelProvider(this).get(KeyboardLayoutViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // navigateBackToMain runs as the ad callback, so it takes effect only once the
        // interstitial has been dealt with.
        InterstitialUtil.getInstance().showInterstitialAd(this, this::navigateBackToMain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only in createContentView, so that method must already have run by
        // this point.
        View rootView = binding.appBarLayout;
        // The app bar takes the side and top insets and keeps its own bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(innerPadding.left, innerPadding.top, innerPadding.right, v.getPaddingBottom());
            return insets;
        });

        View scrollView = binding.scrollView;
        // The scroll content takes only the side insets; the views above and below it take the top
        // and bottom.
        ViewCompat.setOnApplyWindowInsetsListener(scrollView, (v, insets) -> {
            Insets innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(innerPadding.left, v.getPaddingTop(), innerPadding.right, v.getPaddingBottom());
            return insets;
        });

        View testEditText = binding.testEditText;
        ViewCompat.setOnApplyWindowInsetsListener(testEditText, (v, insets) -> {
            // The bottom layout is the only one of the three views whose bottom padding follows
            // the insets, and its mask includes one more inset type than the others.
            Insets innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()| WindowInsetsCompat.Type.ime());
            v.setPadding(innerPadding.left, v.getPaddingTop(), innerPadding.right, innerPadding.bottom);
            return insets;
        });

        BaseActivity.setStatusBarLightMode(this, true);
        BaseActivity.setNavigationBarLightMode(this, true);
        setupToolbar();
        // Billing reports back through onBillingReady or onBillingSetupFailed; either way the
        // screen stays usable.
        initBilling();
        Intent intent = getIntent();
        fromWidget = intent.getBooleanExtra("fromWidget", false);

        // The stored value is applied before the listener is attached, so this initial setProgress
        // does not fire a preview.
        binding.keyboardSizeSeekBar.setProgress(createViewModel().getKeyHeight());
        binding.keyboardSizeSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                createViewModel().setKeyHeightPreview(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                // Dragging only previews; the value is saved once, on release.
                createViewModel().saveKeyHeight(seekBar.getProgress());
                // The fit-height box shows only for a key height below 50: releasing at 49 shows
                // it, and 50 hides it. This runs only on release, so the switch's visibility on
                // opening comes from the layout.
                if(seekBar.getProgress()<50) {
                    binding.fitHeightCheckBox.setVisibility(View.VISIBLE);
                } else {
                    binding.fitHeightCheckBox.setVisibility(View.GONE);
                }
            }
        });

        binding.horizontalMarginSeekBar.setProgress(createViewModel().getHorizontalMargin());
        binding.horizontalMarginSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                createViewModel().setHorizontalMarginPreview(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                createViewModel().saveHorizontalMargin(seekBar.getProgress());
            }
        });


        binding.verticalMarginSeekBar.setProgress(createViewModel().getVerticalMargin());
        binding.verticalMarginSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                createViewModel().setVerticalMarginPreview(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                createViewModel().saveVerticalMargin(seekBar.getProgress());
            }
        });

        // The stored state is set before the listener is attached, so opening the screen does not
        // write it back.
        binding.bringHigherCheckBox.setChecked(createViewModel().isBottomMarginEnabled());
        binding.bringHigherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                createViewModel().setBottomMarginEnabled(isChecked);
            }
        });

        binding.bringHeightSeekBar.setProgress(createViewModel().getBottomMargin());
        binding.bringHeightSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                createViewModel().setBottomMarginPreview(progress);
            }
            public void onStopTrackingTouch(SeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
                createViewModel().saveBottomMargin(seekBar.getProgress());
            }
        });

        // The listener is attached after setChecked for the same reason as the bring-higher box.
        binding.fitHeightCheckBox.setChecked(createViewModel().isFitHeightEnabled());
        binding.fitHeightCheckBox.setOnCheckedChangeListener(this::onFitHeightChanged);
        observeViewModel();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void navigateBackToMain() {
        // A widget launch started this screen with NEW_TASK alone, with nothing beneath it, so the
        // main screen is rebuilt as a fresh task before finishing. A normal launch just finishes.
        if (fromWidget) {
            Intent intent = RemoteConfigUtil.INSTANCE.getMainIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    private void onFitHeightChanged(CompoundButton button, boolean isChecked) {
        createViewModel().setFitHeight(isChecked);
    }

    private void showKeyHeightValue(Integer keyHeight) {
        // "%2d" pads to a width of two digits, e.g. 5 becomes " 5", while 100 prints in full as
        // "100".
        binding.kbSizeText.setText(String.format(Locale.getDefault(), "%2d", keyHeight));
    }

    private void showBottomMarginValue(Integer bottomMargin) {
        binding.bringHeightText.setText(String.format(Locale.getDefault(), "%2d", bottomMargin));
    }

    private void showVerticalMarginValue(Integer verticalMargin) {
        binding.verticalMarginText.setText(String.format(Locale.getDefault(), "%2d", verticalMargin));
    }

    private void setHintVisible(Boolean isVisible) {
        binding.controlBringHigherLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showHorizontalMarginValue(Integer horizontalMargin) {
        binding.horizontalMarginText.setText(String.format(Locale.getDefault(), "%2d", horizontalMargin));
    }

    private void observeViewModel() {
        // All five observers use this activity as the lifecycle owner. They receive the current
        // LiveData value when started and stop when it is destroyed.
        createViewModel().getKeyHeightLive().observe(this, this::showKeyHeightValue);
        createViewModel().getBottomMarginLive().observe(this, this::showBottomMarginValue);
        createViewModel().getVerticalMarginLive().observe(this, this::showVerticalMarginValue);
        createViewModel().getHintVisibleLive().observe(this, this::setHintVisible);
        createViewModel().getHorizontalMarginLive().observe(this, this::showHorizontalMarginValue);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow goes through the same ad-then-navigate path as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBillingSetupFailed(int responseCode, @NonNull String responseMessage) {
        // A failure is only logged with its code and message. The premium flag is not updated, and
        // the screen keeps working.
        super.onBillingSetupFailed(responseCode, responseMessage);
        AnalyticsLogger.getInstance().logEvent(this, "event_billing_setup_failed",
                String.format(Locale.US, "Code: %d, message: %s", responseCode, responseMessage));
    }
}
