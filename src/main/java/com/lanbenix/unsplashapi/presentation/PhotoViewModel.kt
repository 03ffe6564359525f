package com.lanbenix.unsplashapi.presentation

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.z1_2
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

    private val photos: MutableLiveData<z1_2<UnsplashPhoto>> = MutableLiveData()
    private val savedPath: MutableLiveData<String> = MutableLiveData()
    private val downloadResponse: MutableLiveData<DownloadResponse<DownloadStatus>> =
        MutableLiveData(DownloadResponse(DownloadStatus.NotDownloaded))
    private val hasQuery: MutableLiveData<Boolean> = MutableLiveData(false)
    private val downloadDisposables = CompositeDisposable()
    /**
     * The search pipeline writes this and refreshPhotos reads it, so a refresh repeats the last
     * typed search.
     */
    private var query = ""

    /**
     * An empty query loads the unfiltered feed, otherwise a search; hasQuery is updated each time
     * a source is chosen.
     */
    private fun loadPhotos(): Observable<z1_2<UnsplashPhoto>> {
        return if (TextUtils.isEmpty(query)) {
            hasQuery.o(false)
            repository.loadPhotos(EasyUnsplash.order)
        } else {
            hasQuery.o(true)
            repository.searchPhotos(
                query,
                EasyUnsplash.order
            )
        }
    }

    fun trackDownload(photo: UnsplashPhoto) {
        repository.trackDownload(photo.links.download_location)
    }

    /**
     * Reports each photo in list order; an empty list reports nothing.
     */
    fun trackDownloads(photos: ArrayList<UnsplashPhoto>) {
        photos.forEach {
            repository.trackDownload(it.links.download_location)
        }
    }

    /**
     * Every call adds another subscription to the same EditText; results go to SearchObserver,
     * which also resets the searching flag.
     */
    fun bindSearchInput(editText: EditText) {
        editText.textChanges().C1(500L, TimeUnit.MILLISECONDS)
            .y4(AndroidSchedulers.mainThread())
            .i2 { getMutableSearching().o(true) }
            .y4(Schedulers.e())
            .s6 { text ->
                query = text.toString()
                // Clearing the text switches back to the unfiltered feed.
                loadPhotos()
            }
            .a(SearchObserver())
    }

    fun downloadPhoto(context: Context, photo: UnsplashPhoto) {
        // The download is tracked before the file request starts, so it counts even if the
        // download then fails.
        trackDownload(photo)
        repository.downloadPhoto(context, photo)
            .O1(Schedulers.e())
            .h1(AndroidSchedulers.mainThread())
            .a(object : SingleObserver<File> {
                // A failure with a null message posts nothing, leaving the status at Downloading.
                override fun onError(e: Throwable) {
                    e.message?.let {
                        downloadResponse.o(
                            DownloadResponse(DownloadStatus.DownloadFailed, it))
                    }
                }

                // This subscription is kept in downloadDisposables, apart from the base class
                // disposables; Downloading is posted before any result.
                override fun onSubscribe(d: Disposable) {
                    downloadDisposables.b(d)

                    downloadResponse.o(DownloadResponse(DownloadStatus.Downloading))
                }

                // Success is posted only when the file exists; savedPath is set first so status
                // observers can already read it.
                override fun onSuccess(t: File) {
                    if (t.exists()) {
                        savedPath.o(t.path)
                        downloadResponse.o(
                            DownloadResponse(DownloadStatus.DownloadSuccessfully))
                    }
                }
            })
    }

    val downloadResponseState :MutableLiveData<DownloadResponse<DownloadStatus>>
    get() = downloadResponse

    val savedPathState: MutableLiveData<String>
        get() = savedPath

    val photosState: LiveData<z1_2<UnsplashPhoto>>
        get() = photos

    val hasQueryState: MutableLiveData<Boolean>
        get() = hasQuery

    /**
     * FeedObserver clears the searching flag on the first result or on error.
     */
    fun refreshPhotos() {
        getMutableSearching().o(true)
        loadPhotos().a(FeedObserver())
    }

    private inner class SearchObserver : BaseObserver<z1_2<UnsplashPhoto>>() {

        override fun onResult(data: z1_2<UnsplashPhoto>?) {
            data?.let {
                photos.o(it)
            }
        }
    }

    private inner class FeedObserver : BaseObserver<z1_2<UnsplashPhoto>>() {

        override fun onResult(data: z1_2<UnsplashPhoto>?) {
            data?.let {
                photos.o(it)
            }
        }
    }
}
