/*
 * Binds the emoji widget layout, whose FrameLayout root contains a keyboard background view and an
 * included emoji palettes section. Unlike the other child, the palettes section is found as a
 * plain View and then wrapped by EmojiPalettesViewBinding.bind, giving a nested binding rather
 * than a view. The root itself doubles as mainLayout, so only two IDs are looked up, and either
 * can trigger the missing-view exception.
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

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;

public final class WidgetEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiPalettesViewBinding emojiPalettesView;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  @NonNull
  public final FrameLayout mainLayout;

  private WidgetEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiPalettesViewBinding emojiPalettesView,
      @NonNull KeyboardBackgroundView keyboardBackgroundView, @NonNull FrameLayout lnMain) {
    this.rootView = rootView;
    this.emojiPalettesView = emojiPalettesView;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.mainLayout = lnMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmojiBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.emoji_palettes_view;
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View emojiPalettesView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPalettesView == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates as is and skips the missing-ID message
      // below.
      EmojiPalettesViewBinding binding_emojiPalettesView = EmojiPalettesViewBinding.bind(emojiPalettesView);

      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      // No lookup happens here: mainLayout is the same object as the root, so it and getRoot
      // always return one view.
      FrameLayout mainLayout = (FrameLayout) rootView;

      return new WidgetEmojiBinding((FrameLayout) rootView, binding_emojiPalettesView,
          keyboardBackgroundView, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
