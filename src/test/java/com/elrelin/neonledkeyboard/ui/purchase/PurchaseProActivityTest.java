/*
 * Robolectric test of PurchaseProActivity fed a single yearly subscription with a one-week free
 * trial through ProductStore. It checks the price, header art, compare-table marks, trial message
 * and subscribe label. It also checks that the setup error dialog is up, and that tapping
 * subscribe keeps the screen open and the user unpaid. ProductStore is static, so it is emptied
 * after each test.
 */
package com.elrelin.neonledkeyboard.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.elrelin.neonledkeyboard.R;
import com.lanbenix.billing.ProductStore;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import prefs.PremiumPrefs;

@RunWith(RobolectricTestRunner.class)
public class PurchaseProActivityTest {

    @After
    public void tearDown() {
        // The products are held statically and would otherwise leak into later tests.
        ProductStore.setProducts(Collections.emptyMap());
    }

    @Test
    public void aYearlyPlanWithATrialShowsItsTermsAndAFailedPurchaseLeavesTheScreenAndTheUserUnpaid()
            throws JSONException {
        // SkuDetails parses this JSON and throws JSONException if it is malformed; freeTrialPeriod
        // is an ISO 8601 duration, and P1W is one week.
        ProductStore.setProducts(Collections.singletonMap("premium_yearly", new SkuDetails(
                "{\"productId\":\"premium_yearly\",\"type\":\"subs\",\"price\":\"$19.99\","
                        + "\"freeTrialPeriod\":\"P1W\"}")));
        PurchaseProActivity activity = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$19.99", ((TextView) activity.findViewById(R.id.tvPriceYearly)).getText().toString());
        // The header art shows, and the compare table marks what the free and the paid user get.
        assertTrue(activity.findViewById(R.id.imgSubLed).getWidth() > 0 && activity.findViewById(R.id.imgSaleOff).getWidth() > 0);
        assertTrue(activity.findViewById(R.id.imgFree1).getWidth() > 0 && activity.findViewById(R.id.imgPro1).getWidth() > 0);
        // The "7" is the one-week trial of P1W expressed in days, passed with the price into the
        // trial string.
        assertEquals(activity.getString(R.string.after_day_free_trial, "$19.99", "7"),
                ((TextView) activity.findViewById(R.id.tvMessageTrial)).getText().toString());
        assertEquals(activity.getString(R.string.continue_for_free),
                ((TextView) activity.findViewById(R.id.tvSubscribe)).getText().toString());
        // Setup could not reach the store: the error dialog is up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.btnSubscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A failed purchase neither finishes the activity nor sets the premium preference.
        assertFalse(activity.isFinishing());
        assertFalse(PremiumPrefs.isPremium(activity));
    }
}
