/*
 * Checks ad slots and ad helpers when no ad is ever served. For a user who is not premium,
 * building the native and banner views starts a load, and once the main looper runs, the slots end
 * up hidden or empty. A premium flag set before the views are built hides every slot and loads
 * nothing. Interstitial and rewarded calls still run their callers' follow-up code without an ad.
 */
package com.tormezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elrelin.neonledkeyboard.R;
import com.lanbenix.tormezo.InterstitialUtil;
import com.lanbenix.tormezo.RewardedAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import prefs.PremiumPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void unpaidUserAsksForAdsAndTheSlotsStayEmptyWhenNoneIsServed() {
        MySmallNativeView small = new MySmallNativeView(activity);
        MyNativeView large = new MyNativeView(activity);
        MyBannerView banner = new MyBannerView(activity);
        // Loading is already true before the looper runs, so the request starts when the views are
        // constructed.
        assertTrue(NativeAdManager.getInstance().isLoading());

        // Running the posted tasks lets the load end with no ad.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, small.getVisibility());
        assertEquals(View.GONE, large.getVisibility());
        // The banner view itself is not required to be hidden here; only its ad container must be
        // empty.
        assertEquals(0, ((ViewGroup) banner.findViewById(R.id.adContainer)).getChildCount());
        assertFalse(NativeAdManager.getInstance().isLoading());
    }

    @Test
    public void premiumSetByTheStoreHidesEverySlotAndLoadsNone() {
        // Set before the views are built, because the assertions below expect them hidden straight
        // after construction.
        PremiumPrefs.setPremium(activity, true);

        MySmallNativeView small = new MySmallNativeView(activity);
        MyNativeView large = new MyNativeView(activity);
        MyBannerView banner = new MyBannerView(activity);

        assertEquals(View.GONE, small.getVisibility());
        assertEquals(View.GONE, large.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(NativeAdManager.getInstance().isLoading());
        // Neither the native manager nor the banner manager starts a load for a premium user.
        assertFalse(AdManager.getInstance().isLoading());
    }

    @Test
    public void flowsWaitingOnAnInterstitialOrRewardedAdGoOnWithoutOne() {
        List<String> heard = new ArrayList<>();
        // The follow-up must still run with no interstitial available; the final assert checks
        // that it did and in what order.
        InterstitialUtil.getInstance().showInterstitialAd(activity, () -> heard.add("interstitial closed"));
        RewardedAds.getInstance().loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // No rewarded ad was obtained.
        assertFalse(RewardedAds.getInstance().isAvailable());

        // With no ad loaded, show reports the video as closed but never as completed, so no reward
        // is granted.
        RewardedAds.getInstance().show(activity, new RewardedAds.RewardListener() {
            @Override
            public void onRewardedVideoClosed() {
                heard.add("video closed");
            }

            @Override
            public void onRewardedVideoCompleted() {
                heard.add("reward");
            }
        });

        assertEquals(List.of("interstitial closed", "video closed"), heard);
    }
}
