/*
 * Tests the discount offer shown through ActivityUtilsKt.showDiscountDialog on a bare
 * AppCompatActivity. setUp turns on the remote-config discount flag and registers one subscription
 * product in ProductStore from SkuDetails JSON; tearDown undoes both because they are static state
 * later tests would see. offer() passes four callbacks that record events into heard and keep the
 * dialog in shown, then drains the main looper. The tests compare the recorded event order.
 */
package com.lanbenix.billing.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.SkuDetails;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.ActivityUtilsKt;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;
import com.lanbenix.billing.ProductStore;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import prefs.PremiumPrefs;

@RunWith(RobolectricTestRunner.class)
public class DiscountDialogTest {
    /**
     * Callback events in the order they fired.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Stays null when no dialog is ever shown.
     */
    private final DiscountDialog[] shown = new DiscountDialog[1];
    private AppCompatActivity activity;

    @Before
    public void setUp() throws JSONException {
        RemoteConfigUtil.INSTANCE.setShowDiscount(true);
        // The dialog's label is built from this product's title and price. The SkuDetails
        // constructor throws JSONException on malformed JSON.
        ProductStore.setProducts(Collections.singletonMap("pro_yearly_discount_2", new SkuDetails(
                "{\"productId\":\"pro_yearly_discount_2\",\"type\":\"subs\",\"title\":\"Yearly\",\"price\":\"$9.99\"}")));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RemoteConfigUtil.INSTANCE.setShowDiscount(false);
        ProductStore.setProducts(Collections.emptyMap());
    }

    private void offer() {
        ActivityUtilsKt.showDiscountDialog(activity,
                () -> { heard.add("buy"); return Unit.INSTANCE; },
                () -> { heard.add("dismissed"); return Unit.INSTANCE; },
                () -> { heard.add("cannot show"); return Unit.INSTANCE; },
                dialog -> { shown[0] = dialog; return Unit.INSTANCE; });
        // Runs the work posted to the main thread, so the dialog exists, or has been refused,
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnpaidUserIsOfferedTheDiscountAndBuyingStartsThePurchase() {
        offer();

        TextView price = ShadowDialog.getLatestDialog().findViewById(R.id.tvDiscountPrice);
        // The title and the price are joined by an en dash.
        assertEquals("Yearly – $9.99", price.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDiscountBuy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Buying reports "buy" first and then the dismissal, and the dialog is closed afterwards.
        assertEquals(List.of("buy", "dismissed"), heard);
        assertFalse(shown[0].isShowing());
    }

    @Test
    public void aPremiumUserGetsNoDiscountOffer() {
        // Written before offer(), so the premium check sees it. Robolectric gives each test fresh
        // preferences, so the other test is unaffected.
        PremiumPrefs.setPremium(activity, true);
        offer();

        // A premium user triggers only the cannot-show callback, and no dialog is handed back.
        assertEquals(List.of("cannot show"), heard);
        assertNull(shown[0]);
    }
}
