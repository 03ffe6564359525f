/*
 * Inflates item_background, a ConstraintLayout with two AppCompatImageViews, imageView and
 * imvDownloadIcon. inflate passes its root to bind. bind finds both by ID in that order and
 * returns the binding, or throws naming whichever was missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class ItemBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imvDownloadIcon;

  private ItemBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imvDownloadIcon) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imvDownloadIcon = imvDownloadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item's own root. Attaching happens below only
    // on request, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imvDownloadIcon;
      // Looked up only after imageView was found, so if both are missing only imageView is
      // reported.
      AppCompatImageView imvDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvDownloadIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemBackgroundBinding((ConstraintLayout) rootView, imageView, imvDownloadIcon);
    }
    // Reached only via a break. If imvDownloadIcon alone is absent, id is R.id.imvDownloadIcon and
    // its resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
