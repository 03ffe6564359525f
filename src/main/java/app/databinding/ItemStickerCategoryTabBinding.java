/*
 * Binds item_sticker_category_tab, a layout that is a single AppCompatImageView with no child
 * lookups. bind only null-checks and casts the root, so getRoot returns the whole view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;

public final class ItemStickerCategoryTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemStickerCategoryTabBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the image view itself instead of parent.
    View root = inflater.inflate(R.layout.item_sticker_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerCategoryTabBinding bind(@NonNull View rootView) {
    // No ID lookup can fail here, so null input is the only error reported, under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageView.
    return new ItemStickerCategoryTabBinding((AppCompatImageView) rootView);
  }
}
