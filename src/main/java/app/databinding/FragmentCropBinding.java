/*
 * Turns the fragment_crop layout into one object whose fields a fragment can use directly. Both
 * inflate overloads end in bind. bind checks the four children in the order bottomBar, btnApply,
 * imageCropper, topBar and stops at the first one missing. A layout lacking several of them
 * therefore reports only the earliest in that order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.elrelin.neonledkeyboard.R;

/**
 * Binds fragment_crop: the top and bottom bars, an apply button and a CropImageView, all
 * required, under a ConstraintLayout root.
 */
public final class FragmentCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final CropImageView imageCropper;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCropBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull AppCompatButton btnApply, @NonNull CropImageView imageCropper,
      @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnApply = btnApply;
    this.imageCropper = imageCropper;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which is what
    // bind needs. parent is used only to build the root's layout params, and addView then attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing required one is reported below.
    int id;
    missingId: {
      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imageCropper;
      CropImageView imageCropper = ViewBindings.findChildViewById(rootView, id);
      if (imageCropper == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentCropBinding((ConstraintLayout) rootView, bottomBar, btnApply, imageCropper,
          topBar);
    }
    // For example, a layout without topBar passes the first three checks and reaches here with id
    // equal to R.id.topBar, giving a message ending in ":id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
