package com.elrelin.neonledkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsMigratorTest {
    @Test
    public void onlyTheStepFromTheStoredVersionToVersionTwoRuns() {
        new PrefsMigrator(RuntimeEnvironment.getApplication()).runMigrations();
        assertFalse(AppPreferences.hasPrefsVersion());
        assertFalse(AppPreferences.hasBackgroundType());

        AppPreferences.setPrefsVersion(1);
        new PrefsMigrator(RuntimeEnvironment.getApplication()).runMigrations();
        assertEquals(2, AppPreferences.getPrefsVersion());
    }
}
