/*
 * Previews one keyboard theme, identified by an int extra, on a live demo keyboard and lets the
 * user apply it, edit it, mark it as a favourite and set key width and height scales. A view model
 * built for that id drives the screen through LiveData: the theme to draw, the apply state,
 * preview visibility, favourite state and requests to open the pro purchase screen. Scales are
 * read from the sliders and handed to the view model when applying, after a purchase, or after a
 * completed rewarded ad. Backing out first goes through an interstitial ad, and an abandoned
 * purchase can be followed by an offer to watch a rewarded ad.
 */
package com.elrelin.neonledkeyboard.ui.main.themepreview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import com.android.inputmethod.keyboard.KeyMediaStyle;
import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.lanbenix.tormezo.AdsConfig;
import com.lanbenix.tormezo.InterstitialUtil;
import com.lanbenix.tormezo.RewardedAds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingActivity;
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.selvenor.ratemodule.RateFlags;

import app.databinding.ActivityThemePreviewBinding;

public class ThemePreviewActivity extends BaseBillingActivity {
    private static final int REQUEST_PRO_PURCHASE = 1001;
    public static final String EXTRA_THEME_MODEL_KEY = "theme_model_key";

    private ActivityThemePreviewBinding binding;
    private ThemePreviewViewModel viewModel;

    /**
     * Static accessors let RewardAdListener reach the view model and current slider scales without
     * a reference to private members.
     */
    static ThemePreviewViewModel getViewModel(ThemePreviewActivity activity) {
        return activity.viewModel;
    }

    static float getHeightScale(ThemePreviewActivity activity) {
        return activity.readHeightScale();
    }

    static float getWidthScale(ThemePreviewActivity activity) {
        return activity.readWidthScale();
    }

