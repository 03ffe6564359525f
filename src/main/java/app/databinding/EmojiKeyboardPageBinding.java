package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.inputmethod.keyboard.emoji.EmojiPageKeyboardView;
import com.elrelin.neonledkeyboard.R;

/**
 * A view binding class for the layout file {@code R.layout.emoji_keyboard_page}.
 *
 * <p>Instances of this class can be used to inflate the layout into an Android view hierarchy and
 * to retrieve references to views within that layout using the {@code id} assigned to the views in
 * that layout.
 */
public final class EmojiKeyboardPageBinding implements ViewBinding {
  @NonNull
  private final EmojiPageKeyboardView rootView;

  @NonNull
  public final EmojiPageKeyboardView emojiKeyboardPage;

  private EmojiKeyboardPageBinding(@NonNull EmojiPageKeyboardView rootView,
      @NonNull EmojiPageKeyboardView emojiKeyboardPage) {
    this.rootView = rootView;
    this.emojiKeyboardPage = emojiKeyboardPage;
  }

  @Override
  @NonNull
  public EmojiPageKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.emoji_keyboard_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardPageBinding bind(@NonNull View rootView) {
    // This layout has no child lookups to fail, so a null root is rejected here explicitly
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The page view is the layout root itself. The cast throws ClassCastException if the root is
    // any other type.
    EmojiPageKeyboardView emojiKeyboardPage = (EmojiPageKeyboardView) rootView;

    // rootView and emojiKeyboardPage always refer to the same object.
    return new EmojiKeyboardPageBinding(emojiKeyboardPage, emojiKeyboardPage);
  }
}
