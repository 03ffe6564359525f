// Stand-in for the keyboard's dictionary, which the first commit does not have (no word lists, no
// native dictionary code): the words typed in this keyboard, each with how often it was typed, kept
// in their own preferences file across keyboard sessions.
package com.android.inputmethod.latin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class UserHistoryDictionary {
    private static final String PREFS_NAME = "user_history_dictionary";

    private final SharedPreferences counts;

    public UserHistoryDictionary(final Context context) {
        counts = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Counts one more use of the word. */
    public void addWord(final String word) {
        if (!word.isEmpty()) {
            counts.edit().putInt(word, counts.getInt(word, 0) + 1).apply();
        }
    }

    /** The typed word, then the words typed earlier that begin with it, most used first. */
    public SuggestedWords getSuggestions(final String typedWord) {
        final Map<String, ?> uses = counts.getAll();
        final List<String> words = new ArrayList<>();
        for (final String word : uses.keySet()) {
            if (word.startsWith(typedWord) && !word.equals(typedWord)) {
                words.add(word);
            }
        }
        words.sort(Comparator.comparingInt((String word) -> -(Integer) uses.get(word))
                .thenComparing(Comparator.naturalOrder()));
        words.add(0, typedWord);
        return new SuggestedWords(words, null, false);
    }
}
