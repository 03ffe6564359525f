/*
 * Binds the sticker detail layout by finding three required children under a CoordinatorLayout
 * root: the app bar, the toolbar and a ConstraintLayout. Both inflate overloads delegate to bind,
 * which throws on the first absent child in that order. The child whose layout ID is rootView is
 * stored as contentRoot, separate from the private rootView field that getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStickerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter names cross over. rootView_ is the outer CoordinatorLayout kept for getRoot, while
   * the parameter called rootView is the inner ConstraintLayout assigned to contentRoot.
   */
  private ActivityStickerDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView_;
    this.appBarLayout = appBarLayout;
    this.contentRoot = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerDetailBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This ID names a child ConstraintLayout, not the view passed in. The lookup runs beneath
      // the passed root, so contentRoot and getRoot hold different views.
      id = R.id.rootView;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; otherwise it throws
      // ClassCastException after all three lookups succeeded.
      return new ActivityStickerDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          contentRoot, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
