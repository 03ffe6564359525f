package com.android.inputmethod.keyboard.emoji;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji2.emojipicker.DefaultRecentEmojiProvider;
import androidx.emoji2.emojipicker.RecentEmojiProvider;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The recent emojis of the keyboard: what was picked or committed from the emoji search, newest
 * first, kept in the app's preferences.
 */
public class EmojiKeyboardView implements RecentEmojiProvider {
    private final Context context;

    public EmojiKeyboardView(final Context context) {
        this.context = context;
    }

    /** Read afresh each time: the emoji panel and the emoji search each keep one of these. */
    @Override
    public void recordSelection(@NonNull final String emoji) {
        new DefaultRecentEmojiProvider(context).recordSelection(emoji);
    }

    @Override
    public Object getRecentEmojiList(@NonNull final Continuation<? super List<String>> continuation) {
        return new DefaultRecentEmojiProvider(context).getRecentEmojiList(continuation);
    }
}
