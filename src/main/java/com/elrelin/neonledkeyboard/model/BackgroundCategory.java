package com.elrelin.neonledkeyboard.model;

import java.io.Serializable;

/**
 * One category of the cloud background store (an entry of background_tree.json): the folder its
 * files sit in under neon_keyboard/background/, its thumbnail and its zip of backgrounds.
 */
public class BackgroundCategory implements Serializable {
    private String name;
    private String folder;
    private String thumbnail;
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

    public String getZipFile() {
        return zipFile;
    }
}
