package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;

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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LatinIMESuggestionsTest {
    @Test
    public void stripShowsThreeWordsAndThePaneTheRestAndAPickedWordIsTyped() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.ime.setSuggestedWords(new SuggestedWords(
                Arrays.asList("one", "two", "three", "four", "five"), null, false));
        final ViewGroup root = (ViewGroup) keyboard.keyboardView().getRootView();
        final ViewGroup strip = root.findViewById(R.id.suggestions_strip);
        assertEquals(4, strip.getChildCount());
        assertEquals("three", ((TextView) strip.getChildAt(2)).getText().toString());

        strip.getChildAt(1).performClick();
        assertEquals("two ", keyboard.text());

        strip.getChildAt(3).performClick();
        final MoreSuggestionsView pane = root.findViewById(R.id.more_suggestions_view);
        Key five = null;
        for (final Key key : pane.getKeyboard().getKeys()) {
            if ("five".equals(key.getLabel())) {
                five = key;
            }
        }
        final long now = SystemClock.uptimeMillis();
        pane.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                five.getX() + five.getWidth() / 2f, five.getY() + five.getHeight() / 2f, 0));
        assertEquals("two five ", keyboard.text());
        assertEquals(null, root.findViewById(R.id.more_suggestions_view));
    }
}
