/*
 * Binds the fragment_demo_keyboard layout, whose root LinearLayout also serves as the bottom-sheet
 * container, plus a close button and a KeyboardContainerDemoTheme view. inflate builds the tree
 * and calls bind. bind requires both children and throws naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardContainerDemoTheme;
import com.elrelin.neonledkeyboard.R;

/**
 * Class for giving access to the resource "fragment_demo_keyboard" in the different layout
 * variations.
 */
public final class FragmentDemoKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout bottomSheetDemoKeyboard;

  @NonNull
  public final AppCompatImageButton btnCloseExpand;

  @NonNull
  public final KeyboardContainerDemoTheme keyboardDemo;

  private FragmentDemoKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDemoKeyboard,
      @NonNull AppCompatImageButton btnCloseExpand,
      @NonNull KeyboardContainerDemoTheme keyboardDemo) {
    this.rootView = rootView;
    this.bottomSheetDemoKeyboard = bottomSheetDemoKeyboard;
    this.btnCloseExpand = btnCloseExpand;
    this.keyboardDemo = keyboardDemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_demo_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by ID; it is cast directly. A root that is not a LinearLayout
      // therefore fails here with ClassCastException before any child lookup runs.
      LinearLayout bottomSheetDemoKeyboard = (LinearLayout) rootView;

      id = R.id.btnCloseExpand;
      AppCompatImageButton btnCloseExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseExpand == null) {
        break missingId;
      }

      id = R.id.keyboard_demo;
      KeyboardContainerDemoTheme keyboardDemo = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDemo == null) {
        break missingId;
      }

      return new FragmentDemoKeyboardBinding((LinearLayout) rootView, bottomSheetDemoKeyboard,
          btnCloseExpand, keyboardDemo);
    }
    // For example, if btnCloseExpand is found but keyboard_demo is not, id was last set to
    // R.id.keyboard_demo. The message then ends in ":id/keyboard_demo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
