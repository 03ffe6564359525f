/*
 * Binds the activity_unsplash_picker layout, rooted in a ConstraintLayout. It exposes the app bar,
 * toolbar, edit text, image views, linear layouts, text view and recycler view as typed fields. An
 * included layout is exposed as a nested LayoutProgressBarBinding rather than as its raw view. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up children in field
 * order, binds the included layout as soon as its view is found, and builds this binding only
 * after every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.google.android.material.appbar.AppBarLayout;

public final class UnsplashPickerBinding implements ViewBinding {
  /**
   * The inflated root; it is cast to ConstraintLayout in bind, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding, not a view; callers reach the included layout's children through its
   * fields, and it is built in bind by LayoutProgressBarBinding.bind.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutDownloadProgressbar;

  @NonNull
  public final LinearLayout layoutNoInternet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView unsplashLogo;

  @NonNull
  public final AppCompatImageView unsplashPickerClearImageView;

  /**
   * A ConstraintLayout found among the root's children, so it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout unsplashPickerContainer;

  @NonNull
  public final AppCompatEditText unsplashPickerEditText;

  @NonNull
  public final AppCompatTextView unsplashPickerNoResultTextView;

  @NonNull
  public final LinearLayout unsplashPickerProgressBarLayout;

  @NonNull
  public final RecyclerView unsplashPickerRecyclerView;

  @NonNull
  public final AppCompatImageView unsplashPickerSearchImageView;

  private UnsplashPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayoutProgressBarBinding layoutDownloadProgressbar,
      @NonNull LinearLayout layoutNoInternet, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView unsplashLogo,
      @NonNull AppCompatImageView unsplashPickerClearImageView,
      @NonNull ConstraintLayout unsplashPickerContainer,
      @NonNull AppCompatEditText unsplashPickerEditText,
      @NonNull AppCompatTextView unsplashPickerNoResultTextView,
      @NonNull LinearLayout unsplashPickerProgressBarLayout,
      @NonNull RecyclerView unsplashPickerRecyclerView,
      @NonNull AppCompatImageView unsplashPickerSearchImageView) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutDownloadProgressbar = layoutDownloadProgressbar;
    this.layoutNoInternet = layoutNoInternet;
    this.toolbar = toolbar;
    this.unsplashLogo = unsplashLogo;
    this.unsplashPickerClearImageView = unsplashPickerClearImageView;
    this.unsplashPickerContainer = unsplashPickerContainer;
    this.unsplashPickerEditText = unsplashPickerEditText;
    this.unsplashPickerNoResultTextView = unsplashPickerNoResultTextView;
    this.unsplashPickerProgressBarLayout = unsplashPickerProgressBarLayout;
    this.unsplashPickerRecyclerView = unsplashPickerRecyclerView;
    this.unsplashPickerSearchImageView = unsplashPickerSearchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnsplashPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsplashPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_unsplash_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsplashPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    // id holds the id being searched when a break leaves the block. For example, if toolbar is
    // missing, then appBarLayout, the included layout and layoutNoInternet were already found, and
    // the message names toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_download_progressbar;
      // Looked up as a plain View, because only the nested binding below needs to know the
      // included layout's concrete type.
      View layoutDownloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadProgressbar == null) {
        break missingId;
      }
      // Runs as soon as the included view is found and before the remaining lookups, so it is
      // bound even when a later view is missing and this method throws; any exception it raises
      // passes straight out of bind.
      LayoutProgressBarBinding binding_layoutDownloadProgressbar = LayoutProgressBarBinding.bind(layoutDownloadProgressbar);

      id = R.id.layoutNoInternet;
      LinearLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unsplash_logo;
      AppCompatImageView unsplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (unsplashLogo == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_clear_image_view;
      AppCompatImageView unsplashPickerClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerClearImageView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_container;
      ConstraintLayout unsplashPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerContainer == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_edit_text;
      AppCompatEditText unsplashPickerEditText = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerEditText == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_no_result_text_view;
      AppCompatTextView unsplashPickerNoResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerNoResultTextView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_progress_bar_layout;
      LinearLayout unsplashPickerProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_recycler_view;
      RecyclerView unsplashPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_search_image_view;
      AppCompatImageView unsplashPickerSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerSearchImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, after every child lookup has already succeeded.
      return new UnsplashPickerBinding((ConstraintLayout) rootView, appBarLayout,
          binding_layoutDownloadProgressbar, layoutNoInternet, toolbar, unsplashLogo,
          unsplashPickerClearImageView, unsplashPickerContainer, unsplashPickerEditText,
          unsplashPickerNoResultTextView, unsplashPickerProgressBarLayout,
          unsplashPickerRecyclerView, unsplashPickerSearchImageView);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
