// Stand-in for the Tenor SDK (com.tenor.android, not served): the tags presenter.
// It asks the stand-in ApiClient (the tags of the local GIF folder) and hands the tags, or the error,
// to its view on the main thread.
package com.tenor.android.sdk.presenter.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tenor.android.core.model.impl.Tag;
import com.tenor.android.core.network.ApiClient;

import java.util.List;

import contract.TagsView;
import presenter.TagsPresenter;

public class TagsPresenterImpl implements TagsPresenter {
    private final TagsView view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TagsPresenterImpl(TagsView view) {
        this.view = view;
    }

    @Override
    public void loadTags(Context context, String type) {
        main.post(() -> {
            List<Tag> tags;
            try {
                tags = ApiClient.getInstance().getTags(type);
            } catch (RuntimeException e) {
                view.onError(e);
                return;
            }
            view.onTagsLoaded(tags);
        });
    }
}
