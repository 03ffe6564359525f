/*
 * One row of a FloatingSearchView's suggestion list: the text it shows.
 */
package com.lanbenix.floatingsearchview.suggestions.model;

public interface SearchSuggestion {
    String getBody();
}
