/*
 * Wraps the dialog_enable_keyboard layout, whose root is the only view exposed. inflate builds the
 * view tree unattached, optionally adds it to a parent, and hands it to bind, which checks for
 * null and casts the root to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;

public final class DialogEnableKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private DialogEnableKeyboardBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enable_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableKeyboardBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast; a root
    // that is not a LinearLayout throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogEnableKeyboardBinding((LinearLayout) rootView);
  }
}
