// Stand-in for the Tenor SDK (com.tenor.android, not served): the search
// presenter. It asks the stand-in ApiClient (the local GIF folder) and hands the page, or the
// failure, to its view on the main thread.
package com.tenor.android.sdk.presenter.impl;

import android.os.Handler;
import android.os.Looper;

import com.tenor.android.core.network.ApiClient;
import com.tenor.android.core.response.impl.GifsResponse;

import contract.SearchResultsView;
import presenter.SearchPresenter;

public class SearchPresenterImpl implements SearchPresenter {
    private final SearchResultsView view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SearchPresenterImpl(SearchResultsView view) {
        this.view = view;
    }

    @Override
    public void search(String query, int limit, String pos, boolean append) {
        main.post(() -> {
            GifsResponse response;
            try {
                response = ApiClient.getInstance().search(query, limit, pos);
            } catch (RuntimeException e) {
                view.onFailure(e, append);
                return;
            }
            view.onGifsLoaded(response, append);
        });
    }

    @Override
    public void loadTrending(int limit, String pos, boolean append) {
        main.post(() -> {
            GifsResponse response;
            try {
                response = ApiClient.getInstance().getTrending(limit, pos);
            } catch (RuntimeException e) {
                view.onFailure(e, append);
                return;
            }
            view.onGifsLoaded(response, append);
        });
    }
}
