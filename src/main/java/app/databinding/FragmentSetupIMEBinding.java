/*
 * Binds the input method setup layout. It inflates the layout or takes an existing root, looks up
 * sixteen child views by ID, and holds them as public final fields beside the ConstraintLayout
 * root. Fifteen lookups are required and abort bind with a NullPointerException naming the first
 * missing ID. The middle guideline alone is optional and may be null in the result. Several field
 * names differ from their layout IDs, for instance gridLinesView from gl2 and llLayout from ll, so
 * each lookup must be read by its ID rather than by its field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.GridLinesView2;

public final class FragmentSetupIMEBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with ID animation_view, while the field below named animationView holds the
   * child with ID animationView.
   */
  @NonNull
  public final LottieAnimationView animationViewSnake;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnOpenSettings;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flInputMethod;

  @NonNull
  public final GridLinesView2 gridLinesView;

  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final LinearLayout lnTutorial;

  /**
   * Nullable because bind never checks this lookup, so a layout without a middle_guideline child
   * still binds and leaves this null. Callers must test it before use.
   */
  @Nullable
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout selectKeyboard;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameter names do not match the fields they set: animationView goes to animationViewSnake,
   * animationView1 to animationView, gl2 to gridLinesView and ll to llLayout. Argument order alone
   * decides the mapping.
   */
  private FragmentSetupIMEBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationView1, @NonNull TextView btnOk,
      @NonNull TextView btnOpenSettings, @NonNull CheckBox checkbox, @NonNull FrameLayout flInputMethod,
      @NonNull GridLinesView2 gl2, @NonNull ConstraintLayout ll,
      @NonNull LinearLayout lnTutorial, @Nullable Guideline middleGuideline,
      @NonNull ConstraintLayout selectKeyboard, @NonNull TextView tvAppName,
      @NonNull TextView tvChoose, @NonNull TextView tvLanguage, @NonNull TextView tvPolicy,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.animationViewSnake = animationView;
    this.animationView = animationView1;
    this.btnOk = btnOk;
    this.btnOpenSettings = btnOpenSettings;
    this.checkbox = checkbox;
    this.flInputMethod = flInputMethod;
    this.gridLinesView = gl2;
    this.llLayout = ll;
    this.lnTutorial = lnTutorial;
    this.middleGuideline = middleGuideline;
    this.selectKeyboard = selectKeyboard;
    this.tvAppName = tvAppName;
    this.tvChoose = tvChoose;
    this.tvLanguage = tvLanguage;
    this.tvPolicy = tvPolicy;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupIMEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupIMEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens in the addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setup_i_m_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupIMEBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor argument order, so the exception always names the earliest
      // missing required child in this sequence.
      id = R.id.animation_view;
      LottieAnimationView animationViewSnake = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSnake == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOpenSettings;
      TextView btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.flInputMethod;
      FrameLayout flInputMethod = ViewBindings.findChildViewById(rootView, id);
      if (flInputMethod == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a child with this ID that is not a
      // GridLinesView fails with ClassCastException at this assignment rather than returning null.
      id = R.id.gl2;
      GridLinesView2 gridLinesView = ViewBindings.findChildViewById(rootView, id);
      if (gridLinesView == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.lnTutorial;
      LinearLayout lnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (lnTutorial == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      // No null check follows, so a missing guideline neither breaks out nor records an error; id
      // is simply overwritten by the next assignment.
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.selectKeyboard;
      ConstraintLayout selectKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (selectKeyboard == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. middleGuideline is passed
      // through even when it is null.
      return new FragmentSetupIMEBinding((ConstraintLayout) rootView, animationViewSnake,
          animationView, btnOk, btnOpenSettings, checkbox, flInputMethod, gridLinesView, llLayout,
          lnTutorial, middleGuideline, selectKeyboard, tvAppName, tvChoose, tvLanguage, tvPolicy,
          tvSelect);
    }
    // Because middle_guideline never breaks out, id here always belongs to one of the fifteen
    // checked lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
