/*
 * Binds layout_all_stickers, whose root is a NestedScrollableHost wrapping one required
 * RecyclerView. inflate builds the layout, and bind looks up rcSticker, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.wiget.NestedScrollableHost;

public final class LayoutAllStickersBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollableHost, narrowing the ViewBinding return type.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView rcSticker;

  private LayoutAllStickersBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView rcSticker) {
    this.rootView = rootView;
    this.rcSticker = rcSticker;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false returns the NestedScrollableHost
    // root, which bind and its cast depend on.
    View root = inflater.inflate(R.layout.layout_all_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllStickersBinding bind(@NonNull View rootView) {
    // A missing required child view is reported below.
    int id;
    missingId: {
      id = R.id.rcSticker;
      RecyclerView rcSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcSticker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollableHost.
      return new LayoutAllStickersBinding((NestedScrollableHost) rootView, rcSticker);
    }
    // With a single required child, id here can only be R.id.rcSticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
