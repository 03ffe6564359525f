/*
 * Binds the item_search_emoji layout, whose root is itself an AppCompatTextView, so the binding
 * needs no id lookups. bind only casts the root, so rootView and tvEmojiName are the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;

public final class ItemSearchEmojiBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvEmojiName;

  private ItemSearchEmojiBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvEmojiName) {
    this.rootView = rootView;
    this.tvEmojiName = tvEmojiName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmojiBinding bind(@NonNull View rootView) {
    // With no lookup to fail, the only checks are this explicit null test and the cast below,
    // which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvEmojiName = (AppCompatTextView) rootView;

    return new ItemSearchEmojiBinding((AppCompatTextView) rootView, tvEmojiName);
  }
}
