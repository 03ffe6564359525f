/*
 * Typed holder for the my_toolbar layout: a LinearLayout with a title text and left and right
 * image views. bind requires all three children by id, checked in the order left image, right
 * image, then title, and throws naming the first one missing. Otherwise the root and the three
 * views are kept in final fields for the life of the binding. inflate is the entry point when the
 * layout is not already in the hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class MyToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToolbarLeft;

  @NonNull
  public final ImageView imgToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private MyToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgToolbarLeft,
      @NonNull ImageView imgToolbarRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imgToolbarLeft = imgToolbarLeft;
    this.imgToolbarRight = imgToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand, so bind receives the toolbar root rather
    // than the parent.
    View root = inflater.inflate(R.layout.my_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use bind directly when the toolbar layout is already part of a larger inflated tree, passing
   * its root view.
   */
  @NonNull
  public static MyToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgToolbarLeft;
      ImageView imgToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarLeft == null) {
        break missingId;
      }

      id = R.id.imgToolbarRight;
      ImageView imgToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the toolbar root to be a LinearLayout, and it runs only after all three
      // lookups succeed.
      return new MyToolbarBinding((LinearLayout) rootView, imgToolbarLeft, imgToolbarRight,
          tvToolbarTitle);
    }
    // Example: a layout without tvToolbarTitle passes the first two checks and breaks with id set
    // to R.id.tvToolbarTitle, so the thrown message ends with id/tvToolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
