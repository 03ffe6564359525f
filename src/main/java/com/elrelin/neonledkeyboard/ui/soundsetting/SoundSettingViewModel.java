/*
 * Holds the state of the sound settings screen and runs loading and downloads off the main thread
 * with RxJava. The list loads in the constructor and is refreshed from the network when
 * SoundManager says an update is due. It is then published with the saved path as the current
 * path. Selecting a sound or toggling sound saves the value to AppPreferences and broadcasts it. A
 * successful download writes the file path into its item and publishes it as both the current and
 * the downloaded path. All subscriptions are collected in one CompositeDisposable.
 */
package com.elrelin.neonledkeyboard.ui.soundsetting;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.model.DownloadableItem;
import com.elrelin.neonledkeyboard.repository.SoundRepository;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.util.SoundManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.constants.DownloadResult;
import app.constants.DownloadStatus;

public class SoundSettingViewModel extends BaseViewModel {
    private SoundRepository repository;
    private MutableLiveData<List<DownloadableItem>> soundsLiveData;
    private CompositeDisposable disposables;
    private MutableLiveData<Boolean> loadingLiveData;
    /**
     * Each emission holds only the position that changed, not the state of every item.
     */
    private MutableLiveData<Map<Integer, DownloadResult<String>>> downloadStatesLiveData;
    private MutableLiveData<Boolean> enabledLiveData;
    private MutableLiveData<String> currentPathLiveData;
    /**
     * Set when a download finishes; the activity plays and selects the path it carries.
     */
    private MutableLiveData<String> downloadedPathLiveData;

    public SoundSettingViewModel(@NonNull Application application) {
        super(application);
        repository = new SoundRepository(application);
        soundsLiveData = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        loadingLiveData = new MutableLiveData<>();
        downloadStatesLiveData = new MutableLiveData<>();
        enabledLiveData = new MutableLiveData<>();
        currentPathLiveData = new MutableLiveData<>();
        downloadedPathLiveData = new MutableLiveData<>();

        loadSoundList();
        // setValue requires the main thread, so the view model must be created there.
        enabledLiveData.setValue(AppPreferences.isEnableSound());
    }

    // Refreshes the remote sound list first when an update is due and the network is available
    private Single<List<DownloadableItem>> loadSounds() {
        // Both conditions must hold. Otherwise the stored list comes straight from the repository.
        if (SoundManager.getInstance().needsUpdate(this.getAppContext()) && NetworkMonitor.INSTANCE.isConnected(this.getAppContext())) {
            return SoundManager.getInstance().fetchSoundTree(this.getAppContext())
                    .doOnSuccess(__ -> saveSoundList(__))
                    .flatMap(__ -> loadSoundsFromNetwork(__));
        } else {
            return repository.getSoundList(this.getAppContext());
        }
    }

    private void saveSoundList(File xmlFile) throws Throwable {
        SoundManager.getInstance().saveSoundVersion(SoundManager.getInstance().fetchSoundVersion(getAppContext()));
    }

    private SingleSource<List<DownloadableItem>> loadSoundsFromNetwork(File xmlFile) throws Throwable {
        return repository.getSoundList(getAppContext());
    }

    private void markLoading(Disposable disposable) throws Throwable {
        // These hooks sit above subscribeOn and so run on the io thread, which is why they use
        // postValue instead of setValue.
        loadingLiveData.postValue(Boolean.TRUE);
    }

    private void markLoaded(List<DownloadableItem> __) throws Throwable {
        loadingLiveData.postValue(Boolean.FALSE);
    }

    private void markLoadFailed(Throwable e) throws Throwable {
        loadingLiveData.postValue(Boolean.FALSE);
    }

    private void broadcastSoundChange() {
        Intent intent = new Intent();
        // Receivers match on this action string and read the sound path and enabled flag from the
        // two extras.
        intent.setAction("action_change_sound");
        intent.putExtra("sound_path", AppPreferences.getSound());
        intent.putExtra("enable_sound", AppPreferences.isEnableSound());
        getAppContext().sendBroadcast(intent);
    }

    public LiveData<List<DownloadableItem>> getSounds() {
        return soundsLiveData;
    }

    public LiveData<Boolean> getSoundEnabled() {
        return enabledLiveData;
    }

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public void loadSoundList() {
        loadSounds()
                .doOnSubscribe(this::markLoading)
                .doOnSuccess(this::markLoaded)
                .doOnError(this::markLoadFailed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<DownloadableItem>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<DownloadableItem> soundEffectModels) {
                        soundsLiveData.setValue(soundEffectModels);
                        // The saved path is published after the list, so the adapter already holds
                        // the items when selectPath searches them.
                        currentPathLiveData.setValue(AppPreferences.getSound());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the screen gets an empty list rather than no value;
                        // markLoadFailed has already cleared the loading flag.
                        soundsLiveData.setValue(new ArrayList<>());
                    }
                });
    }

    public void selectSound(String path) {
        // Uses setValue, so callers must be on the main thread.
        currentPathLiveData.setValue(path);
        AppPreferences.setSound(path);
        broadcastSoundChange();
    }

    public void clearSelection() {
        downloadedPathLiveData.setValue(null);
    }

    public void downloadSound(final DownloadableItem sound, final int position) {
        // No loading flag is shown here; each row shows its own progress through
        // downloadStatesLiveData.
        SoundManager.getInstance().downloadSound(getAppContext(), sound)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        Map<Integer, DownloadResult<String>> states = new HashMap<>();
                        states.put(position, new DownloadResult<>(DownloadStatus.Downloading));
                        // onSubscribe runs on the thread that called downloadSound, before
                        // subscribeOn switches threads, so setValue works when called from a
                        // click.
                        downloadStatesLiveData.setValue(states);
                    }

                    @Override
                    public void onSuccess(File file) {
                        Map<Integer, DownloadResult<String>> states = new HashMap<>();
                        states.put(position, new DownloadResult<>(DownloadStatus.DownloadSuccessfully));
                        downloadStatesLiveData.setValue(states);
                        List<DownloadableItem> items = soundsLiveData.getValue();
                        if (items != null && file != null) {
                            // The position must still point to the same item in the current list,
                            // or the path is written onto the wrong sound.
                            items.get(position).path = file.getPath();
                            currentPathLiveData.setValue(file.getPath());
                            downloadedPathLiveData.setValue(file.getPath());
                            // Setting the same list again makes the observers rebind the rows with
                            // the new path.
                            soundsLiveData.setValue(items);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Map<Integer, DownloadResult<String>> states = new HashMap<>();
                        // The error message travels with the status, and the adapter shows a red
                        // icon for this state.
                        states.put(position, new DownloadResult<>(DownloadStatus.DownloadFailed, e.getMessage()));
                        downloadStatesLiveData.setValue(states);
                    }
                });
    }

    public void setSoundEnabled(boolean enabled) {
        enabledLiveData.setValue(enabled);
        // Every call saves and broadcasts, even when the value has not changed.
        AppPreferences.setEnableSound(enabled);
        broadcastSoundChange();
    }

    public LiveData<String> getDownloadedPath() {
        return downloadedPathLiveData;
    }

    public LiveData<String> getCurrentPath() {
        return currentPathLiveData;
    }

    public LiveData<Map<Integer, DownloadResult<String>>> getDownloadStates() {
        return downloadStatesLiveData;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
