/*
 * Wraps emoji_keyboard_tab_icon, a layout whose root is a single ImageView with no children to
 * resolve, so bind only checks for null and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;

public final class EmojiKeyboardTabIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private EmojiKeyboardTabIconBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardTabIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardTabIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ImageView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.emoji_keyboard_tab_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardTabIconBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException.
    return new EmojiKeyboardTabIconBinding((ImageView) rootView);
  }
}
