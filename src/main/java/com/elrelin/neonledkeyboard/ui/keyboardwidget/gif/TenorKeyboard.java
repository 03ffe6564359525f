/*
 * Shows Tenor GIFs in a three-column staggered grid under a horizontal strip of featured tags,
 * inside a draggable keyboard widget. It serves as the view for two presenters. The search
 * presenter loads pages of search or trending results and answers through onGifsLoaded or
 * onFailure, and the tags presenter answers through onTagsLoaded. Paging shares two fields:
 * nextPosition holds the cursor from the latest response, and isLoadingMore stops overlapping page
 * requests. searchKeyword, set by applyIntent and by tag taps, chooses between search and trending
 * for every load.
 */
package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.keyboard.ThemeManager;
import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.latin.LatinIME;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.draggable.DraggableWidget;
import com.tenor.android.core.model.impl.Result;
import com.tenor.android.core.model.impl.Tag;
import com.tenor.android.core.response.impl.GifsResponse;
import com.tenor.android.core.util.LayoutManagerUtils;
import com.tenor.android.core.util.ListUtils;
import com.tenor.android.core.util.UiUtils;
import com.tenor.android.core.weakref.WeakRefOnScrollListener;
import com.tenor.android.core.widget.adapter.AdapterItem;
import com.tenor.android.sdk.adapter.GifAdapter;
import com.tenor.android.sdk.adapter.TagsAdapter;
import com.tenor.android.sdk.presenter.impl.SearchPresenterImpl;
import com.tenor.android.sdk.presenter.impl.TagsPresenterImpl;
import com.tenor.android.sdk.widget.TenorStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import contract.SearchResultsView;
import contract.TagsView;

import decoration.SpaceItemDecoration;

import item.ClearTagItem;
import item.GifItem;
import item.TagItem;

import presenter.SearchPresenter;
import presenter.TagsPresenter;

public class TenorKeyboard extends DraggableWidget implements SearchResultsView, TagsView {
    public static final String KEYWORD_EXTRA = "keyword";

    /**
     * Span count of the grid, also used in the scroll threshold for loading the next page.
     */
    private static final int COLUMN_COUNT = 3;
    /**
     * Number of results asked for in each request.
     */
    private static final int PAGE_LIMIT = 18;
    private String searchKeyword = null;

    private RecyclerView keywordRecycler;
    private TagsAdapter keywordAdapter;


    private RecyclerView gifRecycler;
    private GifAdapter<TenorKeyboard> gifAdapter;
    private TenorStaggeredGridLayoutManager gridLayoutManager;
    private boolean isLoadingMore;
    private LinearLayout retryLayout;
    private AppCompatButton retryButton;

    private SearchPresenter searchPresenter;
    private TagsPresenter featuredPresenter;
    /**
     * Paging cursor sent with each request. An empty string asks for the first page, and loadGifs
     * resets it for every fresh load.
     */
    private String nextPosition = "";

    /**
     * Wraps each result in a GifItem whose position is its index within this response, so an
     * appended page numbers from 0 again. A null or empty list gives an empty result.
     */
    private static List<AdapterItem> toGifItems(@Nullable final List<Result> data) {
        List<AdapterItem> gifItems = new ArrayList<>();
        if (!ListUtils.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                gifItems.add(new GifItem(2, data.get(i)).withPosition(i));
            }
        }

