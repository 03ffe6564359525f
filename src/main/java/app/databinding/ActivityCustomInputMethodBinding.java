/*
 * Inflates the activity_custom_input_method layout and resolves four of its child views (app bar,
 * a frame, an image and a toolbar) into final fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind looks each child up by ID in a fixed order and
 * builds the binding only when all four are found. Otherwise it throws naming the first missing
 * ID. The binding holds view references and nothing else.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCustomInputMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout customFragmentInputMethod;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomInputMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout customFragmentInputMethod,
      @NonNull AppCompatImageView imgAdd, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customFragmentInputMethod = customFragmentInputMethod;
    this.imgAdd = imgAdd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomInputMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomInputMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the layout root when it attaches. The parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_custom_input_method, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomInputMethodBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_fragment_input_method;
      FrameLayout customFragmentInputMethod = ViewBindings.findChildViewById(rootView, id);
      if (customFragmentInputMethod == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityCustomInputMethodBinding((ConstraintLayout) rootView, appBarLayout,
          customFragmentInputMethod, imgAdd, toolbar);
    }
    // Reached only by a break, so id still holds the ID that was not found. For example, it is
    // R.id.imgAdd when the app bar and frame exist but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
