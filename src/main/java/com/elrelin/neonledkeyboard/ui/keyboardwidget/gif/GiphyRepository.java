/*
 * Holds one lazily created GPHApiClient behind a single shared instance. fetchCategories asks that
 * client for the GIF category list and passes the reply to the caller's handler.
 */
package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif;

import com.giphy.sdk.network.api.CompletionHandler;
import com.giphy.sdk.network.api.GPHApiClient;

import response.CategoryListResponse;

public class GiphyRepository {
    private static GiphyRepository instance;
    private GPHApiClient api;

    private GiphyRepository() {
        this.api = new GPHApiClient("YOUR_GIPHY_API_KEY");
    }

    public static GiphyRepository getInstance() {
        if (instance == null) {
            instance = new GiphyRepository();
        }
        return instance;
    }

    public void fetchCategories(CompletionHandler<CategoryListResponse> handler) {
        this.api.categoriesForGifs(null, null, null, handler);
    }
}
