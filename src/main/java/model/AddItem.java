package model;

/**
 * The add tile at the end of the keyboard's sticker tab strip, which opens the sticker section.
 */
public class AddItem implements StickerItem {
}
