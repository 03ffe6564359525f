/*
 * Binds the more_keys_keyboard_for_action_lxx layout, whose root is a LinearLayout holding one
 * required MoreKeysKeyboardView, and exposes that view as a field. The inflate overloads inflate
 * the layout and pass its root to bind, which checks for that single child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.inputmethod.keyboard.MoreKeysKeyboardView;
import com.elrelin.neonledkeyboard.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoreKeysKeyboardForActionLxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MoreKeysKeyboardView moreKeysKeyboardView;

  private MoreKeysKeyboardForActionLxxBinding(@NonNull LinearLayout rootView,
      @NonNull MoreKeysKeyboardView moreKeysKeyboardView) {
    this.root = rootView;
    this.moreKeysKeyboardView = moreKeysKeyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MoreKeysKeyboardForActionLxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreKeysKeyboardForActionLxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below; a true attachToParent
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.more_keys_keyboard_for_action_lxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreKeysKeyboardForActionLxxBinding bind(@NonNull View rootView) {
    // A missing child view falls through to the exception below, naming its id.
    int id;
    // With only one child to check, the lookup uses the id constant directly. id is assigned only
    // on the failing path, just before the block ends and control reaches the exception.
    missingId: {
      MoreKeysKeyboardView moreKeysKeyboardView =
          ViewBindings.findChildViewById(rootView, R.id.more_keys_keyboard_view);
      if (moreKeysKeyboardView != null) {
        // Casting to LinearLayout throws ClassCastException if bind is handed a root of another
        // type.
        return new MoreKeysKeyboardForActionLxxBinding((LinearLayout) rootView, moreKeysKeyboardView);
      }
      id = R.id.more_keys_keyboard_view;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
