/*
 * Hosts a two-page sticker store: a ViewPager2 driven by StickerViewPagerAdapter, with two custom tab
 * views kept in step with the selected page. Category lists come from StickerViewModel's LiveData
 * and are pushed into the adapter. Tapping a category opens StickerDetailActivity through an
 * activity-result launcher, and an OK result makes the adapter refresh. The options menu shows
 * edit or done only on the second page. That choice rests on the editEnabled and isEditing flags,
 * which page changes and menu taps keep in step with the adapter's edit mode.
 */
package com.elrelin.neonledkeyboard.ui.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbenix.tormezo.InterstitialUtil;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseMVVMActivity;
import com.elrelin.neonledkeyboard.ui.sticker.detail.StickerDetailActivity;

import model.StickerCategory;

import java.util.List;

import kotlin.Unit;

import app.databinding.ActivityStickerBinding;

public class StickerActivity extends BaseMVVMActivity<StickerViewModel> {
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; registering later, for example from a click handler,
     * throws.
     */
    ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onDetailResult
    );
    private StickerViewPagerAdapter pagerAdapter;
    private ActivityStickerBinding binding;
    /**
     * True only while page 1 is selected; when false neither the edit nor the done item can
     * appear.
     */
    private boolean editEnabled = false;
    /**
     * Whether the adapter is currently in edit mode, which decides whether edit or done is
     * visible; every page change resets it to false.
     */
    private boolean isEditing = false;

    @Override
    protected View createContentView() {
        binding = ActivityStickerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public StickerViewModel createViewModel() {
        return new ViewModelProvider(this).get(StickerViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the interstitial ad step with finish passed as the callback, so the
        // screen closes only when the ad manager invokes it.
        InterstitialUtil.getInstance().showInterstitialAd(this, this::finish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        setupViewPager();
        observeStickers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_your_sticker, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.editItem) {
            // The adapter's edit mode and the flag are always changed together, then
            // invalidateOptionsMenu makes onPrepareOptionsMenu swap which item is visible.
            pagerAdapter.setEditMode(true);
            isEditing = true;
            invalidateOptionsMenu();
        } else if (id == R.id.doneItem) {
            pagerAdapter.setEditMode(false);
            isEditing = false;
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Three outcomes: off the second page both items are hidden; on it, edit shows while not
        // editing and done shows while editing.
        if (editEnabled) {
            if (isEditing) {
                menu.findItem(R.id.editItem).setVisible(false);
                menu.findItem(R.id.doneItem).setVisible(true);
            } else {
                menu.findItem(R.id.editItem).setVisible(true);
                menu.findItem(R.id.doneItem).setVisible(false);
            }
        } else {
            menu.findItem(R.id.editItem).setVisible(false);
            menu.findItem(R.id.doneItem).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.sticker_store);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new StickerViewPagerAdapter(this, this::openStickerDetail);
        // There are only two pages, so a limit of 2 keeps both created and switching tabs does not
        // rebuild either one.
        binding.viewPagerSticker.setOffscreenPageLimit(2);
        binding.viewPagerSticker.setAdapter(pagerAdapter);
        binding.viewPagerSticker.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected fires for swipes and for the setCurrentItem calls made by the tab
                // clicks alike, so tab styling and menu state are settled here for both paths.
                updateTabStyles(position);
                //if your sticker page active show enable icon edit or done
                editEnabled = position == 1;
                //disable edit item show
                isEditing = false;
                // Any page change drops edit mode, so a page never appears already in editing
                // state.
                pagerAdapter.setEditMode(false);

                invalidateOptionsMenu();
            }
        });
        binding.tabAll.setOnClickListener(this::onFirstTabClick);
        binding.tabYourSticker.setOnClickListener(this::onSecondTabClick);
    }

    /**
     * Returns Unit because the adapter takes this as a Kotlin function; the category travels as a
     * serializable extra under EXTRA_CATEGORY.
     */
    private Unit openStickerDetail(StickerCategory category) {
        Intent intent = new Intent(this, StickerDetailActivity.class);
        intent.putExtra(StickerDetailActivity.EXTRA_CATEGORY, category);
        detailLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    private void onFirstTabClick(View view) {
        // Styles are applied at once here; the page callback applies the same styles again when
        // the page actually changes.
        binding.viewPagerSticker.setCurrentItem(0);
        updateTabStyles(0);
    }

    private void onSecondTabClick(View view) {
        binding.viewPagerSticker.setCurrentItem(1);
        updateTabStyles(1);
    }

    private void onDetailResult(ActivityResult result) {
        // The detail screen sets RESULT_OK only after a successful pack download, so only then is
        // the pager refreshed; backing out or a failed download leaves it unchanged.
        if (result.getResultCode() == RESULT_OK) {
            pagerAdapter.refreshLists();
        }
    }

    private void updateStickers(List<StickerCategory> stickers) {
        pagerAdapter.setStickers(stickers);
    }

    private void observeStickers() {
        // ViewModelProvider returns the same instance for this activity, so this observes the view
        // model that already started loading rather than a new one; delivery follows this
        // activity's lifecycle.
        createViewModel().getStickers().observe(this, this::updateStickers);
    }

    private void updateTabStyles(int position) {
        // Position 0 highlights the first tab and any other position highlights the second.
        if (position == 0) {
            binding.tabAll.setTextAppearance(this, R.style.TabItemSelected);
            binding.tabAll.setBackgroundResource(R.drawable.bg_tab_layout_selected);
            binding.tabYourSticker.setTextAppearance(this, R.style.TabItemDeselected);
            binding.tabYourSticker.setBackgroundResource(R.drawable.bg_tab_layout_unselected);
        } else {
            binding.tabAll.setTextAppearance(this, R.style.TabItemDeselected);
            binding.tabAll.setBackgroundResource(R.drawable.bg_tab_layout_unselected);
            binding.tabYourSticker.setTextAppearance(this, R.style.TabItemSelected);
            binding.tabYourSticker.setBackgroundResource(R.drawable.bg_tab_layout_selected);
        }
    }
}
