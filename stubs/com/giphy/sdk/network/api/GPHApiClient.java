// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): the API client.
// No GIPHY server is reached: the categories are the tags of the local GIF folder (standin.GifFolder,
// system property "neon.gif.dir"), paged by offset and limit, handed to the handler on the main
// thread. It needs the context Giphy.configure was given; without it the request fails.
package com.giphy.sdk.network.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.giphy.sdk.models.Category;
import com.giphy.sdk.ui.Giphy;

import java.util.ArrayList;
import java.util.List;

import response.CategoryListResponse;
import standin.GifFolder;

public class GPHApiClient {
    public GPHApiClient(String apiKey) {
    }

    /** A null limit or offset means all categories from the first; the sort order is the folder's. */
    public void categoriesForGifs(Integer limit, Integer offset, String sort,
            CompletionHandler<CategoryListResponse> handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = Giphy.INSTANCE.getContext();
            if (context == null) {
                handler.onComplete(null, new IllegalStateException("Giphy.configure has not been called"));
                return;
            }
            List<String> tags = GifFolder.open(context).tags();
            int start = offset == null ? 0 : Math.min(Math.max(offset, 0), tags.size());
            int end = limit == null ? tags.size() : Math.min(start + Math.max(limit, 0), tags.size());
            List<Category> categories = new ArrayList<>();
            for (String tag : tags.subList(start, end)) {
                categories.add(new Category(tag));
            }
            handler.onComplete(new CategoryListResponse(categories), null);
        });
    }
}
