/*
 * Drives the sticker tab of the emoji panel by loading the categories, filling the tab strip and
 * pager adapters, and keeping tab and page in step. init must run first because it creates the
 * list, repository and adapters. onStart opens a new CompositeDisposable and calls loadCategories,
 * which may first refresh the sticker tree on an io thread, then reads the categories found on the
 * device, filters them through StickerStorage, and calls refreshPanel on the main thread. onStop
 * clears the list and disposes pending work, a tab tap moves the pager through showCategory, a
 * page swipe moves the tab through onPageSelected, and the add tile opens the billing screen.
 */
package com.android.inputmethod.keyboard.emoji.sticker;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.keyboard.ThemeManager;
import com.android.inputmethod.keyboard.emoji.EmojiPanel;
import com.android.inputmethod.keyboard.emoji.EmojiPanelCallback;
import com.elrelin.neonledkeyboard.ui.WaitBillingInitActivity;
import com.elrelin.neonledkeyboard.ui.sticker.StickerStorage;
import com.elrelin.neonledkeyboard.util.StickerManager;

import model.AddItem;
import model.StickerCategory;
import model.StickerItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerPresenter implements EmojiPanel {

    private static final String TAG = "StickerPresenter";
    private EmojiPanelCallback callback;
    
    /**
     * The same list object is handed to pageAdapter, so clearing it in onStop also empties what
     * the pager adapter holds.
     */
    private List<StickerCategory> stickerCategories;
    private CategoryTabAdapter tabAdapter;
    private StickerPageAdapter pageAdapter;
    private CompositeDisposable disposables;
    private Context context;
    private StickerRepository repository;
    /**
     * Kept so refreshPanel can reopen it; fetchCategories resets it to the first category whenever
     * the list is not empty.
     */
    private StickerCategory selectedCategory;
    
    /**
     * The list is cleared first so a repeated start does not duplicate entries. Both success and
     * failure of the tree refresh go on to fetchCategories, so the panel is still filled from
     * whatever tree is already on disk.
     */
    private void loadCategories() {
        stickerCategories.clear();

        // When the tree is refreshed, the categories are read only after the new version is saved.
        // If the refresh fails, they are read from the tree already on the device, if any.
        if (StickerManager.getInstance().needsUpdate(context)) {
            // Refresh the sticker tree and store its version before loading the categories
            StickerManager
                .getInstance()
                .fetchStickerTree(context)
                .doOnSuccess(v -> StickerManager.getInstance().saveVersion(StickerManager.getInstance().getVersion()))
                .doOnSubscribe(this::addDisposable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<File>() {
                    // Left empty because doOnSubscribe already adds the subscription to
                    // disposables, where onStop can cancel it.
                    @Override
                    public void onSubscribe(@Nullable Disposable d) {}

                    @Override
                    public void onSuccess(@Nullable File file) {
                        fetchCategories();
                    }

                    @Override
                    public void onError(@Nullable Throwable e) {
                        fetchCategories();
                    }
                });
        } else {
            fetchCategories();
        }
    }

    /**
     * selectedCategory is recorded even when the method then returns early. A category not in the
     * list does nothing, and without force nothing happens when the pager already shows it.
     * isNearBy is true only for adjacent pages: from 3 to 4 it is true, from 3 to 6 it is false.
     */
    private void showCategory(StickerCategory category, final boolean force) {
        selectedCategory = category;
        int currentPosition = callback.getCurrentViewPagerItem();
        int categoryPosition = stickerCategories.indexOf(category);
        if (categoryPosition == -1 ||
            (!force && currentPosition == categoryPosition)) {
            return;
        }
        boolean isNearBy = Math.abs(currentPosition - categoryPosition) == 1;
        callback.setViewPagerItem(categoryPosition, isNearBy);
        this.tabAdapter.selectPosition(categoryPosition);
    }

    /**
     * Results are appended, not swapped in, so this relies on loadCategories having cleared the
     * list. On error the list stays as it is, but refreshPanel still runs, so the loading state is
     * always cleared.
     */
    private void fetchCategories() {
        this.repository.loadAvailableCategories(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<List<StickerCategory>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }
                
                @Override
                public void onSuccess(@NonNull List<StickerCategory> cloudStickerCategories) {
                    List<StickerCategory> filteredCategories = new StickerStorage(context).filterSavedStickers(cloudStickerCategories);
                    stickerCategories.addAll(filteredCategories);
                    if (stickerCategories.size() > 0) {
                        selectedCategory = stickerCategories.get(0);
                    }
                    refreshPanel();
                }
                
                @Override
                public void onError(Throwable e) {
                    if (stickerCategories.size() > 0) {
                        selectedCategory = stickerCategories.get(0);
                    }
                    refreshPanel();
                }
            });
    }

    /**
     * Declared to throw Throwable so it matches the Consumer that doOnSubscribe expects.
     */
    private void addDisposable(Disposable disposable) throws Throwable {
        disposables.add(disposable);
    }

    @Override
    public void onKeyPressed(Key key) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onCategoryChanged(int category, boolean isPicker) {

    }

    /**
     * A page swipe only moves the tab indicator; selectPosition does not call the tab listener, so
     * this does not loop back into showCategory.
     */
    @Override
    public void onPageSelected(int position) {
        tabAdapter.selectPosition(position);
    }

    @Override
    public void selectBottomPosition(int category) {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity, and
     * FLAG_ACTIVITY_CLEAR_TASK clears that task before the screen opens.
     */
    public void openBilling() {
        Intent intent = new Intent(context, WaitBillingInitActivity.class);
        intent.putExtra(WaitBillingInitActivity.EXTRA_SCREEN, WaitBillingInitActivity.ScreenType.STICKER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void refreshPanel() {
        List<StickerItem> list = new ArrayList<>();
        // Copied into a StickerItem list because the tab adapter takes the supertype; the add tile
        // ends the strip.
        list.addAll(stickerCategories);
        list.add(new AddItem());
        tabAdapter.setCategories(list);
        callback.setBottomCategoryAdapter(tabAdapter);
        pageAdapter.setCategories(stickerCategories);
        callback.setViewPagerAdapter(pageAdapter);
        if (selectedCategory != null) {
            showCategory(selectedCategory, true);
        }
        callback.setLoading(false);
    }
    
    /**
     * Passes the file path of a tapped sticker straight to callback.onStickerSelected.
     */
    private class StickerPathListener implements com.android.inputmethod.keyboard.emoji.base.KaomojiSelectListener {
        @Override
        public void onKaomojiSelected(String path) {
            callback.onStickerSelected(path);
        }
    }

    @Override
    public void init(Context context, AttributeSet attributeSet, int defStyle) {
        this.context = context;
        stickerCategories = new ArrayList<>();
        disposables = new CompositeDisposable();
        repository = new StickerRepository(context);
        // The current theme's accent color is used to tint the tab selection indicator.
        int color = ThemeCatalog.getThemeAccentColor(ThemeManager.getInstance().getCurrentTheme());
        tabAdapter = new CategoryTabAdapter(context, color);
        tabAdapter.setListener(new StickerCategoryListener());
        pageAdapter = new StickerPageAdapter(context);
        pageAdapter.setListener(new StickerPathListener());
    }

    @Override
    public void onStop() {
        // The shared list is cleared before pending loads are disposed, so a later onStart begins
        // from an empty list.
        stickerCategories.clear();
        disposables.dispose();
    }

    @Override
    public void onStart() {
        // A disposed CompositeDisposable disposes anything added to it later, so each start needs
        // a new one.
        disposables = new CompositeDisposable();
        loadCategories();
    }

    public StickerPresenter(EmojiPanelCallback mCallback) {
        this.callback = mCallback;
    }

    /**
     * Routes tab-strip events: the add tile opens billing, and a category tap moves the pager
     * without forcing.
     */
    private class StickerCategoryListener extends CategoryTabAdapter.CategoryTabListener {
        
        @Override
        void onAddClicked() {
            openBilling();
        }
        
        @Override
        public void onCategorySelected(StickerCategory category) {
            showCategory(category, false);
        }
    }
}
