/*
 * Checks how LanguageRepository seeds its language table from the installed keyboard under
 * different system locales. With a Russian system locale, initializing twice leaves five rows with
 * only Russian enabled. With Japanese, which no row matches, only en_US is enabled.
 */
package com.elrelin.neonledkeyboard.repository;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elrelin.neonledkeyboard.TestKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import entity.LanguageEntity;

@RunWith(RobolectricTestRunner.class)
public class LanguageRepositoryTest {
    @Test
    @Config(qualifiers = "ru-rRU")
    public void firstStartSeedsTheKeyboardsLanguagesAndASecondStartAddsNoRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The rows are seeded from the installed keyboard, so it is installed first; install also
        // drops the database singleton so this test's application gets its own.
        TestKeyboard.install(context);

        LanguageRepository.initialize(context);
        // The second call must find the rows already present and add none, so the count stays
        // five.
        LanguageRepository.initialize(context);

        List<String> locales = new ArrayList<>();
        for (LanguageEntity language : LanguageRepository.getLanguages(context)) {
            locales.add(language.locale);
        }
        assertEquals(5, locales.size());
        // State 1 marks an enabled language.
        List<LanguageEntity> enabled = LanguageRepository.getLanguagesByState(context, 1);
        assertEquals(1, enabled.size());
        assertEquals("ru", enabled.get(0).locale);
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void withNoSystemLanguageSupportedEnglishIsEnabled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestKeyboard.install(context);

        LanguageRepository.initialize(context);

        List<LanguageEntity> enabled = LanguageRepository.getLanguagesByState(context, 1);
        assertEquals(1, enabled.size());
        assertEquals("en_US", enabled.get(0).locale);
    }
}
