/*
 * Binds the keyboard_gif layout, whose FrameLayout root holds a close button, a search icon, a
 * title, a keyword list, a GIF grid from the Giphy SDK and a keyboard background view. inflate
 * creates the tree and optionally attaches it, then bind resolves every member once. The binding
 * is either complete with non-null fields or bind throws naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;
import com.giphy.sdk.ui.views.GiphyGridView;

public final class KeyboardGifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final GiphyGridView giphyGridView;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  /**
   * Refers to the same FrameLayout as rootView, so lnMain and getRoot() return one object.
   */
  @NonNull
  public final FrameLayout lnMain;

  @NonNull
  public final RecyclerView rvGIFKeyword;

  @NonNull
  public final TextView tvTitle;

  private KeyboardGifBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull GiphyGridView giphyGridView, @NonNull AppCompatImageView imgSearch,
      @NonNull KeyboardBackgroundView keyboardBackgroundView, @NonNull FrameLayout lnMain,
      @NonNull RecyclerView rvGIFKeyword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.giphyGridView = giphyGridView;
    this.imgSearch = imgSearch;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.lnMain = lnMain;
    this.rvGIFKeyword = rvGIFKeyword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.keyboard_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardGifBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing required view.
    int id;
    // Required views are checked top to bottom. If imgSearch and tvTitle are both absent,
    // imgSearch is the one reported.
    missingId: {
      // This id is btn_close, while the apply-theme dialogs use btnClose. The two are separate
      // resource ids.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.giphyGridView;
      GiphyGridView giphyGridView = ViewBindings.findChildViewById(rootView, id);
      if (giphyGridView == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      // lnMain is the root itself, so it needs no lookup or null check. Because this step leaves
      // id unchanged, a failure can never report it.
      FrameLayout lnMain = (FrameLayout) rootView;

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

      return new KeyboardGifBinding((FrameLayout) rootView, btnClose, giphyGridView, imgSearch,
          keyboardBackgroundView, lnMain, rvGIFKeyword, tvTitle);
    }
    // The name comes from the id of the check that broke out, resolved through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
