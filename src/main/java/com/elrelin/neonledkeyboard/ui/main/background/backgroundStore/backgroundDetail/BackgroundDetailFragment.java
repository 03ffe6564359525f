/*
 * Shows one background category as a grid of items with a large preview and relays every pick
 * (image path, solid color or gradient) to the host activity through Listener. setupData runs in
 * onCreate to build the adapter, read the category and start a download-state check in the
 * activity-scoped ViewModel. Once the view exists, setupContent chooses between the grid and a
 * retry screen, and observeState hooks the ViewModel's LiveData. Window inset listeners adjust
 * padding and header height for system bars, with different rules for portrait and landscape.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseFragment;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.ColorBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.android.inputmethod.keyboard.emoji.advance.SpaceItemDecoration;
import com.elrelin.neonledkeyboard.util.BackgroundManager;
import com.elrelin.neonledkeyboard.util.DisplayUtilsKt;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.ui.wiget.BackgroundPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import app.constants.DownloadResult;
import app.databinding.FragmentBackgroundCategoryDetailBinding;

public class BackgroundDetailFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the category and setupData reads it back, so both sides
     * must use this constant.
     */
    public static final String CATEGORY_ARG = "category";

    private FragmentBackgroundCategoryDetailBinding binding;
    private BackgroundCategory category;
    private BackgroundAdapter adapter;
    /**
     * Set in onAttach from the host context. Selections from the adapter, the color and gradient
     * pickers and finished file downloads all end in this object.
     */
    private Listener listener;
    private BackgroundManager repository;
    private StorageReference storageReference;
    /**
     * Holds -1 until the first landscape inset pass reads the base header height. Reusing that
     * base means repeated inset dispatches set the height to base plus the bottom inset instead of
     * growing it each time.
     */
    final int[] cachedHeight = {-1};


    /**
     * Gap between grid cells, converted from 6 dp to pixels for SpaceItemDecoration.
     */
    private int getItemSpacing() {
        return DisplayUtilsKt.dpToPx(6, requireContext());
    }

    /**
     * A screen not tagged sw600dp uses 2 columns in portrait and 4 in landscape. An sw600dp screen
     * always uses 3, whatever the orientation.
     */
    private int getSpanCount() {
        if (!getResources().getString(R.string.screenSize).equals("sw600dp")) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                return 2;
            } else {
                return 4;
            }
        } else {
            return 3;
        }
    }

    /**
     * Runs once per fragment instance, before any view exists, so the adapter, category and
     * repository outlive view recreation. It needs the fragment's arguments and the attached host.
     */
    private void setupData() {
        repository = BackgroundManager.getInstance();
        // Expects arguments built by newInstance. Without them getArguments() returns null and
        // this line throws.
        category = (BackgroundCategory) getArguments().getSerializable(CATEGORY_ARG);
        adapter = new BackgroundAdapter(getContext());
        adapter.setCategory(category);
        adapter.setListener(new DetailListener());
        // Remote folder used by loadPreview for image categories that are not yet on disk.
        storageReference = FirebaseStorage.getInstance().getReference().child("neon_keyboard").child("background");

        // Seeds the download state as Downloaded or NotDownloaded before observers attach.
        // onDownloadStateChanged leaves the UI unchanged for both of these values.
        getViewModel().checkDownloaded(category);
    }

    /**
     * Needs both binding (from onCreateView) and category (from setupData). Color and gradient
     * categories always get the grid and a fixed preview, while image categories depend on local
     * files and connectivity.
     */
    private void setupContent() {
        binding.textView.setText(category.getName());

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        // Uses the same getSpanCount() as the layout manager, so the spacing math matches the real
        // column count.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getSpanCount(),
                getItemSpacing(), true));

        if (category instanceof ColorBackgroundCategory) {
            binding.bannerImage.setImageResource(R.color.color_thumbnail);
            binding.recyclerView.setAdapter(adapter);
        } else if (category instanceof GradientBackgroundCategory) {
            binding.bannerImage.setImageResource(R.drawable.img_color_gradient);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // When the category is on disk, Glide loads the preview from its local path, and the
            // gray color stays visible until the image arrives.
            if (repository.isCategoryAvailable(requireActivity(), category)) {
                final String previewLocalPath = BackgroundManager.getInstance().getBackgroundFilePath(getContext(), category);
                binding.bannerImage.setImageResource(R.color.gray400);
                Glide.with(this)
                        .load(previewLocalPath)
                        .placeholder(R.color.gray200)
                        .error(R.drawable.ic_close)
                        .into(binding.bannerImage);
            } else {
                repository.loadPreview(Glide.with(this), category, storageReference, binding.bannerImage);
            }
            // The grid is attached when online or when the files are already local. Offline and
            // not downloaded, the adapter stays detached and the retry screen is shown instead.
            if (NetworkMonitor.INSTANCE.isConnected(getContext()) || repository.isCategoryAvailable(requireActivity(), category)) {
                binding.recyclerView.setAdapter(adapter);
            } else {
                // The binding field is checked for null before the retry screen is shown and wired
                // to onRetryClick.
                if (binding.noInternetLayout != null) {
                    binding.noInternetLayout.setVisibility(View.VISIBLE);
                    binding.noInternetLayout.setOnClickListener(this::onRetryClick);
                }
            }
        }
        // The loading spinner is hidden on every branch once setup finishes.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs after a retry delay. It checks only connectivity, not local files, and attaches the
     * adapter when online.
     */
    private void refreshInternetState() {
        if (NetworkMonitor.INSTANCE.isConnected(getContext())) {
            binding.recyclerView.setAdapter(adapter);
            binding.noInternetLayout.setVisibility(View.GONE);
        } else {
            binding.noInternetLayout.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * The host activity must implement this; onAttach casts the context to it.
     */
    public static interface Listener {
        void onImageSelected(String path);

        void onColorSelected(int color);

        void onGradientSelected(GradientColor gradientColor);
    }

    /**
     * Shows the spinner and checks connectivity again 1000 ms later on the main thread, giving a
     * reconnecting network a moment before the retry screen returns.
     */
    private void onRetryClick(View v) {
        binding.noInternetLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(this::refreshInternetState, 1000);
    }

    /**
     * The category must be Serializable to go into the Bundle, and it is restored in setupData.
     */
    public static BackgroundDetailFragment newInstance(final BackgroundCategory category) {
        final Bundle args = new Bundle();
        args.putSerializable(CATEGORY_ARG, category);
        final BackgroundDetailFragment fragment = new BackgroundDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onImagePicked(String path) {
        listener.onImageSelected(path);
    }

    /**
     * Only Downloading, DownloadSuccessfully and DownloadFailed change the UI. Downloaded and
     * NotDownloaded fall through to default and do nothing.
     */
    private void onDownloadStateChanged(final DownloadResult<String> result) {
        switch (result.status) {
            case Downloading:
                binding.progressBarLayout.downloadProgress.setVisibility(View.VISIBLE);
                break;
            case DownloadSuccessfully:
                binding.progressBarLayout.downloadProgress.setVisibility(View.GONE);
                // Rebinds every item so cells can reflect the newly stored files.
                adapter.notifyDataSetChanged();
                break;
            case DownloadFailed:
                binding.progressBarLayout.downloadProgress.setVisibility(View.GONE);
                // payload is the exception message set by the ViewModel's onError and may be null.
                Toast.makeText(getContext(), result.payload, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Observers are bound to the view lifecycle. Because the ViewModel is activity-scoped, a
     * recreated view receives the last state again on attach; a downloaded path is cleared once
     * it is handed on, so it is not picked again.
     */
    private void observeState() {
        getViewModel().getDownloadedPath().observe(getViewLifecycleOwner(), path -> {
            if (path != null) {
                getViewModel().clearDownloadedPath();
                onImagePicked(path);
            }
        });
        getViewModel().getDownloadState().observe(getViewLifecycleOwner(), this::onDownloadStateChanged);
    }

    /**
     * Each call looks up the same instance scoped to the host activity, so every detail fragment
     * in that activity shares one download state and path.
     */
    public BackgroundDetailViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(BackgroundDetailViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Inset listeners are installed before setupContent so each view is ready for the next
        // insets dispatch. Every handler returns the insets unchanged so other views still receive
        // them.
        super.onViewCreated(view, savedInstanceState);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
                binding.recyclerView, this::applyPortraitInsets
        );

        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
                binding.bannerImage, this::applyLandscapeLeftInsets
        );

        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
                binding.shadowOverlay, this::applyLandscapeHeightInsets
        );

        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
                binding.textView, this::applyLandscapeBottomInsets
        );
        setupContent();
        observeState();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // binding is created here, so every method that touches it must run after onCreateView.
        binding = FragmentBackgroundCategoryDetailBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }


    /**
     * In portrait the grid takes the left, right and bottom bar sizes as padding. In landscape it
     * keeps its own left padding and takes only the right and bottom values.
     */
    private WindowInsetsCompat applyPortraitInsets(
            View view,
            WindowInsetsCompat insets
    ) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            view.setPadding(
                    systemBars.left,
                    view.getPaddingTop(),
                    systemBars.right,
                    systemBars.bottom
            );
        } else {
            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    systemBars.right,
                    systemBars.bottom
            );
        }
        return insets;
    }

    /**
     * Only the preview is padded, and only in landscape, by the left bar size. In portrait it
     * keeps its padding.
     */
    private WindowInsetsCompat applyLandscapeLeftInsets(
            View view,
            WindowInsetsCompat insets
    ) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // chỉ chỉnh padding trái
            view.setPadding(
                    systemBars.left,
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );
        }


        return insets;
    }

    /**
     * In landscape the header gets left padding and a taller height so its content clears the
     * bottom bar. The cast assumes the header's layout params are MarginLayoutParams.
     */
    private WindowInsetsCompat applyLandscapeHeightInsets(
            View view,
            WindowInsetsCompat insets
    ) {
        Insets bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
        );

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Lấy 1 lần height gốc
            if (cachedHeight[0] == -1) {
                cachedHeight[0] =
                        getResources().getDimensionPixelSize(R.dimen.dimen_100dp);
            }

            view.setPadding(
                    bars.left,
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom()
            );

            // cộng height + bars.bottom
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            // Example: if the base resolves to 200 px and bars.bottom is 48, the height becomes
            // 248. The next dispatch with the same insets sets 248 again instead of 296.
            lp.height = cachedHeight[0] + bars.bottom;
            view.setLayoutParams(lp);
        }

        return insets;
    }

    /**
     * In landscape the title gets the left and bottom bar sizes as padding, keeping its top and
     * right.
     */
    private WindowInsetsCompat applyLandscapeBottomInsets(
            View view,
            WindowInsetsCompat insets
    ) {
        Insets bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
        );

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.setPadding(
                    bars.left,
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    bars.bottom
            );
        }
        return insets;
    }

    /**
     * Receives adapter callbacks and turns them into host Listener calls, opening a picker dialog
     * or starting a file download when needed.
     */
    class DetailListener implements BackgroundAdapter.Listener {

        private void sendGradient(final GradientColor gradient) {
            listener.onGradientSelected(gradient);
        }

        /**
         * Dismissing the dialog without picking sends nothing to the host.
         */
        class ColorListener implements ColorPickerDialogListener {

            @Override
            public void onColorSelected(int dialogId, int color) {
                listener.onColorSelected(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
                // no-op
            }
        }

        /**
         * true opens the color dialog with the alpha slider and shades enabled. false opens
         * BackgroundPickerDialog, which reports back through sendGradient. Both dialogs attach to
         * the child fragment manager.
         */
        private void openPicker(final boolean isColor) {

            if (isColor) {
                ColorPickerDialog colorPicker = ColorPickerDialog
                        .newBuilder()
                        .setShowAlphaSlider(true)
                        .setShowColorShades(true)
                        .create();
                colorPicker.setColorPickerDialogListener(new ColorListener());
                colorPicker.show(getChildFragmentManager(), ColorPickerDialog.class.getSimpleName());
            } else {
                BackgroundPickerDialog.create(getActivity(), getChildFragmentManager(), DetailListener.this::sendGradient)
                        .show();
            }

        }

        @Override
        public void onCategoryDownload(BackgroundCategory category, final String path) {
            if (!NetworkMonitor.INSTANCE.isConnected(getContext())) {
                Toast.makeText(getContext(), getString(R.string.please_check_your_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            getViewModel().downloadFile(category, path);

        }

        @Override
        public void onPickColorRequested(final boolean isColor) {
            runIfActive(() -> openPicker(isColor));
        }

        @Override
        public void onImagePicked(final String path) {
            listener.onImageSelected(path);
        }

        @Override
        public void onGradientPicked(final GradientColor gradientColor) {
            listener.onGradientSelected(gradientColor);
        }

        @Override
        public void onColorPicked(final int color) {
            listener.onColorSelected(color);
        }
    }

}
