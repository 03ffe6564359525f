/*
 * Manages full-screen interstitial ads from two AdMob slots and one Yandex slot through a single
 * shared instance. init or loadAd starts a load: AdsConfig.useYandex picks Yandex first, with the
 * secondary AdMob slot as the fallback when the Yandex object is still null or its load fails,
 * while loadPrimaryAdmob fills the primary slot on its own. The show methods check readiness and
 * the minInterval throttle against lastShownTime, store the caller's AdCloseListener in
 * closeListener, and show after an optional loading dialog. Dismissal callbacks, here and in
 * SecondAdmobContentCallback, call closeListener, clear or reload the slot and stamp
 * lastShownTime.
 */
package com.lanbenix.tormezo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.tormezo.AdsApplication;

@SuppressWarnings({"UnusedReturnValue", "unused"})
public class InterstitialUtil {
    // Created lazily; the ad slots, listeners and timestamps held here are shared by every caller
    // of getInstance.
    private static InterstitialUtil instance;
    static final String TAG = "InterstitialUtil";
    // Listener of the show in progress, set just before showing and read by the dismissal and
    // failure callbacks, including those in SecondAdmobContentCallback; only the latest caller's
    // listener is kept.
    AdCloseListener closeListener;
    // Epoch millis of the last dismissal; 0 means none yet, so the first throttle check passes.
    long lastShownTime = 0;
    // Minimum gap in ms between a dismissal and the next show; with 30000, a request 20 s after a
    // close is refused and its listener is called at once.
    private long minInterval = 30000;
    // Milliseconds the loading dialog stays up before the ad shows; 0 skips the dialog entirely.
    private long delay = 500;
    private boolean reloadPending = false;
    AdLoadedListener adLoadedListener;
    // Package-private so SecondAdmobLoadCallback and SecondAdmobContentCallback can set and clear
    // it; non-null means showInterstitialAd can use it.
    InterstitialAd secondaryAdmobAd;

    // Filled by loadPrimaryAdmob and cleared on dismissal, failed show or failed load.
    private InterstitialAd primaryAdmobAd;

    // Created once and reused for every load, so non-null does not mean an ad is loaded; readiness
    // checks also call isLoaded.
    private com.yandex.mobile.ads.interstitial.InterstitialAd yandexAd;

    // Called when a show flow ends: after dismissal, a failed show, or a skip because nothing is
    // ready or the throttle applies.
    public interface AdCloseListener {
        void onAdClosed();
    }

    public static InterstitialUtil getInstance() {
        if (instance == null) {
            instance = new InterstitialUtil();
        }
        return instance;
    }

    public void setAdLoadedListener(AdLoadedListener adLoadedListener) {
        this.adLoadedListener = adLoadedListener;
    }

    public interface AdLoadedListener {
        /**
         * Every call shown in this code passes true.
         */
        void onAdLoaded(boolean forFullScreen);
    }

    public void setReloadPending(boolean reloadPending) {
        this.reloadPending = reloadPending;
    }

