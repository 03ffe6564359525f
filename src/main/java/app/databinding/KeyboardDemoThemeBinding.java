/*
 * Inflates or wraps the keyboard_demo_theme layout, whose root is a ConfirmKeyboardView, and holds
 * typed references to the root and four child views. Both inflate overloads end in bind. bind
 * casts the root first, then looks the four children up by id in a fixed order. It throws a
 * NullPointerException naming the first id not found. The root is stored twice, as rootView and
 * childFragmentContainer, and both refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.TextureVideoView;
import com.android.inputmethod.keyboard.demo.ConfirmKeyboardView;
import com.elrelin.neonledkeyboard.R;

/**
 * A view binding class for the layout file {@code R.layout.keyboard_demo_theme}.
 *
 * <p>Instances of this class can be used to inflate the layout into an Android view hierarchy and
 * to retrieve references to views within that layout using the {@code id} assigned to the views in
 * that layout.
 */
public final class KeyboardDemoThemeBinding implements ViewBinding {
  @NonNull
  private final ConfirmKeyboardView rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConfirmKeyboardView childFragmentContainer;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  @NonNull
  public final ConstraintLayout keyboardDemo;

  @NonNull
  public final MainKeyboardView keyboardView;

  @NonNull
  public final TextureVideoView videoView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private KeyboardDemoThemeBinding(@NonNull ConfirmKeyboardView rootView,
      @NonNull ConfirmKeyboardView childFragmentContainer,
      @NonNull KeyboardBackgroundView keyboardBackgroundView,
      @NonNull ConstraintLayout keyboardDemo, @NonNull MainKeyboardView keyboardView,
      @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.keyboardDemo = keyboardDemo;
    this.keyboardView = keyboardView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConfirmKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardDemoThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardDemoThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here and the attach happens below; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.keyboard_demo_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardDemoThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before a missing child can be reported. id is still unset here, which
      // compiles because no break comes before its first assignment.
      ConfirmKeyboardView childFragmentContainer = (ConfirmKeyboardView) rootView;

      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      id = R.id.keyboard_demo;
      ConstraintLayout keyboardDemo = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDemo == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      MainKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // Checked last, so if videoView and keyboard_view are both missing the error names
      // keyboard_view.
      id = R.id.videoView;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new KeyboardDemoThemeBinding((ConfirmKeyboardView) rootView, childFragmentContainer,
          keyboardBackgroundView, keyboardDemo, keyboardView, videoView);
    }
    // Reached only through a break; id then holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
