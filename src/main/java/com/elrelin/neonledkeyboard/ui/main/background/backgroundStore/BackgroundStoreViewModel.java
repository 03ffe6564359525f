/*
 * Loads the background categories off the main thread and publishes them, plus a loading flag, as
 * LiveData for the store screen. fetchCategories subscribes to loadCategories on the io scheduler,
 * sets loadingState true at subscription and false on success or error, then on the main thread
 * posts either the list or an empty list to categories. loadCategories picks the local category
 * list when offline and no remote load has run yet; otherwise it sets that flag and loads remote
 * categories, first downloading a fresh categories file through BackgroundManager when its
 * version is due. Each subscription is kept in disposables.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.repository.BackgroundRepository;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.util.BackgroundManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackgroundStoreViewModel extends BaseViewModel {

  /** Set once this store asked for the remote categories; from then on offline loads stay remote. */
  private boolean wentRemote = false;

  /**
   * Field initialisers run after the super constructor, so getApplication already returns the
   * Application here; this repository is the one in the repository package, not the util singleton
   * used in loadCategories.
   */
  private BackgroundRepository repository = new BackgroundRepository(getApplication());
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Written with postValue because the doOn callbacks run on the io thread, while categories is
   * set with setValue after observeOn moves delivery to the main thread.
   */
  private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
  private MutableLiveData<List<BackgroundCategory>> categories = new MutableLiveData<>();

  public BackgroundStoreViewModel(@NonNull Application application) {
    super(application);
  }

  private Single<List<BackgroundCategory>> loadCategories() {
    // Local categories are used only when the device is offline and no remote load has run yet.
    if (!NetworkMonitor.INSTANCE.isConnected(getApplication()) && !wentRemote) {
      return repository.loadLocalCategories(getApplication());
    } else {
      // Once this branch has run, the flag stays true, so later calls take the remote path even
      // while offline.
      wentRemote = true;
      if (BackgroundManager.getInstance().needsUpdate(getApplication())) {
        // Downloads the remote categories file, reads it back from the util repository's
        // categories file, stores the version it was fetched for, then flatMaps to the remote
        // category list.
        return BackgroundManager.getInstance()
                .fetchBackgroundTree(getApplication())
                .doOnSuccess(categoriesFile -> repository
                        .loadCategoriesFrom(
                                repository.getCategoriesFile()))
                .doOnSuccess(categoriesFile -> BackgroundManager.getInstance()
                        .saveBackgroundVersion(BackgroundManager.getInstance().getVersion()))
                .flatMap(this::loadCategoriesAfterDownload);
      } else {
        return repository.loadRemoteCategories(getApplication());
      }
    }
  }

  /**
   * Continues the download chain; the list always comes from repository.loadRemoteCategories,
   * whatever file the download produced.
   */
  private SingleSource<List<BackgroundCategory>> loadCategoriesAfterDownload(File categoriesFile) throws Throwable {
    return repository.loadRemoteCategories(getApplication());
  }

  /**
   * doOnSubscribe sits before subscribeOn, so it runs on the io thread, which is why these hooks
   * use postValue.
   */
  private void showLoading(Disposable disposable) throws Throwable {
    loadingState.postValue(true);
  }

  private void hideLoading(List<BackgroundCategory> categoryModels) throws Throwable {
    loadingState.postValue(false);
  }

  private void hideLoadingOnError(Throwable error) throws Throwable {
    loadingState.postValue(false);
  }

  public LiveData<List<BackgroundCategory>> getCategories() {
    return categories;
  }

  public LiveData<Boolean> getLoadingState() {
    return loadingState;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.clear();
  }

  public void fetchCategories() {
    loadCategories()
        .doOnSubscribe(this::showLoading)
        .doOnSuccess(this::hideLoading)
        .doOnError(this::hideLoadingOnError)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new SingleObserver<List<BackgroundCategory>>() {
              @Override
              public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<BackgroundCategory> backgroundCategoryModels) {
                categories.setValue(backgroundCategoryModels);
              }

              @Override
              public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // On any error observers still get a value, an empty list, instead of keeping a
                // stale list.
                categories.setValue(new ArrayList<>());
              }

              @Override
              public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                disposables.add(d);
              }
            });
  }
}
