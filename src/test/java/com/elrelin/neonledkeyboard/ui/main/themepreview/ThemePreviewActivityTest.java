/*
 * Robolectric test of ThemePreviewActivity opened on a premium default theme by passing its theme
 * id as an extra. It checks the preview labels, both seek bars and the edit button, then taps
 * apply to reach ProPurchaseActivity for a result. Finally it delivers a cancelled result and
 * checks that no dialog appears and the saved theme id stays 0. The view-model factory's
 * application is forgotten before and after the test.
 */
package com.elrelin.neonledkeyboard.ui.main.themepreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.theme.FreshViewModelFactory;
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThemePreviewActivityTest {
    @Before
    @After
    public void forgetApplication() throws ReflectiveOperationException {
        FreshViewModelFactory.forgetApplication();
    }

    @Test
    public void aPremiumThemeOffersThePurchaseThenEndsInTheNoAdPath() {
        KeyboardTheme theme = KeyboardTheme.getDefaultThemes().get(0);
        // Fails early if the first default theme stops being premium, since the purchase path
        // depends on it.
        assertTrue(theme.premium);
        Intent intent = new Intent().putExtra(ThemePreviewActivity.EXTRA_THEME_MODEL_KEY, theme.themeId);
        ActivityController<ThemePreviewActivity> controller =
                Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup();
        ThemePreviewActivity activity = controller.get();
        assertEquals(theme.themeName, ((TextView) activity.findViewById(R.id.tvThemeName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seekBarRange).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seekBarSpeed).getVisibility());
        assertEquals(activity.getString(R.string.label_range_color), ((TextView) activity.findViewById(R.id.tvRangeColor)).getText().toString());
        assertEquals(activity.getString(R.string.label_speed_color), ((TextView) activity.findViewById(R.id.tvSpeedColor)).getText().toString());
        // A positive width proves the edit button was laid out, not just inflated.
        assertTrue(activity.findViewById(R.id.btnEdit).getWidth() > 0);

        activity.findViewById(R.id.clApply).performClick();
        ShadowLooper.idleMainLooper();
        // The purchase screen is started for a result, so that result can later be delivered back
        // with receiveResult using the same intent.
        ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProPurchaseActivity.class.getName(), purchase.intent.getComponent().getClassName());

        // The user leaves the purchase screen without buying: the rewarded-ad offer needs an ad,
        // and the ad stand-in has none, so no offer shows and the theme stays unapplied.
        shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, AppPreferences.getThemeIdKey());
    }
}
