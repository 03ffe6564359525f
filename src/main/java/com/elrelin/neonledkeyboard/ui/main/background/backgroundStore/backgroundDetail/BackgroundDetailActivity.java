/*
 * Shows BackgroundDetailFragment for one category passed in the serializable "category" extra and
 * turns the fragment's picks into an activity result. An image path, a color int or a
 * GradientColor goes back under the "image", "color" or "gradient" extra, with RESULT_OK, when the
 * activity was started with the action "action_from_background_fragment"; otherwise the pick opens
 * in BackgroundActivity. Back and the
 * toolbar Up button both show an interstitial ad through InterstitialUtil and finish when it is done.
 * Window inset listeners pad the app bar and banner ad container clear of system bars and display
 * cutouts.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanbenix.tormezo.InterstitialUtil;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.ui.main.background.BackgroundActivity;

import app.databinding.ActivityBackgroundDetailBinding;

public class BackgroundDetailActivity extends BaseActivity implements BackgroundDetailFragment.Listener {

    private ActivityBackgroundDetailBinding binding;
    private BackgroundCategory category;

    /**
     * Started from the background page, the pick goes back to it. Otherwise (from the store
     * entry of the old home screen) it opens in the background screen, which previews and applies
     * it.
     */
    private void finishWithResult(Intent i) {
        if (getIntent().getAction() != null && getIntent().getAction().equals("action_from_background_fragment")) {
            setResult(RESULT_OK, i);
            finish();
        } else {
            startActivity(new Intent(this, BackgroundActivity.class).putExtras(i)
                    .putExtra(BackgroundActivity.EXTRA_SHOW_PREVIEW, true));
        }
    }

    @Override
    public void onImageSelected(String imagePath) {
        Intent i = new Intent();
        i.putExtra("image", imagePath);
        finishWithResult(i);
    }

    @Override
    public void onColorSelected(int color) {
        Intent i = new Intent();
        i.putExtra("color", color);
        finishWithResult(i);
    }

    /**
     * onCreate reads binding right after super.onCreate, so the binding has to be set by then.
     */
    @Override
    protected View createContentView() {
        binding = ActivityBackgroundDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onGradientSelected(GradientColor gradientColor) {
        Intent i = new Intent();
        i.putExtra("gradient", gradientColor);
        finishWithResult(i);
    }

    @Override
    public void onBackPressed() {
        // finish is passed as the ad's callback, so the activity closes after the interstitial
        // step rather than at once.
        InterstitialUtil.getInstance().showInterstitialAd(this, this::finish);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app bar takes the top and side insets and keeps its own bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

            v.setPadding(insets.left, insets.top, insets.right, v.getPaddingBottom());
            return windowInsets;
        });
        // The banner container takes only the side insets, keeping its own top and bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bannerAdViewContainer, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

            v.setPadding(insets.left, v.getPaddingTop(), insets.right, v.getPaddingBottom());
            return windowInsets;
        });

        setNavigationBarLightMode(this, true);
        setStatusBarLightMode(this, true);

        // Read before setupToolbar, which takes the toolbar title from this category's name.
        category = (BackgroundCategory) getIntent().getSerializableExtra("category");
        // replace with the class name as tag leaves one detail fragment in fl_container; a
        // restored one is kept.
        if (savedInstanceState == null) {
            BackgroundDetailFragment frm = BackgroundDetailFragment.newInstance(category);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, frm, BackgroundDetailFragment.class.getSimpleName())
                    .commit();
        }

        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(category.getName());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up goes through onBackPressed so it shows the same ad and finish as the back button;
        // super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