        return gifItems;
    }

    @NonNull
    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.keyboard_gif_tenor, null);
    }

    public boolean isFullscreenAllowed() {
        return false;
    }

    @Override
    public void applyIntent(@Nullable Intent intent) {
        super.applyIntent(intent);
        if (intent != null && intent.hasExtra(KEYWORD_EXTRA)) {
            searchKeyword = intent.getStringExtra(KEYWORD_EXTRA);
        }
    }

    @Override
    public void onSetup(Intent args) {
        super.onSetup(args);

        ViewGroup contentView = getRootView().findViewById(R.id.ln_main);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = ActivityRouter.getInstance().getKeyboardHeight(getContext());
        contentView.setLayoutParams(params);

        contentView.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClicked);

        gifRecycler = getRootView().findViewById(R.id.gifGridView);
        retryLayout = contentView.findViewById(R.id.lnRetry);
        retryButton = contentView.findViewById(R.id.btnRetry);

        int accentColor = ThemeCatalog.getThemeAccentColor(ThemeManager.getInstance().getCurrentTheme());

        searchPresenter = new SearchPresenterImpl(this);
        // Tapping a GIF commits the chosen result through LatinIME.
        gifAdapter = new GifAdapter<>(this, result -> LatinIME.getInstance().commitTenorResult(result));
        // The adapter gets the keyword as it stands at setup; later tag taps change searchKeyword
        // without calling this again.
        gifAdapter.setSearchQuery(searchKeyword);

        gridLayoutManager = new TenorStaggeredGridLayoutManager(COLUMN_COUNT, StaggeredGridLayoutManager.VERTICAL);

        // Adds 4dp of spacing, converted to pixels, between grid items.
        gifRecycler.addItemDecoration(new SpaceItemDecoration(UiUtils.dpToPx(getContext(), 4)));
        gifRecycler.setAdapter(gifAdapter);
        gifRecycler.setLayoutManager(gridLayoutManager);
        gifRecycler.addOnScrollListener(new WeakRefOnScrollListener<TenorKeyboard>(this) {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls can trigger paging, so scrolling back up never fetches
                // more.
                if (dy > 0) {
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = LayoutManagerUtils.findFirstVisibleItemPosition(gridLayoutManager);
                    int visibleItemCount = LayoutManagerUtils.getVisibleItemCount(recyclerView.getLayoutManager());

                    // Load the next page when scrolled near the end of the list
                    if (!isLoadingMore && totalItemCount <= ((pastVisibleItems) + visibleItemCount * COLUMN_COUNT)) {
                        // Set before the request so later scroll events do not start a second
                        // page. It is cleared in onGifsLoaded or onFailure. Example: with 20 items past and 4
                        // visible, the threshold is 20 + 4 × 3 = 32. A list of 32 items loads
                        // more, while one of 36 does not.
                        isLoadingMore = true;
                        // Passing true keeps nextPosition and the current items, so the next page
                        // continues from the cursor of the last response.
                        loadGifs(searchKeyword, true);
                    }
                }
            }
        });

        keywordAdapter = new TagsAdapter(getContext(), accentColor);
        keywordAdapter.setOnItemClickListener((item, position) -> onKeywordSelected(item, position));
        keywordRecycler = contentView.findViewById(R.id.rvGIFKeyword);
        keywordRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        keywordRecycler.setAdapter(keywordAdapter);
        featuredPresenter = new TagsPresenterImpl(this);
        // Asks for the featured tag set for the strip; the results land in onTagsLoaded.
        featuredPresenter.loadTags(getContext(), "featured");
        getRootView().findViewById(R.id.imgSearch).setOnClickListener(this::onSearchClicked);

        // The first load is a fresh one: it clears the grid and starts from the first page of the
        // keyword search or of trending.
        loadGifs(searchKeyword, false);
        retryButton.setOnClickListener(this::onRetryClicked);
    }

    private void onCloseClicked(View view) {
        close();
    }

    private void onKeywordSelected(TagItem item, int position) {
        // Since && binds tighter than ||, the test reads: (not the clear tag and no keyword) or
        // the tag's search term differs from searchKeyword. With searchKeyword cats, tapping the
        // cats tag does nothing and tapping dogs reloads with dogs. With no keyword, tapping any
        // tag other than the clear tag reloads.
        boolean isClearAction = (item instanceof ClearTagItem);

        //Only refresh if selected category is different than existing one.
        if (!isClearAction && searchKeyword == null || !item.getTag()
                .getSearchTerm()
                .equals(searchKeyword)) {
            //Clearing the search keyword changes category to trend
            if (isClearAction) {
                // Null makes the next load show trending GIFs.
                searchKeyword = null;
            } else {
                searchKeyword = item.getTag().getSearchTerm();
            }

            // Repaints the tag strip after the keyword change.
            keywordAdapter.notifyDataSetChanged();
            // Fresh load: the grid is cleared and paging restarts from the first page.
            loadGifs(searchKeyword, false);
        }
    }

    private void onSearchClicked(View view) {
        close();
        KeyboardSwitcherController.getInstance().showGifSearch(true);
    }

    private void onRetryClicked(View view) {
        loadGifs(searchKeyword, false);
        // Retry repeats both initial requests, since either one may have failed.
        featuredPresenter.loadTags(getContext(), "featured");
    }

    private void loadGifs(String query, boolean isLoadingMore) {
        // A fresh load drops the cursor and the shown items, so the results replace the grid
        // instead of extending it.
        if (!isLoadingMore) {
            nextPosition = "";
            gifAdapter.clear();
        }

        // A null or empty query shows trending GIFs.
        if (!TextUtils.isEmpty(query)) {
            searchPresenter.search(query, PAGE_LIMIT, nextPosition, isLoadingMore);
        } else {
            searchPresenter.loadTrending(PAGE_LIMIT, nextPosition, isLoadingMore);
        }
    }

    @Override
    public void onError(Throwable throwable) {}

    @Override
    public void onGifsLoaded(GifsResponse response, boolean append) {
        // A success hides the retry panel that a failed fresh load may have shown.
        retryLayout.setVisibility(View.GONE);
        gifRecycler.setVisibility(View.VISIBLE);

        // Stores the cursor for the next page request.
        nextPosition = response.getNext();

        if (gifRecycler != null) {
            gifRecycler.stopScroll();
        }
        gifAdapter.insert(toGifItems(response.getResults()), append);
        // Cleared only after the page is inserted, so the next scroll near the end can request
        // another page.
        isLoadingMore = false;
    }

    @Override
    public void onTagsLoaded(List<Tag> tags) {
        List<TagItem> tagLabelItems = new ArrayList<>();

        for (Tag tag : tags) {
            tagLabelItems.add(new TagItem(0, tag));
        }

        keywordAdapter.insert(tagLabelItems, false);
        // With no active keyword, selectClearTag runs after the new tags are handed to the adapter.
        if (TextUtils.isEmpty(searchKeyword)) {
            keywordAdapter.selectClearTag();
        }
    }

    @Override
    public void onFailure(Throwable throwable, boolean append) {
        // Cleared on any failure so a later scroll can request the page again.
        isLoadingMore = false;
        //Loading a fresh page of gifs failed
        if (!append) {
            // A failed extra page leaves the shown GIFs as they are. Here the grid is emptied and
            // hidden while keeping its space, and the retry panel takes its place until
            // onGifsLoaded hides it again.
            gifAdapter.clear();
            retryLayout.setVisibility(View.VISIBLE);
            gifRecycler.setVisibility(View.INVISIBLE);
        }
    }
}
