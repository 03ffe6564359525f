/*
 * Exercises App, the application class Robolectric creates and starts before each test. The first
 * test reads back what its onCreate wrote: defaults, first-run values and the Giphy context. The
 * second feeds activity-start and process-start callbacks. The app-open ad is skipped when the
 * last started activity was SetupActivity and requested after MainActivity. The third sets the
 * stored preference version back to 1 and reruns onCreate, checking the migration to 2 and its
 * analytics log line.
 */
package com.elrelin.neonledkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.inputmethod.latin.setup.SetupActivity;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.giphy.sdk.ui.Giphy;
import com.lanbenix.tormezo.AdsHelper;
import com.tormezo.AppOpenAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void onCreateWritesDefaultsAndFirstRunValuesAndSetsUpServices() {
        // Robolectric builds the manifest's application and runs its onCreate before the test
        // body, so nothing here calls it.
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getInstance());
        assertEquals(50, AppPreferences.getKeyHeightFactor());
        assertTrue(AppPreferences.isUsingSystemLang());
        assertEquals("sound/type1.mp3", AppPreferences.getSound());
        assertTrue(AppPreferences.getBooleanByKey(AppPreferences.SPACE_SOUND));
        // first run: "first_time" is set once the first-run values are written
        assertTrue(AppPreferences.isFirstTime());
        assertFalse(AppPreferences.isEnableSound());
        assertTrue(AppPreferences.isShowKeyPressPopup());
        assertEquals(50, AppPreferences.getCustomVolumeValue());
        assertEquals(app, Giphy.INSTANCE.getContext());
    }

    @Test
    public void appOpenAdIsSkippedOverTheSplashAndRequestedOverOtherScreens() {
        App app = (App) RuntimeEnvironment.getApplication();
        // get() without setup gives an activity that never runs its own lifecycle; only App's
        // callback sees it.
        app.onActivityStarted(Robolectric.buildActivity(SetupActivity.class).get());
        app.onStart(ProcessLifecycleOwner.get());
        assertTrue(AdsHelper.skipAdOnStart);
        assertFalse(AppOpenAdManager.getInstance().isLoadingAd());

        // The flag is a static left true by the splash start, so it is reset by hand before the
        // second start.
        AdsHelper.skipAdOnStart = false;
        app.onActivityStarted(Robolectric.buildActivity(MainActivity.class).get());
        app.onStart(ProcessLifecycleOwner.get());
        assertFalse(AdsHelper.skipAdOnStart);
        assertTrue(AppOpenAdManager.getInstance().isLoadingAd());
    }

    @Test
    public void aStartBringsPreferencesStoredAtVersionOneToVersionTwo() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppPreferences.setPrefsVersion(1);
        // A second onCreate reruns the start's work with version 1 stored, so the 1 to 2 step runs
        // again.
        app.onCreate();
        assertEquals(2, AppPreferences.getPrefsVersion());
        // The migration's analytics event is found in the log under the FirebaseAnalytics tag,
        // with the from and to versions in its message.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("event_run_migration {message=1 - 2}")));
    }
}
