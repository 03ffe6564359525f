// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): told when the
// user earned the reward of a rewarded ad. The stand-in SDK shows no ad, so it is never called.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
