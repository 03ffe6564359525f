package com.android.inputmethod.keyboard.emoji;

import com.vanniktech.emoji.search.SearchEmojiManager;
import com.vanniktech.emoji.search.SearchEmojiResult;

import java.util.List;

/**
 * Finds emojis by their short names, such as "red_heart".
 */
public class EmojiSearcher {
    public List<SearchEmojiResult> search(final String query) {
        return new SearchEmojiManager().search(query);
    }
}
