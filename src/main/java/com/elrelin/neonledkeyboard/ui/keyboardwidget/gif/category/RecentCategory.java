package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.category;

import com.giphy.sdk.ui.pagination.GPHContent;

/**
 * The GIFs the user picked lately, first in the GIF panel's category bar.
 */
public class RecentCategory extends ActionCategory {
    @Override
    public int getIconResId() {
        return android.R.drawable.ic_menu_recent_history;
    }

    @Override
    public GPHContent getContent() {
        return GPHContent.Companion.getRecents();
    }
}
