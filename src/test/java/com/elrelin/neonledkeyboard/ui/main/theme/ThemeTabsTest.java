/*
 * Hosts ThemeFragment in a bare AppCompatActivity under the tag ThemeFragment and drives it as a
 * user would: open a tab by title, tap a tile, act in the apply dialog. Free tiles apply and
 * broadcast, invite tiles open the invite dialog, premium tiles send an unpaid user to
 * ProPurchaseActivity, and favourites survive an activity recreate. The helpers share controller,
 * so showThemeSection must run first in each test; addThemeSection reuses the restored fragment
 * after a recreate instead of adding a second one.
 */
package com.elrelin.neonledkeyboard.ui.main.theme;

import static com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.DialogKeyboardContainerDemoTheme;
import com.android.inputmethod.keyboard.KeyboardTheme;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.ThemeItem;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemeApplyDialogFragment;
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity;
import com.elrelin.neonledkeyboard.ui.wiget.InviteFriendsDialogFragment;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The Theme section's tabs, hosted as MainActivity hosts them, and the gate a tapped tile goes through. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTabsTest {

    /**
     * Set by showThemeSection; every other helper reads the activity through it.
     */
    private ActivityController<AppCompatActivity> controller;

    @Before
    @After
    public void forgetApplication() throws ReflectiveOperationException {
        FreshViewModelFactory.forgetApplication();
    }

    private ThemeFragment showThemeSection() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        return addThemeSection();
    }

    /**
     * Looked up by tag first so that after controller.recreate the restored fragment is reused;
     * adding another would put two Theme sections in the same container.
     */
    private ThemeFragment addThemeSection() {
        FragmentManager manager = controller.get().getSupportFragmentManager();
        ThemeFragment fragment = (ThemeFragment) manager.findFragmentByTag("ThemeFragment");
        if (fragment == null) {
            fragment = ThemeFragment.newInstance();
            manager.beginTransaction().add(android.R.id.content, fragment, "ThemeFragment").commitNow();
        }
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * Walks the tabs comparing titles; after the idle attaches the page fragment, its list is
     * found in the child manager under "f" plus the item id. Throws AssertionError when no tab has
     * the title.
     */
    private RecyclerView openTab(ThemeFragment fragment, int titleRes) {
        ViewPager2 pager = fragment.requireView().findViewById(R.id.viewPager);
        ThemePagerAdapter adapter = (ThemePagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getPageTitle(fragment.requireContext(), i).equals(fragment.getString(titleRes))) {
                pager.setCurrentItem(i, false);
                ShadowLooper.idleMainLooper();
                RecyclerView list = fragment.getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(i))
                        .requireView().findViewById(R.id.recyclerView);
                return list;
            }
        }
        throw new AssertionError("no tab " + fragment.getString(titleRes));
    }

    /**
     * Reads the Neon list from the activity's ThemeViewModel; the tests rely on its order matching
     * the tile positions in the Neon tab.
     */
    private KeyboardTheme neonTheme(int position) {
        ThemeViewModel viewModel = new ViewModelProvider(controller.get()).get(ThemeViewModel.class);
        return viewModel.getThemesByCategory(KeyboardTheme.ThemeCategory.NEON).getValue().get(position).theme;
    }

    /**
     * scrollToPosition before the manual 1080 by 1920 layout brings the tile into the bound range,
     * so its view holder exists when clicked; the idle afterwards lets whatever the tap opens
     * appear.
     */
    private void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private ThemeApplyDialogFragment applyDialog() {
        return (ThemeApplyDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(ThemeApplyDialogFragment.APPLY_DIALOG_TAG);
    }

    /**
     * Clicks inside the apply dialog's own view, then idles so work posted by the click runs.
     */
    private void clickInApplyDialog(int id) {
        applyDialog().requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aFreeTileAppliesItsThemeToTheKeyboard() {
        ThemeFragment fragment = showThemeSection();
        tap(openTab(fragment, R.string.category_neon), 0);
        clickInApplyDialog(R.id.tvApply);

        assertEquals(neonTheme(0).themeId, AppPreferences.getThemeIdKey());
        // The last broadcast is checked, so any earlier broadcast during startup does not matter.
        List<Intent> sent = shadowOf(controller.get().getApplication()).getBroadcastIntents();
        assertEquals("action_change_theme", sent.get(sent.size() - 1).getAction());
    }

    /**
     * The demo keys must be laid out, and the background view behind them must match their height
     * exactly.
     */
    @Test
    public void theApplyDialogShowsTheThemesBackgroundBehindItsDemoKeys() {
        tap(openTab(showThemeSection(), R.string.category_neon), 0);
        DialogKeyboardContainerDemoTheme demo = applyDialog().requireView().findViewById(R.id.keyboard_demo);
        assertTrue(demo.getHeight() > 0);
        assertEquals(demo.getHeight(), demo.getBackgroundView().getHeight());
    }

    /**
     * Position 1 is an invite tile and 4 a premium tile, per the position tiers checked in
     * ThemeRulesTest.
     */
    @Test
    public void inviteAndPremiumTilesStayLockedForAnUnpaidUser() {
        ThemeFragment fragment = showThemeSection();
        int applied = AppPreferences.getThemeIdKey();
        RecyclerView neon = openTab(fragment, R.string.category_neon);

        tap(neon, 1);
        // The invite dialog lives in ThemeFragment's child manager, and an invite tile opens no
        // apply dialog.
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(InviteFriendsDialogFragment.TAG));
        assertNull(applyDialog());

        tap(neon, 4);
        clickInApplyDialog(R.id.tvApply);
        // Applying a premium tile while unpaid must start the purchase screen and leave the stored
        // theme and the broadcasts untouched.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ProPurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(applied, AppPreferences.getThemeIdKey());
        assertTrue(shadowOf(controller.get().getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void aTileWithItsCheckMarkLoadedLeavesRoomForMoreTiles() {
        RecyclerView neon = openTab(showThemeSection(), R.string.category_neon);
        ImageView check = neon.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgSelect);
        // Waits until the check-mark image has a drawable, since it is not set right away, and
        // only then measures the tile.
        waitUntil(() -> check.getDrawable() != null);
        ShadowLooper.idleMainLooper();
        // Laid out by the screen's own window, as the user sees it.
        assertTrue(neon.findViewHolderForAdapterPosition(0).itemView.getHeight() < neon.getHeight() / 2);
    }

    /**
     * The favourite is toggled in the apply dialog, then the activity is recreated; the Favorite
     * tab of the restored section must show exactly that one theme.
     */
    @Test
    public void favouritesSurviveARestartOfTheScreen() {
        ThemeFragment fragment = showThemeSection();
        tap(openTab(fragment, R.string.category_neon), 0);
        clickInApplyDialog(R.id.imgFavorite);

        // recreate rebuilds the activity and its fragments, so the old fragment and its views are
        // stale; addThemeSection fetches the restored ThemeFragment instead.
        controller.recreate();
        RecyclerView favorites = openTab(addThemeSection(), R.string.favorite);
        ThemeViewModel viewModel = new ViewModelProvider(controller.get()).get(ThemeViewModel.class);
        List<ThemeItem> shown = viewModel.getFavorites().getValue();
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals(neonTheme(0).themeId, shown.get(0).theme.themeId);
    }
}
