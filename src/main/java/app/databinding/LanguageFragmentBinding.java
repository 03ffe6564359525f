/*
 * Binds the language_fragment layout to typed fields: a search bar, a language list, empty and
 * loading panels, an animation, a banner, an app bar and a switch. inflate produces the layout and
 * passes its ConstraintLayout root to bind. bind checks thirteen required views in field order and
 * throws a NullPointerException naming the first absent one. Two views, tvActiveInput and
 * verticalGuideline, are looked up without a check and may be null, so code using them must test
 * for null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tormezo.MyBannerView;
import com.elrelin.neonledkeyboard.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LanguageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aniEmpty;

  @NonNull
  public final MyBannerView banner;

  @NonNull
  public final ConstraintLayout cancelButton;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final AppBarLayout scrollAppBar;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SwitchCompat swUseSysSetting;

  /**
   * Nullable because bind stores the lookup result unchecked; a layout without a tvActiveInput
   * view leaves this null rather than failing.
   */
  @Nullable
  public final TextView tvActiveInput;

  /**
   * As with tvActiveInput, this is null when the layout has no vertical_guideline, since bind does
   * not require it.
   */
  @Nullable
  public final Guideline verticalGuideline;

  /**
   * Private; the only caller is bind, which passes thirteen checked views and two possibly null
   * ones in field order.
   */
  private LanguageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aniEmpty, @NonNull MyBannerView banner,
      @NonNull ConstraintLayout cancelButton, @NonNull ImageView cancelIcon,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clLoading,
      @NonNull RecyclerView rvLanguage, @NonNull AppBarLayout scrollAppBar,
      @NonNull ConstraintLayout searchContainer, @NonNull EditText searchEditText,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull SwitchCompat swUseSysSetting, @Nullable TextView tvActiveInput,
      @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.aniEmpty = aniEmpty;
    this.banner = banner;
    this.cancelButton = cancelButton;
    this.cancelIcon = cancelIcon;
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.rvLanguage = rvLanguage;
    this.scrollAppBar = scrollAppBar;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.swUseSysSetting = swUseSysSetting;
    this.tvActiveInput = tvActiveInput;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not parent; parent only
    // supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.language_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageFragmentBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing required one is reported below.
    int id;
    // Checks run in the listed order, so if both banner and rvLanguage are missing, the exception
    // names banner, the earlier one.
    missingId: {
      id = R.id.aniEmpty;
      LottieAnimationView aniEmpty = ViewBindings.findChildViewById(rootView, id);
      if (aniEmpty == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ConstraintLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.scrollAppBar;
      AppBarLayout scrollAppBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollAppBar == null) {
        break missingId;
      }

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swUseSysSetting;
      SwitchCompat swUseSysSetting = ViewBindings.findChildViewById(rootView, id);
      if (swUseSysSetting == null) {
        break missingId;
      }

      // From here on nothing breaks out of the block. id is reassigned for these two optional
      // lookups, but its value only matters at a break, and none can happen after this point.
      id = R.id.tvActiveInput;
      TextView tvActiveInput = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all lookups have passed.
      return new LanguageFragmentBinding((ConstraintLayout) rootView, aniEmpty, banner,
          cancelButton, cancelIcon, clEmpty, clLoading, rvLanguage, scrollAppBar, searchContainer,
          searchEditText, searchIcon, searchLayout, swUseSysSetting, tvActiveInput, verticalGuideline);
    }
    // Reached only through a break, so id is one of the thirteen required IDs. getResourceName
    // renders it in package:id/entry form, for example ending in ":id/search_edit_text" when the
    // search field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
