/*
 * Binds the activity_test layout, a LinearLayout root with one required KeyboardContainerDemoTheme
 * child, to typed fields. The inflate overloads build the view tree and pass its root to bind.
 * bind finds the child by ID and wraps it with the root in an immutable binding, or throws
 * NullPointerException naming keyboard_demo if the child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardContainerDemoTheme;
import com.elrelin.neonledkeyboard.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KeyboardContainerDemoTheme keyboardDemo;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull KeyboardContainerDemoTheme keyboardDemo) {
    this.rootView = rootView;
    this.keyboardDemo = keyboardDemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of parent, which
    // bind needs, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // parent must be non-null when this is true; the single-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.keyboard_demo;
      KeyboardContainerDemoTheme keyboardDemo = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDemo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, keyboardDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
