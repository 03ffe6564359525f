package com.lanbenix.tormezo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The splash interstitial, shown through InterstitialUtil's primary ad. When no ad is ready (or the
 * user is premium) the ad counts as skipped and dismissed at once, so the splash moves on without
 * waiting; a shown ad reports its dismissal and then lets the splash proceed.
 */
public class AdManager {
    private static AdManager instance;
    private boolean adSkipped = false;
    private boolean adDismissed = false;

    public interface Callback {
        void onAdDismissed();

        void onProceed();
    }

    /** The first call also starts loading the primary and secondary interstitials. */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
            InterstitialUtil.getInstance().init(context.getApplicationContext(), true);
        }
        return instance;
    }

    public void showInterstitial(@NonNull Activity activity, String placement, @NonNull Callback callback) {
        adSkipped = false;
        adDismissed = false;
        final boolean[] showCallReturned = {false};
        InterstitialUtil.getInstance().showPrimaryInterstitialAd(activity, () -> {
            adDismissed = true;
            // Closed before the show call returned: no ad was on screen.
            adSkipped = !showCallReturned[0];
            callback.onAdDismissed();
            if (!adSkipped) {
                callback.onProceed();
            }
        });
        showCallReturned[0] = true;
    }

    public boolean isAdSkipped() {
        return adSkipped;
    }

    public boolean isAdDismissed() {
        return adDismissed;
    }
}
