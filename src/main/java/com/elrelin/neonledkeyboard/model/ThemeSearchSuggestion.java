/*
 * A theme search suggestion: one theme tag or theme name.
 */
package com.elrelin.neonledkeyboard.model;

import com.lanbenix.floatingsearchview.suggestions.model.SearchSuggestion;

public class ThemeSearchSuggestion implements SearchSuggestion {
    private final String body;

    public ThemeSearchSuggestion(String body) {
        this.body = body;
    }

    @Override
    public String getBody() {
        return body;
    }
}
