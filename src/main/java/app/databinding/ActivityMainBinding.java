/*
 * Holds typed references to the views of the activity_main layout, so callers need no findViewById
 * casts. Either inflate overload creates the layout and hands its root to bind. bind looks up all
 * nine child views by ID and throws a NullPointerException naming the first absent one. Otherwise
 * it builds an immutable instance through the private constructor. getRoot returns the
 * ConstraintLayout that was passed to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormezo.MyBannerView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.TestEditTextLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyBannerView banner;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout clGifBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationRailView navigationRail;

  @NonNull
  public final TestEditTextLayout testEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * One parameter name differs from its field: testEdittext is stored as testEditText.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyBannerView banner,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout clGifBox,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationRailView navigationRail, @NonNull TestEditTextLayout testEdittext,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bottomNavigationView = bottomNavigationView;
    this.clGifBox = clGifBox;
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.navigationRail = navigationRail;
    this.testEditText = testEdittext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the three-argument overload from calling
    // addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent, and
    // bind searches from that root. The parent is still passed so the root gets layout params made
    // for it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing required one is reported below.
    int id;
    // A missing view breaks out of this block with id still holding that view's resource ID, so
    // the code after the block knows which one failed. The return inside the block is reached only
    // when all nine lookups succeed.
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

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.clGifBox;
      ConstraintLayout clGifBox = ViewBindings.findChildViewById(rootView, id);
      if (clGifBox == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_rail;
      NavigationRailView navigationRail = ViewBindings.findChildViewById(rootView, id);
      if (navigationRail == null) {
        break missingId;
      }

      id = R.id.test_edittext;
      TestEditTextLayout testEdittext = ViewBindings.findChildViewById(rootView, id);
      if (testEdittext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other view type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, banner,
          bottomNavigationView, clGifBox, container, navHostFragment, navigationRail, testEdittext,
          toolbar);
    }
    // getResourceName gives the name in package:type/entry form, so a missing banner yields a
    // message ending in ":id/banner" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
