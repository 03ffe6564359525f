/*
 * Gives typed access to the item_your_sticker layout, a FrameLayout holding three image views and
 * a title text. inflate creates the view, optionally adds it to a parent, and calls bind. bind
 * looks up the four children in declaration order and throws naming the first one absent. The
 * three-argument inflate with attachToParent false fits containers that attach child views
 * themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class ItemYourStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgDrag;

  @NonNull
  public final AppCompatImageView imgFeature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after every view has been found.
   */
  private ItemYourStickerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgAvatar,
      @NonNull AppCompatImageView imgDrag, @NonNull AppCompatImageView imgFeature,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgDrag = imgDrag;
    this.imgFeature = imgFeature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent false when the container attaches the view itself. Adding it here as well
   * would give the view two parents, which addView rejects.
   */
  @NonNull
  public static ItemYourStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_your_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches only the root's descendants, so an id that exists only on the root
      // itself would not be found.
      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgDrag;
      AppCompatImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.imgFeature;
      AppCompatImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last. A wrong root type is therefore reported only when all four
      // children exist.
      return new ItemYourStickerBinding((FrameLayout) rootView, imgAvatar, imgDrag, imgFeature,
          tvTitle);
    }
    // Example: with imgDrag missing, imgAvatar passes, id is R.id.imgDrag at the break, and the
    // message ends with id/imgDrag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
