/*
 * Binds the effect_fragment layout: an apply button and two labelled rows for range and for speed,
 * each with a LinearLayout, a TextView and a RangeSeekBar. inflate builds the tree and calls bind.
 * bind finds the seven children by id, in a fixed order, under a ConstraintLayout root. A missing
 * child aborts binding with an exception naming it, so a caller gets either every field non-null
 * or no binding at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.jaygoo.widget.RangeSeekBar;

public final class EffectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final LinearLayout lnRangeColor;

  @NonNull
  public final LinearLayout lnSpeedColor;

  /**
   * RangeSeekBar comes from an external widget library. This class only stores the reference and
   * sets no range or listener on it.
   */
  @NonNull
  public final RangeSeekBar seekBarRange;

  @NonNull
  public final RangeSeekBar seekBarSpeed;

  @NonNull
  public final TextView tvRangeColor;

  @NonNull
  public final TextView tvSpeedColor;

  private EffectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull LinearLayout lnRangeColor,
      @NonNull LinearLayout lnSpeedColor, @NonNull RangeSeekBar seekBarRange,
      @NonNull RangeSeekBar seekBarSpeed, @NonNull TextView tvRangeColor,
      @NonNull TextView tvSpeedColor) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container, such as an activity that will set the root as its content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added by hand below, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.effect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any break skips the constructor call and
    // falls through to the error path below.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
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

      // The constructor receives only views already checked for null. The root cast is the only
      // step left that can still fail.
      return new EffectFragmentBinding((ConstraintLayout) rootView, btnApply, lnRangeColor,
          lnSpeedColor, seekBarRange, seekBarSpeed, tvRangeColor, tvSpeedColor);
    }
    // Example: if seekBarSpeed is absent, id is R.id.seekBarSpeed at the break. The resolved name
    // then ends in id/seekBarSpeed, and the message is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
