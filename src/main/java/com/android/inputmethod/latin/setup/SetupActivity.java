/*
 * Runs the launcher entry screen of a splash-with-onboarding flow. The base flow calls these hooks
 * to initialize app services and to decide whether to show the language picker and onboarding,
 * which happens only while the first-open preference is set. It also calls them to show a splash
 * ad and to supply billing product ids. When billing setup finishes, product details are observed
 * and their formatted prices are cached in preferences. At the end, openNextScreen goes to the
 * main screen if this keyboard is both enabled and the current input method, and to the setup
 * wizard otherwise.
 */
package com.android.inputmethod.latin.setup;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;
import com.lanbenix.tormezo.AdsConfig;
import com.lanbenix.billing.ProductStore;
import com.lanbenix.billing.billing.BillingListener;
import com.lanbenix.languagepicker.model.OnboardingItem;
import com.lanbenix.languagepicker.splash.BaseSplashWithOnboardingActivity;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.utils.ActivityUtils;
import com.elrelin.neonledkeyboard.base.utils.AppInitializer;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity;
import com.elrelin.neonledkeyboard.ui.purchase.PurchaseProductIds;
import com.elrelin.neonledkeyboard.ui.setupwizard.MaxKeyboardSetupWizardActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.PremiumUtils;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rating.RatingDialog;

public final class SetupActivity extends BaseSplashWithOnboardingActivity {
    private static final String TAG = SetupActivity.class.getSimpleName();

    /**
     * Both checks must pass. A keyboard that is enabled but not currently selected still counts as
     * not set up, so the user goes to the setup wizard.
     */
    private boolean isImeEnabledAndSelected() {
        final InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return UncachedInputMethodManagerUtils.isThisImeEnabled(this, imm) &&
                UncachedInputMethodManagerUtils.isThisImeCurrent(this, imm);
    }

    /* billing */
    @Override
    public void onBillingSetupFinished() {
        AdsConfig.provider = getProvider();
        // The product details are observed with this activity as lifecycle owner. Prices are
        // reapplied on every emission while the activity is alive, and observation ends when it is
        // destroyed.
        getProductDetails().observe(this, this::applyBillingProducts);
    }

    /* billing */
    private void applyBillingProducts(Map<String, SkuDetails> product) {
        // The whole product map goes to the billing manager first. A price is then cached for each
        // of the weekly, monthly and yearly keys, and a key absent from the map passes null to
        // getFormattedPrice.
        ProductStore.setProducts(product);
        AppPreferences.setWeeklyProPrice(getFormattedPrice(product.get("premium_weekly")));
        AppPreferences.setMonthlyProPrice(getFormattedPrice(product.get("premium_monthly")));
        AppPreferences.setYearlyProPrice(getFormattedPrice(product.get("premium_yearly")));
    }

    private void launchSetupWizard() {
        final Intent intent = new Intent();
        intent.setClass(this, MaxKeyboardSetupWizardActivity.class);
        // CLEAR_TOP with NEW_TASK reuses an existing wizard instance in its task, removing the
        // activities above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The isFinishing guard skips a second finish call when the activity is already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    private void launchAppIconEntry() {
        // The target screen is chosen by remote config rather than fixed here. The entry extra
        // marks the launch as coming from the app icon.
        Intent intent = RemoteConfigUtil.INSTANCE.getMainIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("entry", "app_icon");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // addParentStack places MainActivity's declared parent activities ahead of the intent, so
        // back navigation from the launched screen passes through them.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();
        finish();
    }

    @Override
    public void onLanguagePickerCompleted() {
        // Clearing the first-open flag also stops both the picker and onboarding from being
        // offered on later launches, because both shouldShow hooks read this same flag.
        AppPreferences.setFirstTimeIntro(false);
    }

    @Override
    public void onInitialize() {
        // App-wide initialization and a remote config fetch start here. launchAppIconEntry later
        // reads its target intent from that remote config.
        AppInitializer.getInstance().init(this);
        RemoteConfigUtil.INSTANCE.fetchRemoteConfig(this);
        initRatingPrompt(); // Init rating dialog
    }

    @Override
    public void onOnboardingCompleted() {
        AppPreferences.setFirstTimeIntro(false);
    }

    @Override
    public void showSplashAd() {
        super.showSplashAd();
    }

