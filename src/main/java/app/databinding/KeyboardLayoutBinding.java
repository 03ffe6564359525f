/*
 * Binds the keyboard layout settings screen, inflated from R.layout.activity_keyboard_layout, and
 * exposes its toolbar, scroll area, check boxes, seek bars, containers and text views as final
 * fields. bind looks up every child by ID in a fixed order, and each lookup is required: the first
 * one missing aborts with a NullPointerException naming its resource entry. The root doubles as
 * mainLayout, so two fields point to the same view. After construction the object only hands out
 * these references and holds no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.TestEditTextLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatCheckBox bringHigherCheckBox;

  @NonNull
  public final AppCompatCheckBox fitHeightCheckBox;

  /**
   * Same object as the root returned by getRoot, not a separate child. bind sets it from the cast
   * root instead of an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout bringHeightLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout controlBringHigherLayout;

  @NonNull
  public final LinearLayout horizontalMarginLayout;

  @NonNull
  public final LinearLayout keyboardSizeLayout;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final LinearLayout verticalMarginLayout;

  @NonNull
  public final SeekBar bringHeightSeekBar;

  @NonNull
  public final SeekBar horizontalMarginSeekBar;

  @NonNull
  public final SeekBar keyboardSizeSeekBar;

  @NonNull
  public final SeekBar verticalMarginSeekBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TestEditTextLayout testEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView bringHeightText;

  @NonNull
  public final TextView bringHeightLabel;

  @NonNull
  public final TextView horizontalMarginText;

  @NonNull
  public final TextView horizontalMarginLabel;

  /**
   * kbSizeText and keyboardSizeText are two different views, bound from R.id.tvKbSize and
   * R.id.tvKeyboardSize respectively.
   */
  @NonNull
  public final TextView kbSizeText;

  @NonNull
  public final TextView keyboardSizeText;

  @NonNull
  public final TextView verticalMarginText;

  @NonNull
  public final TextView verticalMarginLabel;

  /**
   * Parameters follow the ID names while fields use other names, and the assignments below are the
   * only mapping between them. The argument order in bind must match this list exactly, because
   * many parameters share a type and a swap would still compile.
   */
  private KeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatCheckBox cbBringHigher,
      @NonNull AppCompatCheckBox cbFitHeight, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout lnBringHeigt, @NonNull LinearLayout lnContent,
      @NonNull LinearLayout lnControlBringHigher, @NonNull LinearLayout lnHorizontalMargin,
      @NonNull LinearLayout lnKeyboardSize, @NonNull LinearLayout lnSize,
      @NonNull LinearLayout lnVerticalMargin, @NonNull SeekBar sbBringHeight,
      @NonNull SeekBar sbHorizontalMargin, @NonNull SeekBar sbKbSize,
      @NonNull SeekBar sbVertialMargin, @NonNull ScrollView scrollView,
      @NonNull TestEditTextLayout testEdittext, @NonNull Toolbar toolbar,
      @NonNull TextView tvBringHeight, @NonNull TextView tvBringHeightLabel,
      @NonNull TextView tvHorizontalMargin, @NonNull TextView tvHorizontalMarginLabel,
      @NonNull TextView tvKbSize, @NonNull TextView tvKeyboardSize,
      @NonNull TextView tvVerticalMargin, @NonNull TextView tvVerticalMarginLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bringHigherCheckBox = cbBringHigher;
    this.fitHeightCheckBox = cbFitHeight;
    this.mainLayout = layout;
    this.bringHeightLayout = lnBringHeigt;
    this.contentLayout = lnContent;
    this.controlBringHigherLayout = lnControlBringHigher;
    this.horizontalMarginLayout = lnHorizontalMargin;
    this.keyboardSizeLayout = lnKeyboardSize;
    this.sizeLayout = lnSize;
    this.verticalMarginLayout = lnVerticalMargin;
    this.bringHeightSeekBar = sbBringHeight;
    this.horizontalMarginSeekBar = sbHorizontalMargin;
    this.keyboardSizeSeekBar = sbKbSize;
    this.verticalMarginSeekBar = sbVertialMargin;
    this.scrollView = scrollView;
    this.testEditText = testEdittext;
    this.toolbar = toolbar;
    this.bringHeightText = tvBringHeight;
    this.bringHeightLabel = tvBringHeightLabel;
    this.horizontalMarginText = tvHorizontalMargin;
    this.horizontalMarginLabel = tvHorizontalMarginLabel;
    this.kbSizeText = tvKbSize;
    this.keyboardSizeText = tvKeyboardSize;
    this.verticalMarginText = tvVerticalMargin;
    this.verticalMarginLabel = tvVerticalMarginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID out of the block.
    // For example, if every view through sbKbSize is found but R.id.sbVertialMargin is absent, the
    // error names that entry and no later views are checked.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast at assignment. A view with the right ID but another class throws
      // ClassCastException instead of taking the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cbBringHigher;
      AppCompatCheckBox cbBringHigher = ViewBindings.findChildViewById(rootView, id);
      if (cbBringHigher == null) {
        break missingId;
      }

      id = R.id.cbFitHeight;
      AppCompatCheckBox cbFitHeight = ViewBindings.findChildViewById(rootView, id);
      if (cbFitHeight == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast runs before
      // the remaining lookups, so a root of another type fails here with ClassCastException before
      // any later view is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.lnBringHeigt;
      LinearLayout lnBringHeigt = ViewBindings.findChildViewById(rootView, id);
      if (lnBringHeigt == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_control_bring_higher;
      LinearLayout lnControlBringHigher = ViewBindings.findChildViewById(rootView, id);
      if (lnControlBringHigher == null) {
        break missingId;
      }

      id = R.id.lnHorizontalMargin;
      LinearLayout lnHorizontalMargin = ViewBindings.findChildViewById(rootView, id);
      if (lnHorizontalMargin == null) {
        break missingId;
      }

      id = R.id.lnKeyboardSize;
      LinearLayout lnKeyboardSize = ViewBindings.findChildViewById(rootView, id);
      if (lnKeyboardSize == null) {
        break missingId;
      }

      id = R.id.lnSize;
      LinearLayout lnSize = ViewBindings.findChildViewById(rootView, id);
      if (lnSize == null) {
        break missingId;
      }

      id = R.id.lnVerticalMargin;
      LinearLayout lnVerticalMargin = ViewBindings.findChildViewById(rootView, id);
      if (lnVerticalMargin == null) {
        break missingId;
      }

      id = R.id.sbBringHeight;
      SeekBar sbBringHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbBringHeight == null) {
        break missingId;
      }

      id = R.id.sbHorizontalMargin;
      SeekBar sbHorizontalMargin = ViewBindings.findChildViewById(rootView, id);
      if (sbHorizontalMargin == null) {
        break missingId;
      }

      id = R.id.sbKbSize;
      SeekBar sbKbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbKbSize == null) {
        break missingId;
      }

      // The ID and parameter are spelled sbVertialMargin, and bind looks it up under that exact
      // entry. The result is stored in verticalMarginSeekBar.
      id = R.id.sbVertialMargin;
      SeekBar sbVertialMargin = ViewBindings.findChildViewById(rootView, id);
      if (sbVertialMargin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Required and typed as the framework ScrollView, so the layout must use that class or a
      // subclass under this ID; other containers fail the cast with ClassCastException.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.testEdittext;
      // The view under this ID must be a TestEditTextLayout or a subclass, or the assignment
      // throws ClassCastException.
      TestEditTextLayout testEdittext = ViewBindings.findChildViewById(rootView, id);
      if (testEdittext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBringHeight;
      TextView tvBringHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBringHeight == null) {
        break missingId;
      }

      id = R.id.tvBringHeightLabel;
      TextView tvBringHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBringHeightLabel == null) {
        break missingId;
      }

      id = R.id.tvHorizontalMargin;
      TextView tvHorizontalMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalMargin == null) {
        break missingId;
      }

      id = R.id.tvHorizontalMarginLabel;
      TextView tvHorizontalMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalMarginLabel == null) {
        break missingId;
      }

      id = R.id.tvKbSize;
      TextView tvKbSize = ViewBindings.findChildViewById(rootView, id);
      if (tvKbSize == null) {
        break missingId;
      }

      id = R.id.tvKeyboardSize;
      TextView tvKeyboardSize = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardSize == null) {
        break missingId;
      }

      id = R.id.tvVerticalMargin;
      TextView tvVerticalMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalMargin == null) {
        break missingId;
      }

      id = R.id.tvVerticalMarginLabel;
      TextView tvVerticalMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalMarginLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every NonNull field receives a non-null view.
      // The root is cast again here, which cannot fail because the same cast already succeeded
      // above.
      return new KeyboardLayoutBinding((ConstraintLayout) rootView, appBarLayout, cbBringHigher,
          cbFitHeight, mainLayout, lnBringHeigt, lnContent, lnControlBringHigher, lnHorizontalMargin,
          lnKeyboardSize, lnSize, lnVerticalMargin, sbBringHeight, sbHorizontalMargin, sbKbSize,
          sbVertialMargin, scrollView, testEdittext, toolbar, tvBringHeight, tvBringHeightLabel,
          tvHorizontalMargin, tvHorizontalMarginLabel, tvKbSize, tvKeyboardSize, tvVerticalMargin,
          tvVerticalMarginLabel);
    }
    // getResourceName gives the full name with package, type and entry, so a missing toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
