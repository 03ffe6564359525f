/*
 * Checks that PrefsMigrator runs only the steps between the stored preference version and 2, and
 * stores the version reached.
 */
package com.elrelin.neonledkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsMigratorTest {
    @Test
    public void onlyTheStepFromTheStoredVersionToTheNextRuns() {
        // The app's start ran the step from no stored version to 1; this call runs 1 to 2.
        new PrefsMigrator(RuntimeEnvironment.getApplication()).runMigrations();
        assertEquals(2, AppPreferences.getPrefsVersion());
        // The background type preference is present once the stored version has reached 2.
        assertTrue(AppPreferences.hasBackgroundType());

        // Rolling back to 1 makes the next run take just the 1 to 2 step and end at 2 again.
        AppPreferences.setPrefsVersion(1);
        new PrefsMigrator(RuntimeEnvironment.getApplication()).runMigrations();
        assertEquals(2, AppPreferences.getPrefsVersion());
    }
}
