/*
 * Binds the layout_our_apps layout, a ConstraintLayout root with five RelativeLayout entries, an
 * icon, a title text and an optional guideline. inflate produces the tree, and bind looks up six
 * required views, then the guideline, then the title, in that order, before calling the private
 * constructor. If a required view is missing, bind throws a NullPointerException naming the first
 * absent id. A missing guideline only leaves middleGuideline null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class LayoutOurAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsColorDialer;

  @NonNull
  public final RelativeLayout adsElectric;

  @NonNull
  public final RelativeLayout adsLedEdge;

  @NonNull
  public final RelativeLayout adsLedSms;

  @NonNull
  public final RelativeLayout adsRolling;

  @NonNull
  public final ImageView icon1;

  /**
   * The only nullable field: it holds null when the inflated layout has no middle_guideline view,
   * so callers must check it before use.
   */
  @Nullable
  public final Guideline middleGuideline;

  @NonNull
  public final TextView tvOurApps;

  private LayoutOurAppsBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adsColorDialer,
      @NonNull RelativeLayout adsElectric, @NonNull RelativeLayout adsLedEdge,
      @NonNull RelativeLayout adsLedSms, @NonNull RelativeLayout adsRolling, @NonNull ImageView icon1,
      @Nullable Guideline middleGuideline, @NonNull TextView tvOurApps) {
    this.rootView = rootView;
    this.adsColorDialer = adsColorDialer;
    this.adsElectric = adsElectric;
    this.adsLedEdge = adsLedEdge;
    this.adsLedSms = adsLedSms;
    this.adsRolling = adsRolling;
    this.icon1 = icon1;
    this.middleGuideline = middleGuideline;
    this.tvOurApps = tvOurApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOurAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects;
    // attachToParent then decides whether to add it.
    View root = inflater.inflate(R.layout.layout_our_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurAppsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each required lookup, so a break exits carrying the failing id. If
    // adsColorDialer and tvOurApps were both absent, the message names adsColorDialer because it
    // is checked first.
    missingId:
    {
      id = R.id.adsColorDialer;
      RelativeLayout adsColorDialer = ViewBindings.findChildViewById(rootView, id);
      if (adsColorDialer == null) {
        break missingId;
      }

      id = R.id.adsElectric;
      RelativeLayout adsElectric = ViewBindings.findChildViewById(rootView, id);
      if (adsElectric == null) {
        break missingId;
      }

      id = R.id.adsLedEdge;
      RelativeLayout adsLedEdge = ViewBindings.findChildViewById(rootView, id);
      if (adsLedEdge == null) {
        break missingId;
      }

      id = R.id.adsLedSms;
      RelativeLayout adsLedSms = ViewBindings.findChildViewById(rootView, id);
      if (adsLedSms == null) {
        break missingId;
      }

      id = R.id.adsRolling;
      RelativeLayout adsRolling = ViewBindings.findChildViewById(rootView, id);
      if (adsRolling == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      // Optional view; may be absent in some layout variants.
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, R.id.middle_guideline);

      id = R.id.tvOurApps;
      TextView tvOurApps = ViewBindings.findChildViewById(rootView, id);
      if (tvOurApps == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutOurAppsBinding((ConstraintLayout) rootView, adsColorDialer, adsElectric,
          adsLedEdge, adsLedSms, adsRolling, icon1, middleGuideline, tvOurApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
