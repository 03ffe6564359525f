/*
 * Binds the effect_fragment layout, whose ConstraintLayout root holds an apply button and two
 * rows, one for range and one for speed, each with a label and a RangeSeekBar. inflate builds the
 * tree from the layout and passes it to bind. bind checks the seven children in a fixed order,
 * then either returns a binding with all fields set or throws on the first id it cannot find.
 * Callers then read the public final fields directly, and nothing changes after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrelin.neonledkeyboard.R;
import com.jaygoo.widget.RangeSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EffectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final LinearLayout lnRangeColor;

  @NonNull
  public final LinearLayout lnSpeedColor;

  @NonNull
  public final RangeSeekBar seekBarRange;

  @NonNull
  public final RangeSeekBar seekBarSpeed;

  @NonNull
  public final TextView tvRangeColor;

  @NonNull
  public final TextView tvSpeedColor;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EffectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull LinearLayout lnRangeColor,
      @NonNull LinearLayout lnSpeedColor, @NonNull RangeSeekBar seekBarRange,
      @NonNull RangeSeekBar seekBarSpeed, @NonNull TextView tvRangeColor,
      @NonNull TextView tvSpeedColor) {
    this.root = rootView;
    this.btnApply = btnApply;
    this.lnRangeColor = lnRangeColor;
    this.lnSpeedColor = lnSpeedColor;
    this.seekBarRange = seekBarRange;
    this.seekBarSpeed = seekBarSpeed;
    this.tvRangeColor = tvRangeColor;
    this.tvSpeedColor = tvSpeedColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split here. The inflater reads the parent only for layout
    // params, and the root joins the parent through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.effect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id first, so on a break the reported name is the one that came back
    // null. For example, if btnApply and lnRangeColor are found but lnSpeedColor is not, id still
    // holds R.id.lnSpeedColor when the message is built.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.lnRangeColor;
      LinearLayout lnRangeColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnRangeColor == null) {
        break missingId;
      }

      id = R.id.lnSpeedColor;
      LinearLayout lnSpeedColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnSpeedColor == null) {
        break missingId;
      }

      id = R.id.seekBarRange;
      RangeSeekBar seekBarRange = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarRange == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      RangeSeekBar seekBarSpeed = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.tvRangeColor;
      TextView tvRangeColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRangeColor == null) {
        break missingId;
      }

      id = R.id.tvSpeedColor;
      TextView tvSpeedColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedColor == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new EffectFragmentBinding((ConstraintLayout) rootView, btnApply, lnRangeColor,
          lnSpeedColor, seekBarRange, seekBarSpeed, tvRangeColor, tvSpeedColor);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
