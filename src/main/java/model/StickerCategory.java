package model;

import java.io.Serializable;

/**
 * One sticker pack of the cloud sticker store (an entry of sticker_tree_newui.json): the folder its
 * files sit in under emoji_keyboard/sticker/, its thumbnail, its pack file and its zip of stickers.
 */
public class StickerCategory implements Serializable {
    private String name;
    private String folder;
    private String thumbnail;
    private String packFile;
    private String zipFile;

    public String getName() {
        return name;
    }

    public String getFolder() {
        return folder;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPackFile() {
        return packFile;
    }

    public String getZipFile() {
        return zipFile;
    }
}
