package model;

/**
 * An entry of the keyboard's sticker tab strip: a sticker pack ({@link StickerCategory}) or the add
 * tile ({@link AddItem}).
 */
public interface StickerItem {
}
