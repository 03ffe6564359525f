// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the reward a
// user earns by watching a rewarded ad. The stand-in SDK shows no ad, so none is ever earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
