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

import rxannotations.NonNullParam;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import data.DownloadState;
import data.Resource;
import model.Language;

/**
 * Holds home-screen state: the rated flag, the selected tab, the language list and the status of
 * the language load.
 */
public class MainViewModel extends BaseViewModel {
    private CompositeDisposable disposables;
    private MutableLiveData<Boolean> ratedState;
    private MutableLiveData<MainActivity.Section> tabState;
    private MutableLiveData<Resource<String>> stringResource = new MutableLiveData<>();
    private MutableLiveData<List<Language>> languages = new MutableLiveData<>(new ArrayList());

    public MainViewModel(@NonNull Application application) {
        super(application);
        MutableLiveData<Boolean> ratedLiveData = new MutableLiveData<>();
        this.ratedState = ratedLiveData;
        this.disposables = new CompositeDisposable();
        // setValue must run on the main thread, so this view model has to be created there. The
        // rated flag starts from stored preferences and the tab starts at THEME.
        ratedLiveData.setValue(Boolean.valueOf(AppPreferences.isRated()));
        MutableLiveData<MainActivity.Section> tabLiveData = new MutableLiveData<>();
        this.tabState = tabLiveData;
        tabLiveData.setValue(MainActivity.Section.THEME);
    }

    /**
     * Runs on the scheduler chosen in fetchData, off the main thread, hence postValue. A throw
     * from either repository call reaches onError through Single.create.
     */
    private void loadData(SingleEmitter<Resource> emitter) throws Throwable {
        LanguageRepository.loadLanguages(getApplication());
        this.languages.postValue(LanguageRepository.getLanguages(getApplication()));
        emitter.onSuccess(new Resource(DownloadState.Success));
    }

    private Single<Resource> createLoadObservable() {
        return Single.create(emitter -> loadData(emitter));
    }

    @Override
    protected void onCleared() {
        // The CompositeDisposable disposes anything added after this point immediately, so a later
        // fetchData subscription does not outlive the view model.
        this.disposables.dispose();
        super.onCleared();
    }

    public CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public LiveData<Boolean> getRatedState() {
        return this.ratedState;
    }

    public LiveData<Resource<String>> getStringResource() {
        return this.stringResource;
    }

    public MutableLiveData<MainActivity.Section> getTabState() {
        return this.tabState;
    }

    public LiveData<List<Language>> getLanguages(final boolean newLang) {
        // Reloads when the list is empty or a reload is forced. The same LiveData is returned at
        // once, and the new list arrives later through postValue.
        if (this.languages.getValue().isEmpty() || newLang) {
            Executors.newSingleThreadExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    MainViewModel.this.languages.postValue(LanguageRepository.getLanguages(MainViewModel.this.getApplication()));
                }
            });
        }
        return this.languages;
    }

    public void fetchData() {
        // Loading is set synchronously, so callers must be on the main thread. Results are
        // observed on the main thread, which lets the callbacks use setValue.
        this.stringResource.setValue(new Resource<>(DownloadState.Loading));
        createLoadObservable().subscribeOn(Schedulers.e()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Resource>() {
            @Override
            public void onSubscribe(@NonNullParam Disposable d) {
                MainViewModel.this.disposables.add(d);
            }

            @Override
            public void onSuccess(@NonNullParam Resource response) {
                MainViewModel.this.stringResource.setValue(response);
            }

            @Override
            public void onError(@NonNullParam Throwable e) {
                // The message is null when the throwable carries none.
                MainViewModel.this.stringResource.setValue(new Resource<>(DownloadState.Failed, e.getMessage()));
            }
        });
    }

    public void setRated(boolean isRated) {
        // The preference is written first so that a later refreshRated reads back the same value.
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
