package com.android.inputmethod.keyboard.emoji;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What an {@link EmojiPanel} asks of the view hosting it: the pager of category pages, the bottom
 * strip of category icons, the loading state, and sending what the user picks to the editor.
 */
public interface EmojiPanelCallback {
    int getCurrentViewPagerItem();

    void setViewPagerItem(int position, boolean smoothScroll);

    void setViewPagerAdapter(RecyclerView.Adapter<?> adapter);

    void setBottomCategoryAdapter(RecyclerView.Adapter<?> adapter);

    void setLoading(boolean loading);

    void showLoading();

    void hideLoading();

    void showError(Throwable error);

    /** Types the picked text (a kaomoji) into the editor. */
    void commitText(String text);

    /** Sends the picked sticker, a path under the app's files folder, to the editor. */
    void onStickerSelected(String path);
}
