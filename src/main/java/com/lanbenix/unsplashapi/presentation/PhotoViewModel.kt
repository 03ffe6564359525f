/*
 * Drives a photo screen backed by the Unsplash API. It loads either the paged photo feed or a
 * search for the current query into photos, and it downloads single photos while posting their
 * status and saved path. Typed text flows from bindSearchInput through a debounce into query and
 * loadPhotos, and refreshPhotos reruns loadPhotos with whatever query was last set. Feed and
 * search results go through BaseObserver subclasses, whose subscriptions the base class disposes.
 * Download subscriptions live in downloadDisposables, which onCleared clears first.
 */
package com.lanbenix.unsplashapi.presentation

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.lanbenix.unsplashapi.data.DownloadResponse
import com.lanbenix.unsplashapi.data.DownloadStatus
import com.lanbenix.unsplashapi.data.UnsplashPhoto
import com.lanbenix.unsplashapi.domain.PhotoRepository
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import unsplash.EasyUnsplash

class PhotoViewModel(private val repository: PhotoRepository) :
    BaseViewModel() {

    override val tag: String
        get() = PhotoViewModel::class.java.simpleName

    private val photos: MutableLiveData<PagingData<UnsplashPhoto>> = MutableLiveData()
    private val savedPath: MutableLiveData<String> = MutableLiveData()
    private val downloadResponse: MutableLiveData<DownloadResponse<DownloadStatus>> =
        MutableLiveData(DownloadResponse(DownloadStatus.NotDownloaded))
    private val hasQuery: MutableLiveData<Boolean> = MutableLiveData(false)
    private val downloadDisposables = CompositeDisposable()
    /**
     * bindSearchInput writes this and loadPhotos reads it; an empty value means the plain feed.
     */
    private var query = ""

    /**
     * Chooses feed or search from query and posts hasQuery to match. For example, an empty query
     * gives hasQuery false and calls repository.loadPhotos with the configured order.
     */
    private fun loadPhotos(): Observable<PagingData<UnsplashPhoto>> {
        return if (TextUtils.isEmpty(query)) {
            hasQuery.postValue(false)
            repository.loadPhotos(EasyUnsplash.order)
        } else {
            hasQuery.postValue(true)
            repository.searchPhotos(
                query,
                EasyUnsplash.order
            )
        }
    }

    fun trackDownload(photo: UnsplashPhoto) {
        repository.trackDownload(photo.links.download_location)
    }

    fun trackDownloads(photos: ArrayList<UnsplashPhoto>) {
        photos.forEach {
            repository.trackDownload(it.links.download_location)
        }
    }

    /**
     * Waits until typing pauses for 500 ms, marks searching on the main thread, then loads on an
     * io thread. switchMap drops the previous query's stream once newer text arrives, so if "ca"
     * is still loading when "cat" comes in, only "cat" results are posted.
     */
    fun bindSearchInput(editText: EditText) {
        editText.textChanges().debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { getMutableSearching().postValue(true) }
            .observeOn(Schedulers.io())
            .switchMap { text ->
                query = text.toString()
                loadPhotos()
            }
            .subscribe(SearchObserver())
    }

    /**
     * Reports the download before fetching the file, then runs the fetch on an io thread and
     * delivers results on the main thread.
     */
    fun downloadPhoto(context: Context, photo: UnsplashPhoto) {
        trackDownload(photo)
        repository.downloadPhoto(context, photo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<File> {
                // A failure with a null message posts DownloadFailed without a message.
                override fun onError(e: Throwable) {
                    downloadResponse.postValue(
                        e.message?.let { DownloadResponse(DownloadStatus.DownloadFailed, it) }
                            ?: DownloadResponse(DownloadStatus.DownloadFailed))
                }

                override fun onSubscribe(d: Disposable) {
                    downloadDisposables.add(d)

                    downloadResponse.postValue(DownloadResponse(DownloadStatus.Downloading))
                }

                // If the returned file doesn't exist, nothing is posted, and the status stays at
                // Downloading.
                override fun onSuccess(t: File) {
                    if (t.exists()) {
                        savedPath.postValue(t.path)
                        downloadResponse.postValue(
                            DownloadResponse(DownloadStatus.DownloadSuccessfully))
                    }
                }
            })
    }

    /**
     * Clears in-flight download subscriptions, then the base class disposes the search and feed
     * ones.
     */
    override fun onCleared() {
        downloadDisposables.clear()
        super.onCleared()
    }

    val downloadResponseState :MutableLiveData<DownloadResponse<DownloadStatus>>
    get() = downloadResponse

    val savedPathState: MutableLiveData<String>
        get() = savedPath

    val photosState: LiveData<PagingData<UnsplashPhoto>>
        get() = photos

    val hasQueryState: MutableLiveData<Boolean>
        get() = hasQuery

    /**
     * Subscribes without a scheduler, so loading starts on the calling thread. It uses the query
     * left by the last search input.
     */
    fun refreshPhotos() {
        getMutableSearching().postValue(true)
        loadPhotos().subscribe(FeedObserver())
    }

    /**
     * This observer and FeedObserver both post only non-null pages into photos.
     */
    private inner class SearchObserver : BaseObserver<PagingData<UnsplashPhoto>>() {

        override fun onResult(data: PagingData<UnsplashPhoto>?) {
            data?.let {
                photos.postValue(it)
            }
        }
    }

    private inner class FeedObserver : BaseObserver<PagingData<UnsplashPhoto>>() {

        override fun onResult(data: PagingData<UnsplashPhoto>?) {
            data?.let {
                photos.postValue(it)
            }
        }
    }
}
