/*
 * Checks the suggestion strip. Given a word list, it shows three words plus a button that opens a
 * more-suggestions pane, and a word picked from either place is committed with a space after it.
 * Other tests type through new ImeTestSupport sessions to show that words typed in one session are
 * offered in the next. They also show that password and number fields offer no words and that a
 * password's words are not learned. The type, words and touchPaneWord helpers press characters,
 * list the strip's labels and lift a finger on a key in the pane.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.latin.suggestions.MoreSuggestionsView;
import com.elrelin.neonledkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LatinIMESuggestionsTest {
    @Test
    public void stripShowsThreeWordsAndARowTallPaneTheRestAndAPickedWordIsTyped() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.ime.setSuggestedWords(new SuggestedWords(
                Arrays.asList("one", "two", "three", "four", "five"), null, false));
        final ViewGroup root = (ViewGroup) keyboard.keyboardView().getRootView();
        final ViewGroup strip = root.findViewById(R.id.suggestions_strip);
        // Children 0 to 2 are the first three words and child 3 is the button that opens the pane.
        assertEquals(4, strip.getChildCount());
        assertEquals("three", ((TextView) strip.getChildAt(2)).getText().toString());

        strip.getChildAt(1).performClick();
        // The picked word is committed followed by a space.
        assertEquals("two ", keyboard.text());

        strip.getChildAt(3).performClick();
        // The two words left make one row: the pane is a row tall, not the keyboard's height.
        PanelTestSupport.layOut(keyboard.inputView());
        assertTrue(root.findViewById(R.id.more_suggestions_view).getHeight() < keyboard.keyboardView().getHeight() / 2);
        touchPaneWord(root, "five");
        assertEquals("two five ", keyboard.text());
        // After a pick the pane is removed from the view tree, so the lookup returns null.
        assertEquals(null, root.findViewById(R.id.more_suggestions_view));
    }

    @Test
    public void wordsTypedEarlierAreOfferedInTheNextSessionAndAPickedOneReplacesTheTypedWord() {
        final ImeTestSupport first = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // The final space commits the last word, so all three are learned, and with nothing being
        // typed the strip is empty.
        type(first, "hello help helmet ");
        final ViewGroup firstStrip = first.keyboardView().getRootView().findViewById(R.id.suggestions_strip);
        assertEquals(0, firstStrip.getChildCount());

        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        type(keyboard, "hel");
        final ViewGroup root = (ViewGroup) keyboard.keyboardView().getRootView();
        final ViewGroup strip = root.findViewById(R.id.suggestions_strip);
        assertEquals("[hel, hello, helmet, \u2026]", words(strip));
        // The strip takes the theme's colour when the keyboard is made, not only when a pane is.
        assertNotEquals(0, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        strip.getChildAt(3).performClick();
        touchPaneWord(root, "help");
        // The picked word replaces the typed "hel" rather than being added after it.
        assertEquals("help ", keyboard.text());
    }

    @Test
    public void aPasswordOrNumberFieldShowsNoWordsAndAPasswordTeachesNone() {
        final ImeTestSupport password = new ImeTestSupport(
                EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        type(password, "hello");
        final ViewGroup strip = password.keyboardView().getRootView().findViewById(R.id.suggestions_strip);
        assertEquals(0, strip.getChildCount());
        // The space ends the word, which in a text field would teach it.
        password.press(' ');
        final ImeTestSupport number = new ImeTestSupport(EditorInfo.TYPE_CLASS_NUMBER);
        type(number, "12");
        assertEquals("[]", words(number.keyboardView().getRootView().findViewById(R.id.suggestions_strip)));

        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        type(keyboard, "hel");
        // Only the typed word is offered, which shows that the "hello" typed in the password field
        // was not learned.
        assertEquals("[hel]", words(keyboard.keyboardView().getRootView().findViewById(R.id.suggestions_strip)));
    }

    private static void type(final ImeTestSupport keyboard, final String text) {
        // Presses each character in order; an empty string presses nothing.
        for (final char c : text.toCharArray()) {
            keyboard.press(c);
        }
    }

    /**
     * Lists the strip's labels in order in List.toString form, such as "[a, b]", or "[]" for an
     * empty strip; every child must be a TextView.
     */
    static String words(final ViewGroup strip) {
        final List<String> words = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            words.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return words.toString();
    }

    /** Lifts a finger on the word's key in the more-suggestions pane. */
    private static void touchPaneWord(final ViewGroup root, final String word) {
        final MoreSuggestionsView pane = root.findViewById(R.id.more_suggestions_view);
        Key wordKey = null;
        // With duplicate labels the last match wins; with no match wordKey stays null and the
        // touch below throws NullPointerException.
        for (final Key key : pane.getKeyboard().getKeys()) {
            if (word.equals(key.getLabel())) {
                wordKey = key;
            }
        }
        final long now = SystemClock.uptimeMillis();
        // The key's own coordinates are used with no padding added, and no ACTION_DOWN comes
        // before the lift.
        pane.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                wordKey.getX() + wordKey.getWidth() / 2f, wordKey.getY() + wordKey.getHeight() / 2f, 0));
    }
}
