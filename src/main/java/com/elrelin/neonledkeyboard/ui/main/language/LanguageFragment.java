/*
 * Shows the keyboard languages in a searchable list, with a switch for using the system language
 * instead. It shares the activity's LanguageViewModel through two LiveData sources. The
 * load-status LiveData drives the spinner and the empty state and, on success, starts observing
 * the language list. The system-language LiveData keeps the switch, the adapter's enabled flag and
 * the list's dimming in step. Toggling a language writes it to the view model, turning the switch
 * on locks search and the checkboxes, and a back-press callback clears an active search before the
 * activity handles back.
 */
package com.elrelin.neonledkeyboard.ui.main.language;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.ViewModelFragment;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;

import java.util.List;

import timber.log.Timber;

import app.databinding.LanguageFragmentBinding;
import entity.LanguageEntity;
import app.constants.LoadResult;

public class LanguageFragment extends ViewModelFragment<LanguageViewModel> {

    private LanguageFragmentBinding binding;

    /**
     * Set in onCreate from the activity's provider and returned by getViewModel, so it is null
     * before onCreate.
     */
    private LanguageViewModel viewModel;

    private LanguageAdapter adapter;

    /**
     * Only ever turns the switch on, never off; setChecked fires onSelectAllChanged, which locks
     * search and disables the checkboxes.
     */
    private void updateSelectAllCheck() {
        // fall back to the system language when nothing is selected
        if (getViewModel().getLanguagesByEnable(1).isEmpty()) {
            binding.swUseSysSetting.setChecked(true);
        }
    }

