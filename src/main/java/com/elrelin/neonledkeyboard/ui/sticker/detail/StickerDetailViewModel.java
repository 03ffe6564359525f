/*
 * Holds the download state of one sticker pack as LiveData for StickerDetailActivity.
 * downloadCategory marks the download as running and asks StickerManager for the pack on
 * the IO scheduler. Back on the main thread it records success or failure and resets progress to
 * its idle value of -1. On success it also posts a StickerPackChangedEvent on the app event bus.
 * Progress is written from outside through setProgress, and checkDownloaded records whether the
 * pack is already stored on the device.
 */
package com.elrelin.neonledkeyboard.ui.sticker.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.model.DownloadCallback;
import com.elrelin.neonledkeyboard.util.StickerManager;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import model.StickerCategory;

import event.AppEvent;
import event.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import app.constants.LoadStatus;

import timber.log.Timber;

public class StickerDetailViewModel extends BaseViewModel {
    private static final String TAG = "StickerDetailViewModel";
    private MutableLiveData<Boolean> downloaded;
    private CompositeDisposable disposables;
    private StorageReference storageRef;
    /**
     * True from the start of a download until its success or error; the activity uses it to detach
     * and reattach the click listener.
     */
    private MutableLiveData<Boolean> downloading;
    /**
     * Starts at NotStart, becomes Loading on each request, then Success or Failed when the
     * download ends.
     */
    private MutableLiveData<LoadStatus> downloadState;
    private MutableLiveData<Boolean> alreadyDownloaded;
    /**
     * -1 means idle; while a download runs it holds the last percentage passed to setProgress.
     */
    private MutableLiveData<Integer> progress;

    public StickerDetailViewModel(@NonNull Application application) {
        super(application);
        downloaded = new MutableLiveData<>();
        downloaded.setValue(false);
        disposables = new CompositeDisposable();
        storageRef = FirebaseStorage.getInstance().getReference()
                .child("emoji_keyboard")
                .child("sticker");
        downloading = new MutableLiveData<>();
        downloading.setValue(false);
        downloadState = new MutableLiveData<>();
        downloadState.setValue(LoadStatus.NotStart);
        alreadyDownloaded = new MutableLiveData<>();
        alreadyDownloaded.setValue(false);
        // Starts at -1 so the activity shows no percentage before any download begins.
        progress = new MutableLiveData<>(-1);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    public void checkDownloaded(final StickerCategory category) {
        // The lookup answers at once; like every setValue here, it must run on the main thread.
        alreadyDownloaded.setValue(StickerManager.getInstance().isAvailableLocally(getApplication(), category));
    }

    public LiveData<LoadStatus> getDownloadState() {
        return downloadState;
    }

    public void downloadCategory(StickerCategory category, DownloadCallback callback) {
        // Both values are set before the download is subscribed, so the busy state shows even if
        // the manager finishes immediately.
        downloading.setValue(true);
        downloadState.setValue(LoadStatus.Loading);

        StickerManager.getInstance().download(getApplication(), category, callback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> Timber.d("onDispose"))
                .subscribe(new SingleObserver<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Timber.tag(TAG).d("downloadStickerPack: onSubscribe");
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(File stickerDes) {
                        Timber.tag(TAG).d("downloadStickerPack: onSuccess");
                        // downloading turns false before the Success state, so the activity's
                        // Success handler runs last and leaves the button without a listener.
                        downloading.setValue(false);
                        downloadState.setValue(LoadStatus.Success);
                        resetProgress();
                        // Other subscribers on the event bus learn that the set of installed packs
                        // has changed.
                        EventBus.INSTANCE.post(new AppEvent.StickerPackChangedEvent());
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.tag(TAG).d("downloadStickerPack: onError");
                        downloading.setValue(false);
                        // Failed lets the activity re-enable the button for a retry; no event is
                        // posted on failure.
                        downloadState.setValue(LoadStatus.Failed);
                        resetProgress();
                    }
                });
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public LiveData<Boolean> getAlreadyDownloaded() {
        return alreadyDownloaded;
    }

    public LiveData<Boolean> getDownloading() {
        return downloading;
    }

    public LiveData<Boolean> getDownloaded() {
        return downloaded;
    }

    public void resetProgress() {
        // Back to -1 so the activity's progress observer stops rewriting the label and bar.
        progress.setValue(-1);
    }

    public void setProgress(int progress) {
        // Uses LiveData.setValue, so callers must be on the main thread.
        this.progress.setValue(progress);
    }

    private static class KeyValuePair {
        String key;
        String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
