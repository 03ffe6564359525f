/*
 * Binds the layout_search_emoji_result layout, whose root is a RecyclerView, by casting that root,
 * so rvSearchEmojiResult and getRoot() return the same object. Unlike the lookup-based bindings,
 * bind has no missing-id error to report.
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

public final class LayoutSearchEmojiResultBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSearchEmojiResult;

  private LayoutSearchEmojiResultBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSearchEmojiResult) {
    this.rootView = rootView;
    this.rvSearchEmojiResult = rvSearchEmojiResult;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmojiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmojiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps the RecyclerView as the view passed to bind; with
    // attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_search_emoji_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmojiResultBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvSearchEmojiResult = (RecyclerView) rootView;

    return new LayoutSearchEmojiResultBinding((RecyclerView) rootView, rvSearchEmojiResult);
  }
}
