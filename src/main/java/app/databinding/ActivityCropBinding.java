package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.elrelin.neonledkeyboard.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_crop}.
 *
 * <p>Instances of this class can be used to inflate the layout into an Android view hierarchy and
 * to retrieve references to views within that layout using the {@code id} assigned to the views in
 * that layout.
 */
public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyCrop;

  @NonNull
  public final AppCompatImageView btnCloseCrop;

  @NonNull
  public final CropImageView imageCropper;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind() calls this, with every view already found.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApplyCrop, @NonNull AppCompatImageView btnCloseCrop,
      @NonNull CropImageView imageCropper, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnApplyCrop = btnApplyCrop;
    this.btnCloseCrop = btnCloseCrop;
    this.imageCropper = imageCropper;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the view stays
    // detached. It is added only when asked, and a null parent with attachToParent true fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The first view missing in this order is the one named in the thrown exception.
    missingId: {
      id = R.id.btnApplyCrop;
      AppCompatButton btnApplyCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCrop == null) {
        break missingId;
      }

      id = R.id.btnCloseCrop;
      AppCompatImageView btnCloseCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCrop == null) {
        break missingId;
      }

      id = R.id.imageCropper;
      CropImageView imageCropper = ViewBindings.findChildViewById(rootView, id);
      if (imageCropper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_crop is not a ConstraintLayout.
      return new ActivityCropBinding((ConstraintLayout) rootView, btnApplyCrop, btnCloseCrop,
          imageCropper, progressBar);
    }
    // Reports the id by its full resource name, so the message names the layout id rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
