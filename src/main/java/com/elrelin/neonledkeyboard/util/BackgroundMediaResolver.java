package com.elrelin.neonledkeyboard.util;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Where the video backgrounds of the video themes are kept on the device once downloaded.
 */
public final class BackgroundMediaResolver {
    private static final String VIDEO_FOLDER = "video";
    private static final BackgroundMediaResolver INSTANCE = new BackgroundMediaResolver();

    private BackgroundMediaResolver() {
    }

    public static BackgroundMediaResolver getInstance() {
        return INSTANCE;
    }

    /**
     * The video file's path, or null while it is not on the device.
     */
    @Nullable
    public String getVideoPath(final Context context, final String videoName) {
        if (videoName == null) {
            return null;
        }
        final File file = new File(new File(context.getFilesDir(), VIDEO_FOLDER), videoName);
        return file.isFile() ? file.getPath() : null;
    }
}
