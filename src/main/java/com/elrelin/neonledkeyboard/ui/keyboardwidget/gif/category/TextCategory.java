package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category;

import com.giphy.sdk.models.Category;
import com.giphy.sdk.ui.pagination.GPHContent;

/**
 * An entry of the GIF panel's category bar shown by its title, for the trending GIFs.
 */
public class TextCategory extends Category {
    private final String title;

    public TextCategory(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public GPHContent getContent() {
        return GPHContent.Companion.getTrendingGifs();
    }
}
