/*
 * Binds layout_your_stickers, rooted in a NestedScrollableHost, to three children: the layoutEmpty
 * LinearLayout, the lottieEmpty LottieAnimationView and the rcSticker RecyclerView. inflate builds
 * and optionally attaches the tree, then calls bind. bind finds the children in that order and
 * returns a binding holding them, or throws NullPointerException naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.wiget.NestedScrollableHost;

public final class LayoutYourStickersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LottieAnimationView lottieEmpty;

  @NonNull
  public final RecyclerView rcSticker;

  private LayoutYourStickersBinding(@NonNull NestedScrollableHost rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull LottieAnimationView lottieEmpty,
      @NonNull RecyclerView rcSticker) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.lottieEmpty = lottieEmpty;
    this.rcSticker = rcSticker;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYourStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYourStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the NestedScrollableHost root, not parent; parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_your_stickers, parent, false);
    // Needs a non-null parent; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYourStickersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookup order decides the report: with lottieEmpty and rcSticker both absent, the message
    // ends in id/lottieEmpty.
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lottieEmpty;
      LottieAnimationView lottieEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmpty == null) {
        break missingId;
      }

      id = R.id.rcSticker;
      RecyclerView rcSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcSticker == null) {
        break missingId;
      }

      // The root must be a NestedScrollableHost or this cast throws ClassCastException.
      return new LayoutYourStickersBinding((NestedScrollableHost) rootView, layoutEmpty,
          lottieEmpty, rcSticker);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
