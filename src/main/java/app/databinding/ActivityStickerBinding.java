/*
 * Binds the sticker screen layout. It inflates the layout or accepts an already inflated root,
 * resolves six required child views by ID, and stores them as final fields next to the
 * CoordinatorLayout root. Both inflate overloads end in bind, so every instance comes from that
 * one lookup path, and no field is null after construction. A missing child makes bind throw
 * before any instance exists, naming the first absent ID in the order banner, tabAll,
 * tabYourSticker, tabs, toolbar, viewPagerSticker.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tormezo.MyBannerView;
import com.elrelin.neonledkeyboard.R;

public final class ActivityStickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyBannerView banner;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabYourSticker;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerSticker;

  private ActivityStickerBinding(@NonNull CoordinatorLayout rootView, @NonNull MyBannerView banner,
      @NonNull TextView tabAll, @NonNull TextView tabYourSticker, @NonNull LinearLayout tabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPagerSticker) {
    this.rootView = rootView;
    this.banner = banner;
    this.tabAll = tabAll;
    this.tabYourSticker = tabYourSticker;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPagerSticker = viewPagerSticker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off so that the parent only supplies layout parameters, then
   * adds the root by hand when asked. A null parent with attachToParent true therefore fails at
   * addView.
   */
  @NonNull
  public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was just searched for.
    missingId: {
      id = R.id.banner;
      MyBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerSticker;
      ViewPager2 viewPagerSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSticker == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // makes it throw ClassCastException even when every child was found.
      return new ActivityStickerBinding((CoordinatorLayout) rootView, banner, tabAll,
          tabYourSticker, tabs, toolbar, viewPagerSticker);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
