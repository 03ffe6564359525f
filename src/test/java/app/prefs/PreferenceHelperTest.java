/*
 * Round-trips the premium flag and install time through PreferenceHelper's default preferences,
 * checking that both start at false and 0 and read back what was set.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application stands in for the app's own application class while this test runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceHelperTest {
    @Test
    public void premiumFlagAndInstallTimeRoundTripThroughDefaultPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceHelper.INSTANCE.getDefaultPreferences(context);
        assertFalse(PreferenceHelper.INSTANCE.isPremiumUser(prefs));
        assertEquals(0L, PreferenceHelper.INSTANCE.getInstallTime(prefs));
        PreferenceHelper.INSTANCE.setPremiumUser(prefs, true);
        PreferenceHelper.INSTANCE.setInstallTime(prefs, 42L);
        // Reads through a second getDefaultPreferences call, so the value must be visible beyond
        // the object it was written to.
        assertTrue(PreferenceHelper.INSTANCE.isPremiumUser(PreferenceHelper.INSTANCE.getDefaultPreferences(context)));
        assertEquals(42L, PreferenceHelper.INSTANCE.getInstallTime(prefs));
    }
}
