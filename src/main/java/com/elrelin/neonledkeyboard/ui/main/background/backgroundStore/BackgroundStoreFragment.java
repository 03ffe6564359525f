/*
 * Shows background categories in a grid backed by a BackgroundStoreViewModel scoped to the host
 * activity. It reloads the categories on every resume and swaps the list for a progress bar while
 * loading is true. Category taps and the Unsplash button go to the host through
 * OnBackgroundStoreListener, and are dropped if the host does not implement it.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.inputmethod.keyboard.emoji.advance.SpaceItemDecoration;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseFragment;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.util.DisplayUtilsKt;

import java.util.List;

import app.databinding.FragmentBackgroundStoreBinding;

public class BackgroundStoreFragment extends BaseFragment {
    private FragmentBackgroundStoreBinding binding;
    private BackgroundStoreAdapter adapter;
    private OnBackgroundStoreListener listener;

    private int getSpacing() {
        return DisplayUtilsKt.dpToPx(6, requireContext());
    }

    /**
     * Layouts qualified as sw600dp always get 3 columns; otherwise orientation 1 (portrait) gives
     * 2 and any other orientation gives 4.
     */
    private int getSpanCount() {
        String screenSize = getResources().getString(R.string.screenSize);
        if (screenSize.equals("sw600dp")) {
            return 3;
        } else {
            if (getResources().getConfiguration().orientation == 1) {
                return 2;
            } else {
                return 4;
            }
        }
    }

    private void setupRecycler() {
        // The decoration and the layout manager each call getSpanCount, so the spacing and the
        // column count always agree.
        SpaceItemDecoration gridSpacingItemDecoration = new SpaceItemDecoration(
                getSpanCount(),
                getSpacing(),
                true
        );
        adapter = new BackgroundStoreAdapter(getContext());
        binding.rvCategory.setLayoutManager(
                new GridLayoutManager(getContext(), getSpanCount(), 1, false)
        );
        binding.rvCategory.addItemDecoration(gridSpacingItemDecoration);
        binding.rvCategory.setAdapter(adapter);
        binding.rvCategory.setHasFixedSize(true);
        adapter.setItemListener(this::onCategoryClick);
        binding.unsplashPickerContainer.setOnClickListener(this::onUnsplashClick);
    }

    private void onCategoryClick(BackgroundCategory category) {
        // Taps that arrive after the view is gone, or with no host listener, are ignored.
        if (getView() != null && listener != null) {
            listener.onCategorySelected(category);
        }
    }

    private void onUnsplashClick(View view) {
        if (listener != null) {
            listener.onUnsplashClicked();
        }
    }

    /**
     * Exactly one of the list and the progress bar is visible; INVISIBLE keeps the hidden one's
     * space, so the layout does not jump.
     */
    private void updateLoading(Boolean isLoading) {
        binding.rvCategory.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        binding.progressBar.setVisibility(!isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    private void showCategories(List<BackgroundCategory> models) {
        adapter.setModels(models);
        timber.log.Timber.tag("xxx").d("setcategory");
        adapter.notifyDataSetChanged();
    }

    public static BackgroundStoreFragment newInstance() {
        return new BackgroundStoreFragment();
    }

    private void observeViewModel() {
        getViewModel().getLoadingState().observe(getViewLifecycleOwner(), this::updateLoading);
        getViewModel().getCategories().observe(getViewLifecycleOwner(), this::showCategories);
    }

    public BackgroundStoreViewModel getViewModel() {
        // A new provider is built on each call, but because it is scoped to the activity it
        // returns the same ViewModel instance every time.
        return new ViewModelProvider(requireActivity()).get(BackgroundStoreViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        timber.log.Timber.tag("xxx").d("OnAttach");
        // If the host does not implement the interface, listener stays null and both click
        // handlers do nothing.
        if (context instanceof OnBackgroundStoreListener) {
            listener = (OnBackgroundStoreListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timber.log.Timber.tag("xxx").d("onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        timber.log.Timber.tag("xxx").d("onResume");
        // Runs on every resume, including when the user returns from a detail screen, so the
        // categories are fetched again each time.
        getViewModel().fetchCategories();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timber.log.Timber.tag("xxx").d("onViewCreated");
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(systemBars.left, v.getPaddingTop(), systemBars.right, v.getPaddingBottom());
            return insets;
        });
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.rvCategory, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            // Unlike layoutContent, the list also replaces its bottom padding with an inset value,
            // leaving only its top padding as set.
            v.setPadding(systemBars.left, v.getPaddingTop(), systemBars.right, systemBars.bottom);
            return insets;
        });
        // The adapter must exist before observing, because the categories observer calls
        // adapter.setModels as soon as data is delivered.
        setupRecycler();
        observeViewModel();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        binding = FragmentBackgroundStoreBinding.inflate(inflater, container, attachToParent);
        return binding.getRoot();
    }

    public interface OnBackgroundStoreListener {
        void onUnsplashClicked();

        void onCategorySelected(final BackgroundCategory category);
    }
}
