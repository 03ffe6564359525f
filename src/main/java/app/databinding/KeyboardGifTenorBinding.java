/*
 * Inflates keyboard_gif_tenor, a FrameLayout panel. bind resolves eight children by ID in a fixed
 * order: image buttons, a retry area and button, a title, a keyword list, a GIF grid and a
 * KeyboardBackgroundView. It builds the binding only when all eight are present and otherwise
 * throws with the first missing ID. lnMain is not looked up but taken from the root, so lnMain and
 * getRoot return the same FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;

public final class KeyboardGifTenorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final RecyclerView gifGridView;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final FrameLayout lnMain;

  @NonNull
  public final LinearLayout lnRetry;

  @NonNull
  public final RecyclerView rvGIFKeyword;

  @NonNull
  public final TextView tvTitle;

  private KeyboardGifTenorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnRetry,
      @NonNull RecyclerView gifGridView, @NonNull AppCompatImageView imgSearch,
      @NonNull KeyboardBackgroundView keyboardBackgroundView, @NonNull FrameLayout lnMain,
      @NonNull LinearLayout lnRetry, @NonNull RecyclerView rvGIFKeyword,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.gifGridView = gifGridView;
    this.imgSearch = imgSearch;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.lnMain = lnMain;
    this.lnRetry = lnRetry;
    this.rvGIFKeyword = rvGIFKeyword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardGifTenorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardGifTenorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the FrameLayout root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_gif_tenor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardGifTenorBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.gifGridView;
      // Two separate RecyclerViews, this grid and rvGIFKeyword, are resolved by their own IDs.
      RecyclerView gifGridView = ViewBindings.findChildViewById(rootView, id);
      if (gifGridView == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.keyboard_background_view;
      // The result is checked against KeyboardBackgroundView at this assignment, so a view of
      // another class under this ID throws ClassCastException.
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root is cast directly, so a non-FrameLayout
      // root throws ClassCastException before lnRetry is searched.
      FrameLayout lnMain = (FrameLayout) rootView;
      id = R.id.lnRetry;
      LinearLayout lnRetry = ViewBindings.findChildViewById(rootView, id);
      if (lnRetry == null) {
        break missingId;
      }

      id = R.id.rvGIFKeyword;
      RecyclerView rvGIFKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvGIFKeyword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lnMain.
      return new KeyboardGifTenorBinding((FrameLayout) rootView, btnClose, btnRetry, gifGridView,
          imgSearch, keyboardBackgroundView, lnMain, lnRetry, rvGIFKeyword, tvTitle);
    }
    // Each earlier step overwrote id and then passed, so if only tvTitle is absent, id is
    // R.id.tvTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
