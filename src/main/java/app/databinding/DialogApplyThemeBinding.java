/*
 * Holds typed references to the views of the dialog_apply_theme layout, whose root is a
 * LinearLayoutCompat. The layout has close and favorite buttons, a demo card with a keyboard
 * preview and a test edit field, a fragment container, a scroll view and theme name, price and
 * apply texts. inflate only inflates and optionally attaches the tree, then delegates to bind.
 * bind resolves every view once and either returns a complete binding or throws naming the first
 * required view that was not found. nativeView is the one optional member.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.DialogKeyboardContainerDemoTheme;
import com.tormezo.MySmallNativeView;
import com.elrelin.neonledkeyboard.R;

public final class DialogApplyThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvDemo;

  @NonNull
  public final AppCompatEditText edtTest;

  @NonNull
  public final FragmentContainerView flRate;

  @NonNull
  public final AppCompatImageView imgFavorite;

  @NonNull
  public final DialogKeyboardContainerDemoTheme keyboardDemo;

  @Nullable
  public final MySmallNativeView nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final AppCompatTextView tvThemePrice;

  private DialogApplyThemeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout container,
      @NonNull CardView cvDemo, @NonNull AppCompatEditText edtTest,
      @NonNull FragmentContainerView flRate, @NonNull AppCompatImageView imgFavorite,
      @NonNull DialogKeyboardContainerDemoTheme keyboardDemo,
      @Nullable MySmallNativeView nativeView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvApply, @NonNull TextView tvThemeName,
      @NonNull AppCompatTextView tvThemePrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.container = container;
    this.cvDemo = cvDemo;
    this.edtTest = edtTest;
    this.flRate = flRate;
    this.imgFavorite = imgFavorite;
    this.keyboardDemo = keyboardDemo;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvApply = tvApply;
    this.tvThemeName = tvThemeName;
    this.tvThemePrice = tvThemePrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_apply_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyThemeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing required view.
    int id;
    // Each required view is checked in declaration order. For example, if both edtTest and tvApply
    // are absent, the message names edtTest, because its check comes first and ends the block.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the descendants of rootView, not rootView itself. That is why
      // views are looked up under the root.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvDemo;
      CardView cvDemo = ViewBindings.findChildViewById(rootView, id);
      if (cvDemo == null) {
        break missingId;
      }

      id = R.id.edtTest;
      AppCompatEditText edtTest = ViewBindings.findChildViewById(rootView, id);
      if (edtTest == null) {
        break missingId;
      }

      id = R.id.fl_rate;
      FragmentContainerView flRate = ViewBindings.findChildViewById(rootView, id);
      if (flRate == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      AppCompatImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.keyboard_demo;
      DialogKeyboardContainerDemoTheme keyboardDemo = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDemo == null) {
        break missingId;
      }

      id = R.id.nativeView;
      // Unlike its neighbours, this lookup has no null check, so a layout without a nativeView
      // still binds. Overwriting id here is harmless, because id is only read after a later
      // required check fails, and by then it holds that later id.
      MySmallNativeView nativeView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      id = R.id.tvThemePrice;
      AppCompatTextView tvThemePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThemePrice == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat assumes the layout's root type. A view of another type
      // given to bind throws ClassCastException here, after all the lookups have succeeded.
      return new DialogApplyThemeBinding((LinearLayoutCompat) rootView, btnClose, container, cvDemo,
          edtTest, flRate, imgFavorite, keyboardDemo, nativeView, scrollView, tvApply, tvThemeName,
          tvThemePrice);
    }
    // id holds the id of the check that broke out. getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
