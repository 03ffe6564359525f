/*
 * Holds the main screen's state: whether the app has been rated, which section tab is selected,
 * the outcome of a startup load, and the list of languages. The rated flag mirrors AppPreferences.
 * It is read at construction and by refreshRated, and setRated writes it through. fetchData runs
 * the load on the io scheduler, where the language repository is initialized and the list is
 * posted. It then reports Loading, followed by Success or Failed, on the main thread. Its
 * subscription sits in a CompositeDisposable that onCleared disposes.
 */
package com.elrelin.neonledkeyboard.ui.main.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.constants.LoadResult;
import app.constants.LoadStatus;
import entity.LanguageEntity;

public class MainViewModel extends BaseViewModel {
    /**
     * Exposed through getDisposables, and whatever it holds is disposed in onCleared.
     */
    private CompositeDisposable disposables;
    private MutableLiveData<Boolean> ratedState;
    private MutableLiveData<MainActivity.Section> tabState;
    private MutableLiveData<LoadResult<String>> stringResource = new MutableLiveData<>();
    /**
     * Starts as an empty list, so getLanguages can test isEmpty on the first call without a null
     * check.
     */
    private MutableLiveData<List<LanguageEntity>> languages = new MutableLiveData<>(new ArrayList());

    public MainViewModel(@NonNull Application application) {
        super(application);
        MutableLiveData<Boolean> ratedLiveData = new MutableLiveData<>();
        this.ratedState = ratedLiveData;
        this.disposables = new CompositeDisposable();
        ratedLiveData.setValue(Boolean.valueOf(AppPreferences.isRated()));
        MutableLiveData<MainActivity.Section> tabLiveData = new MutableLiveData<>();
        this.tabState = tabLiveData;
        // The selected tab starts on THEME until setSelectedTab changes it.
        tabLiveData.setValue(MainActivity.Section.THEME);
    }

    /**
     * Runs on the io thread chosen in fetchData, so the language list must go out by postValue,
     * not setValue. A throwable from the repository leaves through Single.create to onError, which
     * reports Failed with its message.
     */
    private void loadData(SingleEmitter<LoadResult> emitter) throws Throwable {
        LanguageRepository.initialize(getApplication());
        this.languages.postValue(LanguageRepository.getLanguages(getApplication()));
        emitter.onSuccess(new LoadResult(LoadStatus.Success));
    }

    private Single<LoadResult> createLoadObservable() {
        return Single.create(emitter -> loadData(emitter));
    }

    @Override
    protected void onCleared() {
        // Disposing here stops a load still in flight, so no result is delivered after the view
        // model is gone.
        this.disposables.dispose();
        super.onCleared();
    }

    public CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public LiveData<Boolean> getRatedState() {
        return this.ratedState;
    }

    public LiveData<LoadResult<String>> getStringResource() {
        return this.stringResource;
    }

    public MutableLiveData<MainActivity.Section> getTabState() {
        return this.tabState;
    }

    public LiveData<List<LanguageEntity>> getLanguages(final boolean newLang) {
        // Reloads when nothing is cached or the caller asks for new languages. The same LiveData
        // comes back at once with the old value, and observers get the fresh list when the
        // background post lands.
        if (this.languages.getValue().isEmpty() || newLang) {
            Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    MainViewModel.this.languages.postValue(LanguageRepository.getLanguages(MainViewModel.this.getApplication()));
                }
            });
        }
        return this.languages;
    }

    public void fetchData() {
        // setValue means fetchData must be called on the main thread. Observers see Loading before
        // any background work starts.
        this.stringResource.setValue(new LoadResult<>(LoadStatus.Loading));
        // observeOn the main thread is what allows the callbacks below to use setValue.
        createLoadObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<LoadResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                MainViewModel.this.disposables.add(d);
            }

            @Override
            public void onSuccess(@NonNull LoadResult response) {
                MainViewModel.this.stringResource.setValue(response);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                MainViewModel.this.stringResource.setValue(new LoadResult<>(LoadStatus.Failed, e.getMessage()));
            }
        });
    }

    public void setRated(boolean isRated) {
        // Persisted before publishing, so a later refreshRated reads back the same value.
        AppPreferences.setRated(isRated);
        this.ratedState.setValue(Boolean.valueOf(isRated));
    }

    public void refreshRated() {
        this.ratedState.setValue(Boolean.valueOf(AppPreferences.isRated()));
    }

    public void setSelectedTab(MainActivity.Section section) {
        this.tabState.setValue(section);
    }
}
