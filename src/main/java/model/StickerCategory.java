package model;

import java.io.Serializable;
import java.util.List;

/**
 * One sticker pack of the cloud sticker store (an entry of sticker_tree_newui.json): the folder its
 * files sit in under emoji_keyboard/sticker/, its thumbnail, its pack file and its zip of stickers,
 * the group folder its loose stickers sit in under emoji_keyboard/sticker/ (group/folder/name), the
 * names of its stickers and optional web addresses of the pack and its thumbnail. Whether the user
 * picked it for the keyboard is kept in selected, which the sticker screens set from StickerStorage.
 */
public class StickerCategory implements Serializable {
    private String name;
    private String group;
    private String folder;
    private String thumbnail;
    private String packFile;
    private String zipFile;
    private List<String> stickers;
    private String url;
    private String url_thumbnail;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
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

    public List<String> getStickers() {
        return stickers;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_thumbnail() {
        return url_thumbnail;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
