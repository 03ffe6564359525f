package com.android.inputmethod.latin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The words the suggestion strip offers, best first. With {@link #hasHint}, the first word is the
 * one the user typed, and the strip shows it again as a hint in the second place.
 */
public final class SuggestedWords {
    public static final SuggestedWords EMPTY = new SuggestedWords(Collections.emptyList(), null, false);

    private final List<String> words;
    @Nullable
    private final List<String> infos;
    public final boolean hasHint;

    public SuggestedWords(@NonNull final List<String> words, @Nullable final List<String> infos,
                          final boolean hasHint) {
        this.words = new ArrayList<>(words);
        this.infos = infos;
        this.hasHint = hasHint;
    }

    public int size() {
        return words.size();
    }

    public String getWord(final int index) {
        return words.get(index);
    }

    /** Extra text shown with a word, such as where it comes from; null for none. */
    @Nullable
    public String getInfo(final int index) {
        return infos == null || index >= infos.size() ? null : infos.get(index);
    }
}
