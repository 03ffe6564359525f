/*
 * Walks every theme from KeyboardTheme.getAllThemes twice. The first pass uses a HashSet whose add
 * returns false for an id already present, which catches any repeated themeId. The second pass
 * requires every premium theme to list the app's premium tag among its tag names.
 */
package com.android.inputmethod.keyboard;

import static org.junit.Assert.assertTrue;

import com.elrelin.neonledkeyboard.App;
import com.elrelin.neonledkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThemeCatalogTest {
    @Test
    public void catalogueHasUniqueIdsAndPremiumThemesCarryThePremiumTag() {
        List<KeyboardTheme> themes = KeyboardTheme.getAllThemes();
        Set<Integer> ids = new HashSet<>();
        for (KeyboardTheme theme : themes) {
            assertTrue("duplicate id " + theme.themeId + " (" + theme.themeName + ")", ids.add(theme.themeId));
        }
        // The tag is compared as text, so a premium theme must hold exactly this resource string,
        // not a differently worded tag.
        String premiumTag = App.getInstance().getString(R.string.tag_premium);
        for (KeyboardTheme theme : themes) {
            if (theme.premium) {
                assertTrue(theme.themeName + " is premium without the premium tag",
                        Arrays.asList(theme.tagNames).contains(premiumTag));
            }
        }
    }
}
