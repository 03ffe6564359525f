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
    private final DefaultRecentEmojiProvider recentEmojis;

    public EmojiKeyboardView(final Context context) {
        recentEmojis = new DefaultRecentEmojiProvider(context);
    }

    @Override
    public void recordSelection(@NonNull final String emoji) {
        recentEmojis.recordSelection(emoji);
    }

    @Override
    public Object getRecentEmojiList(@NonNull final Continuation<? super List<String>> continuation) {
        return recentEmojis.getRecentEmojiList(continuation);
    }
}
