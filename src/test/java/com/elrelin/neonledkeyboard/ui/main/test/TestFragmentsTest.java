/*
 * Hosts RateHostFragment and ThemeTestFragment in turn inside a plain AppCompatActivity and checks
 * that each lays out its editText, and that after the host activity is recreated the restored
 * fragment holds exactly one child fragment.
 */
package com.elrelin.neonledkeyboard.ui.main.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrelin.neonledkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The two test screens over fragment_keyboard_test: each opens and shows its test field. */
@RunWith(RobolectricTestRunner.class)
public class TestFragmentsTest {
    @Test
    public void bothTestScreensOpenWithTheirTestField() {
        // Each pass builds a fresh host activity, so the two screens never share a fragment
        // manager.
        for (Fragment screen : new Fragment[]{RateHostFragment.newInstance(), ThemeTestFragment.newInstance()}) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // commitNow adds the screen into the content root synchronously, so its view exists
            // before the idle and the height check.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.requireView().findViewById(R.id.editText).getHeight() > 0);
        }
    }

    @Test
    public void aRecreatedTestScreenKeepsOneRatingPanel() {
        for (Fragment screen : new Fragment[]{RateHostFragment.newInstance(), ThemeTestFragment.newInstance()}) {
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            // recreate destroys and rebuilds the activity, and the fragment manager restores the
            // screen and its children from saved state; the count of one catches a panel that gets
            // added a second time on top of the restored one.
            host.recreate();
            ShadowLooper.idleMainLooper();
            // The restored screen is a new instance, so it is fetched again from
            // android.R.id.content instead of reusing screen.
            Fragment restored = host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(1, restored.getChildFragmentManager().getFragments().size());
        }
    }
}
