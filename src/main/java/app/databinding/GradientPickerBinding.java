/*
 * Wraps the dlg_gradient_picker layout, whose root is a ScrollView, and exposes each required
 * child as a typed public field: text views, image views, linear layouts, two radio buttons with
 * their radio group, and two range seek bars. Callers start from an inflate overload, which
 * inflates the layout and hands the root to bind. bind can also be called directly on a view
 * inflated elsewhere. bind looks up every child before the private constructor runs, so a finished
 * instance never holds an absent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.jaygoo.widget.RangeSeekBar;

public final class GradientPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatImageView imvEndColor;

  @NonNull
  public final AppCompatImageView imvGradient;

  @NonNull
  public final AppCompatImageView imvStartColor;

  @NonNull
  public final LinearLayout lnAngle;

  @NonNull
  public final LinearLayout lnRadius;

  @NonNull
  public final RadioButton rbLinear;

  @NonNull
  public final RadioButton rbRadial;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RangeSeekBar sbAngle;

  @NonNull
  public final RangeSeekBar sbRadius;

  @NonNull
  public final TextView tvSeekbarAngle;

  @NonNull
  public final TextView tvSeekbarRadius;

  /**
   * Private, so instances only come from bind, which has already found every argument; the
   * constructor just stores the references.
   */
  private GradientPickerBinding(@NonNull ScrollView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull AppCompatImageView imvEndColor,
      @NonNull AppCompatImageView imvGradient, @NonNull AppCompatImageView imvStartColor,
      @NonNull LinearLayout lnAngle, @NonNull LinearLayout lnRadius,
      @NonNull RadioButton rbLinear, @NonNull RadioButton rbRadial, @NonNull RadioGroup rgType,
      @NonNull RangeSeekBar sbAngle, @NonNull RangeSeekBar sbRadius,
      @NonNull TextView tvSeekbarAngle, @NonNull TextView tvSeekbarRadius) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imvEndColor = imvEndColor;
    this.imvGradient = imvGradient;
    this.imvStartColor = imvStartColor;
    this.lnAngle = lnAngle;
    this.lnRadius = lnRadius;
    this.rbLinear = rbLinear;
    this.rbRadial = rbRadial;
    this.rgType = rgType;
    this.sbAngle = sbAngle;
    this.sbRadius = sbRadius;
    this.tvSeekbarAngle = tvSeekbarAngle;
    this.tvSeekbarRadius = tvSeekbarRadius;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type narrows the View declared by ViewBinding to ScrollView, so callers need no
    // cast.
    return root;
  }

  @NonNull
  public static GradientPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater uses parent only to build layout params;
    // attaching is done by the next step, and the view is bound in both cases. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dlg_gradient_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. Lookups run in field order and stop at the first gap. For example, with btn_cancel
    // present and btn_save absent, id equals R.id.btn_save and no later view is searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imvEndColor;
      AppCompatImageView imvEndColor = ViewBindings.findChildViewById(rootView, id);
      if (imvEndColor == null) {
        break missingId;
      }

      id = R.id.imvGradient;
      AppCompatImageView imvGradient = ViewBindings.findChildViewById(rootView, id);
      if (imvGradient == null) {
        break missingId;
      }

      id = R.id.imvStartColor;
      AppCompatImageView imvStartColor = ViewBindings.findChildViewById(rootView, id);
      if (imvStartColor == null) {
        break missingId;
      }

      id = R.id.lnAngle;
      LinearLayout lnAngle = ViewBindings.findChildViewById(rootView, id);
      if (lnAngle == null) {
        break missingId;
      }

      id = R.id.lnRadius;
      LinearLayout lnRadius = ViewBindings.findChildViewById(rootView, id);
      if (lnRadius == null) {
        break missingId;
      }

      id = R.id.rbLinear;
      RadioButton rbLinear = ViewBindings.findChildViewById(rootView, id);
      if (rbLinear == null) {
        break missingId;
      }

      id = R.id.rbRadial;
      RadioButton rbRadial = ViewBindings.findChildViewById(rootView, id);
      if (rbRadial == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.sbAngle;
      RangeSeekBar sbAngle = ViewBindings.findChildViewById(rootView, id);
      if (sbAngle == null) {
        break missingId;
      }

      id = R.id.sbRadius;
      RangeSeekBar sbRadius = ViewBindings.findChildViewById(rootView, id);
      if (sbRadius == null) {
        break missingId;
      }

      id = R.id.tvSeekbarAngle;
      TextView tvSeekbarAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarAngle == null) {
        break missingId;
      }

      id = R.id.tvSeekbarRadius;
      TextView tvSeekbarRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarRadius == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a ScrollView,
      // even when every child was found.
      return new GradientPickerBinding((ScrollView) rootView, btnCancel, btnSave, imvEndColor,
          imvGradient, imvStartColor, lnAngle, lnRadius, rbLinear, rbRadial, rgType, sbAngle,
          sbRadius, tvSeekbarAngle, tvSeekbarRadius);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing btn_save is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
