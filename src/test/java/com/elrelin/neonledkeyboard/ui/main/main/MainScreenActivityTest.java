/*
 * Checks MainScreenActivity, a drawer home that hosts MainFragment, and TestActivity, which shows
 * a demo keyboard. The home's theme card must start MainActivity for a result with screen 0 and
 * REQUEST_CODE_SCREEN, the drawer's share item must start a chooser, and back must open an exit
 * dialog whose Exit button finishes the activity. As in the other screen tests, the view-model
 * factory's remembered Application is cleared before and after every test.
 */
package com.elrelin.neonledkeyboard.ui.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.inputmethod.keyboard.KeyboardContainerDemoTheme;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestActivity;
import com.elrelin.neonledkeyboard.ui.main.theme.FreshViewModelFactory;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The drawer home of the older version and the keyboard test screen, joined to today's screens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenActivityTest {
    @Before
    @After
    public void forgetApplication() throws ReflectiveOperationException {
        FreshViewModelFactory.forgetApplication();
    }

    @Test
    public void theDrawerHomeOpensTheMainScreensThemeSectionAndShares() {
        // The looper idle after setup lets MainFragment settle into main_fragment before it is
        // looked up by container id.
        MainScreenActivity activity = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof MainFragment);

        activity.findViewById(R.id.cl_theme).performClick();
        // Read as a started-for-result entry, which carries the request code alongside the intent.
        ShadowActivity.IntentForResult theme = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), theme.intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, theme.intent.getIntExtra("screen", -1));
        assertEquals(MainScreenActivity.REQUEST_CODE_SCREEN, theme.requestCode);

        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // The item is taken from the drawer's own menu, so the handler sees the same MenuItem a
        // tap would give it.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.item_share_app));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        // onBackPressed is called on the activity directly here, unlike MainActivityTest, which
        // goes through the dispatcher.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTestScreenShowsTheDemoKeyboard() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A non-null keyboard view shows the demo container built its keyboard during setup and
        // the idle that followed.
        KeyboardContainerDemoTheme demo = activity.findViewById(R.id.keyboard_demo);
        assertNotNull(demo.getKeyboardView());
    }
}
