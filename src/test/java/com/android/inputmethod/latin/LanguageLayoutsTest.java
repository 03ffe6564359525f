/*
 * Tests the Languages screen and the custom input method screen against the running keyboard.
 * clickLanguages ticks rows on the language list, and addStyle saves a locale and layout pair as a
 * custom style. globeTo presses the language key until the IME reaches a given locale and layout.
 * Before each test, the keyboard's InputMethodInfo is installed and its first subtype is made
 * current on the shadowed InputMethodManager. The checks then press letters that only the reached
 * layout has, compare key rows, or read the custom_input_styles and current_locale preferences and
 * LanguageRepository.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;
import com.elrelin.neonledkeyboard.ui.custominputmethod.CustomInputMethodActivity;
import com.elrelin.neonledkeyboard.ui.custominputmethod.CustomInputMethodActivityTest;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import entity.LanguageEntity;

/** Languages and custom input styles, chosen on the app's screens, reach the keyboard with their own letters. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomInputMethodActivityTest.RecordingInputMethodManager.class)
public class LanguageLayoutsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private InputMethodManager imm;
    /**
     * The installed keyboard's InputMethodInfo, not the LatinIME instance, which ImeTestSupport
     * holds as keyboard.ime.
     */
    private InputMethodInfo ime;

    @Before
    public void installTheKeyboardOnEnglish() throws Exception {
        ime = TestKeyboard.install(app);
        imm = app.getSystemService(InputMethodManager.class);
        // Making the first subtype current gives every test the same starting language.
        shadowOf(imm).setCurrentInputMethodSubtype(ime.getSubtypeAt(0));
    }

    @Test
    public void enabledLanguagesSwitchOnTheGlobeKeyWithTheirOwnLetters() throws Exception {
        // Expects five rows; turns off following system languages, then ticks French and Russian.
        clickLanguages(5, "French", "Russian");
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);

        final Keyboard french = globeTo(keyboard, "fr", "azerty");
        // On AZERTY, 'a' sits on a higher row than 'q', so a smaller y for 'a' shows that the
        // French layout loaded.
        assertTrue(french.getKeyForCode('a').getY() < french.getKeyForCode('q').getY());
        globeTo(keyboard, "ru", "east_slavic");
        // This Cyrillic key exists only on the Russian layout, so typing it and reading it back
        // shows the switch worked.
        keyboard.press('ж');
        assertEquals("ж", keyboard.text());
    }

    @Test
    public void customStylesAppearInLanguagesAndTypeTheirLetters() throws Exception {
        // With no names, this only opens the screen and waits for its five rows.
        clickLanguages(5);
        // Positions in the layout spinner; the checks below expect 2 to give AZERTY for French and
        // 3 to give DVORAK for English (US).
        addStyle("fr", 2);
        addStyle("en_US", 3);

        // Each custom style adds a row, 5 + 2 = 7, named by its language and its layout in
        // capitals, and each is ticked.
        final Map<String, Boolean> rows = clickLanguages(7);
        assertEquals(true, rows.get("French (AZERTY)"));
        assertEquals(true, rows.get(new Locale("en", "US").getDisplayName() + " (DVORAK)"));
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final Keyboard dvorak = globeTo(keyboard, "en_US", "dvorak");
        // On DVORAK, 'a' and 'o' share the home row.
        assertEquals(dvorak.getKeyForCode('a').getY(), dvorak.getKeyForCode('o').getY());
        globeTo(keyboard, "fr", "azerty");
        // Typing a letter after the switch checks that the French layout types into the editor.
        keyboard.press('z');
        assertEquals("z", keyboard.text());
    }

    @Test
    public void styleDialogSavesAChangeAndRemovesTheStyleFromTheKeyboard() throws Exception {
        clickLanguages(5);
        final CustomInputMethodActivity screen = addStyle("fr", 1);

        // Clicking the style row opens its edit dialog; the saved value below shows that spinner
        // position 4 picks colemak.
        styleRow(screen).performClick();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_layout_set_spinner)).setSelection(4);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        // Styles are saved as locale:layout in custom_input_styles.
        assertEquals("fr:colemak", PreferenceManager.getDefaultSharedPreferences(app).getString("custom_input_styles", ""));
        // Five languages plus one style give six rows.
        assertTrue(clickLanguages(6).containsKey("French (COLEMAK)"));
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        globeTo(keyboard, "fr", "colemak");

        styleRow(screen).performClick();
        // Cancel closes the dialog without changing the style.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        styleRow(screen).performClick();
        // Remove empties the preference, takes the style off the language count and removes its
        // view from the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove).performClick();
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("custom_input_styles", ""));
        assertEquals(5, LanguageRepository.getLanguageCount(app));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.layout_custom_input_styles)).getChildCount());
        // The keyboard was built while the style existed, yet every one of five presses now lands
        // on a qwerty subtype.
        for (int i = 0; i < 5; i++) {
            keyboard.press(Constants.CODE_LANGUAGE_SWITCH);
            assertEquals("qwerty", SubtypeLocaleUtils.getKeyboardLayoutSetName(imm.getCurrentInputMethodSubtype()));
        }
    }

    @Test
    public void theCurrentLanguageStaysUntickedAndIsSaved() throws Exception {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // Reports the first subtype to the IME as current before the screen is opened.
        keyboard.ime.onCurrentInputMethodSubtypeChanged(ime.getSubtypeAt(0));

        // Ticks French and clicks English's box; the checks below expect English to remain off.
        clickLanguages(5, "French", "English");

        for (final LanguageEntity language : LanguageRepository.getLanguages(app)) {
            // Only French ends up enabled; the locale serves as the assertion message.
            assertEquals(language.locale, language.locale.equals("fr"), language.isEnabled);
        }
        // The current locale is kept as en_US in the current_locale preference.
        assertEquals("en_US", PreferenceManager.getDefaultSharedPreferences(app).getString("current_locale", ""));
    }

    /**
     * Opens the Languages screen with its rows, turns off following the system languages when
     * names are given, clicks, in their order, the box of the row whose name starts with each, and returns
     * each row's name and whether it is ticked.
     */
    private Map<String, Boolean> clickLanguages(final int rows, final String... names) {
        final LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rvLanguage);
        // Rows load asynchronously, so this waits until the adapter exists and holds exactly the
        // expected count.
        SoundSettingKeyboardTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        if (names.length > 0) {
            // Clicked only when names are given; with none, the screen's setting is left as it is.
            screen.findViewById(R.id.swUseSysSetting).performClick();
        }
        // A RecyclerView has no child views until it is measured and laid out; the tall 1000 by
        // 4000 frame gives the rows views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        final Map<String, Boolean> ticked = new HashMap<>();
        for (final String clicked : names) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Prefix match, so every row whose name starts with the given text is clicked,
                // custom style rows included.
                if (name(list.getChildAt(i)).startsWith(clicked)) {
                    list.getChildAt(i).findViewById(R.id.cbLanguage).performClick();
                }
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows with the same name collapse into one map entry, keeping the last one read.
            ticked.put(name(list.getChildAt(i)), ((CheckBox) list.getChildAt(i).findViewById(R.id.cbLanguage)).isChecked());
        }
        // Lets work posted by the clicks run before the caller checks saved state.
        ShadowLooper.idleMainLooper();
        return ticked;
    }

    private static String name(final View row) {
        return ((TextView) row.findViewById(R.id.tvLanguageName)).getText().toString();
    }

    /** Adds the style of the locale and the layout at that place of the layout list on the custom input method screen. */
    private CustomInputMethodActivity addStyle(final String locale, final int layout) {
        final CustomInputMethodActivity screen = Robolectric.buildActivity(CustomInputMethodActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        final Spinner languages = screen.findViewById(R.id.spinner_language);
        for (int i = 0; i < languages.getCount(); i++) {
            // The wanted entry is the display name that SubtypeLocaleUtils gives a subtype built
            // from the locale code. If several entries match, the last is selected; if none match,
            // the selection stays where it was.
            if (languages.getItemAtPosition(i).equals(SubtypeLocaleUtils.getSubtypeLocale(
                    new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).build()).getDisplayName())) {
                languages.setSelection(i);
            }
        }
        ((Spinner) screen.findViewById(R.id.spinner_layout)).setSelection(layout);
        // Adding opens a dialog, which its cancel button closes here so the screen is left without
        // it.
        screen.findViewById(R.id.imgAdd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        return screen;
    }

    /**
     * The first custom style row; the callers add one style before using it.
     */
    private static View styleRow(final CustomInputMethodActivity screen) {
        return ((ViewGroup) screen.findViewById(R.id.layout_custom_input_styles)).getChildAt(0);
    }

    /** Presses the globe key until the keyboard is on the locale's subtype of that layout, and returns its letters. */
    private Keyboard globeTo(final ImeTestSupport keyboard, final String locale, final String layout) {
        // Tries at most five presses, each followed by a check of the subtype reached.
        for (int i = 0; i < 5; i++) {
            keyboard.press(Constants.CODE_LANGUAGE_SWITCH);
            final InputMethodSubtype subtype = imm.getCurrentInputMethodSubtype();
            // Passes the current subtype to the IME's change callback, so it loads that layout
            // before the check below.
            keyboard.ime.onCurrentInputMethodSubtypeChanged(subtype);
            ShadowLooper.idleMainLooper();
            // For example, globeTo(keyboard, "fr", "azerty") stops at a subtype with locale "fr"
            // and layout set name "azerty".
            if (subtype.getLocale().equals(locale) && SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype).equals(layout)) {
                return keyboard.keyboardView().getKeyboard();
            }
        }
        // Five presses without reaching the pair fail the test.
        throw new AssertionError("the globe key never reaches " + locale + " " + layout);
    }
}
