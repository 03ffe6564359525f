// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): what a GIF grid
// shows, a search or the trending GIFs. The stand-in answers from the local GIF folder
// (standin.GifFolder): a search lists the GIFs whose file-name words or tags hold the query's words,
// trending lists every GIF, newest first.
package com.giphy.sdk.ui.pagination;

import android.content.Context;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.GifFolder;

public class GPHContent {
    public static final Companion Companion = new Companion();

    private final String searchQuery;

    private GPHContent(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /** The GIFs from offset on, at most limit of them. */
    public List<Media> loadPage(Context context, int offset, int limit) {
        GifFolder folder = GifFolder.open(context);
        List<File> gifs = searchQuery == null ? folder.trending() : folder.search(searchQuery);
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
            return new GPHContent(query != null ? query : "");
        }

        public GPHContent getTrendingGifs() {
            return new GPHContent(null);
        }
    }
}
