/*
 * Drives MainActivity under Robolectric through its bottom-navigation sections, back handling,
 * options menu, the theme apply flow and the settings rating dialog. Each test builds the activity
 * through start, which runs the full lifecycle and then drains the main looper, so work posted
 * during startup lands before any assertion. Section visibility is read through showing, which
 * looks fragments up by tag, so the tags used here must match the ones MainActivity gives its
 * sections. The view-model factory's remembered Application is cleared around every test, so view
 * models bind to the current test's Application.
 */
package com.elrelin.neonledkeyboard.ui.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.theme.FreshViewModelFactory;
import com.elrelin.neonledkeyboard.ui.main.theme.ThemePagerAdapter;
import com.elrelin.neonledkeyboard.ui.main.theme.search.ThemeSearchActivity;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemeApplyDialogFragment;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds the controller of the activity most recently built by start.
     */
    private ActivityController<MainActivity> controller;

    @Before
    @After
    public void forgetApplication() throws ReflectiveOperationException {
        FreshViewModelFactory.forgetApplication();
    }

    /**
     * setup() runs create, start and resume and makes the activity visible; idling the main looper
     * afterwards runs what the activity posted while starting, so the returned activity is
     * settled.
     */
    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * True only for a fragment found by tag, attached to the activity and not hidden, so a section
     * that navigation has removed or hidden reads false either way.
     */
    private static boolean showing(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    /**
     * The first back press from Settings returns to the Theme section instead of leaving, and only
     * a second back press from Theme opens the exit dialog, whose Exit button finishes the
     * activity.
     */
    @Test
    public void sectionsSwitchAndBackGoesToThemeThenAsksBeforeLeaving() {
        MainActivity activity = start(new Intent());
        assertTrue(showing(activity, "ThemeFragment"));
        assertEquals(activity.getString(R.string.theme), activity.getSupportActionBar().getTitle());
        // An unpaid user: the store answers nothing here, so no discount is offered, and the ad
        // stand-in fills no banner.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.clGifBox)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildCount());

        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation_view);
        // setSelectedItemId goes through the same item-selected listener as a tap; the idle that
        // follows lets the section swap complete.
        bottom.setSelectedItemId(R.id.setting_fragment);
        ShadowLooper.idleMainLooper();
        assertTrue(showing(activity, "SettingFragment"));
        assertFalse(showing(activity, "ThemeFragment"));

        // Back is sent through the OnBackPressedDispatcher so the callbacks registered with it
        // handle it, as a real back press would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(showing(activity, "ThemeFragment"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the most recently shown dialog, which here is the one opened by
        // the second back press.
        Dialog exit = ShadowDialog.getLatestDialog();
        // The question stands above the buttons; the ad slot, with no ad, hides itself.
        View question = exit.findViewById(R.id.textView);
        // A height above zero shows the question was actually laid out; its bottom at or above
        // Cancel's top shows it does not overlap the buttons.
        assertTrue(question.getHeight() > 0 && question.getBottom() <= exit.findViewById(R.id.btnCancel).getTop());
        assertEquals(View.GONE, exit.findViewById(R.id.exitNativeView).getVisibility());
        // performClick calls the listener directly, so isFinishing can be checked without idling
        // the looper.
        exit.findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Extra screen set to 4 must start the activity on the sticker store section with the matching
     * action-bar title; the search menu item must then start ThemeSearchActivity.
     */
    @Test
    public void theMenuOpensSearchAndTheScreenExtraOpensASection() {
        MainActivity activity = start(new Intent().putExtra("screen", 4));
        assertTrue(showing(activity, "StickerStoreFragment"));
        assertEquals(activity.getString(R.string.sticker_store), activity.getSupportActionBar().getTitle());

        // Called directly with a RoboMenuItem that carries only the id, so the handler has to
        // dispatch on the item id alone.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.searchThemeItem));
        // getNextStartedActivity takes the earliest started intent the shadow has not yet handed
        // out.
        assertEquals(ThemeSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the first Neon tile, applies it, waits out the apply steps, then taps the same button
     * again, which by then leads to the Custom section.
     */
    @Test
    public void afterAnApplyTheEditButtonOpensTheCustomSection() {
        MainActivity activity = start(new Intent());
        Fragment themes = activity.getSupportFragmentManager().findFragmentByTag("ThemeFragment");
        ViewPager2 pager = themes.requireView().findViewById(R.id.viewPager);
        ThemePagerAdapter adapter = (ThemePagerAdapter) pager.getAdapter();
        // Tabs are found by title, not a fixed index; the loop has no upper bound, so it relies on
        // a Neon tab existing.
        int neon = 0;
        while (!adapter.getPageTitle(activity, neon).equals(activity.getString(R.string.category_neon))) neon++;
        // false turns off smooth scrolling, so the page switches at once.
        pager.setCurrentItem(neon, false);
        ShadowLooper.idleMainLooper();
        // The page fragment is looked up in ThemeFragment's child manager under "f" followed by
        // the page's item id.
        RecyclerView list = themes.getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(neon))
                .requireView().findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at 1080 by 1920 so it binds view holders;
        // without a layout pass findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        ThemeApplyDialogFragment dialog = (ThemeApplyDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ThemeApplyDialogFragment.APPLY_DIALOG_TAG);
        View apply = dialog.requireView().findViewById(R.id.tvApply);
        apply.performClick();
        // Applying, then applied after 2 s, then the button turns into Custom after 2 s more.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Five seconds covers the 2 s and the further 2 s steps with a second to spare, so this
        // click meets the button in its Custom state.
        apply.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(showing(activity, "CustomFragment"));
        assertFalse(showing(activity, "ThemeFragment"));
    }

    /**
     * From Settings: tap the rate row, choose the excellent rating, then the store button; the app
     * must be marked rated and the row hidden.
     */
    @Test
    public void aStoreRatingFromTheSettingsSectionIsRecordedAndHidesTheRateRow() {
        MainActivity activity = start(new Intent());
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.setting_fragment);
        ShadowLooper.idleMainLooper();
        // The row reference is kept so its visibility can still be read after the dialog flow
        // ends.
        View rateRow = activity.findViewById(R.id.ll_rate_setting);
        rateRow.performClick();
        ShadowLooper.idleMainLooper();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.image_excellent).performClick();
        ShadowLooper.idleMainLooper();
        rate.findViewById(R.id.button_rate_store).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(AppPreferences.isRated());
        assertEquals(View.GONE, rateRow.getVisibility());
    }
}