    public void setLastShownTime(long lastShownTime) {
        this.lastShownTime = lastShownTime;
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public long getMinInterval() {
        return minInterval;
    }

    // True when the last ad was closed between 10 and 39 seconds ago.
    public boolean isRecentlyShown() {
        // With lastShownTime still 0, elapsed is the whole epoch time, so this is false before any
        // dismissal; 15000 ms gives true, 40000 gives false.
        long elapsed = System.currentTimeMillis() - lastShownTime;
        return elapsed > 10000 && elapsed < 39000;
    }

    interface DelayedAction {
        void run();
    }

    // Returns early when ads are removed or a secondary AdMob ad is already loaded, so repeated
    // calls don't restart that slot; on the Yandex path that slot stays null and each call loads
    // again.
    public void init(Context context) {
        if (AdsHelper.isAdsRemoved(context)) {
            return;
        }
        if (secondaryAdmobAd != null) {
            return;
        }
        reloadPending = false;
        loadAd(context);
    }

    // Same guards as init(Context); with loadPrimary true the primary request starts first, and
    // both loads report through adLoadedListener independently.
    public void init(Context context, boolean loadPrimary) {
        if (AdsHelper.isAdsRemoved(context)) {
            return;
        }
        if (secondaryAdmobAd != null) {
            return;
        }
        reloadPending = false;
        if (loadPrimary) {
            loadPrimaryAdmob(context);
        }
        loadAd(context);
    }

    // Package-private and final so SecondAdmobContentCallback can start the next load after a
    // dismissal.
    final void loadAd(Context context) {
        if (AdsConfig.useYandex) {
            loadYandexAd(context);
        } else {
            loadSecondaryAdmob(context);
        }
    }

    private void loadSecondaryAdmob(Context context) {
        // Offline means no request and no callback, so the slot stays empty until another load
        // call.
        if (!NetworkMonitor.INSTANCE.isConnected(context)) {
            return;
        }
        // SecondAdmobLoadCallback stores the result into secondaryAdmobAd and attaches the
        // dismissal handler.
        InterstitialAd.load(context, "YOUR_ADMOB_SECONDARY_INTERSTITIAL_ID", new AdRequest.Builder().build(),
                new SecondAdmobLoadCallback(this, context));
    }

    // No connection check and no guard against an already loaded primary ad; a successful load
    // replaces primaryAdmobAd.
    public final void loadPrimaryAdmob(Context context) {
        InterstitialAd.load(context, "YOUR_ADMOB_PRIMARY_INTERSTITIAL_ID", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                primaryAdmobAd = interstitialAd;
                // Callbacks are attached before adLoadedListener hears of the load, so a show
                // started from that listener already reports dismissal.
                primaryAdmobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The primary slot is cleared but not reloaded, so the next primary show
                        // needs another loadPrimaryAdmob call.
                        if (closeListener != null) {
                            closeListener.onAdClosed();
                        }
                        primaryAdmobAd = null;
                        lastShownTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e(TAG, "Admob splash failed to show fullscreen content." + adError);
                        // A failed show leaves lastShownTime unchanged, so the throttle does not
                        // block the next attempt.
                        primaryAdmobAd = null;
                        if (closeListener != null) {
                            closeListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded(true);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                primaryAdmobAd = null;
            }
        });
    }

    private void loadYandexAd(Context context) {
        // If the object is still null after creation, the secondary AdMob slot is loaded instead.
        if (yandexAd == null) {
            createYandexAd(context);
        }
        if (yandexAd != null) {
            yandexAd.loadAd(new com.yandex.mobile.ads.common.AdRequest.Builder().build());
        } else {
            loadSecondaryAdmob(context);
        }
    }

