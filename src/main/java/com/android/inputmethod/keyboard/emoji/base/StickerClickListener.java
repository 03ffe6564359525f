package com.android.inputmethod.keyboard.emoji.base;

/**
 * Listener for a tap on a sticker of a pack's grid. StickerDetailAdapter keeps one, but nothing
 * calls it yet, so it has no methods.
 */
public interface StickerClickListener {
}
