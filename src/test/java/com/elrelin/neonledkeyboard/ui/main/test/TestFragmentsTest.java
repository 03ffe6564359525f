package com.elrelin.neonledkeyboard.ui.main.test;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrelin.neonledkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The two test screens over fragment_keyboard_test: each opens and shows its test field. */
@RunWith(RobolectricTestRunner.class)
public class TestFragmentsTest {
    @Test
    public void bothTestScreensOpenWithTheirTestField() {
        for (Fragment screen : new Fragment[]{RateHostFragment.newInstance(), ThemeTestFragment.newInstance()}) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.requireView().findViewById(R.id.editText).getHeight() > 0);
        }
    }
}
