/*
 * Gives typed access to the views of the custom key sound dialog: cancel and save text buttons, a
 * title, a progress bar and four switches. Inflation goes through R.layout.dialog_custom_sound_key
 * and then bind. bind must find all eight ids below the root or it throws, so a returned instance
 * never has a missing view. No state is held beyond the final view references; what the switches
 * mean is decided by the code that uses these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DialogCustomSoundKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat deleteSwitch;

  @NonNull
  public final SwitchCompat enterSwitch;

  @NonNull
  public final SwitchCompat otherSwitch;

  @NonNull
  public final SwitchCompat spaceSwitch;

  /**
   * Constructor parameters keep the layout id names, while the fields get shorter ones, such as
   * swDelete into deleteSwitch and customKeySoundTitle into title. Code searching by id must look
   * here to find the matching field.
   */
  private DialogCustomSoundKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave,
      @NonNull TextView customKeySoundTitle, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat swDelete, @NonNull SwitchCompat swEnter,
      @NonNull SwitchCompat swOther, @NonNull SwitchCompat swSpace) {
    this.root = rootView;
    this.cancelButton = btnCancel;
    this.saveButton = btnSave;
    this.title = customKeySoundTitle;
    this.progress = progressBar;
    this.deleteSwitch = swDelete;
    this.enterSwitch = swEnter;
    this.otherSwitch = swOther;
    this.spaceSwitch = swSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCustomSoundKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSoundKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false returns the layout's own root rather
    // than the parent, which is what bind needs. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_custom_sound_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSoundKeyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run in the listed order and the first failure ends the block, so later ids are never
    // searched once one is missing.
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

      id = R.id.custom_key_sound_title;
      TextView customKeySoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (customKeySoundTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sw_delete;
      SwitchCompat swDelete = ViewBindings.findChildViewById(rootView, id);
      if (swDelete == null) {
        break missingId;
      }

      id = R.id.sw_enter;
      SwitchCompat swEnter = ViewBindings.findChildViewById(rootView, id);
      if (swEnter == null) {
        break missingId;
      }

      id = R.id.sw_other;
      SwitchCompat swOther = ViewBindings.findChildViewById(rootView, id);
      if (swOther == null) {
        break missingId;
      }

      id = R.id.sw_space;
      SwitchCompat swSpace = ViewBindings.findChildViewById(rootView, id);
      if (swSpace == null) {
        break missingId;
      }

      return new DialogCustomSoundKeyBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          customKeySoundTitle, progressBar, swDelete, swEnter, swOther, swSpace);
    }
    // getResourceName gives the full package:type/entry name of the id. The failure is reported as
    // a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
