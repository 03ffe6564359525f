/*
 * Loads the sticker categories for the store screen into LiveData and tracks a loading flag.
 * Loading starts as soon as the view model is built. When StickerManager reports that an update
 * is due, the sticker tree is downloaded and its version stored before the repository is asked for
 * categories; otherwise the repository is asked directly. The work runs on the IO scheduler and
 * results arrive on the main thread. The subscription is held in a CompositeDisposable that is
 * disposed when the view model is cleared.
 */
package com.elrelin.neonledkeyboard.ui.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.inputmethod.keyboard.emoji.sticker.StickerRepository;
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.util.StickerManager;

import model.StickerCategory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerViewModel extends BaseViewModel {
    private StickerRepository repository;
    private MutableLiveData<List<StickerCategory>> stickers;
    private CompositeDisposable disposables = new CompositeDisposable();
    private int selectedTab = 0;
    private MutableLiveData<Boolean> loading;

    public StickerViewModel(@NonNull Application application) {
        super(application);
        repository = new StickerRepository(application);
        stickers = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        // Started from the constructor, so loading is already set to true when the activity first
        // observes.
        loadStickers();
    }

    private Single<List<StickerCategory>> fetchCloudStickers(File extractedPath) {
        return repository.loadCloudCategories(getApplication());
    }

    private Single<List<StickerCategory>> fetchStickers() {
        if (StickerManager.getInstance().needsUpdate(getApplication())) {
            // download the sticker tree and store its version before reading the categories
            return StickerManager.getInstance().fetchStickerTree(getApplication())
                    .doOnSuccess(file -> StickerManager.getInstance().saveVersion(StickerManager.getInstance().getVersion()))
                    .flatMap(this::fetchCloudStickers);
        } else {
            // No update due, so categories are read from the repository as they stand.
            return repository.loadCloudCategories(getApplication());
        }
    }

    @Override
    protected void onCleared() {
        // Disposing stops a load still in flight so its callbacks no longer write to this view
        // model's LiveData after it is cleared.
        disposables.dispose();
        disposables.clear();
        super.onCleared();
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public LiveData<List<StickerCategory>> getStickers() {
        return stickers;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void loadStickers() {
        loading.setValue(true);
        // A fresh list for each call; on failure it is published still empty, so observers always
        // receive a list, never a stale or missing value.
        List<StickerCategory> result = new ArrayList<>();
        fetchStickers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StickerCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the composite so onCleared can cancel this load.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<StickerCategory> cloudStickerCategories) {
                        result.addAll(cloudStickerCategories);
                        stickers.setValue(result);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not surfaced to the screen; it gets the empty list and the
                        // loading flag is cleared as on success.
                        stickers.setValue(result);
                        loading.setValue(false);
                    }
                });
    }

    public void setSelectedTag(int tabPosition) {
        selectedTab = tabPosition;
    }
}
