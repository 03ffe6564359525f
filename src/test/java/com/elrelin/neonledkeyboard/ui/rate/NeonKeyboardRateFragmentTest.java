/*
 * Robolectric tests of NeonKeyboardRateFragment shown over a plain FragmentActivity. chooseFace
 * builds the host, shows the dialog and taps a face; press then taps a button on the page that
 * face brought up. The bad face leads to a feedback mail through a chooser, and the excellent face
 * leads to the store page, or to the web page when no store app resolves. Both sending paths
 * dismiss the dialog. Other tests check text contrast on the good-face page and that the chosen
 * page survives recreation.
 */
package com.elrelin.neonledkeyboard.ui.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.fragment.app.FragmentActivity;

import com.elrelin.neonledkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NeonKeyboardRateFragmentTest {

    /**
     * Set by chooseFace, or directly in the recreation test; press reads dialog, so it must be set
     * first.
     */
    private FragmentActivity host;
    private NeonKeyboardRateFragment dialog;

    private void chooseFace(int faceId) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = NeonKeyboardRateFragment.newInstance();
        dialog.show(host.getSupportFragmentManager(), null);
        // Idling lets the show transaction commit, so getDialog and its views exist before the
        // face is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(faceId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int buttonId) {
        dialog.getDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void badFaceSendsFeedbackMailThroughAChooser() {
        chooseFace(R.id.image_bad);
        press(R.id.button_bad_feedback);

        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data must be a mailto URI to the app's feedback address, carrying a body query.
        assertTrue(mail.getData().toString().startsWith(
                "mailto:" + host.getString(R.string.email_address) + "?body="));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void feedbackPageSitsOnItsCardWithEveryTextReadable() {
        chooseFace(R.id.image_good);
        View page = dialog.getChildFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        // The cast requires the feedback page's root background to be a ColorDrawable; every
        // listed text must clear a contrast of 4.5 against it.
        int card = ((ColorDrawable) page.getBackground()).getColor();
        for (int id : new int[]{R.id.text_title, R.id.text_description, R.id.button_good_feedback,
                R.id.text_bad, R.id.text_good, R.id.text_excellent}) {
            assertTrue(ColorUtils.calculateContrast(((TextView) page.findViewById(id)).getCurrentTextColor(), card) > 4.5);
        }
    }

    @Test
    public void excellentFaceOpensThisAppsStorePage() {
        chooseFace(R.id.image_excellent);
        press(R.id.button_rate_store);

        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        // The market URI is pinned to the store app's package.
        assertEquals("com.android.vending", store.getPackage());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void withoutTheStoreAppTheWebPageOpens() {
        chooseFace(R.id.image_excellent);
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // nothing resolves. Only the web URL is registered below, so the market intent fails and
        // the web page is what gets started.
        shadowOf(host.getApplication()).checkActivities(true);
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + host.getPackageName())),
                new android.content.pm.ResolveInfo());
        press(R.id.button_rate_store);

        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=" + host.getPackageName(),
                web.getDataString());
    }

    @Test
    public void theChosenFeedbackPageStaysAfterTheScreenTurns() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The tag "rate" lets the recreated fragment manager's dialog be found again.
        NeonKeyboardRateFragment.newInstance().show(controller.get().getSupportFragmentManager(), "rate");
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (NeonKeyboardRateFragment) controller.get().getSupportFragmentManager().findFragmentByTag("rate");
        // press works here because dialog was just assigned; it taps the good face.
        press(R.id.image_good);

        // Recreation destroys the old fragment, so the dialog is looked up again by tag rather
        // than reused.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (NeonKeyboardRateFragment) controller.get().getSupportFragmentManager().findFragmentByTag("rate");
        assertNotNull(dialog.getDialog().findViewById(R.id.button_good_feedback));
    }
}
