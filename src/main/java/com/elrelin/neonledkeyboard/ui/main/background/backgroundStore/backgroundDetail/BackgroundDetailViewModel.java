/*
 * Runs background downloads through BackgroundRepository and reports them to the fragment as
 * LiveData. Each download subscribes on a background scheduler and delivers results on the Android
 * main thread, so the LiveData updates happen there. A download moves the state from Downloading
 * to DownloadSuccessfully or DownloadFailed, and downloadFile also publishes the absolute path of
 * the saved file. checkDownloaded instead sets Downloaded or NotDownloaded synchronously.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.util.BackgroundManager;

import app.constants.DownloadResult;
import app.constants.DownloadStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class BackgroundDetailViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> isDownloading = new MutableLiveData<>(false);
    /**
     * Starts as NotDownloaded, so an observer always receives a value even before checkDownloaded
     * runs.
     */
    private MutableLiveData<DownloadResult<String>> downloadState = new MutableLiveData<>(new DownloadResult<>(DownloadStatus.NotDownloaded));
    /**
     * Has no initial value, so observers fire only after a successful downloadFile that produced
     * an existing file.
     */
    private MutableLiveData<String> downloadedPath = new MutableLiveData<>();
    /**
     * Collects the subscriptions from both download methods as they start.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BackgroundDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only the status is reported. The downloaded File is ignored and no path is published.
     */
    public void downloadCategory(final BackgroundCategory category) {
        BackgroundManager.getInstance()
                .download(getApplication(), category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        downloadState.setValue(new DownloadResult<>(DownloadStatus.DownloadSuccessfully));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message becomes the payload. The fragment shows it in a
                        // toast and it may be null.
                        downloadState.setValue(new DownloadResult<>(DownloadStatus.DownloadFailed, e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to disposables before Downloading is
                        // published, so the download is tracked from its start.
                        disposables.add(d);
                        downloadState.setValue(new DownloadResult<>(DownloadStatus.Downloading));
                    }
                });
    }

    /**
     * Downloads one item of a category. The fragment calls this only after confirming
     * connectivity.
     */
    public void downloadFile(final BackgroundCategory category, final String path) {
        BackgroundManager.getInstance()
                .downloadBackground(getApplication(), category, path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        // A null or missing file still ends in DownloadSuccessfully but publishes
                        // no path, so the host receives no selection.
                        if (file != null && file.exists()) {
                            downloadedPath.setValue(file.getAbsolutePath());
                        }
                        downloadState.setValue(new DownloadResult<>(DownloadStatus.DownloadSuccessfully));
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadState.setValue(new DownloadResult<>(DownloadStatus.DownloadFailed, e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        downloadState.setValue(new DownloadResult<>(DownloadStatus.Downloading));
                    }
                });

    }

    public LiveData<DownloadResult<String>> getDownloadState() {
        return downloadState;
    }

    public LiveData<String> getDownloadedPath() {
        return downloadedPath;
    }

    /** Called once the path is handed on, so a recreated view does not pick it again. */
    public void clearDownloadedPath() {
        downloadedPath.setValue(null);
    }

    public LiveData<Boolean> getDownloading() {
        return isDownloading;
    }

    /**
     * Runs on the calling thread. The fragment calls it from onCreate through setupData.
     */
    public void checkDownloaded(final BackgroundCategory category) {
        if (BackgroundManager.getInstance().isCategoryAvailable(getApplication(), category)) {
            downloadState.setValue(new DownloadResult<>(DownloadStatus.Downloaded));
        } else {
            downloadState.setValue(new DownloadResult<>(DownloadStatus.NotDownloaded));
        }
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
