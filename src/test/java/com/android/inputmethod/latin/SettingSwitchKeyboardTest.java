/*
 * Flips switches on the settings screen while a keyboard is already running, then checks both the
 * saved preference and the live keyboard's new state. Each test first writes the preference to a
 * known value through AppPreferences, builds the keyboard, and only then builds the settings
 * activity. The change must therefore travel from the activity to the running keyboard. Idling the
 * main looper after a click lets that delivery happen before the asserts; only the
 * auto-capitalisation test restarts input on purpose.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.preference.PreferenceManager;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.setting.SettingActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: a settings switch is saved and the running keyboard takes it from its broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SettingSwitchKeyboardTest {
    /**
     * Theme id that the popup contrast test passes to AppPreferences.setThemeIdKey.
     */
    private static final int CLOUD = 58;

    @Test
    public void numberRowSwitchIsSavedAndTheRunningKeyboardGrowsTheDigitRow() {
        AppPreferences.setEnableRowNumber(false);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // With the number row off, the current layout has no key for '1', so the later non-null
        // check shows that a new layout was loaded.
        assertNull(keyboard.keyboardView().getKeyboard().getKeyForCode('1'));
        final SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.switch_show_number).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(AppPreferences.isEnableRowNumber());
        // The same keyboard view now holds a layout that has a '1' key.
        assertNotNull(keyboard.keyboardView().getKeyboard().getKeyForCode('1'));
    }

    @Test
    public void specialCharacterSwitchIsSavedAndTheRunningKeyboardShowsTheSymbolsOnTheLetters() {
        AppPreferences.setShowSpecialKey(false);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // The 'a' key has no sub-label while special keys are off; after the switch it carries
        // "@".
        assertNull(keyboard.keyboardView().getKeyboard().getKeyForCode('a').getSubLabel());
        final SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.switch_key_special).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(AppPreferences.isShowSpecialKey());
        assertEquals("@", keyboard.keyboardView().getKeyboard().getKeyForCode('a').getSubLabel());
    }

    @Test
    public void keyPressPopupSwitchIsSavedAndTheRunningKeyboardShowsThePressedKeyAboveIt() {
        AppPreferences.setShowKeyPressPopup(false);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // Key previews are popup windows, so the keyboard's window must be on screen before a
        // press can show one.
        PanelTestSupport.showWindow(keyboard);
        keyboard.press('a');
        // With previews off, the first press leaves no popup window at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        final SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.switch_popup_dialog).performClick();
        ShadowLooper.idleMainLooper();
        // A second press is needed after the switch, because the preview only appears on a press.
        keyboard.press('a');

        assertTrue(AppPreferences.isShowKeyPressPopup());
        final PopupWindow preview = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(preview.isShowing());
        // The preview's content view is a TextView that holds the pressed key's label.
        assertEquals("a", ((TextView) preview.getContentView()).getText().toString());
    }

    @Test
    public void holdingTheSpaceBarRightAfterALetterHidesTheLettersPopup() {
        AppPreferences.setShowKeyPressPopup(true);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        PanelTestSupport.showWindow(keyboard);
        keyboard.press('a');
        final PopupWindow preview = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(preview.isShowing());

        final MainKeyboardView view = keyboard.keyboardView();
        final Key space = view.getKeyboard().getKeyForCode(Constants.CODE_SPACE);
        final long now = SystemClock.uptimeMillis();
        // The touch point is the centre of the space key, shifted by the view's padding, because
        // key coordinates are measured inside that padding. Only ACTION_DOWN is sent, so the
        // preview must hide on the press itself, before any release.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                space.getX() + space.getWidth() / 2f + view.getPaddingLeft(),
                space.getY() + space.getHeight() / 2f + view.getPaddingTop(), 0));
        assertFalse(preview.isShowing());
    }

    @Test
    public void onTheCloudThemesWhiteKeysThePressedKeyAboveItReads() {
        AppPreferences.setShowKeyPressPopup(true);
        AppPreferences.setThemeIdKey(CLOUD);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        PanelTestSupport.showWindow(keyboard);
        keyboard.press('a');

        final TextView preview = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // On this theme the preview's text must keep the 4.5 contrast ratio against its
        // ColorDrawable background.
        assertTrue(ColorUtils.calculateContrast(preview.getCurrentTextColor(),
                ((ColorDrawable) preview.getBackground()).getColor()) > 4.5);
    }

    @Test
    public void autoCapitalisationSwitchIsSavedAndTheKeyboardStartsASentenceInLowerCase() {
        final ImeTestSupport keyboard = new ImeTestSupport(
                EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES);
        final SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.switch_auto_cap).performClick();
        // PREF_AUTO_CAP is read with a default of true, so false here means the click stored the
        // off state.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean(Settings.PREF_AUTO_CAP, true));

        // Back in the editor, the sentence starts without the shift the editor asks for.
        keyboard.ime.onStartInputView(keyboard.editorInfo, true);
        keyboard.press('a');
        // The editor asks for sentence caps, yet the first letter comes out as "a" rather than
        // "A".
        assertEquals("a", keyboard.text());
    }

    @Test
    public void showSuggestionsSwitchIsSavedAndTheRunningStripShowsNoWordsButKeepsItsButtons() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press('h');
        final View root = keyboard.keyboardView().getRootView();
        // words() from LatinIMESuggestionsTest lists the strip's suggestions; after typing 'h' the
        // typed word is the only entry.
        assertEquals("[h]", LatinIMESuggestionsTest.words(root.findViewById(R.id.suggestions_strip)));
        final SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.switch_show_suggestion).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(SettingsValues.readShowSuggestions(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())));
        // The strip empties as soon as the looper has run, and typing 'i' afterwards must not fill
        // it again.
        assertEquals("[]", LatinIMESuggestionsTest.words(root.findViewById(R.id.suggestions_strip)));
        keyboard.press('i');
        assertEquals("[]", LatinIMESuggestionsTest.words(root.findViewById(R.id.suggestions_strip)));
        // The strip's own view and its emoji, GIF and selector buttons stay visible while the
        // words are hidden.
        for (final int view : new int[]{R.id.suggestion_strip_view, R.id.img_emoji, R.id.imgButton_gif,
                R.id.imgButton_selector}) {
            assertEquals(View.VISIBLE, root.findViewById(view).getVisibility());
        }
    }
}
