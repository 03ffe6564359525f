/*
 * Binds the item_theme layout, rooted in a ConstraintLayout, and exposes its image views, card
 * view, LottieAnimationView and text view as typed fields. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child in order and builds the binding only
 * after all of them are found. The rlThem field is the root itself, so it and getRoot return the
 * same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrelin.neonledkeyboard.R;

public final class ThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imgGifPreView;

  @NonNull
  public final ImageView imgPreView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final CardView lottieBackground;

  @NonNull
  public final LottieAnimationView lottieBadge;

  @NonNull
  public final ConstraintLayout rlThem;

  @NonNull
  public final TextView tvName;

  private ThemeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGifPreView,
      @NonNull ImageView imgPreView, @NonNull ImageView imgSelect,
      @NonNull CardView lottieBackground, @NonNull LottieAnimationView lottieBadge,
      @NonNull ConstraintLayout rlThem, @NonNull TextView tvName) {
    this.root = rootView;
    this.imgGifPreView = imgGifPreView;
    this.imgPreView = imgPreView;
    this.imgSelect = imgSelect;
    this.lottieBackground = lottieBackground;
    this.lottieBadge = lottieBadge;
    this.rlThem = rlThem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; when attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its id.
    int id;
    // id tracks the current lookup, so the exception names the first missing child. For example,
    // if imgSelect is absent after imgGifPreView and imgPreView were found, id is R.id.imgSelect
    // and lottie_background is never searched.
    missingId: {
      id = R.id.imgGifPreView;
      ImageView imgGifPreView = ViewBindings.findChildViewById(rootView, id);
      if (imgGifPreView == null) {
        break missingId;
      }

      id = R.id.imgPreView;
      ImageView imgPreView = ViewBindings.findChildViewById(rootView, id);
      if (imgPreView == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.lottie_background;
      CardView lottieBackground = ViewBindings.findChildViewById(rootView, id);
      if (lottieBackground == null) {
        break missingId;
      }

      id = R.id.lottieBadge;
      LottieAnimationView lottieBadge = ViewBindings.findChildViewById(rootView, id);
      if (lottieBadge == null) {
        break missingId;
      }

      // The root layout itself is the rlThem view.
      ConstraintLayout rlThem = (ConstraintLayout) rootView;

      // rlThem needed no lookup or null check, so this is the only step between lottieBadge and
      // the constructor that can still fail.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as rlThem. A root that is not a
      // ConstraintLayout already fails at the earlier rlThem cast, before tvName is searched.
      return new ThemeItemBinding((ConstraintLayout) rootView, imgGifPreView, imgPreView,
          imgSelect, lottieBackground, lottieBadge, rlThem, tvName);
    }
    // getResourceName gives the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