    private void createYandexAd(Context context) {
        yandexAd = new com.yandex.mobile.ads.interstitial.InterstitialAd(context);
        yandexAd.setAdUnitId("YOUR_YANDEX_INTERSTITIAL_ID");
        yandexAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG, "Interstitial ad dismissed.");
                if (closeListener != null) {
                    closeListener.onAdClosed();
                }
                // Reloads right after dismissal so the next showInterstitialAd finds a ready ad.
                loadYandexAd(context);
                lastShownTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adRequestError.getDescription());
                // Falling back to the secondary AdMob slot lets isAdReady still become true after
                // a Yandex failure.
                loadSecondaryAdmob(context);
            }

            @Override
            public void onAdLoaded() {
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded(true);
                }
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onImpression(ImpressionData impressionData) {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }
        });
    }

    // Shows a loading dialog for the configured delay before running the action.
    private void runAfterDelay(Context context, DelayedAction action) {
        // With delay 0 the action runs synchronously on the calling thread.
        if (delay == 0) {
            action.run();
        } else {
            AdLoadingDialog loadingDialog = new AdLoadingDialog(context);
            try {
                // If the dialog cannot be shown, the ad is shown at once without waiting.
                loadingDialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
                action.run();
                return;
            }
            // Example with delay 500: the dialog stays about half a second, is dismissed, then the
            // action runs; a failed dismissal is logged and the action still runs.
            new Handler().postDelayed(() -> {
                try {
                    loadingDialog.dismissDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                action.run();
            }, delay);
        }
    }

    public boolean isAdReady() {
        // AdsConfig.isPremium forces false. Ready means a loaded secondary AdMob ad or a loaded
        // Yandex ad; the primary slot is not considered.
        if (AdsConfig.isPremium) {
            return false;
        }
        return secondaryAdmobAd != null || (yandexAd != null && yandexAd.isLoaded());
    }

    public final boolean isPrimaryAdReady() {
        if (AdsConfig.isPremium) {
            return false;
        }
        // A loaded Yandex ad counts for both primary and regular shows.
        return primaryAdmobAd != null || (yandexAd != null && yandexAd.isLoaded());
    }

    private void showSecondaryAdmob(Activity activity, AdCloseListener closeListener) {
        // Outside the foreground the ad is kept unshown and the listener runs immediately; a
        // thrown show error also ends in the listener.
        if (AdsApplication.isInForeground) {
            try {
                secondaryAdmobAd.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                closeListener.onAdClosed();
            }
        } else {
            closeListener.onAdClosed();
        }
    }

    // Same foreground and error rule as showSecondaryAdmob; show() is called without an Activity.
    private void showYandexInterstitialNoActivity(AdCloseListener closeListener) {
        if (AdsApplication.isInForeground) {
            try {
                yandexAd.show();
            } catch (Exception e) {
                e.printStackTrace();
                closeListener.onAdClosed();
            }
        } else {
            closeListener.onAdClosed();
        }
    }

    private void showPrimaryAdmob(Activity activity, AdCloseListener closeListener) {
        if (AdsApplication.isInForeground) {
            try {
                primaryAdmobAd.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                closeListener.onAdClosed();
            }
        } else {
            closeListener.onAdClosed();
        }
    }

    // Same body as showYandexInterstitialNoActivity, reached from the primary flow.
    private void showYandexInterstitial(AdCloseListener closeListener) {
        if (AdsApplication.isInForeground) {
            try {
                yandexAd.show();
            } catch (Exception e) {
                e.printStackTrace();
                closeListener.onAdClosed();
            }
        } else {
            closeListener.onAdClosed();
        }
    }

    public void showInterstitialAd(@NonNull Activity activity, @NonNull AdCloseListener closeListener) {
        // Not ready: the listener runs at once and, when AdsHelper.canShowAds allows, a new load
        // starts for next time.
        if (!isAdReady()) {
            closeListener.onAdClosed();
            if (AdsHelper.canShowAds(activity))
                loadAd(activity);
            return;
        }
        long now = System.currentTimeMillis();
        // Strictly greater: with minInterval 30000, a close at t=100000 and a call at t=125000
        // gives 25000, so the ad is skipped; exactly 30000 also skips.
        if ((now - lastShownTime) > minInterval) {
            // Stored before the delay so the dismissal callback calls this flow's listener.
            this.closeListener = closeListener;
            if (secondaryAdmobAd != null) {
                // The secondary AdMob ad takes precedence over a loaded Yandex ad.
                runAfterDelay(activity, () -> showSecondaryAdmob(activity, closeListener));
            } else if (yandexAd != null && yandexAd.isLoaded()) {
                runAfterDelay(activity, () -> showYandexInterstitialNoActivity(closeListener));
            } else {
                closeListener.onAdClosed();
            }
        } else {
            closeListener.onAdClosed();
        }
    }

    public void showPrimaryInterstitialAd(@NonNull Activity activity, @NonNull AdCloseListener closeListener) {
        // Unlike showInterstitialAd, an unready primary slot does not start a load; the caller
        // must call loadPrimaryAdmob.
        if (!isPrimaryAdReady()) {
            closeListener.onAdClosed();
            return;
        }
        long now = System.currentTimeMillis();
        if ((now - lastShownTime) > minInterval) {
            this.closeListener = closeListener;
            if (primaryAdmobAd != null) {
                runAfterDelay(activity, () -> showPrimaryAdmob(activity, closeListener));
            } else if (yandexAd != null && yandexAd.isLoaded()) {
                runAfterDelay(activity, () -> showYandexInterstitial(closeListener));
            } else {
                closeListener.onAdClosed();
            }
        } else {
            closeListener.onAdClosed();
        }
    }

}
