/*
 * Drives the emoji panel's search bar through ImeTestSupport key presses. Each test opens the
 * search with emojiSearchOpen and types letters by touching the keyboard. It then checks where the
 * letters land: the search field, its RecyclerView of results, or the editor. The first test
 * covers a query with no match and one with matches, picking a result, and the back button. The
 * other two leave a search open, move input to a different field and check that the new field gets
 * the letters, once after the keyboard hides and once by a restart while it stays shown.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji.EmojiPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmojiSearchTest {
    /**
     * Presses one key per character in order, so every letter needs a key on the keyboard shown;
     * press throws an AssertionError otherwise.
     */
    private static void type(final ImeTestSupport keyboard, final String word) {
        for (final char letter : word.toCharArray()) {
            keyboard.press(letter);
        }
    }

    /** The keyboard shown, with the emoji panel's search bar opened from the panel. */
    private static ImeTestSupport emojiSearchOpen() {
        // Binds the IME to a plain text editor, shows its window, switches to the emoji panel with
        // the emoji key and clicks the panel's search button.
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        PanelTestSupport.showWindow(keyboard);
        keyboard.press(Constants.CODE_EMOJI);
        keyboard.keyboardView().getRootView().findViewById(R.id.emoji_search).performClick();
        // Lets the work posted by the click run, so the search bar is up before the caller checks
        // it.
        ShadowLooper.idleMainLooper();
        return keyboard;
    }

    @Test
    public void searchListsMatchingEmojisATapTypesOneAndBackClears() {
        final ImeTestSupport keyboard = emojiSearchOpen();
        final View root = keyboard.keyboardView().getRootView();
        assertTrue(KeyboardSwitcherController.getInstance().isEmojiSearchShown());
        final EditText field = root.findViewById(R.id.edtSearchEmoji);
        final RecyclerView results = root.findViewById(R.id.rvSearchEmojiResult);

        // The letters fill the search field instead of the editor, and this query leaves the
        // result list at zero items.
        type(keyboard, "qzx");
        assertEquals("qzx", field.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());

        // Three deletes empty the three-letter query before the next word is typed.
        for (int i = 0; i < 3; i++) {
            keyboard.press(Constants.CODE_DELETE);
        }
        type(keyboard, "rocket");
        // The typed word went only to the search field, so the editor is still empty.
        assertEquals("", keyboard.text());
        assertTrue(results.getAdapter().getItemCount() > 0);
        // A RecyclerView has no child views until it is laid out, so getChildAt(0) needs this
        // layout first.
        PanelTestSupport.layOut(results);
        final TextView first = (TextView) results.getChildAt(0);
        assertEquals("\uD83D\uDE80", first.getText().toString());
        // Tapping a result commits its emoji to the editor, not to the search field.
        first.performClick();
        assertEquals("\uD83D\uDE80", keyboard.text());

        // The back arrow empties the query and the results and returns to the emoji panel instead
        // of closing it.
        root.findViewById(R.id.imgSearchEmojiBack).performClick();
        assertEquals("", field.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));
    }

    @Test
    public void aSearchLeftOpenClosesWhenTheKeyboardHidesAndTheNextFieldGetsTheLetters() {
        final ImeTestSupport keyboard = emojiSearchOpen();
        final View root = keyboard.keyboardView().getRootView();
        // Leaves "hea" in the open search, then moves input to a new field with the keyboard
        // hidden in between.
        type(keyboard, "hea");

        EditText next = nextField(keyboard);
        type(keyboard, "ok");
        // Starting input on the new field closed the search and emptied its query, so "ok" reached
        // the new field.
        assertFalse(KeyboardSwitcherController.getInstance().isEmojiSearchShown());
        assertEquals("", ((EditText) root.findViewById(R.id.edtSearchEmoji)).getText().toString());
        assertEquals("ok", next.getText().toString());

        // Repeats the check for the GIF search: open the GIF panel, then its search, type a query,
        // then move to another field.
        root.findViewById(R.id.imgButton_gif).performClick();
        root.findViewById(R.id.imgSearch).performClick();
        type(keyboard, "cat");
        next = nextField(keyboard);
        type(keyboard, "ok");
        assertEquals("ok", next.getText().toString());
    }

    @Test
    public void aSearchLeftOpenClosesWhenFocusMovesStraightToAnotherField() {
        final ImeTestSupport keyboard = emojiSearchOpen();
        type(keyboard, "hea");
        // The keyboard stays up: the system restarts the input for the field tapped.
        final EditText next = new EditText(RuntimeEnvironment.getApplication());
        ((InputMethod) keyboard.ime.onCreateInputMethodInterface())
                .restartInput(next.onCreateInputConnection(keyboard.editorInfo), keyboard.editorInfo);
        // Passing true for restarting tells the IME that the shown view is being reused for a
        // restarted input rather than shown afresh.
        keyboard.ime.onStartInputView(keyboard.editorInfo, true);
        // If the search stayed open across the restart, these letters would go to the search field
        // instead of the new one.
        type(keyboard, "ok");
        assertEquals("ok", next.getText().toString());
    }

    /** The keyboard hides, then another field is tapped and the keyboard shows for it. */
    private static EditText nextField(final ImeTestSupport keyboard) {
        // Ends the input view as a hide does, starts input on a new EditText through the IME
        // interface's startInput, then starts the view again with restarting false, as on a fresh
        // show.
        keyboard.ime.onFinishInputView(false);
        final EditText next = new EditText(RuntimeEnvironment.getApplication());
        ((InputMethod) keyboard.ime.onCreateInputMethodInterface())
                .startInput(next.onCreateInputConnection(keyboard.editorInfo), keyboard.editorInfo);
        keyboard.ime.onStartInputView(keyboard.editorInfo, false);
        // Runs the work posted by the restart before the caller types.
        ShadowLooper.idleMainLooper();
        return next;
    }
}
