/*
 * Paging runs through pages, which wraps a per-page loader in a Pager whose PhotoPagingSource
 * calls it with a page number from 1 and exposes the pages as an RxJava Observable. API reads go
 * through api, authorized, execute and then Gson in get. execute turns any unsuccessful answer
 * into an IOException, which the paging source reports as a load error.
 */
package com.lanbenix.unsplashapi.domain

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.lanbenix.unsplashapi.data.SearchResponse
import com.lanbenix.unsplashapi.data.UnsplashPhoto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import unsplash.EasyUnsplash

/**
 * The Unsplash API over HTTP: the photo feed and the search, each paged, the download tracking
 * Unsplash asks for, and the download of a photo into a file.
 */
class PhotoRepository(
    private val client: OkHttpClient = OkHttpClient(),
    private val gson: Gson = Gson()
) {

    fun loadPhotos(order: String): Observable<PagingData<UnsplashPhoto>> =
        pages { page ->
            val photos: List<UnsplashPhoto> = get(
                api("photos").addQueryParameter("page", page.toString())
                    .addQueryParameter("per_page", PAGE_SIZE.toString())
                    .addQueryParameter("order_by", order).build(),
                object : TypeToken<List<UnsplashPhoto>>() {}
            )
            // A short page is the last one.
            photos to (photos.size == PAGE_SIZE)
        }

    fun searchPhotos(query: String, order: String): Observable<PagingData<UnsplashPhoto>> =
        pages { page ->
            val response: SearchResponse = get(
                api("search/photos").addQueryParameter("query", query)
                    .addQueryParameter("page", page.toString())
                    .addQueryParameter("per_page", PAGE_SIZE.toString())
                    .addQueryParameter("order_by", order).build(),
                object : TypeToken<SearchResponse>() {}
            )
            // With total_pages 3, page 3 gives false and paging stops; with total_pages 0, paging
            // stops after page 1.
            response.results to (page < response.total_pages)
        }

    /**
     * Tells Unsplash a photo was downloaded; fire and forget, a failure is only logged.
     */
    fun trackDownload(downloadLocation: String?) {
        if (downloadLocation == null) {
            return
        }
        // Only the request matters, so the body is closed at once; the error handler logs a
        // failure instead of letting it reach RxJava's global handler.
        Single.fromCallable { execute(authorized(downloadLocation.toHttpUrl())).close() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { timber.log.Timber.tag(TAG).e(it, "download tracking failed") })
    }

    /**
     * Downloads the photo's regular size into the app's cache; the Single gives the file.
     */
    fun downloadPhoto(context: Context, photo: UnsplashPhoto): Single<File> =
        Single.fromCallable {
            // Without a regular address the Single fails with this IOException and no file is
            // written.
            val url = photo.urls.regular ?: throw IOException("Photo ${photo.id} has no download address")
            val folder = File(context.cacheDir, FOLDER)
            folder.mkdirs()
            // The name comes from the photo id, so downloading the same photo again overwrites the
            // earlier file.
            val file = File(folder, "${photo.id}.jpg")
            // The photo address gets no authorized headers; execute has already thrown on a failed
            // status, so use closes only a successful response.
            execute(Request.Builder().url(url).build()).use { response ->
                file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
            file
        }

    /**
     * addPathSegments splits on slashes, so "search/photos" adds two segments to the base address.
     */
    private fun api(path: String): HttpUrl.Builder =
        EasyUnsplash.baseUrl.toHttpUrl().newBuilder().addPathSegments(path)

    private fun authorized(url: HttpUrl): Request {
        val builder = Request.Builder().url(url).header("Accept-Version", "v1")
        EasyUnsplash.accessKey?.let { builder.header("Authorization", "Client-ID $it") }
        return builder.build()
    }

    private fun execute(request: Request): okhttp3.Response {
        val response = client.newCall(request).execute()
        // Closing before the throw frees the failed call's connection; the status code can still
        // be read afterwards.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} for ${request.url}")
        }
        return response
    }

    /**
     * A malformed body raises JsonParseException, which the paging source catches.
     */
    private fun <T> get(url: HttpUrl, type: TypeToken<T>): T =
        execute(authorized(url)).use { response ->
            gson.fromJson<T>(response.body!!.charStream(), type.type)
        }

    /** Pages numbered from 1; loadPage gives a page's photos and whether another page follows. */
    private fun pages(loadPage: (Int) -> Pair<List<UnsplashPhoto>, Boolean>): Observable<PagingData<UnsplashPhoto>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            // The Pager asks this factory for a new source on each refresh.
            PhotoPagingSource(loadPage)
        }.flow.asObservable()

    private class PhotoPagingSource(
        private val loadPage: (Int) -> Pair<List<UnsplashPhoto>, Boolean>
    ) : PagingSource<Int, UnsplashPhoto>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UnsplashPhoto> {
            val page = params.key ?: 1
            return try {
                // loadPage makes blocking network calls, so it runs on the IO dispatcher.
                val (photos, hasMore) = withContext(Dispatchers.IO) { loadPage(page) }
                // Keys are page numbers: page 1 has no previous key, and a false hasMore ends the
                // list.
                LoadResult.Page(
                    data = photos,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (hasMore) page + 1 else null
                )
            } catch (e: IOException) {
                LoadResult.Error(e)
            } catch (e: JsonParseException) {
                LoadResult.Error(e)
            }
        }

        // The anchor's page number is its prevKey plus one: a page with prevKey 2 gives 3; page 1
        // has a null prevKey, so the refresh starts again from page 1.
        override fun getRefreshKey(state: PagingState<Int, UnsplashPhoto>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
    }

    companion object {
        private const val TAG = "PhotoRepository"
        /**
         * Also the per_page value, so a feed page shorter than 30 is taken as the last.
         */
        private const val PAGE_SIZE = 30
        private const val FOLDER = "unsplash"
    }
}
