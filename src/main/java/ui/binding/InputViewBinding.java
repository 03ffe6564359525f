/*
 * Binds the input_view layout, whose root is an InputView holding a widget container, an input
 * view container and a nested main keyboard frame. bind looks up the two FrameLayouts and the
 * frame's root by id. It then hands that frame to MainKeyboardFrameBinding.bind, so the frame's
 * own views are reached through the mainKeyboardFrame field. Any lookup that comes back null stops
 * binding with a NullPointerException naming that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.MainKeyboardFrameBinding;

import com.android.inputmethod.latin.InputView;
import com.elrelin.neonledkeyboard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputViewBinding implements ViewBinding {
  @NonNull
  private final InputView root;

  @NonNull
  public final FrameLayout flWidgetContainer;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final FrameLayout inputViewContainer;

  /**
   * A binding of the nested layout rather than a bare View, so its children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final MainKeyboardFrameBinding mainKeyboardFrame;

  private InputViewBinding(@NonNull InputView rootView,
      @NonNull FrameLayout flWidgetContainer, @NonNull InputView inputView,
      @NonNull FrameLayout inputViewContainer,
      @NonNull MainKeyboardFrameBinding mainKeyboardFrame) {
    this.root = rootView;
    this.flWidgetContainer = flWidgetContainer;
    this.inputView = inputView;
    this.inputViewContainer = inputViewContainer;
    this.mainKeyboardFrame = mainKeyboardFrame;
  }

  @Override
  @NonNull
  public InputView getRoot() {
    return root;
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
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_widget_container;
      FrameLayout flWidgetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWidgetContainer == null) {
        break missingId;
      }

      // The root doubles as the inputView field, so getRoot and inputView return the same object.
      InputView inputView = (InputView) rootView;

      id = R.id.inputViewContainer;
      FrameLayout inputViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputViewContainer == null) {
        break missingId;
      }

      id = R.id.main_keyboard_frame;
      // Kept as a plain View here, because its typing is left to MainKeyboardFrameBinding.bind.
      View mainKeyboardFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainKeyboardFrame == null) {
        break missingId;
      }
      MainKeyboardFrameBinding binding_mainKeyboardFrame = MainKeyboardFrameBinding.bind(mainKeyboardFrame);

      return new InputViewBinding((InputView) rootView, flWidgetContainer, inputView,
          inputViewContainer, binding_mainKeyboardFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
