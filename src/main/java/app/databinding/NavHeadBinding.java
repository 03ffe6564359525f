package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;

/**
 * A view binding class for the layout file {@code R.layout.nav_head}.
 *
 * <p>Instances of this class can be used to inflate the layout into an Android view hierarchy and
 * to retrieve references to views within that layout using the {@code id} assigned to the views in
 * that layout.
 */
public final class NavHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header layout binds no child views, so only the root is stored.
   */
  private NavHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.nav_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeadBinding bind(@NonNull View rootView) {
    // No lookup would otherwise touch rootView, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if nav_head's root is not a ConstraintLayout.
    return new NavHeadBinding((ConstraintLayout) rootView);
  }
}
