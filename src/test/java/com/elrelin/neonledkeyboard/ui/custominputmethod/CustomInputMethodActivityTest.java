/*
 * Adds a French AZERTY input style on CustomInputMethodActivity and checks where it goes: the
 * saved preference string, the subtypes handed to the system and the enable-screen offer. A shadow
 * of InputMethodManager, built on the language test's switching shadow, keeps the last array
 * passed to setAdditionalInputMethodSubtypes in a static field. The test clears that field, waits
 * until the switcher's start has filled it, and later inspects it. It taps add to get the offer
 * dialog, accepts with OK, then taps add again before checking.
 */
package com.elrelin.neonledkeyboard.ui.custominputmethod;

import static com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.inputmethod.latin.LatinIMELanguageTest;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** Job 5: a custom input style becomes an additional subtype of the keyboard. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomInputMethodActivityTest.RecordingInputMethodManager.class)
public class CustomInputMethodActivityTest {
    /** The system's part, also keeping the additional subtypes it was last given. */
    @Implements(InputMethodManager.class)
    public static class RecordingInputMethodManager extends LatinIMELanguageTest.SwitchingInputMethodManager {
        /**
         * Static, so it outlives the shadow instance, and Robolectric doesn't reset it between
         * tests, so the test sets it back to null itself.
         */
        static InputMethodSubtype[] additionalSubtypes;

        @Implementation
        protected void setAdditionalInputMethodSubtypes(String imiId, InputMethodSubtype[] subtypes) {
            // Replaces rather than merges: only the latest call's array is kept.
            additionalSubtypes = subtypes;
        }
    }

    @Test
    public void addedStyleIsSavedOnceGivenToTheSystemAndOffersTheEnableScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodInfo ime = TestKeyboard.install(context);
        // The first subtype of the installed keyboard is made current before the screen opens.
        shadowOf(context.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(ime.getSubtypeAt(0));
        RecordingInputMethodManager.additionalSubtypes = null;
        CustomInputMethodActivity screen = Robolectric.buildActivity(CustomInputMethodActivity.class).setup().get();
        // The switcher's start hands the system its subtypes on a background thread; a late one would undo the add's.
        waitUntil(() -> RecordingInputMethodManager.additionalSubtypes != null);
        Spinner languages = screen.findViewById(R.id.spinner_language);
        // Matching uses the display name in the default locale; if several items matched, the last
        // would stay selected.
        for (int i = 0; i < languages.getCount(); i++) {
            if (languages.getItemAtPosition(i).equals(new Locale("fr").getDisplayName())) {
                languages.setSelection(i);
            }
        }
        ((Spinner) screen.findViewById(R.id.spinner_layout)).setSelection(2);

        // The layout spinner was set to position 2, which the saved string shows to be azerty.
        // This tap brings up the offer dialog checked below.
        screen.findViewById(R.id.imgAdd).performClick();
        // the offer's window is transparent: its question, Cancel and OK stand on the dialog's own card
        assertNotNull(((View) ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).getParent()).getBackground());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().length() > 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        screen.findViewById(R.id.imgAdd).performClick();

        // Styles are saved as locale:layout, here fr:azerty.
        assertEquals("fr:azerty", PreferenceManager.getDefaultSharedPreferences(context).getString("custom_input_styles", ""));
        InputMethodSubtype[] given = RecordingInputMethodManager.additionalSubtypes;
        // A single subtype shows the array from the switcher's start was replaced by the add's,
        // not added to.
        assertEquals(1, given.length);
        assertEquals("fr", given[0].getLocale());
        assertEquals("azerty", SubtypeLocaleUtils.getKeyboardLayoutSetName(given[0]));
        // Accepting the offer starts the system's input method subtype settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
