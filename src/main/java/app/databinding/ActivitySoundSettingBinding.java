/*
 * Wraps the activity_sound_setting layout so callers reach its seven child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads lead to bind, which looks up
 * every view, casts the root to ConstraintLayout and builds the one instance. Because the
 * constructor is private, a binding exists only after every lookup has succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.FloatingActionButton;

public final class ActivitySoundSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabCustom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivitySoundSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabCustom, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSound, @NonNull SwitchCompat swSound,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.fabCustom = fabCustom;
    this.imgBack = imgBack;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.rvSound = rvSound;
    this.swSound = swSound;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root stays detached, and the caller must
    // add getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters from the XML are
    // built for that parent type. Attaching is left to the next step so bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_sound_setting, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found. When all seven are present the block returns and the throw below is never reached.
      id = R.id.fabCustom;
      FloatingActionButton fabCustom = ViewBindings.findChildViewById(rootView, id);
      if (fabCustom == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.swSound;
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast fails with ClassCastException
      // rather than the missing-view error.
      return new ActivitySoundSettingBinding((ConstraintLayout) rootView, fabCustom, imgBack,
          linearLayout2, progressBar, rvSound, swSound, tvToolbarTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // missing view rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
