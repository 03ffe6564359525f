/*
 * Wraps the emoji_keyboard_page_recyclerview layout, whose root is itself the RecyclerView. Both
 * rootView and rvEmojiPage end up referring to one object. bind does no child lookups, only a null
 * check and a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;

public final class EmojiKeyboardPageRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEmojiPage;

  private EmojiKeyboardPageRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvEmojiPage) {
    this.rootView = rootView;
    this.rvEmojiPage = rvEmojiPage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiKeyboardPageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiKeyboardPageRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_keyboard_page_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiKeyboardPageRecyclerviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a clear
    // NullPointerException instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The page list is the root, not a child, so it is taken by casting. Any other root type
    // throws ClassCastException here.
    RecyclerView rvEmojiPage = (RecyclerView) rootView;

    return new EmojiKeyboardPageRecyclerviewBinding((RecyclerView) rootView, rvEmojiPage);
  }
}
