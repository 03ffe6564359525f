/*
 * Checks theme rules without a host screen: tiers by tile position, the premium gate in
 * ThemePreviewViewModel, a selection changed in the middle of an apply, holiday tab order, and
 * trending ids read from a storage folder. View models are built directly on the Robolectric
 * Application. The storage folder is given through the neon.storage.dir system property, which
 * points at a JUnit temporary folder and is cleared after every test so later tests do not read
 * that folder.
 */
package com.elrelin.neonledkeyboard.ui.main.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.elrelin.neonledkeyboard.model.SubscriptionTier;
import com.elrelin.neonledkeyboard.model.ThemeItem;
import com.elrelin.neonledkeyboard.ui.main.theme.ordering.ThemeHolidayUtil;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ApplyState;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemePreviewViewModel;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.ThemeRepository;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.PremiumPrefs;

@RunWith(RobolectricTestRunner.class)
public class ThemeRulesTest {
    /**
     * A new folder for every test, deleted after it; it holds the trending file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearStorageFolder() {
        System.clearProperty("neon.storage.dir");
    }

    /**
     * Tier follows position: 0 is FREE, 1 to 3 INVITE, 4 onward PREMIUM, so a tab of 10 tiles has
     * 1 free, 3 invite and 6 premium; every tile of the premium tab must be PREMIUM.
     */
    @Test
    public void categoryTilesTakeTheirTierFromThePositionAndThePremiumTabIsAllPremium() {
        ThemeViewModel viewModel = new ThemeViewModel(app);
        List<ThemeItem> neon = viewModel.getThemesByCategory(KeyboardTheme.ThemeCategory.NEON).getValue();
        assertEquals(SubscriptionTier.FREE, neon.get(0).tier);
        for (int i = 1; i <= 3; i++) assertEquals(SubscriptionTier.INVITE, neon.get(i).tier);
        for (int i = 4; i < neon.size(); i++) assertEquals(SubscriptionTier.PREMIUM, neon.get(i).tier);
        for (ThemeItem item : viewModel.getPremiumThemes().getValue()) {
            assertEquals(SubscriptionTier.PREMIUM, item.tier);
        }
    }

    @Test
    public void aLockedThemeAsksForThePurchaseScreenUntilTheUserIsPremium() {
        ThemePreviewViewModel preview = new ThemePreviewViewModel(app);
        KeyboardTheme theme = ThemeCatalog.getNeonThemes().get(5);
        // The stored theme before any apply, used to show that the locked apply left it alone.
        int applied = AppPreferences.getThemeIdKey();

        // Before premium, applying a PREMIUM selection only moves the view model's theme id;
        // nothing is stored and nothing is broadcast.
        preview.updateSelection(theme, SubscriptionTier.PREMIUM);
        preview.onApplyClick();
        assertEquals(theme.themeId, (int) preview.getThemeId().getValue());
        assertEquals(applied, AppPreferences.getThemeIdKey());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        // With premium set, the same onApplyClick on the same view model must store the id, turn
        // off the custom background and broadcast action_change_theme last.
        PremiumPrefs.setPremium(app, true);
        preview.onApplyClick();
        assertEquals(theme.themeId, AppPreferences.getThemeIdKey());
        // findThemeById on the stored id must return the very theme that was applied.
        assertEquals(theme.themeId, ThemeCatalog.findThemeById(AppPreferences.getThemeIdKey()).themeId);
        assertFalse(AppPreferences.isUsingCustomizeBackground());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("action_change_theme", sent.get(sent.size() - 1).getAction());
    }

    /**
     * Neon theme 1 is applied and theme 2 selected before the apply finishes; the view model must
     * then report NOT_APPLY for the new selection.
     */
    @Test
    public void aThemeChosenWhileAnotherIsBeingAppliedStaysUnapplied() {
        ThemePreviewViewModel preview = new ThemePreviewViewModel(app);
        preview.updateSelection(ThemeCatalog.getNeonThemes().get(1), SubscriptionTier.FREE);
        preview.onApplyClick();
        preview.updateSelection(ThemeCatalog.getNeonThemes().get(2), SubscriptionTier.FREE);
        // Four seconds of looper time is long enough for the applying and applied steps, 2 s each
        // per MainActivityTest, to have run.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(ApplyState.NOT_APPLY, preview.getApplyState().getValue());
    }

