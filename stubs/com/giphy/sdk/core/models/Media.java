// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): one GIF. The
// stand-in makes one for each GIF file of the local GIF folder (standin.GifFolder): id and title are
// the file name without extension, and its one image is the file, by its file: URI.
package com.giphy.sdk.core.models;

import android.net.Uri;

import java.io.File;

import standin.GifFolder;

public class Media {
    private final File file;

    public Media(File file) {
        this.file = file;
    }

    public String getId() {
        return GifFolder.baseName(file);
    }

    public String getTitle() {
        return GifFolder.baseName(file);
    }

    public Images getImages() {
        return new Images();
    }

    /** The renditions of the GIF; the local file is the original. */
    public class Images {
        public Image getOriginal() {
            return new Image();
        }
    }

    public class Image {
        public String getGifUrl() {
            return Uri.fromFile(file).toString();
        }
    }
}
