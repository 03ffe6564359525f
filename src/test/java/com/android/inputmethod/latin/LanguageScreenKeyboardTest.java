/*
 * Opens the Languages screen, turns off following system languages and ticks French. It then
 * checks that one press of the keyboard's language key makes "fr" the current subtype locale. The
 * IME is built before the screen changes anything, so a keyboard that is already running must pick
 * up the new list. The InputMethodManager is shadowed by LatinIMELanguageTest's switching manager.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: a language switched on in the languages screen is one the keyboard's language key moves to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LatinIMELanguageTest.SwitchingInputMethodManager.class)
public class LanguageScreenKeyboardTest {
    @Test
    public void languageEnabledOnTheScreenIsTheOneTheLanguageKeyMovesTo() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        // Installs the keyboard and starts on its first subtype.
        final InputMethodInfo ime = TestKeyboard.install(app);
        final InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        shadowOf(imm).setCurrentInputMethodSubtype(ime.getSubtypeAt(0));
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);

        final LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.rvLanguage);
        // Waits until the adapter exists and lists five languages.
        SoundSettingKeyboardTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        screen.findViewById(R.id.swUseSysSetting).performClick();
        // Lays the list out so its rows get child views to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            final View row = list.getChildAt(i);
            // Prefix match on the shown name ticks every row that begins with "French".
            if (((TextView) row.findViewById(R.id.tvLanguageName)).getText().toString().startsWith("French")) {
                row.findViewById(R.id.cbLanguage).performClick();
            }
        }
        ShadowLooper.idleMainLooper();

        // A single press is expected to move to French.
        keyboard.press(Constants.CODE_LANGUAGE_SWITCH);
        assertEquals("fr", imm.getCurrentInputMethodSubtype().getLocale());
    }
}
