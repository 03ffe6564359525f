/*
 * Binds the dialog_sound_volume layout: a LinearLayout root holding save and cancel text buttons,
 * default and custom radio choices inside cards, a radio group, a volume seek bar and labels.
 * inflate creates the tree and passes its root to bind, which resolves twelve children by id in
 * the fixed order below and hands them, with the root, to the private constructor. Every field is
 * final and assigned once, so a binding reflects only the tree it was built from, and a new
 * inflation needs a new binding. A missing required child aborts with a NullPointerException
 * carrying that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DialogSoundVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cvCustom;

  @NonNull
  public final CardView cvDefault;

  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatRadioButton rbCustom;

  @NonNull
  public final AppCompatRadioButton rbDefault;

  @NonNull
  public final RadioGroup rgSoundVolume;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView smsSettingTitle;

  @NonNull
  public final TextView tvVolume;

  private DialogSoundVolumeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull CardView cvCustom, @NonNull CardView cvDefault,
      @NonNull LinearLayout layoutCustom, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull AppCompatRadioButton rbCustom, @NonNull AppCompatRadioButton rbDefault,
      @NonNull RadioGroup rgSoundVolume, @NonNull SeekBar sbVolume, @NonNull TextView smsSettingTitle,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cvCustom = cvCustom;
    this.cvDefault = cvDefault;
    this.layoutCustom = layoutCustom;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.rbCustom = rbCustom;
    this.rbDefault = rbDefault;
    this.rgSoundVolume = rgSoundVolume;
    this.sbVolume = sbVolume;
    this.smsSettingTitle = smsSettingTitle;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-supplied layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; bind needs that
    // root, and the optional attach happens afterwards.
    View root = inflater.inflate(R.layout.dialog_sound_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundVolumeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // failing view's id. For example, with both btn_cancel and btn_save absent, the first check
    // breaks and the message names btn_cancel.
    missingId:
    {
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

      id = R.id.cv_custom;
      CardView cvCustom = ViewBindings.findChildViewById(rootView, id);
      if (cvCustom == null) {
        break missingId;
      }

      id = R.id.cv_default;
      CardView cvDefault = ViewBindings.findChildViewById(rootView, id);
      if (cvDefault == null) {
        break missingId;
      }

      id = R.id.layout_custom;
      LinearLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llRoot is the root view itself, so it is cast instead of searched for. A root that is not
      // a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rb_custom;
      AppCompatRadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_default;
      AppCompatRadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rg_sound_volume;
      RadioGroup rgSoundVolume = ViewBindings.findChildViewById(rootView, id);
      if (rgSoundVolume == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.sms_setting_title;
      TextView smsSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same object as llRoot.
      return new DialogSoundVolumeBinding((LinearLayout) rootView, btnCancel, btnSave, cvCustom,
          cvDefault, layoutCustom, llContent, llRoot, rbCustom, rbDefault, rgSoundVolume, sbVolume,
          smsSettingTitle, tvVolume);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
