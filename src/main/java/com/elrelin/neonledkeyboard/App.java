/*
 * Sets up the keyboard app's process when it starts: preference defaults and migrations, the Tenor
 * and Giphy GIF clients, Firebase with App Check, RxJava and ANR error handling, emoji fonts,
 * analytics, remote config, reminders and network watching. It also keeps the premium state in
 * step with Play Billing. LiveData observers attached in onCreate react to the billing manager: an
 * OK setup result starts a single connection, and each OK purchase list is written to preferences
 * and the ads config, with an event posted when the status flips. onStart decides on each app
 * start whether the parent's start handling runs or is skipped, and refreshBilling lets callers
 * force a reconnect.
 */
package com.elrelin.neonledkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.LifecycleOwner;
import androidx.multidex.MultiDex;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.inputmethod.keyboard.emoji.sticker.EmojiStickerManager;
import com.android.inputmethod.latin.setup.SetupActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.sdk.AppLovinWebViewActivity;
import com.lanbenix.tormezo.AdsConfig;
import com.lanbenix.tormezo.AdsHelper;
import com.lanbenix.billing.billing.BillingManager;
import com.lanbenix.billing.billing.BillingPurchaseResult;
import com.lanbenix.billing.remoteconfig.RemoteConfigHelper;
import com.lanbenix.languagepicker.utils.LanguageUtils;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.ui.WaitBillingInitActivity;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.interceptor.KlipyMigrationInterceptor;
import com.elrelin.neonledkeyboard.ui.main.crop.CropActivity;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity;
import com.elrelin.neonledkeyboard.ui.setupwizard.MaxKeyboardSetupWizardActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.AssetPackHelper;
import com.elrelin.neonledkeyboard.util.FlagState;
import com.elrelin.neonledkeyboard.util.PremiumUtils;
import com.giphy.sdk.ui.Giphy;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.common.io.BaseEncoding;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tenor.android.core.network.ApiClient;
import com.tenor.android.core.network.ApiService;
import com.tenor.android.core.network.IApiClient;
import com.vanniktech.emoji.googlecompat.GoogleCompatEmojiProvider;

import java.io.IOException;
import java.util.List;

import com.elrelin.neonledkeyboard.base.utils.PreferenceStore;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.tormezo.AdsApplication;
import event.EventBus;
import event.ThemeEvents;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PremiumPrefs;
import reminder.KeyboardReminderHelper;

public class App extends AdsApplication {
    /**
     * Set at the start of onCreate; getInstance returns null before then.
     */
    private static App instance;
    public static boolean isFullscreenAdShowing = false;
    /**
     * One-shot request to skip the next start handling: onStart reads it and clears it on every
     * call, whether or not it skips.
     */
    public static boolean skipAdOnStart = false;

    private BillingManager billingManager;
    /**
     * Guards registerLifecycleObserver so the billing manager is added as a lifecycle observer
     * only once, though onStart runs on every app start.
     */
    private boolean lifecycleRegistered = false;
    /**
     * True while a connection may be started. connectBilling clears it before starting, so
     * repeated OK setup results start only one connection, and refreshBilling sets it again.
     */
    private boolean billingInitPending = true;

