/*
 * Wraps the item_add layout, a single ImageView with no children, and exposes it only through
 * getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrelin.neonledkeyboard.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private ItemAddBinding(@NonNull ImageView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent only for layout params, and the root is added to parent only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBinding bind(@NonNull View rootView) {
    // Checked explicitly, since there is no child lookup that would otherwise fail first with a
    // named id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddBinding((ImageView) rootView);
  }
}
