/*
 * Shows one sticker category: a preview image, a grid of its stickers and a download button. The
 * category arrives as a serializable intent extra. The activity ties LiveData from
 * StickerDetailViewModel to the button, progress bar and label, then asks the view model whether
 * the pack is already on the device. A download click starts the pack download with a progress
 * callback that writes back into the view model. A successful download sets RESULT_OK for the
 * caller and rebinds the grid so stickers load from local files.
 */
package com.elrelin.neonledkeyboard.ui.sticker.detail;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.DensityUtils;
import com.android.inputmethod.keyboard.emoji.advance.SpaceItemDecoration;
import com.lanbenix.tormezo.InterstitialUtil;
import com.bumptech.glide.Glide;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;
import com.elrelin.neonledkeyboard.base.ui.BaseMVVMActivity;
import com.elrelin.neonledkeyboard.util.StickerManager;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import model.StickerCategory;

import app.databinding.ActivityStickerDetailBinding;
import app.databinding.LayoutStickerDetailBinding;

import app.constants.LoadStatus;

public class StickerDetailActivity extends BaseMVVMActivity<StickerDetailViewModel> implements View.OnClickListener {
    /**
     * Intent extra key shared with StickerActivity, which stores the tapped category under it
     * before launching this screen.
     */
    public static String EXTRA_CATEGORY = "category";

    private StickerCategory category;
    private ActivityStickerDetailBinding binding;
    private LayoutStickerDetailBinding contentBinding;
    private StickerDetailAdapter adapter;
    private StorageReference storageRef;

    private void loadCategoryFromIntent() {
        // Null when the extra is absent; setupToolbar falls back to the store title in that case.
        category = (StickerCategory) getIntent().getSerializableExtra(EXTRA_CATEGORY);
    }

    @Override
    protected View createContentView() {
        binding = ActivityStickerDetailBinding.inflate(getLayoutInflater());
        // Both bindings wrap the same root view; the content binding reaches the grid, preview,
        // progress bar and download controls inside it.
        contentBinding = LayoutStickerDetailBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    private int getSpanCount() {
        // Three columns in portrait, four in any other orientation; the same count feeds the
        // layout manager and the spacing decoration so the two agree.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 3;
        }
        return 4;
    }

    @Override
    public StickerDetailViewModel createViewModel() {
        return new ViewModelProvider(this).get(StickerDetailViewModel.class);
    }

    @Override
    public void onBackPressed() {
        InterstitialUtil.getInstance().showInterstitialAd(this, this::finish);
    }

