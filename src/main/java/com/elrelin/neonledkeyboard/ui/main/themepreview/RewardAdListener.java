/*
 * Gets rewarded-ad callbacks for the preview screen and, once a video is completed, hands the
 * sliders' current width and height scales to the view model as the reward.
 */
package com.elrelin.neonledkeyboard.ui.main.themepreview;

import com.lanbenix.tormezo.RewardedAds;

class RewardAdListener implements RewardedAds.RewardListener {
    final ThemePreviewActivity activity;
    RewardAdListener(final ThemePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing the video without completing it has no effect.
     */
    @Override
    public void onRewardedVideoClosed() { }

    @Override
    public void onRewardedVideoCompleted() {
        float w = ThemePreviewActivity.getWidthScale(activity);
        float h = ThemePreviewActivity.getHeightScale(activity);
        ThemePreviewActivity.getViewModel(activity).onRewardEarned(w, h);
    }
}