    @Override
    protected View createContentView() {
        binding = ActivityThemePreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBillingReady() {
        // Keeps the ad module's premium flag in step with billing; the view model may still be
        // null if this arrives before onCreate creates it.
        AdsConfig.isPremium = isProVersion();
        if (viewModel != null) viewModel.setProVersion(isProVersion());
    }

    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already be set here, since the toolbar comes from it.
        setupToolbar();
        initBilling();
        // With no extra the id is 0, and the factory builds the view model for that id.
        int themeId = getIntent().getIntExtra(EXTRA_THEME_MODEL_KEY, 0);
        ThemePreviewViewModelFactory factory = new ThemePreviewViewModelFactory(getApplication(), themeId);
        // The view model is created before observing and before the listeners, because both read
        // it.
        viewModel = new ViewModelProvider(this, factory).get(ThemePreviewViewModel.class);
        observeViewModel();
        setupListeners();
        // Unboxing requires getAdLoaded to hold a value already; a null value would throw here.
        boolean adLoaded = (boolean) viewModel.getAdLoaded().getValue();
        if (adLoaded && !isProVersion()) {
            RewardedAds.getInstance().initialize(this, false);
            RewardedAds.getInstance().loadAd(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful purchase the current slider scales are pushed again; a cancelled
        // purchase instead offers a rewarded ad, but only if one is available.
        if (requestCode == REQUEST_PRO_PURCHASE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.setProVersion(isProVersion());
                float w = readWidthScale();
                float h = readHeightScale();
                viewModel.setScale(w, h);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                /*Show reward ads*/
                if (RewardedAds.getInstance().isAvailable()) showRewardDialogDeferred();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; finish is passed as the callback, so the screen closes once the
        // interstitial step ends.
        InterstitialUtil.getInstance().showInterstitialAd(this, this::finish);
    }

    @Override
    protected void onPause() {
        // The demo keyboard is paused before the activity itself pauses.
        binding.keyboardDemo.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (binding.banner != null) {
            binding.banner.removeAllViews();
        }
        super.onDestroy();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void observeViewModel() {
        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        viewModel.getSelectedTheme().observe(this, this::applyKeyboardTheme);
        viewModel.getApplyState().observe(this, state -> updateApplyState(state == ApplyState.APPLIED || state == ApplyState.EDIT));
        viewModel.getPreviewVisible().observe(this, this::updatePreviewVisibility);
        viewModel.getAdLoaded().observe(this, adLoaded -> { });
        /* Watch rewarded ads - for free non pro user */
         viewModel.getThemeId().observe( this, id -> openProPurchase(id > -1));
         viewModel.getFavorite().observe( this, this::updateFavorite);
    }

    private void setupListeners() {
        binding.clApply.setOnClickListener(this::onApplyClick);
        binding.btnEdit.setOnClickListener(this::onEditClick);
        binding.imgFavorite.setOnClickListener(this::onFavoriteClick);

        // Both sliders start from the saved scales, turned into positions by the ThemeCatalog tables.
        binding.seekBarRange.setRange(0f, 6f);
        int progress = ThemeCatalog.indexOfKeyScale(
            viewModel.getSavedWidthScale());
        binding.seekBarRange.setProgress(progress);
        binding.seekBarRange.setOnRangeChangedListener(
            new OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                    // The thumb value is cut to an int index and turned into a scale by
                    // the ThemeCatalog table before it is applied to the demo.
                    float w = readWidthScale();
                    binding.keyboardDemo.setRangeColorRate(w);

                    // The other slider is read as well, so the unchanged flag covers both
                    // dimensions; floats are compared exactly, so it is true only when both equal
                    // the saved values.
                    float h = readHeightScale();
                    viewModel.setUnchanged(w == viewModel.getSavedWidthScale() && h == viewModel.getSavedHeightScale());
                }

                @Override
                public void onRangeChanged(
                        RangeSeekBar view,
                        float leftValue,
                        float rightValue,
                        boolean isFromUser) { /* Ignored */ }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) { /* Ignored */ }
            });

        binding.seekBarSpeed.setRange(0f, 6f);
        binding.seekBarSpeed.setProgress(
                ThemeCatalog.indexOfTextScale(viewModel.getSavedHeightScale()));
        binding.seekBarSpeed.setOnRangeChangedListener(
            new OnRangeChangedListener() {
                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                    float h = readHeightScale();
                    binding.keyboardDemo.setSpeedColorRate(h);

                    // Mirrors the width listener: apply height to the demo, then compare both
                    // scales with the saved ones.
                    float w = readWidthScale();
                    viewModel.setUnchanged(h == viewModel.getSavedHeightScale() && w == viewModel.getSavedWidthScale());
                }

                @Override
                public void onRangeChanged(
                        RangeSeekBar view,
                        float leftValue,
                        float rightValue,
                        boolean isFromUser) { }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) { }
            });
    }

    private void updatePreviewVisibility(boolean isShowPreview) {
        // The delayed transition is started before the constraints change, so the 200 ms animation
        // covers the move of keyboard_demo.
        androidx.transition.Transition transition = new androidx.transition.ChangeBounds();
        transition.setDuration(200L);
        TransitionManager.beginDelayedTransition(binding.layout, transition);

        // Starts from the layout's current constraints; only keyboard_demo's top and bottom links
        // change below.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.layout);

        constraintSet.clear(R.id.keyboard_demo, ConstraintSet.TOP);
        constraintSet.clear(R.id.keyboard_demo, ConstraintSet.BOTTOM);
        // Both cases tie keyboard_demo to the parent's BOTTOM, by its own BOTTOM when shown and by
        // its TOP when hidden; the arrow icon and label switch to match.
        if (isShowPreview) {
            constraintSet.connect(R.id.keyboard_demo, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            Glide.with(this)
                .load(R.drawable.ic_keyboard_arrow_down_black_24dp)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgPreviewIcon);
            binding.tvPreview.setText(R.string.hide_preview);
        } else {
            constraintSet.connect(R.id.keyboard_demo, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            Glide.with(this)
                .load(R.drawable.ic_keyboard_arrow_up_black_24dp)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgPreviewIcon);
            binding.tvPreview.setText(R.string.show_preview);
        }
        constraintSet.applyTo(binding.layout);
    }

    private void applyKeyboardTheme(KeyboardTheme theme) {
        binding.tvThemeName.setText(theme.themeName);
        Glide.with(this)
                .load(theme.resourceId)
                .into(binding.imgPreview);
        // The demo gets the theme, a video layer for KeyMediaStyle, default demo settings and an
        // empty EditorInfo before demo mode starts.
        binding.keyboardDemo.setTheme(theme);
        if(theme instanceof KeyMediaStyle)
            binding.keyboardDemo.setGifTheme((KeyMediaStyle) theme);
        binding.keyboardDemo.setDemoSettingValues(new DemoSettingValues());
        binding.keyboardDemo.startInput(new EditorInfo());
        binding.keyboardDemo.setDemoMode(true);
        // This version's themes have no unscalable, fixed-size or single-variant kinds: every theme
        // takes both the range (width) and the speed (height) factor, so both sliders show.
        binding.tvRangeColor.setVisibility(View.VISIBLE);
        binding.seekBarRange.setVisibility(View.VISIBLE);
        binding.tvSpeedColor.setVisibility(View.VISIBLE);
        binding.seekBarSpeed.setVisibility(View.VISIBLE);
        binding.seekBarRange.setRange(0f, 6f);
        binding.seekBarRange.setProgress(
                ThemeCatalog.indexOfKeyScale(
                        viewModel.getSavedWidthScale()));

        binding.seekBarSpeed.setRange(0f, 6f);
        binding.seekBarSpeed.setProgress(
                ThemeCatalog.indexOfTextScale(viewModel.getSavedHeightScale()));

        // A saved scale of exactly 1.0 is not applied to the demo; any other value is.
        if(viewModel.getSavedWidthScale() != 1.0f)
            binding.keyboardDemo.setRangeColorRate(viewModel.getSavedWidthScale());
        if(viewModel.getSavedHeightScale() != 1.0f)
            binding.keyboardDemo.setSpeedColorRate(viewModel.getSavedHeightScale());
    }

    private void updateApplyState(Boolean state) {
        if (state) {
            binding.clApply.setBackgroundResource(R.drawable.bg_applied);
            binding.imgApplied.setVisibility(View.VISIBLE);
            binding.tvApply.setText(R.string.applied_theme);
            // An applied theme enables the rating trigger and sets RESULT_OK for the caller.
            RateFlags.enabled = true;
            setResult(Activity.RESULT_OK);
        } else {
            binding.clApply.setBackgroundResource(R.drawable.bg_apply);
            binding.imgApplied.setVisibility(View.GONE);
            binding.tvApply.setText(R.string.get_theme);
        }
    }

    private void onFavoriteClick(View view) { viewModel.toggleFavorite(); }

    private void onEditClick(View view) { viewModel.editTheme(); }

    private void updateFavorite(Boolean favorite) {
        if (favorite) {
            Glide.with(this)
                .load(R.drawable.ic_favorite_selected)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgFavorite);
        } else {
            Glide.with(this)
                .load(R.drawable.ic_favorite_none)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgFavorite);
        }
    }

    private void onApplyClick(View view) {
        float w = readWidthScale();
        float h = readHeightScale();
        viewModel.setScale(w, h);
    }

    /**
     * A hidden slider yields 1.0. Otherwise the thumb value is cut to an int and clamped to the
     * last table index; with a five-entry table a reading of 6 becomes index 4.
     */
    private float readWidthScale() {
        if (binding.seekBarRange.getVisibility() != View.VISIBLE) return 1.0f;
        int width = (int) binding.seekBarRange.getLeftSeekBar().getProgress();
        if (width >= ThemeCatalog.getKeyScales().length) width = ThemeCatalog.getKeyScales().length - 1;
        return ThemeCatalog.getKeyScale(width);
    }

    /**
     * Same rule as readWidthScale, using the height table.
     */
    private float readHeightScale() {
        if (binding.seekBarSpeed.getVisibility() != View.VISIBLE) return 1.0f;
        int height = (int) binding.seekBarSpeed.getLeftSeekBar().getProgress();
        if (height >= ThemeCatalog.getTextScales().length) height = ThemeCatalog.getTextScales().length - 1;
        return ThemeCatalog.getTextScale(height);
    }

    private void onWatchAdsClick(AlertDialog dialog, View v) {
        // The dialog is closed before the ad shows; RewardAdListener passes the current scales to
        // the view model once the video is completed.
        dialog.cancel();
        RewardedAds.getInstance().show(this, new RewardAdListener(this));
    }

    private void showRewardDialogDeferred() {
        // Deferred through runWhenResumed because this comes from onActivityResult, before the
        // activity has resumed.
        runWhenResumed(this::showWatchRewardDialog);
    }

    private void showWatchRewardDialog() {
        AlertDialog watchAdsDialog =
                new AlertDialog.Builder(this)
                        .setView(R.layout.dialog_watch_reward_ads)
                        .create();
        // Shown before its views are looked up, so findViewById can find them in the set layout;
        // the transparent window lets the layout's own background show.
        watchAdsDialog.show();
        watchAdsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        watchAdsDialog
                .findViewById(R.id.tvWatchAds)
                .setOnClickListener(v -> onWatchAdsClick(watchAdsDialog, v));
        watchAdsDialog.findViewById(R.id.tvNoThanks).setOnClickListener(v -> watchAdsDialog.cancel());
    }

    private void openProPurchase(Boolean value) {
        // Only true opens the purchase screen; its result returns to onActivityResult under
        // REQUEST_PRO_PURCHASE.
        if (value) {
            Intent intent = new Intent(this, ProPurchaseActivity.class);
            startActivityForResult(intent, REQUEST_PRO_PURCHASE);
        }
    }
}
