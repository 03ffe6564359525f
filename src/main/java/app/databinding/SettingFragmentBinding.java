/*
 * Binds the setting_fragment layout, whose root is a CoordinatorLayout, to 32 typed public fields.
 * These are three AppCompatImageView icons, three ConstraintLayout rows, twelve AppCompatTextView
 * entries (the eleven ll fields plus tvSettingLanguage), eight SwitchCompat toggles and six plain
 * TextView labels. Both inflate overloads inflate the layout and hand its root to bind, which
 * resolves every child in a fixed order and constructs the binding only when all are present.
 * Nothing is resolved later: once a binding exists every field refers to a view beneath getRoot,
 * and since the fields are final they keep those same views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class SettingFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; each field below was found somewhere beneath it, so removing it
   * from a container removes them all.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three icons are looked up first in bind, so a layout lacking any of them fails before the
   * rows and switches are checked.
   */
  @NonNull
  public final AppCompatImageView imgIcAutoCap;

  @NonNull
  public final AppCompatImageView imgIcAutoCorrect;

  @NonNull
  public final AppCompatImageView imgIcVibrate;

  /**
   * The field types are what bind's generic lookup is assigned to. A view with the right id but an
   * incompatible class would therefore surface as ClassCastException in bind, not as the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout layoutAutoCap;

  @NonNull
  public final ConstraintLayout layoutAutoCorrect;

  @NonNull
  public final ConstraintLayout layoutVibration;

  /**
   * The ll entries and tvSettingLanguage are declared as AppCompatTextView, while the six tv label
   * and summary fields are declared as plain TextView.
   */
  @NonNull
  public final AppCompatTextView llCustomInputMethod;

  @NonNull
  public final AppCompatTextView llFeedback;

  @NonNull
  public final AppCompatTextView llPolicy;

  @NonNull
  public final AppCompatTextView llRateSetting;

  @NonNull
  public final AppCompatTextView llSetfonts;

  @NonNull
  public final AppCompatTextView llSettingAudio;

  @NonNull
  public final AppCompatTextView llSettingAudioVolume;

  @NonNull
  public final AppCompatTextView llSettingLayout;

  @NonNull
  public final AppCompatTextView llShareApp;

  @NonNull
  public final AppCompatTextView llVietnameseStyle;

  @NonNull
  public final AppCompatTextView llVoiceInput;

  /**
   * The eight SwitchCompat fields expose the toggles directly. This class sets no listeners or
   * checked state, so their initial state comes entirely from the inflated layout.
   */
  @NonNull
  public final SwitchCompat switchAutoCap;

  @NonNull
  public final SwitchCompat switchAutoCorrection;

  @NonNull
  public final SwitchCompat switchGestureInput;

  @NonNull
  public final SwitchCompat switchKeySpecial;

  @NonNull
  public final SwitchCompat switchPopupDialog;

  @NonNull
  public final SwitchCompat switchShowNumber;

  @NonNull
  public final SwitchCompat switchShowSuggestion;

  @NonNull
  public final SwitchCompat switchVibrateDialog;

  /**
   * Titles and summaries pair up by name for auto-cap, auto-correct and vibrate, matching the
   * three icons and three row layouts above. bind resolves them last, after all the switches.
   */
  @NonNull
  public final TextView tvAutoCap;

  @NonNull
  public final TextView tvAutoCapSummary;

  @NonNull
  public final TextView tvAutoCorrect;

  @NonNull
  public final TextView tvAutoCorrectSummary;

  @NonNull
  public final AppCompatTextView tvSettingLanguage;

  @NonNull
  public final TextView tvVibrate;

  @NonNull
  public final TextView tvVibrateSummary;

  /**
   * The constructor is private, so instances come only from bind, which passes no null argument.
   * The argument order mirrors the field order; because many arguments share a type, swapping two
   * of them would still compile.
   */
  private SettingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgIcAutoCap, @NonNull AppCompatImageView imgIcAutoCorrect,
      @NonNull AppCompatImageView imgIcVibrate, @NonNull ConstraintLayout layoutAutoCap,
      @NonNull ConstraintLayout layoutAutoCorrect, @NonNull ConstraintLayout layoutVibration,
      @NonNull AppCompatTextView llCustomInputMethod, @NonNull AppCompatTextView llFeedback,
      @NonNull AppCompatTextView llPolicy, @NonNull AppCompatTextView llRateSetting,
      @NonNull AppCompatTextView llSetfonts, @NonNull AppCompatTextView llSettingAudio,
      @NonNull AppCompatTextView llSettingAudioVolume, @NonNull AppCompatTextView llSettingLayout,
      @NonNull AppCompatTextView llShareApp, @NonNull AppCompatTextView llVietnameseStyle,
      @NonNull AppCompatTextView llVoiceInput, @NonNull SwitchCompat switchAutoCap,
      @NonNull SwitchCompat switchAutoCorrection, @NonNull SwitchCompat switchGestureInput,
      @NonNull SwitchCompat switchKeySpecial, @NonNull SwitchCompat switchPopupDialog,
      @NonNull SwitchCompat switchShowNumber, @NonNull SwitchCompat switchShowSuggestion,
      @NonNull SwitchCompat switchVibrateDialog, @NonNull TextView tvAutoCap,
      @NonNull TextView tvAutoCapSummary, @NonNull TextView tvAutoCorrect,
      @NonNull TextView tvAutoCorrectSummary, @NonNull AppCompatTextView tvSettingLanguage,
      @NonNull TextView tvVibrate, @NonNull TextView tvVibrateSummary) {
    this.rootView = rootView;
    this.imgIcAutoCap = imgIcAutoCap;
    this.imgIcAutoCorrect = imgIcAutoCorrect;
    this.imgIcVibrate = imgIcVibrate;
    this.layoutAutoCap = layoutAutoCap;
    this.layoutAutoCorrect = layoutAutoCorrect;
    this.layoutVibration = layoutVibration;
    this.llCustomInputMethod = llCustomInputMethod;
    this.llFeedback = llFeedback;
    this.llPolicy = llPolicy;
    this.llRateSetting = llRateSetting;
    this.llSetfonts = llSetfonts;
    this.llSettingAudio = llSettingAudio;
    this.llSettingAudioVolume = llSettingAudioVolume;
    this.llSettingLayout = llSettingLayout;
    this.llShareApp = llShareApp;
    this.llVietnameseStyle = llVietnameseStyle;
    this.llVoiceInput = llVoiceInput;
    this.switchAutoCap = switchAutoCap;
    this.switchAutoCorrection = switchAutoCorrection;
    this.switchGestureInput = switchGestureInput;
    this.switchKeySpecial = switchKeySpecial;
    this.switchPopupDialog = switchPopupDialog;
    this.switchShowNumber = switchShowNumber;
    this.switchShowSuggestion = switchShowSuggestion;
    this.switchVibrateDialog = switchVibrateDialog;
    this.tvAutoCap = tvAutoCap;
    this.tvAutoCapSummary = tvAutoCapSummary;
    this.tvAutoCorrect = tvAutoCorrect;
    this.tvAutoCorrectSummary = tvAutoCorrectSummary;
    this.tvSettingLanguage = tvSettingLanguage;
    this.tvVibrate = tvVibrate;
    this.tvVibrateSummary = tvVibrateSummary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout_ attributes declared on the CoordinatorLayout root are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true the root is added
    // with addView next; either way bind receives the CoordinatorLayout root, which its later cast
    // requires.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // All 32 lookups sit inside this labeled block, and the block ends with a return. Reaching the
    // code after the block therefore means a break occurred and id names the failed view.
    missingId: {
      id = R.id.img_ic_auto_cap;
      AppCompatImageView imgIcAutoCap = ViewBindings.findChildViewById(rootView, id);
      if (imgIcAutoCap == null) {
        break missingId;
      }

      id = R.id.img_ic_auto_correct;
      AppCompatImageView imgIcAutoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgIcAutoCorrect == null) {
        break missingId;
      }

      id = R.id.img_ic_vibrate;
      AppCompatImageView imgIcVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgIcVibrate == null) {
        break missingId;
      }

      id = R.id.layout_auto_cap;
      ConstraintLayout layoutAutoCap = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCap == null) {
        break missingId;
      }

      id = R.id.layout_auto_correct;
      ConstraintLayout layoutAutoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCorrect == null) {
        break missingId;
      }

      id = R.id.layout_vibration;
      ConstraintLayout layoutVibration = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibration == null) {
        break missingId;
      }

      id = R.id.ll_custom_input_method;
      AppCompatTextView llCustomInputMethod = ViewBindings.findChildViewById(rootView, id);
      if (llCustomInputMethod == null) {
        break missingId;
      }

      // For example, if the layout lacks only ll_feedback, the first seven lookups succeed, id
      // becomes ll_feedback, the eighth lookup returns null, and the remaining 24 are never
      // attempted.
      id = R.id.ll_feedback;
      AppCompatTextView llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      AppCompatTextView llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate_setting;
      AppCompatTextView llRateSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRateSetting == null) {
        break missingId;
      }

      id = R.id.ll_setfonts;
      AppCompatTextView llSetfonts = ViewBindings.findChildViewById(rootView, id);
      if (llSetfonts == null) {
        break missingId;
      }

      id = R.id.ll_setting_audio;
      AppCompatTextView llSettingAudio = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAudio == null) {
        break missingId;
      }

      id = R.id.ll_setting_audio_volume;
      AppCompatTextView llSettingAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (llSettingAudioVolume == null) {
        break missingId;
      }

      id = R.id.ll_setting_layout;
      AppCompatTextView llSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_app;
      AppCompatTextView llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.ll_vietnamese_style;
      AppCompatTextView llVietnameseStyle = ViewBindings.findChildViewById(rootView, id);
      if (llVietnameseStyle == null) {
        break missingId;
      }

      id = R.id.ll_voice_input;
      AppCompatTextView llVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceInput == null) {
        break missingId;
      }

      // Switch lookups run after every ll entry. A missing switch is therefore reported only once
      // the icons, row layouts and all eleven ll views were found.
      id = R.id.switch_auto_cap;
      SwitchCompat switchAutoCap = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoCap == null) {
        break missingId;
      }

      id = R.id.switch_auto_correction;
      SwitchCompat switchAutoCorrection = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoCorrection == null) {
        break missingId;
      }

      id = R.id.switch_gesture_input;
      SwitchCompat switchGestureInput = ViewBindings.findChildViewById(rootView, id);
      if (switchGestureInput == null) {
        break missingId;
      }

      id = R.id.switch_key_special;
      SwitchCompat switchKeySpecial = ViewBindings.findChildViewById(rootView, id);
      if (switchKeySpecial == null) {
        break missingId;
      }

      id = R.id.switch_popup_dialog;
      SwitchCompat switchPopupDialog = ViewBindings.findChildViewById(rootView, id);
      if (switchPopupDialog == null) {
        break missingId;
      }

      id = R.id.switch_show_number;
      SwitchCompat switchShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (switchShowNumber == null) {
        break missingId;
      }

      id = R.id.switch_show_suggestion;
      SwitchCompat switchShowSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (switchShowSuggestion == null) {
        break missingId;
      }

      id = R.id.switch_vibrate_dialog;
      SwitchCompat switchVibrateDialog = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrateDialog == null) {
        break missingId;
      }

      // The label and summary lookups close the sequence, so these views are the last to be
      // reported missing; tvVibrateSummary is the 32nd and final check.
      id = R.id.tv_auto_cap;
      TextView tvAutoCap = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCap == null) {
        break missingId;
      }

      id = R.id.tv_auto_cap_summary;
      TextView tvAutoCapSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCapSummary == null) {
        break missingId;
      }

      id = R.id.tv_auto_correct;
      TextView tvAutoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCorrect == null) {
        break missingId;
      }

      id = R.id.tv_auto_correct_summary;
      TextView tvAutoCorrectSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCorrectSummary == null) {
        break missingId;
      }

      // tvSettingLanguage is looked up as AppCompatTextView although its neighbours are plain
      // TextView. The inflated view must be assignable to that type, or this assignment throws
      // ClassCastException.
      id = R.id.tv_setting_language;
      AppCompatTextView tvSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguage == null) {
        break missingId;
      }

      id = R.id.tv_vibrate;
      TextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      id = R.id.tv_vibrate_summary;
      TextView tvVibrateSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateSummary == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list exactly. The root cast to
      // CoordinatorLayout runs only after every child exists, so a wrong root type appears as
      // ClassCastException rather than as the missing-view exception.
      return new SettingFragmentBinding((CoordinatorLayout) rootView, imgIcAutoCap, imgIcAutoCorrect,
          imgIcVibrate, layoutAutoCap, layoutAutoCorrect, layoutVibration, llCustomInputMethod,
          llFeedback, llPolicy, llRateSetting, llSetfonts, llSettingAudio, llSettingAudioVolume,
          llSettingLayout, llShareApp, llVietnameseStyle, llVoiceInput, switchAutoCap,
          switchAutoCorrection, switchGestureInput, switchKeySpecial, switchPopupDialog,
          switchShowNumber, switchShowSuggestion, switchVibrateDialog, tvAutoCap, tvAutoCapSummary,
          tvAutoCorrect, tvAutoCorrectSummary, tvSettingLanguage, tvVibrate, tvVibrateSummary);
    }
    // getResourceName returns the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
