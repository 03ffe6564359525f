package com.android.inputmethod.keyboard.emoji.sticker;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiProvider;

/** Emoji set-up for the keyboard's emoji and sticker panels. */
public final class EmojiStickerManager {
    private EmojiStickerManager() {
    }

    /** Installs the emoji provider the panels and emoji text views draw with. */
    public static void setEmojiProvider(EmojiProvider provider) {
        EmojiManager.install(provider);
    }
}
