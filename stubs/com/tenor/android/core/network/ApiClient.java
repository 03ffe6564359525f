// Stand-in for the Tenor SDK's client holder (com.tenor.android.core.network.ApiClient). After init,
// getInstance answers searches, trending and tags from the local GIF folder of standin.GifFolder
// (system property "neon.gif.dir", default "gifs" under the app's files dir): each GIF file is a
// Result whose url is the file's file: URI. Trending is every GIF, newest first; the paging cursor is
// the offset of the next page ("" asks for the first), so a page asked for past the end is empty.
package com.tenor.android.core.network;

import android.content.Context;
import android.net.Uri;

import com.tenor.android.core.model.impl.Result;
import com.tenor.android.core.model.impl.Tag;
import com.tenor.android.core.response.impl.GifsResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.GifFolder;

public final class ApiClient implements IApiClient {
    private static ApiClient instance;

    private final Context context;

    private ApiClient(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context, ApiService.IBuilder builder) {
        Context application = context.getApplicationContext();
        instance = new ApiClient(application != null ? application : context);
    }

    /** The client set up by init. */
    public static synchronized IApiClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ApiClient.init has not been called");
        }
        return instance;
    }

    @Override
    public GifsResponse search(String query, int limit, String pos) {
        return page(GifFolder.open(context).search(query), limit, pos);
    }

    @Override
    public GifsResponse getTrending(int limit, String pos) {
        return page(GifFolder.open(context).trending(), limit, pos);
    }

    @Override
    public List<Tag> getTags(String type) {
        List<Tag> tags = new ArrayList<>();
        for (String tag : GifFolder.open(context).tags()) {
            tags.add(new Tag(tag));
        }
        return tags;
    }

    private static GifsResponse page(List<File> gifs, int limit, String pos) {
        int start = pos == null || pos.isEmpty() ? 0 : Math.min(Integer.parseInt(pos), gifs.size());
        int end = Math.min(start + Math.max(limit, 0), gifs.size());
        List<Result> results = new ArrayList<>();
        for (File gif : gifs.subList(start, end)) {
            results.add(new Result(GifFolder.baseName(gif), GifFolder.baseName(gif), Uri.fromFile(gif).toString()));
        }
        return new GifsResponse(results, String.valueOf(end));
    }
}
