package com.android.inputmethod.keyboard.emoji;

/**
 * Told which category the user tapped in a panel's bottom strip.
 */
public interface CategorySelectedListener<T> {
    void onCategorySelected(T category);
}
