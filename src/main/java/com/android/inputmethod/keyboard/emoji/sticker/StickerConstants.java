/*
 * Final class with no members.
 */
package com.android.inputmethod.keyboard.emoji.sticker;

public final class StickerConstants {
}
