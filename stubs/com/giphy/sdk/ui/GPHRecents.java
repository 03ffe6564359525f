// Stand-in for the GIPHY SDK's recently picked GIFs (com.giphy.sdk:ui, not served): the GIF grid adds
// each GIF the user picks; they are kept newest first, at most 30, by file path in the app's
// preferences, and listed by GPHContent's recents.
package com.giphy.sdk.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.giphy.sdk.core.models.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GPHRecents {
    private static final String PREFERENCES = "giphy_recents";
    private static final String KEY = "files";
    private static final int MAX = 30;

    private GPHRecents() {
    }

    public static void addMedia(Context context, Media media) {
        String path = Uri.parse(media.getImages().getOriginal().getGifUrl()).getPath();
        List<String> paths = paths(context);
        paths.remove(path);
        paths.add(0, path);
        while (paths.size() > MAX) {
            paths.remove(paths.size() - 1);
        }
        preferences(context).edit().putString(KEY, String.join("\n", paths)).apply();
    }

    /** The picked GIFs whose files are still there, newest first. */
    public static List<File> files(Context context) {
        List<File> files = new ArrayList<>();
        for (String path : paths(context)) {
            if (new File(path).isFile()) {
                files.add(new File(path));
            }
        }
        return files;
    }

    private static List<String> paths(Context context) {
        List<String> paths = new ArrayList<>();
        for (String path : preferences(context).getString(KEY, "").split("\n")) {
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
