// Stand-in for com.vanniktech:emoji-google-compat's GoogleCompatEmojiProvider, which no registry
// serves (the rest of com.vanniktech:emoji-android 0.18.0 is real and on the class path). It gives
// vanniktech's EmojiManager its categories and draws emojis through the EmojiCompat it is given.
// The categories are the Unicode emoji blocks, each emoji named by its Unicode character name
// (Character.getName): "GRINNING FACE" gives the shortcode "grinning_face", which the emoji search
// matches.
package com.vanniktech.emoji.googlecompat;

import android.content.Context;
import android.text.Spannable;

import androidx.emoji2.text.EmojiCompat;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.EmojiCategory;
import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.EmojiReplacer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GoogleCompatEmojiProvider implements EmojiProvider, EmojiReplacer {
    /** The emoji blocks as code point ranges (first, last), in the order the categories show. */
    private static final int[][] BLOCKS = {
            {0x1F600, 0x1F64F},
            {0x1F900, 0x1F9FF},
            {0x1F300, 0x1F5FF},
            {0x1F680, 0x1F6FF},
            {0x1FA70, 0x1FAFF},
            {0x2600, 0x26FF},
    };

    private final EmojiCompat emojiCompat;
    private EmojiCategory[] categories;

    public GoogleCompatEmojiProvider(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    @Override
    public synchronized EmojiCategory[] getCategories() {
        if (categories == null) {
            List<EmojiCategory> built = new ArrayList<>();
            for (int[] block : BLOCKS) {
                List<Emoji> emojis = new ArrayList<>();
                for (int codePoint = block[0]; codePoint <= block[1]; codePoint++) {
                    String name = Character.getName(codePoint);
                    // Skin-tone modifiers are no emojis of their own.
                    if (name != null && Character.getType(codePoint) != Character.MODIFIER_SYMBOL) {
                        emojis.add(new UnicodeEmoji(new String(Character.toChars(codePoint)),
                                name.toLowerCase(Locale.ROOT).replace(' ', '_').replace('-', '_')));
                    }
                }
                String blockName = Character.UnicodeBlock.of(block[0]).toString()
                        .toLowerCase(Locale.ROOT).replace('_', ' ');
                built.add(new UnicodeCategory(emojis, blockName));
            }
            categories = built.toArray(new EmojiCategory[0]);
        }
        return categories;
    }

    @Override
    public void release() {
        categories = null;
    }

    /** Lets EmojiCompat put its emoji spans into the text once its font has loaded. */
    @Override
    public void replaceWithImages(Context context, Spannable text, float emojiSize, EmojiReplacer fallback) {
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            emojiCompat.process(text, 0, text.length());
        } else if (fallback != null) {
            fallback.replaceWithImages(context, text, emojiSize, null);
        }
    }

    private static final class UnicodeCategory implements EmojiCategory {
        private final List<Emoji> emojis;
        private final String name;

        UnicodeCategory(List<Emoji> emojis, String name) {
            this.emojis = emojis;
            this.name = name;
        }

        @Override
        public List<Emoji> getEmojis() {
            return emojis;
        }

        @Override
        public Map<String, String> getCategoryNames() {
            return Collections.singletonMap("en", name);
        }
    }

    private static final class UnicodeEmoji implements Emoji {
        private final String unicode;
        private final List<String> shortcodes;

        UnicodeEmoji(String unicode, String shortcode) {
            this.unicode = unicode;
            this.shortcodes = Collections.singletonList(shortcode);
        }

        @Override
        public Emoji getBase() {
            return this;
        }

        @Override
        public String getUnicode() {
            return unicode;
        }

        @Override
        public List<String> getShortcodes() {
            return shortcodes;
        }

        @Override
        public boolean isDuplicate() {
            return false;
        }

        @Override
        public List<Emoji> getVariants() {
            return Collections.emptyList();
        }
    }
}