    @Override
    public void onClick(View v) {
        // Acts only for a view with the btnDownload id; progress reported during the download goes
        // through updateProgress into the view model.
        if (v.getId() == R.id.btnDownload) {
            createViewModel().downloadCategory(category, this::updateProgress);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storageRef = FirebaseStorage.getInstance().getReference()
                .child("emoji_keyboard")
                .child("sticker");

        // The toolbar takes the top and side insets of the system bars and display cutout. The
        // content below takes only side insets, so the top is not padded twice and the bottom
        // stays unpadded.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout, (v, insets) -> {
            final Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, 0);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentRoot, (v, insets) -> {
            final Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(bars.left, 0, bars.right, 0);
            return insets;
        });
        BaseActivity.setNavigationBarLightMode(this, true);
        BaseActivity.setStatusBarLightMode(this, true);
        // Order matters: the category is read before the toolbar title and loadCategory use it,
        // and observers are attached before loadCategory sets the downloaded flag.
        loadCategoryFromIntent();
        setupToolbar();
        setupRecyclerView();
        observeViewModel();
        loadCategory();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sticker_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            InterstitialUtil.getInstance().showInterstitialAd(this, this::finish);
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            if (category != null) {
                getSupportActionBar().setTitle(category.getName());
            } else {
                getSupportActionBar().setTitle(R.string.sticker_store);
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void setupRecyclerView() {
        // A pool size of zero for view type 0 keeps no views in the shared recycled pool, so views
        // that leave the cache are dropped instead of being reused.
        contentBinding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        contentBinding.recyclerView.setHasFixedSize(true);
        contentBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, getSpanCount(), RecyclerView.VERTICAL, false));
        // Spacing between cells is 32 dp converted to pixels, with the same span count as the
        // layout manager.
        contentBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(getSpanCount(), DensityUtils.dpToPx(32.0F), true));
        adapter = new StickerDetailAdapter(StickerDetailActivity.this);
        contentBinding.recyclerView.setAdapter(adapter);
    }

    private void updateProgress(int progress) {
        createViewModel().setProgress(progress);
    }

    private void updateDownloadClickable(Boolean it) {
        // While a download runs the listener is removed so repeated taps do nothing; it is
        // attached again when downloading turns false.
        contentBinding.btnDownload.setOnClickListener(it ? null : this);
    }

    private void onDownloadStateChanged(LoadStatus it) {
        switch (it) {
            case NotStart:
                break;
            case Loading:
                contentBinding.tvDownload.setText(R.string.downloading);
                contentBinding.downloadProgress.setVisibility(View.VISIBLE);
                contentBinding.btnDownload.setEnabled(false);
                contentBinding.tvDownload.setEnabled(false);
                break;
            case Success:
                contentBinding.tvDownload.setText(R.string.download_successfully);
                // The view model clears the downloading flag before posting Success, so the
                // listener that updateDownloadClickable restored is removed again here and the
                // button stays inert.
                contentBinding.btnDownload.setOnClickListener(null);
                contentBinding.btnDownload.setEnabled(false);
                contentBinding.tvDownload.setEnabled(false);
                contentBinding.downloadProgress.setVisibility(View.INVISIBLE);
                // Tells StickerActivity to refresh its pager once this screen closes.
                setResult(RESULT_OK);
                // A full refresh rebinds every cell, and the adapter now finds the pack downloaded
                // and loads local files; the guard skips it while the activity is finishing or
                // already destroyed.
                if (adapter != null && !isFinishing() && !isDestroyed()) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case Failed:
                contentBinding.tvDownload.setText(R.string.download_failed);
                // Failure re-enables the controls so the user can retry.
                contentBinding.btnDownload.setEnabled(true);
                contentBinding.tvDownload.setEnabled(true);
                contentBinding.downloadProgress.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void updateDownloadedState(Boolean it) {
        // The false case also sets the idle look for a pack not yet on the device: download label,
        // enabled controls and a hidden bar.
        contentBinding.btnDownload.setOnClickListener(it ? null : this);
        contentBinding.tvDownload.setText(it ? R.string.downloaded : R.string.download);
        contentBinding.btnDownload.setEnabled(!it);
        contentBinding.tvDownload.setEnabled(!it);
        contentBinding.downloadProgress.setVisibility(View.INVISIBLE);
    }

    private void updateDownloadProgress(Integer it) {
        // -1 means no download in progress
        if (it != -1) {
            // A value of 42 shows the downloading label followed directly by 42% and moves the bar
            // to 42; the idle value -1 changes nothing.
            contentBinding.tvDownload.setText(getString(R.string.downloading) + it + "%");
            contentBinding.downloadProgress.setProgress(it);
        }
    }

    private void loadCategory() {
        // The preview is fetched through the sticker manager using this activity's Glide request
        // manager and the storage root built in onCreate.
        StickerManager.getInstance().loadThumbnail(Glide.with(this), category, storageRef, contentBinding.imvBanner);
        // checkDownloaded sets its value at once, and that value drives updateDownloadedState
        // through the observer attached earlier.
        createViewModel().checkDownloaded(category);
        contentBinding.recyclerView.setVisibility(View.VISIBLE);
        contentBinding.progressBar.setVisibility(View.INVISIBLE);
        bindAdapter();
    }

    @SuppressLint("SetTextI18n")
    private void observeViewModel() {
        createViewModel().getDownloading().observe(this, this::updateDownloadClickable);
        createViewModel().getDownloadState().observe(this, this::onDownloadStateChanged);
        createViewModel().getAlreadyDownloaded().observe(this, this::updateDownloadedState);
        createViewModel().getProgress().observe(this, this::updateDownloadProgress);
    }

    private void bindAdapter() {
        StickerCategory category = this.category;
        // setCategory does not notify, so the full refresh on the next line is what makes the grid
        // draw its cells.
        adapter.setCategory(category);
        adapter.notifyDataSetChanged();
    }
}
