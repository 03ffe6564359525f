/*
 * Lets the user turn a keyboard background on or off, take it from the gallery, a system chooser
 * or a store screen, crop it, and set dim and blur options. Widget listeners write to
 * BackgroundViewModel, and LiveData observers read it back to enable, check or hide the widgets.
 * Most state lives in the view model; the enabled, allowPick and hidePreview fields only gate the
 * UI. Gallery and chooser picks go through CropActivity and then loadImage, while store picks go
 * straight to loadImage. Setting pending apply to true makes its observer save at once with
 * applyBackground and reset the flag.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elrelin.neonledkeyboard.App;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseFragment;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.BackgroundStoreActivity;
import com.elrelin.neonledkeyboard.ui.main.crop.CropActivity;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ApplyState;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemePreviewViewModel;
import com.elrelin.neonledkeyboard.ui.wiget.ImageSourceDialog;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.databinding.BackgroundBinding;

public class BackgroundFragment extends BaseFragment {
    /**
     * Ten seconds, expressed as 10000 ms.
     */
    static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    private static final String ARG_APPLIED = "arguments_applied";

    private BackgroundViewModel viewModel;

    /**
     * Mirrors the last background-enabled value; setControlsEnabled reads it to keep the blur
     * radio buttons off while the background is off.
     */
    private boolean enabled;
    /**
     * Decides whether a non-forced pick from the dialog may open the gallery; it follows the
     * background-enabled and overlay state, and it is left unchanged while hidePreview is true.
     */
    private boolean allowPick;
    /**
     * Created in onCreate and cleared in onDestroyView, so save and load work stops with the view;
     * it is disposed for good in onDestroy.
     */
    private CompositeDisposable disposables;
    private BackgroundBinding binding;
    /**
     * Built on the first showPickerMenu call and reused after that.
     */
    private ImageSourceDialog permissionDialog;
    /**
     * The force value of the latest showPickerMenu call, read by the dialog's pick action.
     */
    private boolean forcePick;
    private CompoundButton.OnCheckedChangeListener effectCheckListener;
    private ThemePreviewViewModel themeViewModel;

    /**
     * When true, the on/off switch, pick button and preview are hidden and the switch writes
     * straight to the view model; onViewCreated always resets it to false.
     */
    private boolean hidePreview = false;

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    /** Opens on the given image, colour or gradient, which Apply then saves. */
    public static BackgroundFragment newInstanceWithImage(String imagePath, boolean showPreview) {
        Bundle args = new Bundle();
        args.putString(BackgroundActivity.EXTRA_IMAGE, imagePath);
        return withArguments(args, showPreview);
    }

    public static BackgroundFragment newInstanceWithColor(int color, boolean showPreview) {
        Bundle args = new Bundle();
        args.putInt(BackgroundActivity.EXTRA_COLOR, color);
        return withArguments(args, showPreview);
    }

    public static BackgroundFragment newInstanceWithGradient(GradientColor gradient, boolean showPreview) {
        Bundle args = new Bundle();
        args.putSerializable(BackgroundActivity.EXTRA_GRADIENT, gradient);
        return withArguments(args, showPreview);
    }

    private static BackgroundFragment withArguments(Bundle args, boolean showPreview) {
        args.putBoolean(BackgroundActivity.EXTRA_SHOW_PREVIEW, showPreview);
        BackgroundFragment fragment = new BackgroundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** A host that shows the crop as a page of its own (BackgroundActivity). */
    public interface Callback {
        void setOnBackPressHandler(OnBackPressHandler handler);

        void closeCropIfShown();

        void showCropFragment(Uri imageUri);
    }

    public interface OnBackPressHandler {
        /** True when the fragment used the back press. */
        boolean handleBackPress();
    }

    public BackgroundFragment() {
        // Required empty public constructor
    }

    public interface PickerCallback {
        void onOpenStore();

        void onImagePicked(Uri uri);

        void checkPermission(PermissionCheck callback);
    }

    public interface PermissionCheck {
        boolean check();
    }

    public BackgroundViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both view models come from getViewModelOwner, so they are shared with anything else
        // using that owner; they must exist before onViewCreated runs the observers.
        viewModel = new ViewModelProvider(requireActivity()).get(BackgroundViewModel.class);
        themeViewModel = new ViewModelProvider(requireActivity()).get(ThemePreviewViewModel.class);
        // A host with its own back handling first lets the open blur panel close.
        if (context instanceof Callback) {
            ((Callback) context).setOnBackPressHandler(this::closeBlurPanel);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        effectCheckListener = (buttonView, isChecked) -> onEffectCheckedChanged(buttonView, isChecked);
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.refresh();
        hidePreview = false;
        setupViews();
        applyArgumentsOnce(savedInstanceState);
    }

    /**
     * The image, colour or gradient the fragment was opened with goes into the view model once,
     * after refresh has read the saved settings.
     */
    private void applyArgumentsOnce(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null || savedInstanceState != null || args.getBoolean(ARG_APPLIED)) {
            return;
        }
        args.putBoolean(ARG_APPLIED, true);
        if (args.containsKey(BackgroundActivity.EXTRA_IMAGE)) {
            getViewModel().loadImage(args.getString(BackgroundActivity.EXTRA_IMAGE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StoreImageObserver(this, false));
        } else if (args.containsKey(BackgroundActivity.EXTRA_COLOR)) {
            getViewModel().setSolidColor(args.getInt(BackgroundActivity.EXTRA_COLOR));
        } else if (args.containsKey(BackgroundActivity.EXTRA_GRADIENT)) {
            getViewModel().setGradient((GradientColor) args.getSerializable(BackgroundActivity.EXTRA_GRADIENT));
        }
    }

    /**
     * Level 0 disables the quality controls, and levels 1 or 2 enable them only while the
     * background is on. The blur switch is checked for any level above 0. For example, level 2
     * with the background off leaves the controls as they were but checks the switch.
     */
    private void onBlurLevelChanged(Integer level) {
        switch (level) {
            case 0:
                setControlsEnabled(false);
                break;
            case 1:
            case 2:
                if (enabled) {
                    setControlsEnabled(true);
                }
                break;
        }

        binding.checkBoxBlur.setChecked(level > 0);
    }

    /**
     * Type 0 enables dim and blur, both following backgroundEnabled, only if the image file
     * exists. Type 1 enables dim but never blur, and other types leave the switches alone.
     * getValue is used without null checks, so backgroundEnabled and imagePath must already hold
     * values.
     */
    private void onBackgroundTypeChanged(Integer type) {
        boolean dim = viewModel.getBackgroundEnabled().getValue();
        switch (type) {
            case 0:
                var imageFile = new File(viewModel.getImagePath().getValue());
                if (imageFile.exists()) {
                    setDimAndBlurEnabled(dim, dim);
                }
                break;
            case 1:
                setDimAndBlurEnabled(dim, false);
                break;
            default:
                break;
        }
    }

    private void onColorChanged(Integer color) {
        // The solid color is drawn only while type 1 is active, so color updates made while an
        // image or gradient is selected change nothing on screen.
        if (getViewModel().getBackgroundType().getValue() == 1)
            binding.imgThumb.setImageDrawable(new ColorDrawable(color));
    }

    private void onGradientChanged(GradientColor gradientColor) {
        if (getViewModel().getBackgroundType().getValue() == 2) {
            final GradientDrawable gd = new GradientDrawable();
            gd.setColors(new int[] {gradientColor.getStartColor(), gradientColor.getEndColor()});
            gd.setGradientType(gradientColor.getGradientType());

            // Type 0 is GradientDrawable's linear gradient and uses the orientation; type 1 is
            // radial and uses the radius; any other type uses neither.
            if (gradientColor.getGradientType() == 0)
                gd.setOrientation(gradientColor.getOrientation());
            else if (gradientColor.getGradientType() == 1)
                gd.setGradientRadius(gradientColor.getGradientRadius());

            binding.imgThumb.setImageDrawable(gd);
        }
    }

    /**
     * Fed by getOverlayVisible. While the overlay shows, both switches are disabled and plain
     * picks are blocked. Once it is hidden, dim follows enabled, and blur also needs background
     * type 0.
     */
    private void onDimChanged(Boolean enable) {
        if (!hidePreview)
            allowPick = !enable && enabled;
        setDimAndBlurEnabled(
                !enable && enabled,
                !enable && enabled && getViewModel().getBackgroundType().getValue() == 0);
        binding.progressBar.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    private void onPendingApply(Boolean pendingChange) {
        // Every true value saves at once and flips the flag back to false, so listeners only need
        // to set it true to apply a change.
        if (pendingChange) {
            subscribeSave();
            getViewModel().setPendingApply(false);
        }
    }

    private void onStateApplying(ApplyState applyState) {
        // When a theme starts applying, the background is switched off and saved through the
        // pending apply path.
        if (applyState == ApplyState.APPLYING) {
            getViewModel().setBackgroundEnabled(false);
            getViewModel().setPendingApply(true);
        }

    }

    private void observeViewModel() {
        // The observers are bound to the view lifecycle, so they stop with the view and are added
        // again on the next onViewCreated.
        getViewModel().getBackgroundEnabled().observe(getViewLifecycleOwner(), isDim -> onEnabledChanged(isDim));

        getViewModel().getImagePath().observe(getViewLifecycleOwner(), imagePath -> onImagePathChanged(imagePath));

        getViewModel().getBitmap().observe(getViewLifecycleOwner(), bitmap -> onBitmapChanged(bitmap));

        getViewModel().getDimEnabled().observe(getViewLifecycleOwner(), enable -> onDimChecked(enable));

        getViewModel().getBlurLevel().observe(getViewLifecycleOwner(), value -> onBlurLevelChanged(value));

        getViewModel().getBackgroundType().observe(getViewLifecycleOwner(), type -> onBackgroundTypeChanged(type));

        getViewModel().getBackgroundColor().observe(getViewLifecycleOwner(), color -> onColorChanged(color));

        getViewModel().getGradientColor().observe(getViewLifecycleOwner(), gradientColor -> onGradientChanged(gradientColor));

        getViewModel().getOverlayVisible().observe(getViewLifecycleOwner(), isVisible -> onDimChanged(isVisible));

        getViewModel().getPendingApply().observe(getViewLifecycleOwner(), isPending -> onPendingApply(isPending));

        if (themeViewModel != null) {
            themeViewModel.getApplyState().observe(getViewLifecycleOwner(), applyState -> onStateApplying(applyState));
        }
    }

    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is created.
     */
    ActivityResultLauncher<Intent> storeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onStoreResult(result));

    ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    uri -> onGalleryResult(uri));

    ActivityResultLauncher<Intent> pickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onPickerResult(result));

    ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> onFileResult(result));

    /**
     * Needs the binding set by createView; the listeners are attached before the observers.
     */
    private void setupViews() {
        setupListeners();
        observeViewModel();
    }

    /**
     * Everything is first made visible, and then hidePreview decides whether the switch, pick
     * button and preview are hidden.
     */
    private void setupListeners() {
        binding.switchCustomize.setOnCheckedChangeListener(blurCheckedListener);
        binding.switchCustomize.setVisibility(View.VISIBLE);
        binding.tvChangeBackground.setVisibility(View.VISIBLE);
        binding.imgThumb.setVisibility(View.VISIBLE);

        if (hidePreview) {
            binding.switchCustomize.setVisibility(View.GONE);
            binding.tvChangeBackground.setVisibility(View.GONE);
            binding.imgThumb.setVisibility(View.GONE);
        }

        binding.tvChangeBackground.setOnClickListener(this::onPickerClicked);

        binding.imgThumb.setOnClickListener(this::onPickerButtonClicked);

        binding.checkBoxDim.setOnCheckedChangeListener(effectCheckListener);

        binding.checkBoxBlur.setOnCheckedChangeListener((v, b) -> this.onBlurCheckedChanged(v, b));

        binding.btnCloseBlurQuality.setOnClickListener(this::onHidePanel);

        binding.tvBlur.setOnClickListener(this::onShowPanel);

        binding.btnApply.setOnClickListener(this::onApplyClicked);

        // Restores the radio choice and its label from the stored blur level before the quality
        // listener is attached, so restoring saves nothing; a level of 0 or null leaves the group
        // as laid out.
        Integer blurLevel = getViewModel().getBlurLevel().getValue();
        if (blurLevel != null) {
            switch (blurLevel) {
                case 1:
                    binding.radioGroup.check(R.id.radioButtonMedium);
                    binding.tvBlur.setText(R.string.medium);
                    break;
                case 2:
                    binding.radioGroup.check(R.id.radioButtonHight);
                    binding.tvBlur.setText(R.string.high);
                    break;
            }
        }
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> onQualityChecked(radioGroup, checkId));
    }

    /**
     * A disabled button shows the applied label and an enabled one shows the apply label.
     */
    private void setApplyButtonEnabled(boolean enabled) {
        binding.btnApply.setEnabled(enabled);
        if (enabled) {
            binding.btnApply.setText(R.string.apply);
        } else {
            binding.btnApply.setText(R.string.applied);
        }
    }

    /**
     * The argument always governs the quality label and the panel, but the radio buttons follow it
     * only while this.enabled is true; otherwise they are forced off. For example, with the
     * background off and an argument of true, the label is enabled while every radio button stays
     * disabled. Disabling also hides the quality panel.
     */
    private void setControlsEnabled(boolean enabled) {
        binding.tvBlur.setEnabled(enabled);

        if (this.enabled) {
            binding.radioGroup.setEnabled(enabled);

            for (var i = 0; i < binding.radioGroup.getChildCount(); i++) {
                binding.radioGroup.getChildAt(i).setEnabled(enabled);
            }
        } else {
            binding.radioGroup.setEnabled(false);

            for (var i = 0; i < binding.radioGroup.getChildCount(); i++) {
                binding.radioGroup.getChildAt(i).setEnabled(false);
            }
        }

        if (!enabled) {
            binding.cvRadioGroup.setVisibility(View.GONE);
        }
    }

    /**
     * dimState drives the dim switch; blurState drives the blur switch and the quality controls.
     */
    private void setDimAndBlurEnabled(final boolean dimState, final boolean blurState) {
        binding.checkBoxDim.setEnabled(dimState);
        binding.checkBoxBlur.setEnabled(blurState);
        setControlsEnabled(blurState);
    }

    /**
     * Attached to switchBackground, the background on/off switch.
     */
    private final CompoundButton.OnCheckedChangeListener blurCheckedListener =
            (compoundButton, b) -> onDimCheckedChanged(compoundButton, b);

    /**
     * The force flag comes from the switch path, so turning the background on can open the gallery
     * even while allowPick is false.
     */
    private Unit onAllowPick(boolean force) {
        if (allowPick || force) {
            pickImageFromGallery();
        }

        return Unit.INSTANCE;
    }

    private Unit onOpenStoreRequested() {
        openBackgroundStore();
        return Unit.INSTANCE;
    }

    private Unit onDismissPicker() {
        uncheckDimIfDisabled();
        return Unit.INSTANCE;
    }

    /**
     * Shows the dialog; showPickerMenu calls it through runWhenReady.
     */
    private void dismissPickerMenu() {
        permissionDialog.showDialog();
    }

    /**
     * The dialog is created only once; its pick action reads the force value of the latest call.
     * The dialog is shown only when it is not already visible.
     */
    private void showPickerMenu(boolean force) {
        forcePick = force;
        if (permissionDialog == null && getActivity() != null) {
            permissionDialog =
                    new ImageSourceDialog(
                            getActivity(), () -> onAllowPick(forcePick), () -> onOpenStoreRequested(), () -> onDismissPicker());
        }

        if (permissionDialog != null && !permissionDialog.isDialogShowing()) {
            runIfActive(() -> dismissPickerMenu());
        }
    }

    /**
     * Puts the on/off switch back to unchecked when the view model still says the background is
     * off. Every cancelled or empty pick runs this, so the switch does not stay on for an image
     * that was never set.
     */
    private void uncheckDimIfDisabled() {
        var dim = getViewModel().getBackgroundEnabled();
        if (dim.getValue() != null && !dim.getValue() && binding.switchCustomize.isChecked()) {
            binding.switchCustomize.setChecked(false);
        }
    }

    /**
     * Fallback used when no app handles the visual media picker.
     */
    private void pickImageFromChooser() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");

        // Set before leaving the app; the gallery and chooser result handlers reset it to false.
        App.skipAdOnStart = true;
        pickerLauncher.launch(Intent.createChooser(i, getString(R.string.use)));
    }

    private void pickImageFromGallery() {
        navigateBack();

        // If the photo picker is missing, ActivityNotFoundException is thrown and the code falls
        // back to the ACTION_PICK chooser.
        try {
            App.skipAdOnStart = true;
            galleryLauncher.launch(
                    new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
        } catch (ActivityNotFoundException e) {
            pickImageFromChooser();
        }
    }

    private void openBackgroundStore() {
        navigateBack();

        if (getActivity() != null) {
            Intent i = new Intent(getActivity(), BackgroundStoreActivity.class);
            i.setAction("action_from_background_fragment");
            // Results come back to onStoreResult.
            storeLauncher.launch(i);
        }
    }

    /* package */ static BackgroundViewModel viewModelOf(BackgroundFragment fragment) {
        // Package-level accessors let helper observer classes such as ResetSubscriber reach the
        // view model and the disposables.
        return fragment.viewModel;
    }

    /* package */ static CompositeDisposable disposablesOf(BackgroundFragment fragment) {
        return fragment.disposables;
    }

    /**
     * This save runs on the pending apply path. On success it posts a BackgroundApplied event on
     * the EventBus, and errors are ignored. The subscription joins disposables, so it ends with
     * the view.
     */
    private void subscribeSave() {
        if (viewModel != null) {
            viewModel
                    .applyBackground()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposablesOf(BackgroundFragment.this).add(d);
                                }

                                @Override
                                public void onComplete() {
                                    event.EventBus.INSTANCE.post(new event.EventTypes.BackgroundApplied());
                                }

                                @Override
                                public void onError(Throwable e) {}
                            });
        }
    }
    //-----------------------Listener Methods-----------------------------------
    private void onPickerClicked(View view) {
        showPickerMenu(false);
    }

    private void onPickerButtonClicked(View view) {
        showPickerMenu(false);
    }

    /**
     * Checking takes the blur level from the selected radio button, 1 for medium and 2 for high,
     * and writes nothing if neither is selected. Unchecking sets level 0.
     */
    private void onBlurCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.radioButtonMedium) {
                getViewModel().setBlurLevel(1);
            } else if (binding.radioGroup.getCheckedRadioButtonId() == R.id.radioButtonHight) {
                getViewModel().setBlurLevel(2);
            }
        } else {
            getViewModel().setBlurLevel(0);
        }
    }

    private boolean closeBlurPanel() {
        if (binding != null && binding.cvRadioGroup.getVisibility() == View.VISIBLE) {
            binding.cvRadioGroup.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void onHidePanel(View view) {
        binding.cvRadioGroup.setVisibility(View.GONE);
    }

    private void onShowPanel(View view) {
        binding.cvRadioGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Choosing a quality also closes the panel and triggers a save through pending apply.
     */
    private void onQualityChecked(RadioGroup radioGroup, int checkedId) {
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioButtonMedium) {
            getViewModel().setBlurLevel(1);
            binding.tvBlur.setText(getString(R.string.medium));
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.radioButtonHight) {
            getViewModel().setBlurLevel(2);
            binding.tvBlur.setText(getString(R.string.high));
        }

        binding.cvRadioGroup.setVisibility(View.GONE);
        getViewModel().setPendingApply(true);
    }

    /**
     * Saves directly instead of going through pending apply; ResetSubscriber clears the pending
     * flag whether the save succeeds or fails.
     */
    private void onApplyClicked(View view) {
        viewModel
                .applyBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetSubscriber(this));
    }

    /**
     * When hidePreview is true or no image is needed, the switch value is stored and saved. When
     * an image is needed, checking opens the picker dialog with force true and leaves the view
     * model unchanged until an image arrives; unchecking writes nothing.
     */
    private void onDimCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (hidePreview || !getViewModel().needsImage()) {
            getViewModel().setBackgroundEnabled(b);
            getViewModel().setPendingApply(true);
        } else if (b) {
            showPickerMenu(true);
        }
    }

    /**
     * A null uri means the picker was cancelled.
     */
    private void onGalleryResult(Uri uri) {
        App.skipAdOnStart = false;
        if (uri != null) {
            openCrop(uri);
        } else {
            uncheckDimIfDisabled();
        }
    }

    /**
     * Only a RESULT_OK result that carries a data uri goes on to crop; any other result counts as
     * a cancel.
     */
    private void onPickerResult(ActivityResult result) {
        App.skipAdOnStart = false;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null && intent.getData() != null) {
                openCrop(intent.getData());
            } else {
                uncheckDimIfDisabled();
            }
        } else {
            uncheckDimIfDisabled();
        }
    }

    /**
     * On success the cropped file path is read from AppPreferences, and an empty path is treated
     * like a cancel. Loading runs off the main thread and is observed on it.
     */
    private void onFileResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String path = AppPreferences.getCroppedImagePath();
            if (!path.isEmpty()) {
                getViewModel().loadImage(path)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CroppedImageObserver(this));
            } else {
                uncheckDimIfDisabled();
            }
        } else {
            uncheckDimIfDisabled();
        }
    }

    /**
     * A result carrying the image path extra loads that path. If the extra is missing, the intent
     * is handed to DelayedStoreResult after 500 ms on the main looper.
     */
    private void onStoreResult(ActivityResult result) {
        Intent i = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && i != null) {
            String imagePath = i.getStringExtra("image");
            if (imagePath != null) {
                getViewModel().loadImage(imagePath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StoreImageObserver(this));
            } else {
                var ha = new Handler(Looper.getMainLooper());
                ha.postDelayed(new DelayedStoreResult(this, i), 500);
            }
        } else {
            uncheckDimIfDisabled();
        }
    }

    /**
     * Fed by the dim switch; every toggle is stored and then saved through pending apply.
     */
    private void onEffectCheckedChanged(CompoundButton compoundButton, boolean b) {
        getViewModel().setDimEnabled(b);
        getViewModel().setPendingApply(true);
    }
    //----------------------ViewModel Listener------------------------------------
    private void onEnabledChanged(Boolean isEnabled) {
        // allowPick is left unchanged while hidePreview is true.
        if (!hidePreview)
            allowPick = isEnabled;
        this.enabled = isEnabled;

        // The listener is removed around setChecked so a programmatic update does not run
        // onDimCheckedChanged, which would write the value back or open the picker.
        binding.switchCustomize.setOnCheckedChangeListener(null);
        binding.switchCustomize.setChecked(isEnabled);
        binding.switchCustomize.setOnCheckedChangeListener(blurCheckedListener);

        binding.tvChangeBackground.setEnabled(isEnabled);
        binding.imgThumb.setEnabled(isEnabled);
        // When the background is off, the preview is greyed with a half-transparent black filter.
        binding.imgThumb.setColorFilter(isEnabled ? Color.TRANSPARENT : Color.parseColor("#80000000"));

        // Turning it on enables dim, and blur only for an image background, as onDimChanged does.
        if (!enabled) {
            setControlsEnabled(false);
        } else {
            setDimAndBlurEnabled(true, getViewModel().getBackgroundType().getValue() == 0);
        }

        // updateState is called only after all the widgets reflect the new value.
        getViewModel().updateState();
    }

    private void onImagePathChanged(String imagePath) {
        // Only type 0 uses the image path; a missing file or a directory disables both dim and
        // blur.
        if (getViewModel().getBackgroundType().getValue() == 0) {
            var imageFile = new File(imagePath);
            if (imageFile.exists() && imageFile.isFile()) {
                setDimAndBlurEnabled(enabled, enabled);

                Glide.with(this).load(imagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgThumb);
            } else {
                setDimAndBlurEnabled(false, false);
            }
        }
    }

    /**
     * A non-null bitmap, the crop page's result, is saved as the picked image.
     */
    private void onBitmapChanged(Bitmap bitmap) {
        if (bitmap != null) {
            getViewModel().saveBitmap(bitmap);
        }
    }

    private void onDimChecked(Boolean newValue) {
        binding.checkBoxDim.setChecked(newValue);
    }

    /**
     * The uri is passed as a string extra; crop results come back to onFileResult.
     */
    private void openCrop(Uri uri) {
        // A host that shows the crop as its own page (BackgroundActivity) does it; the crop's
        // bitmap comes back through the shared view model.
        if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).showCropFragment(uri);
            return;
        }
        Intent crop = new Intent(getActivity(), CropActivity.class);
        crop.putExtra("uri", uri.toString());
        cropLauncher.launch(crop);
    }

    @Override
    public View createContentView(
            @NonNull LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Keeps the binding that every other method reads.
        return (binding = BackgroundBinding.inflate(inflater, container, attachToRoot)).getRoot();
    }
}
