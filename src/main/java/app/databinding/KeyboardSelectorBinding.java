/*
 * Binds the keyboard_selector layout, a FrameLayout root that holds image views, four
 * ControlSelectButton views, a group of text views, a ConstraintLayout with a Guideline, two
 * LinearLayouts and a KeyboardBackgroundView. inflate creates the view tree, and bind searches it
 * for each of twenty IDs in turn, building the holder only when every one is found. The root is
 * exposed twice, through getRoot and through lnMain, because lnMain is not looked up by ID but is
 * the root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ControlSelectButton;

/**
 * Every public field is non-null once constructed, because the constructor is private and is
 * reached only from bind after all lookups succeed.
 */
public final class KeyboardSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackspace;

  @NonNull
  public final AppCompatImageView imgReturn;

  @NonNull
  public final ControlSelectButton imgSelectDown;

  @NonNull
  public final ControlSelectButton imgSelectLeft;

  @NonNull
  public final ControlSelectButton imgSelectRight;

  @NonNull
  public final ControlSelectButton imgSelectUp;

  @NonNull
  public final AppCompatImageView imgToEnd;

  @NonNull
  public final AppCompatImageView imgToStart;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  /**
   * Refers to the same object as root, so changes made through either reference act on one view.
   */
  @NonNull
  public final FrameLayout lnMain;

  @NonNull
  public final LinearLayout lnReturn;

  @NonNull
  public final LinearLayout lnSelectAll;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectorTitle;

  /**
   * Takes rootView plus twenty-one view arguments in field order; bind passes the same object for
   * rootView and lnMain.
   */
  private KeyboardSelectorBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull ConstraintLayout clControl, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgBackspace, @NonNull AppCompatImageView imgReturn,
      @NonNull ControlSelectButton imgSelectDown, @NonNull ControlSelectButton imgSelectLeft,
      @NonNull ControlSelectButton imgSelectRight, @NonNull ControlSelectButton imgSelectUp,
      @NonNull AppCompatImageView imgToEnd, @NonNull AppCompatImageView imgToStart,
      @NonNull KeyboardBackgroundView keyboardBackgroundView, @NonNull FrameLayout lnMain,
      @NonNull LinearLayout lnReturn, @NonNull LinearLayout lnSelectAll, @NonNull TextView tvCopy,
      @NonNull TextView tvCut, @NonNull TextView tvPaste, @NonNull TextView tvSelect,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectorTitle) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.clControl = clControl;
    this.guideline = guideline;
    this.imgBackspace = imgBackspace;
    this.imgReturn = imgReturn;
    this.imgSelectDown = imgSelectDown;
    this.imgSelectLeft = imgSelectLeft;
    this.imgSelectRight = imgSelectRight;
    this.imgSelectUp = imgSelectUp;
    this.imgToEnd = imgToEnd;
    this.imgToStart = imgToStart;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.lnMain = lnMain;
    this.lnReturn = lnReturn;
    this.lnSelectAll = lnSelectAll;
    this.tvCopy = tvCopy;
    this.tvCut = tvCut;
    this.tvPaste = tvPaste;
    this.tvSelect = tvSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectorTitle = tvSelectorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static KeyboardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does so only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.keyboard_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_close down to tv_selector_title and stop at the first miss. If, say,
    // imgSelectLeft is absent, id still holds R.id.imgSelectLeft when control leaves the block, so
    // the error names that view and no later lookup runs.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      // The Guideline is found and held like any other child; if it is absent, binding fails in
      // the same way.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgBackspace;
      AppCompatImageView imgBackspace = ViewBindings.findChildViewById(rootView, id);
      if (imgBackspace == null) {
        break missingId;
      }

      id = R.id.imgReturn;
      AppCompatImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.imgSelectDown;
      ControlSelectButton imgSelectDown = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectDown == null) {
        break missingId;
      }

      id = R.id.imgSelectLeft;
      ControlSelectButton imgSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLeft == null) {
        break missingId;
      }

      id = R.id.imgSelectRight;
      ControlSelectButton imgSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectRight == null) {
        break missingId;
      }

      id = R.id.imgSelectUp;
      ControlSelectButton imgSelectUp = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectUp == null) {
        break missingId;
      }

      id = R.id.imgToEnd;
      AppCompatImageView imgToEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgToEnd == null) {
        break missingId;
      }

      id = R.id.imgToStart;
      AppCompatImageView imgToStart = ViewBindings.findChildViewById(rootView, id);
      if (imgToStart == null) {
        break missingId;
      }

      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      // There is no lookup here: lnMain is the root cast to FrameLayout, so this step can never
      // break out. A root of another type throws ClassCastException at this point rather than the
      // missing-view error.
      FrameLayout lnMain = (FrameLayout) rootView;

      id = R.id.ln_return;
      LinearLayout lnReturn = ViewBindings.findChildViewById(rootView, id);
      if (lnReturn == null) {
        break missingId;
      }

      id = R.id.ln_select_all;
      LinearLayout lnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectAll == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all twenty IDs resolved under the root.
      id = R.id.tv_selector_title;
      TextView tvSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorTitle == null) {
        break missingId;
      }

      return new KeyboardSelectorBinding((FrameLayout) rootView, btnClose, clControl, guideline,
          imgBackspace, imgReturn, imgSelectDown, imgSelectLeft, imgSelectRight, imgSelectUp,
          imgToEnd, imgToStart, keyboardBackgroundView, lnMain, lnReturn, lnSelectAll, tvCopy, tvCut,
          tvPaste, tvSelect, tvSelectAll, tvSelectorTitle);
    }
    // The numeric ID left in id is turned into its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
