/*
 * Wraps the theme preview screen's layout in one object that holds a typed reference to each of
 * its views, so callers use fields instead of repeated lookups. Callers either call inflate, which
 * builds the view tree from the activity_theme_preview layout and passes it to bind, or call bind
 * on a tree they already have. bind resolves every required view in a fixed order. It then either
 * returns a fully populated binding or throws, naming the first view it could not find. Every
 * field is final and set once in the private constructor, so a binding never changes after
 * creation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardContainerDemoTheme;
import com.tormezo.MySmallNativeView;
import com.elrelin.neonledkeyboard.R;
import com.google.android.material.appbar.AppBarLayout;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null, since bind returns only after each lookup has succeeded.
 */
public final class ActivityThemePreviewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. The same object is also exposed through the
   * public field layout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MySmallNativeView banner;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final AppCompatImageView imgApplied;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final AppCompatImageView imgPremium;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final ImageView imgPreviewIcon;

  @NonNull
  public final KeyboardContainerDemoTheme keyboardDemo;

  /**
   * This is the root view itself, not a child, so layout, root and getRoot() all refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnPreview;

  @NonNull
  public final LinearLayout lnRangeColor;

  @NonNull
  public final LinearLayout lnSpeedColor;

  @NonNull
  public final RangeSeekBar seekBarRange;

  @NonNull
  public final RangeSeekBar seekBarSpeed;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRangeColor;

  @NonNull
  public final TextView tvSpeedColor;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Stores each argument as given and checks nothing itself. It relies on bind having found every
   * view first.
   */
  private ActivityThemePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MySmallNativeView banner,
      @NonNull AppCompatImageView btnEdit, @NonNull ConstraintLayout clApply, @NonNull AppCompatImageView imgApplied,
      @NonNull AppCompatImageView imgFavorite, @NonNull AppCompatImageView imgPremium,
      @NonNull AppCompatImageView imgPreview, @NonNull ImageView imgPreviewIcon,
      @NonNull KeyboardContainerDemoTheme keyboardDemo, @NonNull ConstraintLayout layout,
      @NonNull View line, @NonNull LinearLayout lnPreview, @NonNull LinearLayout lnRangeColor,
      @NonNull LinearLayout lnSpeedColor, @NonNull RangeSeekBar seekBarRange,
      @NonNull RangeSeekBar seekBarSpeed, @NonNull Toolbar toolbar, @NonNull TextView tvApply,
      @NonNull TextView tvPreview, @NonNull TextView tvRangeColor, @NonNull TextView tvSpeedColor,
      @NonNull TextView tvThemeName) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnEdit = btnEdit;
    this.clApply = clApply;
    this.imgApplied = imgApplied;
    this.imgFavorite = imgFavorite;
    this.imgPremium = imgPremium;
    this.imgPreview = imgPreview;
    this.imgPreviewIcon = imgPreviewIcon;
    this.keyboardDemo = keyboardDemo;
    this.layout = layout;
    this.line = line;
    this.lnPreview = lnPreview;
    this.lnRangeColor = lnRangeColor;
    this.lnSpeedColor = lnSpeedColor;
    this.seekBarRange = seekBarRange;
    this.seekBarSpeed = seekBarSpeed;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvPreview = tvPreview;
    this.tvRangeColor = tvRangeColor;
    this.tvSpeedColor = tvSpeedColor;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are resolved against it, but attaching is
    // left to addView below. When attachToParent is true, parent must be non-null, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.activity_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityThemePreviewBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. It is set before each search, so after a
    // break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. Reaching the return at
    // its end means all twenty-two lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // The result is assigned to the declared type, so a view that has this id but a different
      // class throws ClassCastException rather than the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      MySmallNativeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.clApply;
      ConstraintLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.imgApplied;
      AppCompatImageView imgApplied = ViewBindings.findChildViewById(rootView, id);
      if (imgApplied == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      AppCompatImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgPreviewIcon;
      ImageView imgPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewIcon == null) {
        break missingId;
      }

      // The id keyboard_demo differs from the field name keyboardDemo, so search the layout for
      // the id when tracing this view.
      id = R.id.keyboard_demo;
      KeyboardContainerDemoTheme keyboardDemo = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDemo == null) {
        break missingId;
      }

      // This is not a lookup and sets no id: the root is cast directly. A root of any other type
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnPreview;
      LinearLayout lnPreview = ViewBindings.findChildViewById(rootView, id);
      if (lnPreview == null) {
        break missingId;
      }

      id = R.id.lnRangeColor;
      LinearLayout lnRangeColor = ViewBindings.findChildViewById(rootView, id);
      if (lnRangeColor == null) {
        break missingId;
      }

      id = R.id.lnSpeedColor;
      LinearLayout lnSpeedColor = ViewBindings.findChildViewById(rootView, id);
      if (lnSpeedColor == null) {
        break missingId;
      }

      id = R.id.seekBarRange;
      RangeSeekBar seekBarRange = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRange == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      RangeSeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvRangeColor;
      TextView tvRangeColor = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeColor == null) {
        break missingId;
      }

      id = R.id.tvSpeedColor;
      TextView tvSpeedColor = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedColor == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which holds the same object as layout.
      return new ActivityThemePreviewBinding((ConstraintLayout) rootView, appBarLayout, banner,
          btnEdit, clApply, imgApplied, imgFavorite, imgPremium, imgPreview, imgPreviewIcon,
          keyboardDemo, layout, line, lnPreview, lnRangeColor, lnSpeedColor, seekBarRange,
          seekBarSpeed, toolbar, tvApply, tvPreview, tvRangeColor, tvSpeedColor, tvThemeName);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full resource
    // name for the message. For example, if btnEdit is absent, appBarLayout and banner have
    // already passed, id is R.id.btnEdit, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
