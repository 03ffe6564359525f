/*
 * A search bar over a list of suggestions: a home button, the query field and a progress
 * indicator, with the suggestions the host swaps in listed under them. Typing reports the old and
 * new query, the keyboard's search action reports the query, and a tapped suggestion becomes the
 * query and is reported.
 */
package com.lanbenix.floatingsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanbenix.floatingsearchview.suggestions.model.SearchSuggestion;

import java.util.List;

public class FloatingSearchView extends LinearLayout {

    public interface OnHomeActionClickListener {
        void onHomeClicked();
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    public interface OnSearchListener {
        void onSuggestionClicked(SearchSuggestion searchSuggestion);

        void onSearchAction(String currentQuery);
    }

    private final EditText queryView;
    private final ProgressBar progressView;
    private final LinearLayout suggestionsView;
    private OnHomeActionClickListener homeActionClickListener;
    private OnQueryChangeListener queryChangeListener;
    private OnSearchListener searchListener;
    private String oldQuery = "";
    // Set while a tapped suggestion is written into the field, so that write is not reported as typing.
    private boolean settingQuery;

    public FloatingSearchView(Context context) {
        this(context, null);
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView homeView = new ImageView(context);
        homeView.setImageResource(android.R.drawable.ic_menu_revert);
        homeView.setOnClickListener(v -> {
            if (homeActionClickListener != null) homeActionClickListener.onHomeClicked();
        });
        queryView = new EditText(context);
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                if (!settingQuery && queryChangeListener != null && !newQuery.equals(oldQuery)) {
                    queryChangeListener.onSearchTextChanged(oldQuery, newQuery);
                }
                oldQuery = newQuery;
            }
        });
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false;
            if (enter && event.getAction() != KeyEvent.ACTION_DOWN) return true;
            clearSuggestions();
            if (searchListener != null) searchListener.onSearchAction(getQuery());
            return true;
        });
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        bar.addView(homeView);
        bar.addView(queryView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(progressView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        suggestionsView = new LinearLayout(context);
        suggestionsView.setOrientation(VERTICAL);
        addView(suggestionsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHomeActionClickListener(OnHomeActionClickListener listener) {
        homeActionClickListener = listener;
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        queryChangeListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    public String getQuery() {
        return queryView.getText().toString();
    }

    /** Replaces the listed suggestions with these, in their order. */
    public void swapSuggestions(List<? extends SearchSuggestion> suggestions) {
        suggestionsView.removeAllViews();
        for (SearchSuggestion suggestion : suggestions) {
            TextView row = new TextView(getContext());
            row.setText(suggestion.getBody());
            row.setOnClickListener(v -> onSuggestionTapped(suggestion));
            suggestionsView.addView(row);
        }
    }

    public void clearSuggestions() {
        suggestionsView.removeAllViews();
    }

    public void showProgress() {
        progressView.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progressView.setVisibility(GONE);
    }

    private void onSuggestionTapped(SearchSuggestion suggestion) {
        settingQuery = true;
        queryView.setText(suggestion.getBody());
        settingQuery = false;
        clearSuggestions();
        if (searchListener != null) searchListener.onSuggestionClicked(suggestion);
    }
}
