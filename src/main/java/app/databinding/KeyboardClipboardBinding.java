/*
 * Inflates or wraps the keyboard_clipboard layout and holds typed references to its root
 * FrameLayout and its child views. Both inflate overloads end in bind, which finds five child
 * views by id in a fixed order. bind throws a NullPointerException naming the first id not found.
 * lnMain is not looked up; it is taken from the root itself, so lnMain and getRoot() return the
 * same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;

/**
 * A view binding class for the layout file {@code R.layout.keyboard_clipboard}.
 *
 * <p>Instances of this class can be used to inflate the layout into an Android view hierarchy and
 * to retrieve references to views within that layout using the {@code id} assigned to the views in
 * that layout.
 */
public final class KeyboardClipboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClearAll;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  /**
   * Same object as rootView, set from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final FrameLayout lnMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds instances, once every child has been found.
   */
  private KeyboardClipboardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnClearAll, @NonNull AppCompatImageView btnClose,
      @NonNull KeyboardBackgroundView keyboardBackgroundView, @NonNull FrameLayout lnMain,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnClose = btnClose;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.lnMain = lnMain;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays detached, so the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater reads parent only for layout
    // params; passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.keyboard_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardClipboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // The order of the checks decides which id the error names: if both btn_close and tvTitle are
    // missing, only btn_close is reported.
    missingId: {
      id = R.id.btnClearAll;
      AppCompatButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      // The root becomes lnMain directly. The cast throws ClassCastException for a root that is
      // not a FrameLayout, but only after the three lookups above have passed.
      FrameLayout lnMain = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new KeyboardClipboardBinding((FrameLayout) rootView, btnClearAll, btnClose,
          keyboardBackgroundView, lnMain, recyclerView, tvTitle);
    }
    // Reached only by a break, with id holding the first id not found; getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
