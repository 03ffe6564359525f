package com.android.inputmethod.keyboard.emoji.base;

/**
 * Told what the user tapped in a panel's grid: a kaomoji's text, or a sticker's path.
 */
public interface KaomojiSelectListener {
    void onKaomojiSelected(String text);
}