    @Test
    public void holidayTabsComeActiveFirstThenByDistanceToTheirDate() {
        Date today = Calendar.getInstance().getTime();
        // The category order is expanded into holiday definitions, category by category, keeping
        // the enum's order within one category.
        List<KeyboardTheme.ThemeCategory> order = ThemeHolidayUtil.INSTANCE.getCategoriesByProximity();
        List<ThemeHolidayUtil.HolidayDef> holidays = new ArrayList<>();
        for (KeyboardTheme.ThemeCategory category : order) {
            for (ThemeHolidayUtil.HolidayDef holiday : ThemeHolidayUtil.HolidayDef.values()) {
                if (holiday.getCategory() == category) holidays.add(holiday);
            }
        }
        // Equal counts show each holiday's category appears in the order exactly once; a missing
        // category would drop its holidays and a repeated one would add them twice.
        assertEquals(ThemeHolidayUtil.HolidayDef.values().length, holidays.size());
        // For each adjacent pair, if only one is active it must come first; otherwise the first
        // must be no farther from today, so distances of 3 then 10 days pass while 10 then 3 fail.
        for (int i = 1; i < holidays.size(); i++) {
            ThemeHolidayUtil.HolidayDef before = holidays.get(i - 1), after = holidays.get(i);
            if (before.isActive(today) != after.isActive(today)) {
                assertTrue(before.isActive(today));
            } else {
                assertTrue(distance(before, today) <= distance(after, today));
            }
        }
    }

    @Test
    public void trendingIdsFetchedFromStorageFillTheTrendingTabAfterTheHolidayIds() throws Exception {
        File trending = new File(folder.getRoot(), "neon_keyboard/trending/trending_themes_v2.json");
        trending.getParentFile().mkdirs();
        // A JSON array of two ids is written to the path this test expects the repository to read
        // under the storage folder.
        Files.write(trending.toPath(), "[5001, 58]".getBytes(StandardCharsets.UTF_8));
        // Set after the file exists and before the view model is built.
        System.setProperty("neon.storage.dir", folder.getRoot().getPath());
        ThemeViewModel viewModel = new ThemeViewModel(app);
        // Trending starts empty until the load callback delivers.
        assertTrue(viewModel.getTrendingThemes().getValue().isEmpty());

        // refreshTrendingThemes is passed as the callback, and the idle lets it run.
        ThemeRepository.getInstance().loadTrendingIfNeeded(viewModel::refreshTrendingThemes);
        ShadowLooper.idleMainLooper();

        List<Integer> ids = new ArrayList<>();
        for (ThemeItem item : viewModel.getTrendingThemes().getValue()) ids.add(item.theme.themeId);
        // Expected order: today's holiday trending ids first, each once and only if findThemeById
        // returns a theme with that same id, then 5001 and 58 from the file unless already
        // present. Holiday ids [7, 7] with 7 in the catalog would give [7, 5001, 58].
        List<Integer> expected = new ArrayList<>();
        for (int id : ThemeHolidayUtil.INSTANCE.getTrendingIdsForToday()) {
            if (!expected.contains(id) && ThemeCatalog.findThemeById(id).themeId == id) expected.add(id);
        }
        for (int id : new int[]{5001, 58}) if (!expected.contains(id)) expected.add(id);
        assertEquals(expected, ids);
        // The first trending tile is FREE, like position 0 of a category tab.
        assertEquals(SubscriptionTier.FREE, viewModel.getTrendingThemes().getValue().get(0).tier);
    }

    /**
     * Absolute distance in milliseconds, so a holiday just past and one just ahead compare by size
     * alone.
     */
    private static long distance(ThemeHolidayUtil.HolidayDef holiday, Date today) {
        return Math.abs(holiday.getEffectiveMainDate(today).getTime() - today.getTime());
    }
}
