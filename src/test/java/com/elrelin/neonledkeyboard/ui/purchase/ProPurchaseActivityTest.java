/*
 * Robolectric tests of ProPurchaseActivity with no billing store reachable. Setup fails, so the
 * compare table is built but no product rows are added, and an error dialog is shown. Confirming
 * the dialog finishes the activity, and the activity flag, PremiumPrefs and the AdsConfig field
 * all stay false. A second test checks that back is ignored while the close button finishes the
 * activity.
 */
package com.elrelin.neonledkeyboard.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrelin.neonledkeyboard.R;
import com.lanbenix.tormezo.AdsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.PremiumPrefs;

@RunWith(RobolectricTestRunner.class)
public class ProPurchaseActivityTest {

    @Test
    public void withoutAStoreTheScreenShowsTheErrorThenClosesAndTheUserStaysUnpaid() {
        ProPurchaseActivity activity = Robolectric.buildActivity(ProPurchaseActivity.class).setup().get();
        // Runs the work posted during setup, including the error dialog, before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The compare table is there, but no product came from the store to buy.
        assertEquals(6, ((LinearLayout) activity.findViewById(R.id.llCompareTable)).getChildCount());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.llProducts)).getChildCount());

        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(R.string.billing_setup_fail),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The user must end unpaid by every measure the app keeps: the activity's own flag, the
        // stored preference and the static ads setting.
        assertTrue(activity.isFinishing());
        assertFalse(activity.isPurchased());
        assertFalse(PremiumPrefs.isPremium(activity));
        assertFalse(AdsConfig.isPremium);
    }

    @Test
    public void backIsSwallowedButTheCloseButtonLeaves() {
        ProPurchaseActivity activity = Robolectric.buildActivity(ProPurchaseActivity.class).setup().get();
        // Back is sent through the OnBackPressedDispatcher, the same path a system back press
        // takes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
    }
}
