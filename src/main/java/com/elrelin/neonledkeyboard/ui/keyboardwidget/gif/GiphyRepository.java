package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif;

import response.CategoryListResponse;

/**
 * Holds one shared GIPHY client for loading categories.
 */
public class GiphyRepository {
    private static GiphyRepository instance;
    private com.giphy.sdk.network.api.d_2 api;

    private GiphyRepository() {
        this.api = new com.giphy.sdk.network.api.d_2("YOUR_GIPHY_API_KEY");
    }

    /**
     * Built lazily on the first call. Every later call returns the same object.
     */
    public static GiphyRepository getInstance() {
        if (instance == null) {
            instance = new GiphyRepository();
        }
        return instance;
    }

    public void fetchCategories(com.giphy.sdk.network.api.a_2<CategoryListResponse> handler) {
        this.api.n(null, null, null, handler);
    }
}
