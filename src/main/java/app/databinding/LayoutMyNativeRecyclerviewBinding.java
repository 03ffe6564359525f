/*
 * Binds a layout whose FrameLayout root has a single FrameLayout child, adsContent. inflate loads
 * the layout without attaching, and bind finds the child by id and keeps it beside the root, or
 * throws with the id's resource name when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class LayoutMyNativeRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout adsContent;

  private LayoutMyNativeRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adsContent) {
    this.root = rootView;
    this.adsContent = adsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMyNativeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNativeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_my_native_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNativeRecyclerviewBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the error below with its id.
    int id;
    missingId: {
      // The field and the layout id share the name adsContent, so renaming one in the layout means
      // renaming it here too.
      id = R.id.adsContent;
      FrameLayout adsContent = ViewBindings.findChildViewById(rootView, id);
      if (adsContent == null) {
        break missingId;
      }

      // The root is cast only once the child is found, so a missing adsContent is reported before
      // a root that is not a FrameLayout throws ClassCastException.
      return new LayoutMyNativeRecyclerviewBinding((FrameLayout) rootView, adsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
