/*
 * Robolectric tests for CustomFragment's tab pager and for the speed slider on its effect page.
 * Each fragment is hosted in a bare AppCompatActivity through the local host helper. The pager
 * test checks the tab count, a tab label, and that a tab requested before attaching is the one
 * shown. The slider test checks that releasing the slider stores the speed factor, updates the
 * label and sends the theme-change broadcast.
 */
package com.elrelin.neonledkeyboard.ui.main.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.custom.effect.EffectFragment;
import com.elrelin.neonledkeyboard.ui.soundsetting.SoundSettingFragment;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomFragmentTest {

    @Test
    public void theSectionHasBackgroundEffectFontAndSoundPagesAndOpensTheOneAskedFor() {
        CustomFragment custom = CustomFragment.newInstance();
        // The tab is chosen before the fragment is attached, so the pager must open on it when its
        // view is created.
        custom.selectTab(3);
        AppCompatActivity host = host(custom);

        TabLayout tabs = host.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Effect", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvTabName)).getText().toString());
        ViewPager2 pager = host.findViewById(R.id.viewPager);
        assertEquals(3, pager.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is its position. "f3" is therefore the fourth page.
        Fragment page = custom.getChildFragmentManager().findFragmentByTag("f3");
        assertTrue(page instanceof SoundSettingFragment);

        // This action returns the pager to the first page.
        custom.handleCustomAction();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void releasingTheSpeedSliderSavesTheFactorAndReloadsTheKeyboardTheme() {
        AppCompatActivity host = host(EffectFragment.newInstance());
        RangeSeekBar speed = host.findViewById(R.id.seekBarSpeed);
        // The slider is measured and laid out at 1000 by 60 so touch coordinates map onto its
        // track.
        speed.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        speed.layout(0, 0, 1000, 60);

        long now = SystemClock.uptimeMillis();
        // The press and release land at x = 970, near the right end of the 1000-pixel track. The
        // test expects that to store a speed factor of 3, shown as "Speed 300%", and to leave the
        // range factor at 1.
        speed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 970f, 30f, 0));
        speed.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 970f, 30f, 0));

        assertEquals(3f, AppPreferences.getSpeedColorKey(), 0.01f);
        assertEquals(1f, AppPreferences.getRangeColorKey(), 0.01f);
        assertEquals("Speed 300%", ((TextView) host.findViewById(R.id.tvSpeedColor)).getText().toString());
        // The save on release is followed by the theme-change broadcast that makes the keyboard
        // reload.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "action_change_theme".equals(intent.getAction())));
    }

    private static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.create();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        controller.start().resume().visible();
        return controller.get();
    }
}
