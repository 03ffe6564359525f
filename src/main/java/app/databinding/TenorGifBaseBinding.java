/*
 * Binds a FrameLayout cell holding an image, a progress bar, an ad image and an audio view.
 * inflate loads the layout without attaching, and bind resolves the four children by their gdi_
 * ids in order, stopping at the first absent one and naming it in the exception. audioView is
 * typed only as View, so callers get just View methods on it unless they cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class TenorGifBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final View audioView;

  /**
   * Parameters keep the gdi_ id names and map onto shorter fields: gdiIvImage to ivImage,
   * gdiPbLoading to pbLoading, gdiVAd to adImage and gdiVAudio to audioView.
   */
  private TenorGifBaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView gdiIvImage,
      @NonNull ProgressBar gdiPbLoading, @NonNull ImageView gdiVAd, @NonNull View gdiVAudio) {
    this.root = rootView;
    this.ivImage = gdiIvImage;
    this.pbLoading = gdiPbLoading;
    this.adImage = gdiVAd;
    this.audioView = gdiVAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TenorGifBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenorGifBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.tenor_gif_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenorGifBaseBinding bind(@NonNull View rootView) {
    // Any view that is not found jumps to the error below with its id.
    int id;
    // Each step sets id before its lookup, so the break leaves id on the first missing view; if
    // gdi_v_ad is absent, the message names it and gdi_v_audio is never looked up.
    missingId: {
      id = R.id.gdi_iv_image;
      ImageView gdiIvImage = ViewBindings.findChildViewById(rootView, id);
      if (gdiIvImage == null) {
        break missingId;
      }

      id = R.id.gdi_pb_loading;
      ProgressBar gdiPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (gdiPbLoading == null) {
        break missingId;
      }

      id = R.id.gdi_v_ad;
      ImageView gdiVAd = ViewBindings.findChildViewById(rootView, id);
      if (gdiVAd == null) {
        break missingId;
      }

      id = R.id.gdi_v_audio;
      View gdiVAudio = ViewBindings.findChildViewById(rootView, id);
      if (gdiVAudio == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root that is not a FrameLayout throws ClassCastException.
      return new TenorGifBaseBinding((FrameLayout) rootView, gdiIvImage, gdiPbLoading, gdiVAd,
          gdiVAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