    @Override
    public int getAppIconRes() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public int getAppNameRes() {
        return R.string.english_ime_name;
    }

    @Override
    public boolean shouldShowLanguagePicker() {
        return AppPreferences.isFirstTimeIntro();
    }

    @Override
    public boolean shouldShowOnboarding() {
        return AppPreferences.isFirstTimeIntro();
    }

    @NonNull
    @Override
    public ArrayList<OnboardingItem> getOnboardingItems() {
        ArrayList<OnboardingItem> items = new ArrayList<>();

        items.add(new OnboardingItem(getString(R.string.title1), "", R.drawable.intro_image_1));
        items.add(new OnboardingItem(getString(R.string.title2), "", R.drawable.intro_image_2));
        items.add(new OnboardingItem(getString(R.string.title3), "", R.drawable.intro_image_3));

        return items;
    }

    @Override
    public void openNextScreen(boolean fromLanguagePicker) {
        // fromLanguagePicker is ignored. The route depends only on the keyboard's enabled and
        // selected state at this moment.
        if (isImeEnabledAndSelected()) {
            launchAppIconEntry();
        } else {
            launchSetupWizard();
        }
    }

    @Override
    public void onPrepare() {
        com.elrelin.neonledkeyboard.base.utils.ActivityUtils.prepare(this);
    }

    @Override
    public Class<? extends Activity> getPurchaseActivityClass() {
        // Premium users get null instead of the purchase screen class.
        return PremiumUtils.isProUser() ? null : com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity.class;
    }

    public void initRatingPrompt() {
        // Some setup for rating prompt
        RatingDialog ratingDialog = new RatingDialog(this);
        // The launch threshold of 3 is written only once, behind a preference flag, so later
        // launches don't reset it. Every launch then counts itself and lets the dialog decide
        // whether to appear.
        if (!AppPreferences.isRatingConfigured()) {
            ratingDialog.setLaunchThreshold(3);
            AppPreferences.setRatingConfigured(true);
        }
        ratingDialog.countLaunch();
        ratingDialog.showIfNeeded();

        // A stored first launch time of 0 means none was recorded yet. The current time is saved
        // and the dialog is told about the first launch, which happens only on that call because
        // the stored time is nonzero afterwards.
        if (AppPreferences.getInstallTime() == 0) {
            AppPreferences.setInstallTime(System.currentTimeMillis());
            ratingDialog.markFirstLaunch();
        }
    }

    /**
     * Below config for Billing
     */

    @NonNull
    @Override
    public List<String> getInAppProductIds() {
        return PurchaseProductIds.getRemoveAdsProductIds();
    }

    @NonNull
    @Override
    public List<String> getSubscriptionProductIds() {
        return PurchaseProductIds.getSubscriptionProductIds();
    }

    @NonNull
    @Override
    protected BillingListener getBillingListener() {
        // Every callback of the base listener is forwarded unchanged. A setup failure additionally
        // logs an event carrying the response code and debug message, formatted with Locale.US so
        // the number is not localized.
        final BillingListener baseListener = super.getBillingListener();
        return new BillingListener() {
            @Override
            public void onUserCanceled() {
                baseListener.onUserCanceled();
            }

            @Override
            public void onBillingServiceDisconnected() {
                baseListener.onBillingServiceDisconnected();
            }

            @Override
            public void onPurchasesRestored() {
                baseListener.onPurchasesRestored();
            }

            @Override
            public void onBillingSetupFinished() {
                baseListener.onBillingSetupFinished();
            }

            @Override
            public void onPurchasesUpdated(@NonNull List<? extends Purchase> purchases) {
                baseListener.onPurchasesUpdated(purchases);
            }

            @Override
            public void onBillingSetupFailed(int responseCode, @NonNull String debugMessage) {
                baseListener.onBillingSetupFailed(responseCode, debugMessage);
                AnalyticsLogger.getInstance().logEvent(SetupActivity.this, "event_billing_setup_failed", String.format(Locale.US, "Code: %d, message: %s", responseCode, debugMessage));
            }

            @NonNull
            @Override
            public List<String> getInAppProductIds() {
                return baseListener.getInAppProductIds();
            }

            @NonNull
            @Override
            public List<String> getSubscriptionProductIds() {
                return baseListener.getSubscriptionProductIds();
            }
        };
    }
}
