package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyDetector;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.ThemedKeyboardView;

/**
 * The pane of more suggestions: a small keyboard whose keys are words
 * ({@link SuggestionsKeyboard}). A tap on a word picks it.
 */
public class MoreSuggestionsView extends ThemedKeyboardView {
    /** Hears which word of the pane was picked. */
    public interface Listener {
        void onSuggestionPicked(String word);
    }

    private final KeyDetector keyDetector = new KeyDetector();
    private Listener listener;

    public MoreSuggestionsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /** Text sizes follow the pane's row height. */
    public void updateKeyboardGeometry(final int rowHeight) {
        setKeyHeight(rowHeight);
    }

    @Override
    public void setKeyboard(final Keyboard keyboard) {
        super.setKeyboard(keyboard);
        keyDetector.setKeyboard(keyboard, -getPaddingLeft(), -getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            final Key key = keyDetector.getNearestKey((int) event.getX(), (int) event.getY());
            if (key instanceof SuggestionsKeyboard.WordKey && listener != null) {
                listener.onSuggestionPicked(key.getLabel());
            }
        }
        return true;
    }
}
