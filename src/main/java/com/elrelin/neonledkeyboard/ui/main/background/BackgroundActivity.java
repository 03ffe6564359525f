/*
 * Hosts the keyboard-background editor: on create it sets up the toolbar, picks the starting
 * background fragment from the intent extras, then starts billing. The background fragment can ask
 * for a crop page, which is stacked on top under the tag "crop". Back and up both go through
 * onBackPressed, which closes the crop page first, then lets the fragment's registered handler
 * consume the press, and otherwise finishes. When billing is ready the pro status is copied into a
 * shared ads flag, and setup failures are logged with their code and message.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanbenix.tormezo.AdsConfig;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseBillingActivity;
import app.databinding.ActivityBackgroundBinding;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.ui.main.crop.CropFragment;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;

import org.jetbrains.annotations.Nullable;

import java.util.Locale;

public class BackgroundActivity extends BaseBillingActivity implements BackgroundFragment.Callback {

    public static final String EXTRA_COLOR = "color";
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_GRADIENT = "gradient";
    public static final String EXTRA_SHOW_PREVIEW = "show_preview";
    private ActivityBackgroundBinding binding;
    private BackgroundFragment backgroundFragment;
    private CropFragment cropFragment;
    private BackgroundFragment.OnBackPressHandler backPressHandler;

    private void closeActivity() {
        finish();
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.keyboard_background);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void setupBackgroundFragment() {
        // Extras are tried in a fixed order (image, then color, then gradient), so if several are
        // present only the first one found is used; the preview flag defaults to false each time.
        if (getIntent().hasExtra(EXTRA_IMAGE)) {
            backgroundFragment = BackgroundFragment.newInstanceWithImage(getIntent().getStringExtra(EXTRA_IMAGE), getIntent().getBooleanExtra(EXTRA_SHOW_PREVIEW, false));
        } else if (getIntent().hasExtra(EXTRA_COLOR)) {
            backgroundFragment = BackgroundFragment.newInstanceWithColor(getIntent().getIntExtra(EXTRA_COLOR, Color.BLACK), getIntent().getBooleanExtra(EXTRA_SHOW_PREVIEW, false));
        } else if (getIntent().hasExtra(EXTRA_GRADIENT)) {
            backgroundFragment = BackgroundFragment.newInstanceWithGradient((GradientColor) getIntent().getSerializableExtra(EXTRA_GRADIENT), getIntent().getBooleanExtra(EXTRA_SHOW_PREVIEW, false));
        } else {
            backgroundFragment = BackgroundFragment.newInstance();
        }
        // Added without a tag or back stack entry, so this fragment stays the root that popping
        // the crop page returns to.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment, backgroundFragment, null)
                .commit();
    }

    @Override
    public void setOnBackPressHandler(BackgroundFragment.OnBackPressHandler onBackPress) {
        this.backPressHandler = onBackPress;
    }

    @Override
    protected View createContentView() {
        binding = ActivityBackgroundBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBillingReady() {
        // Static flag shared with the ads code; it is only set here, once billing reports it is
        // ready.
        AdsConfig.isPremium = isProVersion();
    }

    @Override
    public void closeCropIfShown() {
        if (getSupportFragmentManager().findFragmentByTag("crop") != null) {
            // Pops the top back stack entry, which is the crop transaction pushed by
            // showCropFragment.
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        // The crop page goes back to the background page; there the fragment gets the first
        // chance to consume the back press.
        if (getSupportFragmentManager().findFragmentByTag("crop") != null) {
            closeCropIfShown();
        } else if (backPressHandler != null) {
            // A false result means the fragment did not consume the press, so the activity closes.
            if (!backPressHandler.handleBackPress()) {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupBackgroundFragment();
        initBilling();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow follows the same back logic, so it closes the crop page before leaving;
            // the result of super is returned either way.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCropFragment(Uri imageUri) {
        cropFragment = CropFragment.newInstance(imageUri);
        // "crop" is both the fragment tag and the back stack name; onBackPressed and
        // closeCropIfShown find the page by that tag.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right)
                .replace(R.id.fl_fragment, cropFragment, "crop")
                .addToBackStack("crop")
                .commit();
    }

    @Override
    public void onBillingSetupFailed(int responseCode, @Nullable String message) {
        super.onBillingSetupFailed(responseCode, message);
        // Locale.US keeps the number format fixed; a null message is printed as "null".
        AnalyticsLogger.getInstance().logEvent(this, "event_billing_setup_failed", String.format(Locale.US, "Code: %d, message: %s", responseCode, message));
    }
}
