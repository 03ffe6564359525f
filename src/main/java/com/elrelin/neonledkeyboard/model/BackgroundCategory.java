package com.elrelin.neonledkeyboard.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One category of the cloud background store (an entry of background_tree.json): the folder its
 * files sit in under neon_keyboard/background/, its thumbnail, its zip of backgrounds and the
 * names of the backgrounds in it.
 */
public class BackgroundCategory implements Serializable {
    private String name;
    private String folder;
    private String thumbnail;
    private String zipFile;
    private List<String> backgrounds;

    public BackgroundCategory() {
    }

    protected BackgroundCategory(String name) {
        this.name = name;
    }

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

    public List<String> getBackgrounds() {
        return backgrounds == null ? new ArrayList<>() : backgrounds;
    }
}
