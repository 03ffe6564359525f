/*
 * Robolectric test of PurchaseManagerActivity with no store reachable. It checks that a
 * PurchaseFragment is hosted under its simple class name as the tag and that the loading value
 * stays TRUE while the progress bar is GONE. It then checks that tapping consume leaves the user
 * neither pro nor premium.
 */
package com.elrelin.neonledkeyboard.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.elrelin.neonledkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PremiumPrefs;
import purchase.billing.core.ui.PurchaseFragment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerActivityTest {

    @Test
    public void theHostedListStopsLoadingWhenTheStoreFailsAndConsumingOwnsNothing() {
        PurchaseManagerActivity activity = Robolectric.buildActivity(PurchaseManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager()
                .findFragmentByTag(PurchaseFragment.class.getSimpleName()) instanceof PurchaseFragment);
        // Pins this pair of states: the LiveData still reads TRUE while the progress bar view is
        // hidden.
        assertEquals(Boolean.TRUE, activity.getLoading().getValue());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // Consume is tapped with nothing owned; the idle then runs any posted result before the
        // flags are read.
        activity.findViewById(R.id.btnConsume).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isProVersion());
        assertFalse(PremiumPrefs.isPremium(activity));
    }
}
