/*
 * Binds the dlg_enable_keyboard_guide layout, rooted in a ConstraintLayout, to seven typed child
 * views. The inflate overloads create the tree and delegate to bind. bind finds each child by ID
 * and wraps them in an instance whose fields never change, or throws NullPointerException naming
 * the first absent ID. btnApply is held as a TextView, so callers get only TextView members from
 * it without a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DlgEnableKeyboardGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout imgGuide2;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DlgEnableKeyboardGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView, @NonNull TextView btnApply, @NonNull ImageView icon,
      @NonNull LinearLayout imgGuide2, @NonNull TextView tvLanguage, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnApply = btnApply;
    this.icon = icon;
    this.imgGuide2 = imgGuide2;
    this.tvLanguage = tvLanguage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgEnableKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgEnableKeyboardGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dlg_enable_keyboard_guide, parent, false);
    // Requires a non-null parent; the one-argument inflate never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgEnableKeyboardGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The block's only normal exit is the return; each break leaves id holding the failed lookup
    // for the message below. For example, if tvLanguage is missing, the checks before it pass and
    // the message ends in id/tvLanguage.
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgGuide2;
      LinearLayout imgGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide2 == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DlgEnableKeyboardGuideBinding((ConstraintLayout) rootView, animationView,
          btnApply, icon, imgGuide2, tvLanguage, tvMessage, tvTitle);
    }
    // getResourceName yields the package:type/entry form and itself throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
