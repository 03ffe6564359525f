// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): what a GIF grid
// shows, a search or the trending GIFs. The stand-in answers from the local GIF folder
// (standin.GifFolder): a search lists the GIFs whose file-name words or tags hold the query's words,
// trending lists every GIF, newest first; recents lists the GIFs picked lately (GPHRecents).
package com.giphy.sdk.ui.pagination;

import android.content.Context;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.GPHRecents;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.GifFolder;

public class GPHContent {
    public static final Companion Companion = new Companion();

    private final String searchQuery;
    private final boolean recents;

    private GPHContent(String searchQuery, boolean recents) {
        this.searchQuery = searchQuery;
        this.recents = recents;
    }

    /** The GIFs from offset on, at most limit of them. */
    public List<Media> loadPage(Context context, int offset, int limit) {
        GifFolder folder = GifFolder.open(context);
        List<File> gifs = recents ? GPHRecents.files(context)
                : searchQuery == null ? folder.trending() : folder.search(searchQuery);
        List<Media> page = new ArrayList<>();
        for (int i = offset; i < gifs.size() && i < offset + limit; i++) {
            page.add(new Media(gifs.get(i)));
        }
        return page;
    }

    public static final class Companion {
        private Companion() {
        }

        public GPHContent searchQuery(String query, MediaType mediaType, RatingType ratingType) {
            return new GPHContent(query != null ? query : "", false);
        }

        public GPHContent getTrendingGifs() {
            return new GPHContent(null, false);
        }

        public GPHContent getRecents() {
            return new GPHContent(null, true);
        }
    }
}
