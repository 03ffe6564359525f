/*
 * Checks that BillingClientLifecycle, observing an activity in a Robolectric environment with no
 * billing service, ends its first connection attempt reporting BILLING_UNAVAILABLE, unsupported
 * billing, unfinished setup and no valid purchases.
 */
package com.solvenor.billing.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BillingClientLifecycleTest {

    @Test
    public void withoutAStoreSetupFailsAndNoPurchaseIsValid() {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        BillingClientLifecycle billing = BillingClientLifecycle.getInstance(activity.getApplication());
        // The observer is added after setup(), so the lifecycle at once replays the events up to
        // the activity's current state.
        activity.getLifecycle().addObserver(billing);

        // The first connection attempt waits one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, billing.getBillingSetupCode());
        assertFalse(billing.isBillingSupport());
        // Setup counts as unfinished even though a response code has been recorded.
        assertFalse(billing.isBillingSetupFinish());
        // The purchases LiveData was never given a value.
        assertNull(billing.getValidPurchases().getValue());
        // Delivers ON_DESTROY to the observer so the connection attempt ends with the test.
        controller.destroy();
    }
}
