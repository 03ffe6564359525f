package com.lanbenix.tormezo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The rewarded video: one AdMob rewarded ad held from its load to its show. A shown video tells
 * the listener when the user earned the reward and when the video closed. Without a held ad (none
 * served yet, or a premium user, who loads none) the listener hears at once that it closed, so the
 * flow waiting on it goes on without the reward.
 */
public class RewardedAds {
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static RewardedAds instance;

    private RewardedAd rewardedAd;
    private boolean loading = false;

    public interface RewardListener {
        void onRewardedVideoClosed();

        void onRewardedVideoCompleted();
    }

    public static synchronized RewardedAds getInstance() {
        if (instance == null) {
            instance = new RewardedAds();
        }
        return instance;
    }

    /** With loadNow the first ad is requested at once; otherwise loadAd requests it. */
    public void initialize(Activity activity, boolean loadNow) {
        if (loadNow) {
            loadAd(activity);
        }
    }

    public void loadAd(Activity activity) {
        if (loading || rewardedAd != null || !AdsHelper.canShowAds(activity)) {
            return;
        }
        loading = true;
        RewardedAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                loading = false;
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loading = false;
            }
        });
    }

    public boolean isAvailable() {
        return rewardedAd != null;
    }

    public void show(Activity activity, RewardListener listener) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            listener.onRewardedVideoClosed();
            loadAd(activity);
            return;
        }
        // A rewarded ad shows once; the next show needs a new load.
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onRewardedVideoClosed();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                listener.onRewardedVideoClosed();
                loadAd(activity);
            }
        });
        ad.show(activity, rewardItem -> listener.onRewardedVideoCompleted());
    }
}
