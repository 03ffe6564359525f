/*
 * Binds the dialog_apply_theme_new layout, a ConstraintLayout-rooted variant of the apply-theme
 * dialog. Compared with DialogApplyThemeBinding it has no container or scroll view members. The
 * flow is the same: inflate builds the tree and may attach it, then bind resolves each view once
 * into final fields or throws. nativeView is the only member allowed to be null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.DialogKeyboardContainerDemoTheme;
import com.tormezo.MySmallNativeView;
import com.elrelin.neonledkeyboard.R;

public final class DialogApplyThemeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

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
  public final TextView tvApply;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final AppCompatTextView tvThemePrice;

  private DialogApplyThemeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull CardView cvDemo,
      @NonNull AppCompatEditText edtTest, @NonNull FragmentContainerView flRate,
      @NonNull AppCompatImageView imgFavorite,
      @NonNull DialogKeyboardContainerDemoTheme keyboardDemo,
      @Nullable MySmallNativeView nativeView, @NonNull TextView tvApply,
      @NonNull TextView tvThemeName, @NonNull AppCompatTextView tvThemePrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cvDemo = cvDemo;
    this.edtTest = edtTest;
    this.flRate = flRate;
    this.imgFavorite = imgFavorite;
    this.keyboardDemo = keyboardDemo;
    this.nativeView = nativeView;
    this.tvApply = tvApply;
    this.tvThemeName = tvThemeName;
    this.tvThemePrice = tvThemePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyThemeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyThemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root receive layout params for that
    // parent without being added. The manual addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_apply_theme_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyThemeNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing required view.
    int id;
    // Checks run in the order the fields are declared. If cvDemo and tvThemePrice are both absent,
    // cvDemo is reported, since the block ends at the first miss.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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
      // The result is kept even when null. The assignment to id is overwritten by the next
      // required lookup before any failure could read it.
      MySmallNativeView nativeView = ViewBindings.findChildViewById(rootView, id);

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

      // The cast requires the given view to be a ConstraintLayout. This differs from
      // DialogApplyThemeBinding, which casts to LinearLayoutCompat, so the two bindings cannot be
      // swapped for the same view.
      return new DialogApplyThemeNewBinding((ConstraintLayout) rootView, btnClose, cvDemo, edtTest,
          flRate, imgFavorite, keyboardDemo, nativeView, tvApply, tvThemeName, tvThemePrice);
    }
    // On failure, id is the last id assigned, which is the required view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