    private void setupViews() {
        adapter = new LanguageAdapter(getContext());
        binding.rvLanguage.setAdapter(adapter);

        adapter.setListener((languageModel, z) -> onLanguageToggled(languageModel, z));

        // The initial state is set before the listener below is attached, so restoring it does not
        // run onSelectAllChanged.
        binding.swUseSysSetting.setChecked(getViewModel().isSystemLanguageEnabled());
        binding.swUseSysSetting.setOnCheckedChangeListener((compoundButton, z) -> onSelectAllChanged(compoundButton, z));

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The filter gets trimmed text but the clear button checks untrimmed text, so
                // typing two spaces lists every language and still shows the clear button.
                adapter.getFilter().filter(charSequence.toString().trim());
                binding.cancelIcon.setVisibility(charSequence.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        binding.searchEditText.setOnFocusChangeListener((view, z) -> onSearchFocusChanged(view, z));
        binding.cancelIcon.setOnClickListener(this::onClearSearchClicked);
        binding.cancelButton.setOnClickListener(this::onHideKeyboardClicked);
    }

    private void onLanguageToggled(LanguageEntity languageModel, boolean isEnabled) {
        // Mutates the entity shared with the adapter's lists before the view model sees it, so the
        // row shows the new state when it is rebound.
        languageModel.isEnabled = isEnabled;
        getViewModel().selectLanguage(languageModel);
        updateSelectAllCheck();
    }

    private void onSelectAllChanged(CompoundButton compoundButton, boolean isChecked) {
        // Search is locked while the system language is used; clearing the text also re-filters
        // back to the full list.
        binding.searchEditText.setEnabled(!isChecked);
        binding.searchEditText.setFocusable(!isChecked);
        binding.searchEditText.setFocusableInTouchMode(!isChecked);
        binding.searchEditText.setCursorVisible(!isChecked);
        binding.searchEditText.clearFocus();
        binding.searchEditText.setText("");

        // Proceeds only while the adapter's flag still equals isChecked, meaning it has not yet been
        // inverted. The adapter and the view model are therefore updated once per change, and the
        // later check in onSystemLanguageChanged finds them already in step.
        if (this.adapter.isEnabled() != isChecked) {
            return;
        }

        this.adapter.setEnabled(!isChecked);
        getViewModel().setUsingSystemLanguage(isChecked);

        // Reloads from the view model's current list, then sorts, which puts selected languages
        // first and notifies again.
        this.adapter.setLanguages(getViewModel().getLanguages());
        this.adapter.notifyDataSetChanged();
        this.adapter.sortItems();
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        binding.cancelButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private void onClearSearchClicked(View view) {
        binding.searchEditText.setText("");
    }

    private void onHideKeyboardClicked(View view) {
        binding.searchEditText.setText("");
        // Clears and unfocuses the field, then hides the soft keyboard using the field's window
        // token.
        binding.searchEditText.clearFocus();
        ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
    }

    private void onLanguagesLoaded(List<LanguageEntity> listAllLanguage) {
        // The spinner shown in the Loading state is hidden here on the success path.
        showLoading(false);

        // An empty list is logged with empty data, whereas the Failed branch logs the status data.
        if (listAllLanguage.isEmpty()) {
            Timber.d("empty");
            showEmptyState(true);
            AnalyticsLogger.getInstance().logEvent(getContext(), AnalyticsLogger.EVENT_LOAD_LANGUAGE, "");
            return;
        }

        Timber.d("non empty");
        showEmptyState(false);
        adapter.setLanguages(listAllLanguage);
        adapter.sortItems();
    }

    private void onSystemLanguageChanged(Boolean bool) {
        // Guarded so that an unchanged value does not re-run the switch listener. When the value
        // differs, setChecked runs onSelectAllChanged, which normally inverts the adapter flag
        // before the block below.
        if (binding.swUseSysSetting.isChecked() != bool) {
            binding.swUseSysSetting.setChecked(bool);
        }

        if (this.adapter.isEnabled() == bool) {
            this.adapter.setEnabled(!bool);
            adapter.notifyDataSetChanged();
        }

        // Full opacity while the user picks languages, 0.3 while the system language is used,
        // dimming both the list and its header.
        binding.rvLanguage.setAlpha(!bool ? 1f : .3f);
        binding.searchLayout.setAlpha(!bool ? 1f : .3f);
    }

    private void observeLanguages() {
        // Called only from the Success branch of observeLoadState, so the list is read only after
        // the load status reports success.
        this.getViewModel().loadLanguages(false).observe(getViewLifecycleOwner(), languageEntities -> onLanguagesLoaded(languageEntities));
    }


    @Override
    public LanguageViewModel createViewModel() {
        return new ViewModelProvider(requireActivity()).get(LanguageViewModel.class);
    }

    @Override
    public LanguageViewModel getViewModel() {
        return viewModel;
    }

    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so this is the instance LanguageActivity refreshes in its
        // onCreate.
        viewModel = new ViewModelProvider(getActivity()).get(LanguageViewModel.class);
    }

    private void observeLoadState() {
        getViewModel().getLanguageStatus().observe(getViewLifecycleOwner(), new Observer<LoadResult<String>>() {
            @Override
            public void onChanged(LoadResult<String> response) {
                // Loading shows only the spinner. Success logs its data and starts observing the
                // list, whose handler hides the spinner. Failed hides the spinner, shows the empty
                // state and logs its data.
                switch (response.status) {
                    case Loading: {
                        showEmptyState(false);
                        showLoading(true);
                        break;
                    }
                    case Success: {
                        AnalyticsLogger.getInstance().logEvent(getContext(), AnalyticsLogger.EVENT_LOAD_LANGUAGE, response.data);
                        observeLanguages();
                        break;
                    }
                    case Failed: {
                        showLoading(false);
                        showEmptyState(true);
                        AnalyticsLogger.getInstance().logEvent(getContext(), AnalyticsLogger.EVENT_LOAD_LANGUAGE, response.data);
                        break;
                    }
                }
            }
        });

    }

    /**
     * Uses INVISIBLE rather than GONE, so the views keep their layout space; getView must be
     * non-null here, which holds inside the view-lifecycle observers that call this.
     */
    private void showEmptyState(boolean isEmpty) {
        getView().findViewById(R.id.cl_empty).setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
        getView().findViewById(R.id.scrollAppBar).setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        getView().findViewById(R.id.rvLanguage).setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    private void showLoading(boolean isLoading) {
        binding.clLoading.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root takes the side insets and the list takes the bottom inset, so its last row can
        // scroll above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(inset.left, v.getPaddingTop(), inset.right, v.getPaddingBottom());
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.rvLanguage, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), inset.bottom);
            return insets;
        });

        // Registered before setupViews creates the adapter; LiveData delivers only once the view
        // lifecycle is started, and by then the adapter exists.
        getViewModel().isUsingSystemLanguage().observe(getViewLifecycleOwner(), bool -> onSystemLanguageChanged(bool));
        setupViews();
        observeLoadState();

        // a back press first leaves the search field
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.searchEditText.hasFocus()) {
                    binding.searchEditText.setText("");
                    binding.searchEditText.clearFocus();
                } else {
                    // Disabling the callback first means the activity's dispatcher finds no
                    // enabled callback and takes its ad-and-close path instead of looping back
                    // here.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }


    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Every handler above reads this binding, so they all depend on this inflation having run
        // first.
        binding = LanguageFragmentBinding.inflate(inflater, viewGroup, attachToParent);
        return binding.getRoot();
    }
}
