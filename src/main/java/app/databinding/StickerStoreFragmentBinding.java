/*
 * Binds the sticker_store_fragment layout: a CoordinatorLayout root, a LinearLayout named tabs,
 * two text views tabAll and tabYourSticker, and a ViewPager2. inflate inflates the layout
 * detached, adds it to the parent only when asked, and always finishes through bind, which
 * requires all four children before building the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrelin.neonledkeyboard.R;

public final class StickerStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabYourSticker;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final ViewPager2 viewPagerSticker;

  private StickerStoreFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView tabAll,
      @NonNull TextView tabYourSticker, @NonNull LinearLayout tabs,
      @NonNull ViewPager2 viewPagerSticker) {
    this.root = rootView;
    this.tabAll = tabAll;
    this.tabYourSticker = tabYourSticker;
    this.tabs = tabs;
    this.viewPagerSticker = viewPagerSticker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static StickerStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that attachment happens only through the explicit addView;
    // calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.sticker_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tabAll, tabYourSticker, tabs, viewPagerSticker and stop at the
    // first miss. With only the pager absent, for example, id still holds R.id.viewPagerSticker,
    // and the error names it.
    missingId: {
      id = R.id.tabAll;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabYourSticker;
      TextView tabYourSticker = ViewBindings.findChildViewById(rootView, id);
      if (tabYourSticker == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPagerSticker;
      ViewPager2 viewPagerSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSticker == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when all four children exist.
      return new StickerStoreFragmentBinding((CoordinatorLayout) rootView, tabAll, tabYourSticker,
          tabs, viewPagerSticker);
    }
    // getResourceName converts the failing ID into its package:type/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
