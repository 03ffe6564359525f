/*
 * Holds direct references to six required child views of the activity_main_new_ad layout and to
 * its root ConstraintLayout, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. A caller may also hand an already inflated
 * tree straight to bind. bind looks up each child in a fixed order and constructs the object only
 * once all six are found. After that, every field stays fixed, because each is final and set once
 * in the private constructor.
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

import com.tormezo.MySmallNativeView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.TestEditTextLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

/**
 * Class for giving access to the resource "activity_main_new_ad" in the different layout
 * variations.
 */
public final class ActivityMainNewAdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed ConstraintLayout because bind casts whatever root it
   * receives to that class, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MySmallNativeView nativeView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationRailView navigationRail;

  @NonNull
  public final TestEditTextLayout testEdittext;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainNewAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull MySmallNativeView nativeView, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationRailView navigationRail, @NonNull TestEditTextLayout testEdittext,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.nativeView = nativeView;
    this.navHostFragment = navHostFragment;
    this.navigationRail = navigationRail;
    this.testEdittext = testEdittext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater then returns
    // the layout's own root rather than parent, while parent still supplies layout params. Passing
    // true for attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_main_new_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id just before its lookup, so breaking out of this block leaves id holding
    // the first view that was not found. Views later in the order are never checked, so only one
    // missing ID is reported per call.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.nativeView;
      MySmallNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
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

      return new ActivityMainNewAdBinding((ConstraintLayout) rootView, bottomNavigationView,
          nativeView, navHostFragment, navigationRail, testEdittext, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // nativeView and toolbar are both absent, the break happens at nativeView, and the message
    // ends in ":id/nativeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
