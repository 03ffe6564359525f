/*
 * Binds a dialog layout that holds three TextViews, tvNoThanks, tvTitle and tvWatchAds, inside a
 * FrameLayout root. Callers get an instance from either inflate overload or from bind on an
 * existing view. All three children are required, and bind throws a NullPointerException naming
 * the first one it fails to find, checked in that same order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DialogWatchRewardAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAds;

  private DialogWatchRewardAdsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNoThanks,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchAds) {
    this.rootView = rootView;
    this.tvNoThanks = tvNoThanks;
    this.tvTitle = tvTitle;
    this.tvWatchAds = tvWatchAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchRewardAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchRewardAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout parameters without attaching.
    // The explicit addView below attaches only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_watch_reward_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchRewardAdsBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvNoThanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchAds;
      TextView tvWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAds == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even though all
      // three children were found.
      return new DialogWatchRewardAdsBinding((FrameLayout) rootView, tvNoThanks, tvTitle,
          tvWatchAds);
    }
    // For example, if only tvWatchAds is absent, id still holds R.id.tvWatchAds here, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