    private void initRxErrorHandler() {
        // A handler that does nothing makes RxJava drop errors it could not deliver, instead of
        // passing them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> {
            // Errors that could not be delivered are ignored
        });
    }

    /**
     * Compares the premium status in the new purchase list with the stored one and writes the new
     * status to both preferences and the ads config. The change event is posted only when the two
     * differ: stored false plus a list that owns premium gives true and an event carrying true,
     * while a second identical list posts nothing.
     */
    private void handlePurchases(List<Purchase> purchases) {
        boolean isPremium = PremiumUtils.isPremiumOwned(purchases);
        boolean wasPremium = PremiumPrefs.isPremium(this);

        PremiumPrefs.setPremium(this, isPremium);
        AdsConfig.isPremium = isPremium;

        if (wasPremium != isPremium) {
            EventBus.INSTANCE.post(new ThemeEvents.PremiumStatusChanged(isPremium));
        }
    }

    /**
     * The owner comes from onStart, which runs on each start, so the flag keeps the billing
     * manager from being added again.
     */
    private void registerLifecycleObserver(@NonNull LifecycleOwner owner) {
        if (lifecycleRegistered) {
            return;
        }
        lifecycleRegistered = true;
        owner.getLifecycle().addObserver(getBillingManager());
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Created on first use and reused afterwards, so the observers, the lifecycle registration and
     * every connection act on one instance.
     */
    private BillingManager getBillingManager() {
        if (billingManager == null) {
            billingManager = new BillingManager(this);
        }
        return billingManager;
    }

    /**
     * Returns the upper-case hex SHA-1 of the app's signing certificate, 40 characters for the 20
     * digest bytes. With several signatures the last one wins, and any failure returns null.
     */
    private String getAppSignatureSha1() {
        String sha1 = null;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(BuildConfig.APPLICATION_ID,
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-1");
                md.update(signature.toByteArray());
                sha1 = BaseEncoding.base16().encode(md.digest());
            }
        } catch (Throwable t) {
            // Certificate header will be omitted
        }
        return sha1;
    }
    private void initGiphy() {
        Giphy.INSTANCE.configure(this, BuildConfig.GIPHY_API_KEY, false);
    }


    /**
     * Writes a value only for settings that are still absent, so choices the user has already made
     * survive every start.
     */
    private void initPreferenceDefaults() {
        if (!AppPreferences.hasKeyHeightFactor()) {
            AppPreferences.setKeyHeightFactor(50);
        }
        if (!AppPreferences.hasKeyHorizontalMargin()) {
            AppPreferences.setKeyHorizontalMargin(50);
        }
        if (!AppPreferences.hasKeyVerticalMargin()) {
            AppPreferences.setKeyVerticalMargin(50);
        }
        if (!AppPreferences.hasKeyboardMarginBottomEnable()) {
            AppPreferences.setKeyboardMarginBottomEnable(false);
        }
        if (!AppPreferences.hasKeyboardMarginBottom()) {
            AppPreferences.setKeyboardMarginBottom(50);
        }
        if (!AppPreferences.hasRated()) {
            AppPreferences.setRated(false);
        }
        if (!AppPreferences.hasUsingSystemLang()) {
            AppPreferences.setUsingSystemLang(true);
        }
        if (!AppPreferences.hasSound()) {
            AppPreferences.setSound("sound/type1.mp3");
        }
        if (!AppPreferences.hasRated()) {
            AppPreferences.setRated(false);
        }
        if (!AppPreferences.hasUsingCustomizeBackground()) {
            AppPreferences.setUsingCustomizeBackground(false);
        }
        if (!AppPreferences.hasDimBackground()) {
            AppPreferences.setDimBackground(false);
        }
        if (!AppPreferences.hasBlurLevel()) {
            AppPreferences.setBlurLevel(0);
        }
        if (!AppPreferences.hasThemeIdKey()) {
            AppPreferences.setThemeIdKey(0);
        }
        // Turns on the four per-key sounds once; the flag set at the end stops later starts from
        // turning them back on after the user changes them.
        if (!AppPreferences.isConfigCustomEnableSound()) {
            AppPreferences.setBooleanByKey("space_sound", true);
            AppPreferences.setBooleanByKey("delete_sound", true);
            AppPreferences.setBooleanByKey("enter_sound", true);
            AppPreferences.setBooleanByKey("other_key_sound", true);
            AppPreferences.setConfigCustomEnableSound(true);
        }
    }

    private void initTenor() {
        // Requests carry the API key, with the package name as the client key.
        ApiService.IBuilder builder = new ApiService.Builder<>(this, IApiClient.class);
        builder.apiKey(BuildConfig.TENOR_API_KEY);
        builder.clientKey(BuildConfig.APPLICATION_ID);
        builder.interceptor(this::addTenorHeaders);
        builder.interceptor(new KlipyMigrationInterceptor());
        ApiClient.init(this, builder);
    }

    /**
     * Copies each outgoing request and sets the package header, plus the certificate header when a
     * digest could be computed, then passes the copy down the chain. The header call replaces any
     * existing value of the same name, and the digest is computed again for every request.
     */
    private Response addTenorHeaders(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        builder.header("X-Android-Package", BuildConfig.APPLICATION_ID);
        String sha = getAppSignatureSha1();
        if (sha != null) {
            builder.header("X-Android-Cert", sha);
        }
        return chain.proceed(builder.build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the preference store is set up before any of the steps there.
        // Installing MultiDex at this point lets later class loading find classes in secondary dex
        // files.
        super.attachBaseContext(base);
        PreferenceStore.init(this);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so code reached from the steps below can already get the instance.
        instance = this;

        // Defaults are filled before the migrations run, and both happen before the services below
        // start.
        initPreferenceDefaults();
        // Each start moves the stored prefs version forward by at most one step: a fresh install
        // at version 0 reaches 1 on this start and 2 on the next.
        new PrefsMigrator(this).runMigrations();

        initTenor();

        initGiphy();

        // The default Firebase app must exist before FirebaseAppCheck.getInstance can be called
        // and the Play Integrity provider installed.
        FirebaseApp.initializeApp(this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance());
        this.initRxErrorHandler();

        // Runs while the stored flag is false and then sets it to true, so these sound, popup and
        // volume values are written once rather than on every start.
        if (!AppPreferences.isFirstTime()) {
            AppPreferences.setEnableSound(false);
            AppPreferences.setShowKeyPressPopup(true);
            AppPreferences.setFirstTime(true);
            AppPreferences.setCustomVolume(true);
            AppPreferences.setCustomVolumeValue(50);
        }

        // Reports only hangs of the main thread. Each one is printed and sent to Crashlytics, and
        // a failure while recording is printed and swallowed so the listener does not throw.
        new ANRWatchDog()
            .setReportMainThreadOnly()
            .setANRListener(
                error -> {
                    error.printStackTrace();
                    try {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
            .start();

        FlagState.instance.refresh();

        // observeForever needs no lifecycle owner, and nothing removes these observers, so they
        // stay attached for the life of the process.
        observeBillingLiveData();

        // EmojiCompat loads the Noto Color Emoji Compat font through the Google Play services font
        // provider, checked against the certificate array resource. It replaces every emoji it
        // finds, not only those the system lacks, and the result backs the sticker manager's emoji
        // provider.
        EmojiStickerManager.setEmojiProvider(
            new GoogleCompatEmojiProvider(
                EmojiCompat.init(
                    new FontRequestEmojiCompatConfig(
                        this,
                        new FontRequest(
                            "com.google.android.gms.fonts",
                            "com.google.android.gms",
                                "Noto Color Emoji Compat",
                                R.array.com_google_android_gms_fonts_certs
                        )
                    ).setReplaceAll(true))));
        AnalyticsLogger.getInstance()
            .init(
                    App.this,
                    BuildConfig.ANALYTICS_KEY,
                    BuildConfig.ANALYTICS_SECRET,
                20);
        AssetPackHelper.getInstance(this).downloadThumbnailPack(null);
         RemoteConfigHelper.INSTANCE.init(this, false);
        // Each scheduler replaces its own alarm, so booking on every start adds none.
        KeyboardReminderHelper reminders = new KeyboardReminderHelper(this);
        reminders.scheduleThemeRecommend();
        reminders.scheduleWeeklySoundReminder();
        reminders.scheduleMonthlyReminder();
        // The connection state is read once here. Ongoing callbacks are registered only on Android
        // N (API 24) and later, so older devices get only this first read.
        NetworkMonitor.INSTANCE.refreshConnectionState(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkMonitor.INSTANCE.registerNetworkCallback(this);
        }
    }

    @Override
    public void onStart(@androidx.annotation.NonNull LifecycleOwner owner) {
        // Done before the skip check, so the billing observer is registered even on starts that
        // skip the rest.
        registerLifecycleObserver(owner);
        boolean shouldSkip = skipAdOnStart || LanguageUtils.INSTANCE.isSystemLanguage();
        // Cleared on every call, so a request set by one screen affects only the next start.
        skipAdOnStart = false;
        Activity current = currentActivity;
        // When the skip was requested, the system language is in use, or the foreground activity
        // is one of the setup, crop, billing-wait, purchase, language or AppLovin screens, the ads
        // helper's own skip flag is set and the parent's start handling does not run.
        if (shouldSkip
                || current instanceof SetupActivity
                || current instanceof MaxKeyboardSetupWizardActivity
                || current instanceof CropActivity
                || current instanceof WaitBillingInitActivity
                || current instanceof ProPurchaseActivity
                || current instanceof LanguageActivity
                || current instanceof AppLovinFullscreenActivity
                || current instanceof AppLovinWebViewActivity) {
            AdsHelper.skipAdOnStart = true;
            return;
        }
        super.onStart(owner);
    }

    /**
     * Only a non-null result with an OK response reaches handlePurchases; nulls, failures and
     * cancellations leave the stored premium state as it was.
     */
    private void onPurchasesResult(BillingPurchaseResult purchaseResult) {
        if (purchaseResult == null || purchaseResult.getBillingResult() == null) {
            return;
        }
        if (purchaseResult.getBillingResult().getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        handlePurchases(purchaseResult.getPurchases());
    }

    /**
     * A successful setup result goes through connectBilling, which lets only the first one through
     * until refreshBilling re-arms it.
     */
    private void onBillingSetupResult(BillingResult result) {
        if (result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            connectBilling();
        }
    }

    private void observeBillingLiveData() {
        getBillingManager().getPurchasesLiveData().observeForever(this::onPurchasesResult);

        getBillingManager().getBillingResultLiveData().observeForever(this::onBillingSetupResult);
    }

    private void connectBilling() {
        if (!billingInitPending) {
            return;
        }
        billingInitPending = false;
        getBillingManager().startConnection();
    }

    /**
     * Forces a new connection: the pending flag is re-armed and the manager disconnected first,
     * and connectBilling then starts a connection only if the manager reports one is needed.
     * Otherwise the flag stays set, so the next OK setup result connects.
     */
    public void refreshBilling() {
        BillingManager manager = getBillingManager();
        billingInitPending = true;
        manager.disconnect();
        if (manager.isConnectionNeeded()) {
            connectBilling();
        }
    }
}
