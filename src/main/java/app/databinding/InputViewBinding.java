/*
 * Binds the input_view layout, whose root is an InputView. bind looks up the widget container and
 * the input view container, and exposes the root itself as inputView. It hands the main keyboard
 * frame subtree to MainKeyboardFrameBinding, so that frame is reached through a nested binding
 * rather than a plain view. Any child missing by id stops binding with an exception naming it.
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

import com.android.inputmethod.latin.InputView;
import com.elrelin.neonledkeyboard.R;

public final class InputViewBinding implements ViewBinding {
  @NonNull
  private final InputView rootView;

  @NonNull
  public final FrameLayout flWidgetContainer;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final InputView inputView;

  @NonNull
  public final FrameLayout inputViewContainer;

  @NonNull
  public final MainKeyboardFrameBinding mainKeyboardFrame;

  private InputViewBinding(@NonNull InputView rootView, @NonNull FrameLayout flWidgetContainer,
      @NonNull InputView inputView, @NonNull FrameLayout inputViewContainer,
      @NonNull MainKeyboardFrameBinding mainKeyboardFrame) {
    this.rootView = rootView;
    this.flWidgetContainer = flWidgetContainer;
    this.inputView = inputView;
    this.inputViewContainer = inputViewContainer;
    this.mainKeyboardFrame = mainKeyboardFrame;
  }

  @Override
  @NonNull
  public InputView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_widget_container;
      FrameLayout flWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWidgetContainer == null) {
        break missingId;
      }

      // This is a cast with no lookup. It sits between two id checks, so a wrong root type throws
      // ClassCastException only after fl_widget_container has been found.
      InputView inputView = (InputView) rootView;

      id = R.id.inputViewContainer;
      FrameLayout inputViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputViewContainer == null) {
        break missingId;
      }

      id = R.id.main_keyboard_frame;
      // Typed only as View here, because the nested binding's bind runs its own checks on this
      // subtree and decides what it requires.
      View mainKeyboardFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainKeyboardFrame == null) {
        break missingId;
      }
      MainKeyboardFrameBinding binding_mainKeyboardFrame = MainKeyboardFrameBinding.bind(mainKeyboardFrame);

      return new InputViewBinding((InputView) rootView, flWidgetContainer, inputView,
          inputViewContainer, binding_mainKeyboardFrame);
    }
    // id is the last value assigned before the break. The root cast is not an id lookup, so it
    // never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
