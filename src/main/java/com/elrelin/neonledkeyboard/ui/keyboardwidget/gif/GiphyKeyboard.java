/*
 * Shows a Giphy GIF grid under a horizontal category strip inside a draggable keyboard widget.
 * onSetup sizes the panel to the keyboard height and builds a GifCategoryAdapter whose clicks swap
 * the grid's content. It also asks GiphyRepository for categories asynchronously and commits any
 * picked GIF through LatinIME. The grid first shows a search for the keyword that applyIntent
 * stored, or trending GIFs when none is set, so the keyword only counts if applyIntent has run
 * before onSetup. When the categories arrive, onCategoriesLoaded puts two local categories in
 * front and highlights the trend entry unless a keyword search is showing.
 */
package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.keyboard.ThemeManager;
import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.latin.LatinIME;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.draggable.DraggableWidget;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category.ActionCategory;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category.RecentCategory;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category.TextCategory;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.models.Category;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.views.GPHGridCallback;
import com.giphy.sdk.ui.views.GiphyGridView;

import java.util.ArrayList;
import java.util.List;

import response.CategoryListResponse;

public class GiphyKeyboard extends DraggableWidget {
    public static final String KEYWORD_EXTRA = "keyword";

    private GiphyGridView gridView;
    /**
     * Keyword from the opening Intent; null means the grid opens on trending GIFs and the strip
     * highlights its first text category.
     */
    private String searchKeyword = null;

    private RecyclerView categoryRecycler;
    private GifCategoryAdapter categoryAdapter;

    @NonNull
    @Override
    protected View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.keyboard_gif, null);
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
        // The content panel takes the keyboard's height so the widget matches the keyboard area.
        params.height = ActivityRouter.getInstance().getKeyboardHeight(getContext());
        contentView.setLayoutParams(params);

        contentView.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClicked);

        int accentColor = ThemeCatalog.getThemeAccentColor(ThemeManager.getInstance().getCurrentTheme());

        categoryAdapter = new GifCategoryAdapter(getContext(), accentColor);
        // gridView is assigned further down in onSetup; this lambda reads the field only when a
        // category is clicked.
        categoryAdapter.setItemClickListener((category, position) -> {
            gridView.setContent(null);

            if (category instanceof ActionCategory) {
                gridView.setContent(((ActionCategory) category).getContent());

            } else if (category instanceof TextCategory) {
                gridView.setContent(((TextCategory) category).getContent());

            } else {
                // Categories from the API become a search on their name, limited to GIFs with a
                // pg13 rating.
                final GPHContent content = GPHContent.Companion.searchQuery(category.getName(), MediaType.gif, RatingType.pg13);
                gridView.setContent(content);
            }

            // The clicked holder updated selectedPosition before calling here; this refresh
            // repaints every row so the highlight moves.
            categoryAdapter.notifyDataSetChanged();
        });

        categoryRecycler = contentView.findViewById(R.id.rvGIFKeyword);

        categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryRecycler.setAdapter(categoryAdapter);

        // The result arrives later in onCategoriesLoaded, with either a response or an error.
        GiphyRepository.getInstance().fetchCategories(this::onCategoriesLoaded);

        gridView = getRootView().findViewById(R.id.giphyGridView);
        gridView.setCallback(new GPHGridCallback() {
            @Override
            public void didSelectMedia(@NonNull Media media) {
                LatinIME.getInstance().commitGiphyMedia(media);
            }

            @Override
            public void contentDidUpdate(int i) {
            }
        });

        getRootView().findViewById(R.id.imgSearch).setOnClickListener(this::onSearchClicked);

        //If given keyword then search, else show trending results
        if (searchKeyword != null) {
            final GPHContent content = GPHContent.Companion.searchQuery(searchKeyword, MediaType.gif, RatingType.pg13);
            gridView.setContent(content);
        } else {
            gridView.setContent(GPHContent.Companion.getTrendingGifs());
        }
    }

    private void onCloseClicked(View view) {
        close();
    }

    /**
     * Builds the strip even when the request gave no data. A null response or data list is logged
     * as gif_category_null, and the strip then holds only the two local categories.
     */
    private void onCategoriesLoaded(CategoryListResponse response, Throwable e) {

        List<Category> categoryList = new ArrayList<>();

        if (response != null && response.getData() != null) {
            categoryList.addAll(response.getData());
        } else {
            AnalyticsLogger.getInstance().logEventOn(getContext(), GiphyKeyboard.class.getName(), "gif_category_null", "");
        }

        //Prepend custom categories.
        categoryList.add(0, new RecentCategory());
        // After both inserts the list reads RecentCategory, trend, then the API categories in
        // their order; with no API data it is just those two.
        categoryList.add(1, new TextCategory(getContext().getResources().getString(R.string.trend)));

        categoryAdapter.setCategories(categoryList);

        //If there is a search keyword, select no category by default.
        if (searchKeyword == null) {
            // Highlights the first TextCategory so the strip matches the trending grid shown by
            // onSetup.
            categoryAdapter.selectFirstTextCategory();
        }

        categoryAdapter.notifyDataSetChanged();
    }

    private void onSearchClicked(View view) {
        // The widget closes before the switcher opens the GIF search screen.
        close();
        KeyboardSwitcherController.getInstance().showGifSearch(true);
    }
}
