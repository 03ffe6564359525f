/*
 * Builds and refreshes the strip above the keys, which shows the first suggested words and can
 * open a pane holding the rest. setSuggestions stores the words, closes any open pane and rebuilds
 * the word views. Its last view is a button that calls showMoreSuggestions, which inflates the
 * pane into the keyboard's extras container and fills it through SuggestionsKeyboard's builder. A
 * pick in the strip or in the pane goes through onSuggestionPicked, which closes the pane before
 * passing the word to the listener. applyTheme keeps the accent colour in a field, so views added
 * afterwards get the same colour.
 */
package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.latin.InputMethodSwitcher;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.SuggestedWords;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.selector.KeyboardSelectorWidget;
import com.elrelin.neonledkeyboard.util.ColorTintHelper;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

/**
 * The strip above the keys: the suggested words, with a button that opens the pane of more
 * suggestions when there are more than fit, and the toolbar buttons (emoji panel, text editing
 * pad, voice input when a voice input method is ready).
 */
public class SuggestionStripView extends LinearLayout implements MoreSuggestionsView.Listener {
    /** Hears which suggestion the user picked. */
    public interface Listener {
        void pickSuggestion(String word);
    }

    /**
     * Words beyond this count go only to the pane; the pane's column width is also derived from
     * it.
     */
    static final int MAX_SUGGESTIONS_IN_STRIP = 3;
    /**
     * Passed to the pane builder as the row limit of the pane.
     */
    private static final int MAX_MORE_SUGGESTIONS_ROWS = 3;
    /**
     * Label of the extra strip view that opens the pane.
     */
    private static final String MORE_SUGGESTIONS_LABEL = "\u2026";

    private final LinearLayout wordsStrip;
    private final ImageView voiceKey;
    private final ImageView[] toolbarButtons;
    private Listener listener;
    /**
     * Kept so that showMoreSuggestions can lay out the words the strip had no room for; it starts
     * empty so the pane never reads null.
     */
    private SuggestedWords suggestedWords = SuggestedWords.EMPTY;
    /**
     * Read by addWordView, so words added after a theme change also get the accent colour.
     */
    private int textColor;
    @Nullable
    private View moreSuggestionsPane;

    public SuggestionStripView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.suggestions_strip, this, true);
        wordsStrip = findViewById(R.id.suggestions_strip);
        wordsStrip.setOrientation(HORIZONTAL);
        voiceKey = findViewById(R.id.suggestions_strip_voice_key);
        final ImageView emojiButton = findViewById(R.id.img_emoji);
        final ImageView selectorButton = findViewById(R.id.imgButton_selector);
        // The voice key is in this array so that applyTheme tints it together with the other
        // toolbar buttons.
        toolbarButtons = new ImageView[]{emojiButton, selectorButton, voiceKey, findViewById(R.id.imgButton_gif)};
        emojiButton.setOnClickListener(v -> KeyboardSwitcherController.getInstance()
                .onToggleKeyboard(KeyboardSwitcherController.ToggleState.EMOJI));
        selectorButton.setOnClickListener(v -> ActivityRouter.getInstance().showWidget(KeyboardSelectorWidget.class));
        findViewById(R.id.imgButton_gif).setOnClickListener(v -> RemoteConfigUtil.INSTANCE.navigateToKeyboardScreen(null));
        voiceKey.setOnClickListener(v -> InputMethodSwitcher.getInstance().switchToShortcutIme(LatinIME.getInstance()));
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /** The voice key shows only while a voice input method can be switched to. */
    public void setSuggestionState(final boolean shortcutImeReady) {
        voiceKey.setVisibility(shortcutImeReady ? VISIBLE : GONE);
    }

    public void applyTheme(final KeyboardTheme theme) {
        textColor = ThemeCatalog.getThemeAccentColor(theme);
        // The cast holds because every child of the strip is a TextView made by addWordView.
        for (int i = 0; i < wordsStrip.getChildCount(); i++) {
            ((TextView) wordsStrip.getChildAt(i)).setTextColor(textColor);
        }
        for (final ImageView button : toolbarButtons) {
            ColorTintHelper.getInstance().tint(button, textColor);
        }
    }

    /**
     * Shows the first words in the strip; the rest wait behind the more-suggestions button.
     */
    public void setSuggestions(final SuggestedWords suggestedWords) {
        this.suggestedWords = suggestedWords;
        // An open pane would still show the old words, so it is closed before the strip is
        // rebuilt.
        dismissMoreSuggestions();
        wordsStrip.removeAllViews();
        // For example, 5 words show 3 in the strip plus the pane button, and 2 words show 2 with
        // no button.
        final int shown = Math.min(suggestedWords.size(), MAX_SUGGESTIONS_IN_STRIP);
        for (int index = 0; index < shown; index++) {
            final String word = suggestedWords.getWord(index);
            // Each lambda captures its own word, so a tap picks the word shown in that view.
            addWordView(word, v -> onSuggestionPicked(word));
        }
        if (suggestedWords.size() > MAX_SUGGESTIONS_IN_STRIP) {
            addWordView(MORE_SUGGESTIONS_LABEL, v -> showMoreSuggestions());
        }
    }

    private void addWordView(final String text, final OnClickListener onClick) {
        final TextView wordView = new TextView(getContext());
        wordView.setText(text);
        wordView.setTextColor(textColor);
        wordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        wordView.setGravity(Gravity.CENTER);
        wordView.setOnClickListener(onClick);
        // Width 0 with weight 1 gives every view in the strip an equal share, the pane button
        // included.
        wordsStrip.addView(wordView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Lays the words after those in the strip out as a small keyboard, over the keyboard's extras
     * container.
     */
    public boolean showMoreSuggestions() {
        final Keyboard parentKeyboard = KeyboardSwitcherController.getInstance().getCurrentKeyboard();
        final ViewGroup container = getRootView().findViewById(R.id.keyboard_extras_container);
        // Returns false without opening anything if there is no keyboard to size from, no
        // container to attach to, or a pane is already open.
        if (parentKeyboard == null || container == null || moreSuggestionsPane != null) {
            return false;
        }
        moreSuggestionsPane = LayoutInflater.from(getContext()).inflate(R.layout.more_suggestions, container, false);
        final MoreSuggestionsView paneView = moreSuggestionsPane.findViewById(R.id.more_suggestions_view);
        final SuggestionsKeyboard.SuggestionsPaneBuilder builder =
                new SuggestionsKeyboard.SuggestionsPaneBuilder(getContext(), paneView);
        // The strip's word count is passed along with the keyboard width and a column width of one
        // third of it; a 1080 px keyboard gives 360 px columns.
        builder.setSuggestions(suggestedWords, MAX_SUGGESTIONS_IN_STRIP, parentKeyboard.width,
                parentKeyboard.width / MAX_SUGGESTIONS_IN_STRIP, MAX_MORE_SUGGESTIONS_ROWS, parentKeyboard);
        paneView.setKeyboard(builder.build());
        // Picks in the pane come back through onSuggestionPicked, which closes the pane before
        // telling the listener.
        paneView.setListener(this);
        container.addView(moreSuggestionsPane);
        return true;
    }

    public void dismissMoreSuggestions() {
        if (moreSuggestionsPane != null) {
            ((ViewGroup) moreSuggestionsPane.getParent()).removeView(moreSuggestionsPane);
            // Clearing the field allows showMoreSuggestions to open a new pane.
            moreSuggestionsPane = null;
        }
    }

    @Override
    public void onSuggestionPicked(final String word) {
        dismissMoreSuggestions();
        if (listener != null) {
            listener.pickSuggestion(word);
        }
    }
}
