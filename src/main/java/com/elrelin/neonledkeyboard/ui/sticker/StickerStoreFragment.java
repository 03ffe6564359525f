/*
 * The main screen's sticker section: the two pages StickerActivity shows (all stickers and your
 * stickers) in a ViewPager2 with two tab views kept in step with the selected page. Category lists
 * come from StickerViewModel's LiveData. Tapping a category opens StickerDetailActivity through an
 * activity-result launcher, and an OK result makes the adapter refresh. Edit and done sit in the
 * host's menu: the host asks canEdit() and calls setEditMode(), and this fragment rebuilds the
 * host's menu whenever the page or the set of selected packs changes.
 */
package com.elrelin.neonledkeyboard.ui.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.ViewModelFragment;
import com.elrelin.neonledkeyboard.ui.main.main.MainActivity;
import com.elrelin.neonledkeyboard.ui.sticker.detail.StickerDetailActivity;

import model.StickerCategory;

import kotlin.Unit;

import app.databinding.StickerStoreFragmentBinding;

public class StickerStoreFragment extends ViewModelFragment<StickerViewModel> {
    /** Registered as a field initializer, since the Activity Result API needs it before STARTED. */
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onDetailResult
    );
    private StickerStoreFragmentBinding binding;
    private StickerViewPagerAdapter pagerAdapter;
    private int currentPage = 0;
    private boolean editing = false;

    public static StickerStoreFragment newInstance() {
        return new StickerStoreFragment();
    }

    @Override
    public StickerViewModel createViewModel() {
        return new ViewModelProvider(this).get(StickerViewModel.class);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        binding = StickerStoreFragmentBinding.inflate(inflater, parent, attachToParent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
        getViewModel().getStickers().observe(getViewLifecycleOwner(), pagerAdapter::setStickers);
    }

    /**
     * True on the your-stickers page while at least one pack is selected, since edit mode shows
     * only the selected packs, to reorder or deselect.
     */
    public boolean canEdit() {
        return pagerAdapter != null && currentPage == 1 && pagerAdapter.hasSelected();
    }

    public void setEditMode(boolean edit) {
        editing = edit;
        if (pagerAdapter != null) {
            pagerAdapter.setEditMode(edit);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new StickerViewPagerAdapter(requireContext(), this::openStickerDetail);
        // A selection change can make the section editable or not, so the host's menu is rebuilt.
        pagerAdapter.setOnDataChanged(this::onStickersChanged);
        binding.viewPagerSticker.setOffscreenPageLimit(2);
        binding.viewPagerSticker.setAdapter(pagerAdapter);
        binding.viewPagerSticker.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updateTabStyles(position);
                // Any page change drops edit mode, so a page never appears already in editing
                // state.
                setEditMode(false);
                updateHostMenu();
            }
        });
        binding.tabAll.setOnClickListener(v -> binding.viewPagerSticker.setCurrentItem(0));
        binding.tabYourSticker.setOnClickListener(v -> binding.viewPagerSticker.setCurrentItem(1));
    }

    private Unit onStickersChanged() {
        updateHostMenu();
        return Unit.INSTANCE;
    }

    private void updateHostMenu() {
        FragmentActivity host = getActivity();
        if (host instanceof MainActivity) {
            ((MainActivity) host).setEditState(currentPage == 1, editing);
        } else if (host != null) {
            host.invalidateOptionsMenu();
        }
    }

    /** The category travels as a serializable extra under EXTRA_CATEGORY. */
    private Unit openStickerDetail(StickerCategory category) {
        Intent intent = new Intent(requireContext(), StickerDetailActivity.class);
        intent.putExtra(StickerDetailActivity.EXTRA_CATEGORY, category);
        detailLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    private void onDetailResult(ActivityResult result) {
        // The detail screen returns OK only after a successful pack download.
        if (result.getResultCode() == FragmentActivity.RESULT_OK && pagerAdapter != null) {
            pagerAdapter.refreshLists();
        }
    }

    private void updateTabStyles(int position) {
        boolean first = position == 0;
        binding.tabAll.setTextAppearance(requireContext(), first ? R.style.TabItemSelected : R.style.TabItemDeselected);
        binding.tabAll.setBackgroundResource(first ? R.drawable.bg_tab_layout_selected : R.drawable.bg_tab_layout_unselected);
        binding.tabYourSticker.setTextAppearance(requireContext(), first ? R.style.TabItemDeselected : R.style.TabItemSelected);
        binding.tabYourSticker.setBackgroundResource(first ? R.drawable.bg_tab_layout_unselected : R.drawable.bg_tab_layout_selected);
    }
}
