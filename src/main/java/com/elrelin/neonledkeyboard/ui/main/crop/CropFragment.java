/*
 * Lets the user crop an image, given as a URI argument, to a fixed 8:5 frame and hands the result
 * to an activity-scoped BackgroundViewModel. newInstance stores the URI as a string, and onCreate
 * parses it back and fetches the shared view model. onViewCreated loads the image into the cropper
 * and wires the apply button. Applying writes the bitmap into the view model, marks it changed,
 * and asks the host activity to close the crop if the host implements BackgroundFragment.Callback.
 * The toolbar's up item closes it the same way but saves nothing.
 */
package com.elrelin.neonledkeyboard.ui.main.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import com.canhub.cropper.CropImageView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseFragment;
import com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragment;
import com.elrelin.neonledkeyboard.ui.main.background.BackgroundViewModel;

import app.databinding.FragmentCropBinding;

public class CropFragment extends BaseFragment {
    public static final String ARG_URI = "uri";
    private FragmentCropBinding binding;
    /**
     * Parsed from the ARG_URI argument in onCreate and passed to the cropper in onViewCreated.
     */
    private Uri imageUri;
    private BackgroundViewModel viewModel;

    /**
     * Set only when the host context implements BackgroundFragment.Callback; otherwise it stays
     * null, which is why every call through it is guarded.
     */
    private BackgroundFragment.Callback cropListener;

    private void onApplyCrop(CropImageView cropImageView, View view) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // crop to the screen width with an 8:5 ratio
        Bitmap bitmap = cropImageView.getCroppedImage(screenWidth, (int) ((float) screenWidth / 8f * 5f));
        viewModel.setBitmap(bitmap);
        // The flag is set after the bitmap, so a reader that sees changed also finds the new
        // bitmap.
        viewModel.changed = true;
        if (cropListener != null) {
            cropListener.closeCropIfShown();
        }
    }

    /**
     * The uri must be non-null because toString is called on it; onCreate reads the argument back
     * and fails for instances built without arguments.
     */
    public static CropFragment newInstance(Uri imageUri) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URI, imageUri.toString());
        CropFragment cropFragment = new CropFragment();
        cropFragment.setArguments(bundle);
        return cropFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BackgroundFragment.Callback) {
            this.cropListener = (BackgroundFragment.Callback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for instances created through newInstance.
        this.imageUri = Uri.parse(getArguments().getString(ARG_URI));
        // Scoped to the host activity, so anything asking that activity's provider for
        // BackgroundViewModel gets this same instance and sees the cropped bitmap.
        this.viewModel = new ViewModelProvider(requireActivity()).get(BackgroundViewModel.class);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Removes items contributed by the activity or other fragments while the cropper is shown.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // Other items go to the default handling; for this id the result is always true, whether
        // or not a listener is set, and no crop is applied.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (this.cropListener != null) {
            this.cropListener.closeCropIfShown();
            return true;
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The top bar takes the left, top and right system-bar and cutout insets and keeps its own
        // bottom padding; the bottom bar below mirrors this for the bottom edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topBar, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(inset.left, inset.top, inset.right, v.getPaddingBottom());
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomBar, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(inset.left, v.getPaddingTop(), inset.right, inset.bottom);
            return insets;
        });

        CropImageView cropImageView = view.findViewById(R.id.imageCropper);
        // Uses the same 8:5 ratio as the output size in onApplyCrop, so the selected area is
        // scaled without stretching.
        cropImageView.setAspectRatio(8, 5);
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setImageUriAsync(this.imageUri);
        view.findViewById(R.id.btnApply).setOnClickListener(view1 -> onApplyCrop(cropImageView, view1));
    }


    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Assigned here and read by onViewCreated when it installs the inset listeners on the two
        // bars.
        binding = FragmentCropBinding.inflate(inflater, viewGroup, attachToParent);
        return binding.getRoot();

    }
}
