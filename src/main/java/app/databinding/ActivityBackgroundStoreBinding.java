/*
 * Inflates or wraps the activity_background_store layout and holds typed references to its root
 * CoordinatorLayout and five child views. Both inflate overloads end in bind. bind looks each
 * child up by id in a fixed order and builds the instance only when all five are found. The first
 * view that is missing aborts with a NullPointerException naming that id's resource name. The
 * fields are final and set once, so an instance holds non-null views from one hierarchy.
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

/**
 * A view binding class for the layout file {@code R.layout.activity_background_store}.
 *
 * <p>Instances of this class can be used to inflate the layout into an Android view hierarchy and
 * to retrieve references to views within that layout using the {@code id} assigned to the views in
 * that layout.
 */
public final class ActivityBackgroundStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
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

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityBackgroundStoreBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params and attaching is done below;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_background_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself, and the checks run in this
    // order, so if both banner and toolbar are missing the error names banner.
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

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityBackgroundStoreBinding((CoordinatorLayout) rootView, appBarLayout, banner,
          bannerAdViewContainer, flContainer, toolbar);
    }
    // Reached only through a break, when id already holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
