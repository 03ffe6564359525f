/*
 * Backs the language screen with three pieces of observable state: a cached list of language
 * entities read from LanguageRepository, a load status driven by an RxJava Single, and a flag that
 * mirrors the system-language preference. loadLanguages and refreshLanguages both refill the same
 * languages LiveData. refreshLanguages also re-initializes the repository and reports Loading,
 * then Success or Failed, through languageStatus. Every change to the stored selection, from
 * selectLanguage or from setUsingSystemLanguage(true), ends with a broadcast so other components
 * can react. All refresh subscriptions go into one CompositeDisposable, which onCleared disposes.
 */
package com.elrelin.neonledkeyboard.ui.main.language;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import entity.LanguageEntity;
import app.constants.LoadResult;
import app.constants.LoadStatus;
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageViewModel extends BaseViewModel {
    /**
     * Starts as an empty list in the constructor, so the isEmpty check in loadLanguages never sees
     * a null value.
     */
    private MutableLiveData<List<LanguageEntity>> languages;
    private MutableLiveData<Boolean> usingSystemLanguage = new MutableLiveData<>();
    private MutableLiveData<LoadResult<String>> languageStatus = new MutableLiveData<>();
    /**
     * Holds each refresh subscription, so a refresh still running when the ViewModel is cleared is
     * disposed and does not report back afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public LanguageViewModel(@NonNull Application application) {
        super(application);
        languages = new MutableLiveData<>(new ArrayList<>());
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    public LiveData<List<LanguageEntity>> loadLanguages(boolean ignoreCache) {
        // Reloads only when nothing is cached yet or the caller forces it; otherwise the existing
        // LiveData comes back untouched. The repository read is synchronous, so it runs on RxJava's
        // io scheduler, as MainViewModel's does.
        if (languages.getValue().isEmpty() || ignoreCache) {
            io.reactivex.rxjava3.schedulers.Schedulers.io().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    languages.postValue(LanguageRepository.getLanguages(getAppContext()));
                }
            });
        }
        // Returned at once; the list arrives later, when the background task posts the repository
        // result to languages.
        return languages;
    }

    /**
     * Reads the repository directly on the calling thread and bypasses the languages cache;
     * enabled is passed on unchanged as the state filter.
     */
    public List<LanguageEntity> getLanguagesByEnable(int enabled) {
        return LanguageRepository.getLanguagesByState(getAppContext(), enabled);
    }

    public List<LanguageEntity> getLanguages() {
        return LanguageRepository.getLanguages(getAppContext());
    }

    public LiveData<LoadResult<String>> getLanguageStatus() {
        return languageStatus;
    }

    public void refreshLanguages() {
        // Loading is published before the subscription so observers see it even if the refresh
        // finishes quickly.
        languageStatus.setValue(new LoadResult<>(LoadStatus.Loading));
        // The Single subscribes on the io scheduler and is observed on the main thread. The
        // observer forwards the emitted result on success and turns any exception into Failed,
        // carrying the throwable's message.
        createRefreshSingle()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoadResult>() {
                    @Override
                    public void onSuccess(@NonNull LoadResult response) {
                        languageStatus.setValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        languageStatus.setValue(new LoadResult<>(LoadStatus.Failed, e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Added to disposables so that onCleared can dispose a refresh that is
                        // still pending.
                        disposables.add(disposable);
                    }
                });
    }

    private Single<LoadResult> createRefreshSingle() {
        return Single.create(this::fetchLanguages);
    }

    /**
     * Runs on each subscription in three steps: initialize the repository, refill languages, then
     * emit Success. Single.create routes anything thrown here to onError, so a failed initialize
     * or read ends up as Failed in languageStatus.
     */
    private void fetchLanguages(SingleEmitter emitter) throws Throwable {
        LanguageRepository.initialize(getAppContext());
        languages.postValue(LanguageRepository.getLanguages(getAppContext()));
        emitter.onSuccess(new LoadResult<>(LoadStatus.Success));
    }

    public boolean isSystemLanguageEnabled() {
        return AppPreferences.isUsingSystemLang();
    }

    public void selectLanguage(LanguageEntity item) {
        LanguageRepository.insertLanguages(getAppContext(), item);
        sendSubtypeChangedBroadcast();
    }

    public LiveData<Boolean> isUsingSystemLanguage() {
        // Rereads the preference on every call, so the returned LiveData reflects the stored value
        // and not an earlier one.
        usingSystemLanguage.setValue(AppPreferences.isUsingSystemLang());
        return usingSystemLanguage;
    }

    /**
     * Switching to system mode rewrites every language's enabled flag. Switching it off only
     * updates the flag and the preference and leaves the current selection as it is.
     */
    public void setUsingSystemLanguage(boolean usingSystemLanguage) {
        this.usingSystemLanguage.setValue(usingSystemLanguage);
        if (usingSystemLanguage) {
            List<Locale> systemLocales = LanguageRepository.getSystemLocales();
            List<LanguageEntity> languageList = LanguageRepository.getLanguages(getAppContext());
            boolean enableLanguage = false;
            LanguageEntity enUs = null;
            // Each entity is first disabled, then enabled if any system locale's string form
            // starts with its locale. For example, system locale en_GB enables an entity with
            // code "en" but not one with "en_US".
            for (LanguageEntity languageEntity : languageList) {
                languageEntity.isEnabled = false;
                for (Locale systemLocale : systemLocales) {
                    if (systemLocale.toString().startsWith(languageEntity.locale)) {
                        // Support language in application.
                        languageEntity.isEnabled = true;
                        enableLanguage = true;
                    }
                }
                if (languageEntity.locale.equals("en_US")) {
                    enUs = languageEntity;
                }
            }
            // When nothing matched, the reason is logged (no system locales, or the first locale's
            // language) and the en_US entity is enabled as a fallback. If en_US is absent, the
            // list is saved with nothing enabled.
            if (!enableLanguage) {
                if (systemLocales.isEmpty()) {
                    AnalyticsLogger.getInstance().logEventOn(getAppContext(), LanguageViewModel.class.getName(), "event_sys_locale_empty", "");
                } else {
                    AnalyticsLogger.getInstance().logEventOn(getAppContext(), LanguageViewModel.class.getName(), "event_no_support_language", systemLocales.get(0).getLanguage());
                }
                if (enUs == null) {
                    AnalyticsLogger.getInstance().logEventOn(getAppContext(), LanguageViewModel.class.getName(), "event_en_us_not_found", "");
                } else {
                    enUs.isEnabled = true;
                }
            }
            // The whole modified list is written back before the broadcast so receivers read the
            // new state.
            LanguageRepository.insertLanguages(getAppContext(), languageList);
            sendSubtypeChangedBroadcast();
        }
        // The preference is written last, in both branches.
        AppPreferences.setUsingSystemLang(usingSystemLanguage);
    }

    private void sendSubtypeChangedBroadcast(){
        Intent intent = new Intent();
        // Receivers must register for exactly this action string to be notified.
        intent.setAction("action_subypte_change");
        getAppContext().sendBroadcast(intent);
    }

}
