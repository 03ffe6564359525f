/*
 * Drives the advance emoji panel. init creates the loader and the two adapters, one for the
 * category strip and one for the pages, and it must run before onStart, which uses the loader.
 * onStart loads the categories off the main thread; on success refreshPanel gives the list to both
 * adapters and the callback and picks a category. A category tap reaches showCategory through
 * CategorySelectHandler, which moves the pager and the strip together, and a word tap reaches
 * callback.commitText through KaomojiSelectHandler. onStop clears the list and cancels a load
 * still in progress.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import android.content.Context;
import android.util.AttributeSet;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.keyboard.ThemeManager;
import com.android.inputmethod.keyboard.emoji.CategorySelectedListener;
import com.android.inputmethod.keyboard.emoji.EmojiPanel;
import com.android.inputmethod.keyboard.emoji.EmojiPanelCallback;
import com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class EmojiPanelController implements EmojiPanel {
    private EmojiPanelCallback callback;
    private EmojiCategoryLoader loader;
    private CompositeDisposable disposables;
    /**
     * Kept across refreshes; refreshPanel keeps it only if the new list still contains it.
     */
    private EmojiCategory selectedCategory;
    private ArrayList<EmojiCategory> categories;

    private CategoryAdapter bottomAdapter;
    private CategoryPageAdapter pagerAdapter;
    private Context context;

    public EmojiPanelController(EmojiPanelCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks up the index with indexOf. scrollToIt forces the move, otherwise the pager moves only
     * when it is elsewhere. The scroll is smooth only between neighbours: going from page 2 to 3
     * animates, going from 0 to 4 jumps.
     */
    private void showCategory(EmojiCategory category, boolean scrollToIt) {
        this.selectedCategory = category;

        int currentIndex = callback.getCurrentViewPagerItem();
        int position = categories.indexOf(category);

        if (scrollToIt || currentIndex != position) {
            boolean smooth = Math.abs(currentIndex - position) == 1;
            callback.setViewPagerItem(position, smooth);

            bottomAdapter.setSelectedPosition(position);
            // This rebinds every strip row, not only the two that setSelectedPosition already
            // redrew.
            bottomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshPanel() {
        bottomAdapter.setCategories(categories);
        pagerAdapter.setCategories(categories);

        callback.setBottomCategoryAdapter(bottomAdapter);
        callback.setViewPagerAdapter(pagerAdapter);

        // EmojiCategory keeps Object's equals, and each load builds new objects, so after any
        // reload contains is false and the selection resets to the first category.
        if (!categories.isEmpty() && !categories.contains(selectedCategory)) {
            selectedCategory = categories.get(0);
        }
        showCategory(selectedCategory, true);
        callback.setLoading(false);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;

        categories = new ArrayList<>();
        disposables = new CompositeDisposable();
        loader = new EmojiCategoryLoader(context);
        // The accent color is read once here, so the strip keeps the theme that was current at
        // init.
        int themeAccentColor = ThemeCatalog.getThemeAccentColor(ThemeManager.getInstance().getCurrentTheme());

        bottomAdapter = new CategoryAdapter(context, themeAccentColor);
        bottomAdapter.setCategoryListener(new CategorySelectHandler());
        // The pager starts with an empty list until the first load finishes.
        pagerAdapter = new CategoryPageAdapter(new ArrayList<>());
        pagerAdapter.setKaomojiListener(new KaomojiSelectHandler());
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Moves only the strip highlight; setSelectedPosition fires no listener, so showCategory does
     * not run.
     */
    @Override
    public void selectBottomPosition(int position) {
        bottomAdapter.setSelectedPosition(position);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onCategoryChanged(int categoryId, boolean isLongClick) {

    }

    @Override
    public void onKeyPressed(Key key) {

    }

    @Override
    public void onStart() {
        // A new composite is needed because onStop disposes the old one, and a disposed
        // CompositeDisposable disposes anything added to it later.
        disposables = new CompositeDisposable();

        callback.showLoading();

        // The asset is read and parsed on the io scheduler, and the result is delivered on the
        // main thread, where the adapters and the callback are touched.
        loader.observeCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ArrayList<EmojiCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(ArrayList<EmojiCategory> emojiGson) {
                        callback.hideLoading();

                        categories = emojiGson;
                        refreshPanel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the callback receives the error, and the categories and
                        // adapters are left as they were.
                        callback.showError(e);
                    }
                });
    }

    @Override
    public void onStop() {
        // Disposing cancels a load that has not yet finished, so its onSuccess cannot refresh the
        // panel after the stop.
        categories.clear();
        disposables.dispose();
    }

    class CategorySelectHandler implements CategorySelectedListener<EmojiCategory> {

        @Override
        public void onCategorySelected(EmojiCategory category) {
            showCategory(category, true);
        }
    }

    class KaomojiSelectHandler implements KaomojiSelectListener {

        @Override
        public void onKaomojiSelected(String text) {
            callback.commitText(text);
        }
    }
}
