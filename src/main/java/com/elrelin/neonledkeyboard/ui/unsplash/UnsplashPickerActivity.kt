/*
 * Picks a photo from Unsplash for the keyboard background: the photo feed, or a search typed in the
 * box, in a paged grid. Tapping a photo downloads it; its file goes back to the caller as the
 * "image" extra with RESULT_OK, the same extra the background store returns.
 */
package com.elrelin.neonledkeyboard.ui.unsplash

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.UnsplashPickerBinding
import app.unsplash.UnsplashOpener
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BaseActivity
import com.lanbenix.unsplashapi.data.DownloadResponse
import com.lanbenix.unsplashapi.data.DownloadStatus
import com.lanbenix.unsplashapi.domain.PhotoRepository
import com.lanbenix.unsplashapi.presentation.PhotoViewModel
import com.lanbenix.unsplashapi.presentation.PhotoViewModelFactory

class UnsplashPickerActivity : BaseActivity() {

    private lateinit var binding: UnsplashPickerBinding
    private lateinit var viewModel: PhotoViewModel
    private lateinit var adapter: PhotoAdapter

    override fun createContentView(): View {
        binding = UnsplashPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The factory supplies the repository the view model is built with. ViewModelProvider
        // keeps the same PhotoViewModel for this activity across configuration changes.
        viewModel = ViewModelProvider(this, PhotoViewModelFactory(PhotoRepository()))
            .get(PhotoViewModel::class.java)

        adapter = PhotoAdapter(this)
        // A tap only starts a download; its progress and result arrive later through
        // downloadResponseState and savedPathState.
        adapter.setPhotoSelectedListener { photo -> viewModel.downloadPhoto(this, photo) }
        adapter.setProfileClickListener { user -> UnsplashOpener.openProfileInBrowser(this, user) }
        // Paging load states drive the spinner, the no-internet layout and the empty-result
        // message.
        adapter.addLoadStateListener { onLoadStates(it) }
        // A two-column staggered grid, so each photo keeps its own height.
        binding.unsplashPickerRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.unsplashPickerRecyclerView.adapter = adapter

        binding.unsplashPickerClearImageView.setOnClickListener {
            binding.unsplashPickerEditText.setText("")
        }
        // Tapping the no-internet layout asks the view model to reload the photos.
        binding.layoutNoInternet.setOnClickListener { viewModel.refreshPhotos() }
        // Every status view starts hidden; the load-state and download observers show them as
        // states arrive.
        binding.unsplashPickerNoResultTextView.setText(R.string.no_photo_found)
        binding.unsplashPickerNoResultTextView.visibility = View.GONE
        binding.layoutNoInternet.visibility = View.GONE
        binding.layoutDownloadProgressbar.root.visibility = View.GONE

        // submitData is scoped to the activity's lifecycle.
        viewModel.photosState.observe(this) { adapter.submitData(lifecycle, it) }
        viewModel.hasQueryState.observe(this) { hasQuery ->
            binding.unsplashPickerClearImageView.visibility = if (hasQuery) View.VISIBLE else View.GONE
        }
        // onLoadStates also sets this progress layout, so whichever update arrives last decides
        // whether it is visible.
        viewModel.searchingState.observe(this) { searching ->
            binding.unsplashPickerProgressBarLayout.visibility = if (searching) View.VISIBLE else View.GONE
        }
        viewModel.downloadResponseState.observe(this) { onDownloadResponse(it) }
        viewModel.savedPathState.observe(this) { path ->
            setResult(RESULT_OK, Intent().putExtra(EXTRA_IMAGE, path))
            finish()
        }
        // The first text (empty) loads the feed; later texts search.
        viewModel.bindSearchInput(binding.unsplashPickerEditText)
    }

    private fun onLoadStates(states: CombinedLoadStates) {
        // Only the refresh state drives the spinner and the error layout; append loads and append
        // errors show neither.
        val refresh = states.refresh
        binding.unsplashPickerProgressBarLayout.visibility =
            if (refresh is LoadState.Loading) View.VISIBLE else View.GONE
        binding.layoutNoInternet.visibility = if (refresh is LoadState.Error) View.VISIBLE else View.GONE
        // Empty holds only when refresh has finished, append has reached the end and the adapter
        // holds no items, as with a search that finds nothing. Requiring endOfPaginationReached
        // keeps the message hidden while more pages could still arrive.
        val empty = refresh is LoadState.NotLoading && states.append.endOfPaginationReached && adapter.itemCount == 0
        binding.unsplashPickerNoResultTextView.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun onDownloadResponse(response: DownloadResponse<DownloadStatus>) {
        // The download overlay shows only while the status is Downloading; every other status
        // hides it.
        binding.layoutDownloadProgressbar.root.visibility =
            if (response.status == DownloadStatus.Downloading) View.VISIBLE else View.GONE
        if (response.status == DownloadStatus.DownloadFailed) {
            // Falls back to the generic download_failed string when the response carries no
            // message.
            Toast.makeText(this, response.message ?: getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the picker without calling setResult, so the caller gets
        // the default cancelled result.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The key under which callers read the saved photo's path.
         */
        const val EXTRA_IMAGE = "image"
    }
}
