/*
 * Wraps the views of the activity_background_detail layout so callers get typed references instead
 * of repeated lookups. inflate builds the view tree from the layout and passes it to bind. bind
 * looks up each required child by id, stops at the first one that is absent and throws. Otherwise
 * it stores all five children and the CoordinatorLayout root in final fields. Callers typically
 * use getRoot as the content view, then reach the toolbar, banner and containers through the
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormezo.MyBannerView;
import com.elrelin.neonledkeyboard.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBackgroundDetailBinding implements ViewBinding {
  /**
   * This is the same object bind received, so the layout's root must be a CoordinatorLayout or the
   * cast at construction fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyBannerView banner;

  @NonNull
  public final FrameLayout bannerAdViewContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBackgroundDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyBannerView banner,
      @NonNull FrameLayout bannerAdViewContainer, @NonNull FrameLayout flContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the inflated root. Attaching through the inflater would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_background_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id holding the first missing view, and
    // later ids are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_ad_view_container;
      FrameLayout bannerAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBackgroundDetailBinding((CoordinatorLayout) rootView, appBarLayout, banner,
          bannerAdViewContainer, flContainer, toolbar);
    }
    // getResourceName turns the int into a readable name of the form package:id/entry, for example
    // ending in id/banner when the banner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
