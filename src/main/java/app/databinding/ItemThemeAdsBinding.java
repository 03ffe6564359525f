/*
 * Binds a list item layout that shows an ad view over a placeholder image. inflate builds the
 * item_theme_ads layout and hands it to bind. bind finds the two child views in order and throws
 * on the first one missing. themeLayout is not a child view but the item's root, exposed under a
 * second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.tormezo.MyNativeViewInRecyclerView;

public final class ItemThemeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MyNativeViewInRecyclerView adsView;

  @NonNull
  public final AppCompatImageView imgPlaceholder;

  @NonNull
  public final ConstraintLayout themeLayout;

  /**
   * The parameter rlThem is stored in the field themeLayout. It receives the same object as
   * rootView.
   */
  private ItemThemeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyNativeViewInRecyclerView adsView, @NonNull AppCompatImageView imgPlaceholder,
      @NonNull ConstraintLayout rlThem) {
    this.root = rootView;
    this.adsView = adsView;
    this.imgPlaceholder = imgPlaceholder;
    this.themeLayout = rlThem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemThemeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters but is not attached by the inflater. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeAdsBinding bind(@NonNull View rootView) {
    int id;
    // Only the ads view and the placeholder are searched by id, so only those two can trigger the
    // missing-view exception.
    missingId: {
      id = R.id.ads_view;
      MyNativeViewInRecyclerView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      AppCompatImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup. A root of any other type throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout themeLayout = (ConstraintLayout) rootView;

      return new ItemThemeAdsBinding((ConstraintLayout) rootView, adsView, imgPlaceholder,
          themeLayout);
    }
    // For example, if img_placeholder is absent, ads_view has passed, id equals
    // R.id.img_placeholder, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
