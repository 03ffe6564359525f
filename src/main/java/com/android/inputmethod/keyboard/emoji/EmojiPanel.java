package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;

import com.android.inputmethod.keyboard.Key;

/**
 * A panel of the emoji palettes view (kaomoji, stickers) that fills the view's pager and bottom
 * category strip through its {@link EmojiPanelCallback}. The host calls init once, then onStart and
 * onShow when the panel's tab is chosen, onHide and onStop when another is.
 */
public interface EmojiPanel {
    void init(Context context, AttributeSet attrs, int defStyle);

    void onStart();

    void onStop();

    void onShow();

    void onHide();

    /** Hands the loaded categories to the pager and the bottom strip. */
    void refreshPanel();

    void onPageSelected(int position);

    /** The pager moved to the page: the bottom strip marks its category. */
    void selectBottomPosition(int position);

    void onCategoryChanged(int categoryId, boolean isLongClick);

    void onKeyPressed(Key key);

    /** Opens where more of the panel's content is had; a panel with nothing more does nothing. */
    default void openBilling() {
    }
}
