/*
 * Binds the keyboard_clipboard layout: a FrameLayout root holding a title, a close icon, a
 * clear-all button, a background view and a RecyclerView. inflate builds the tree, and bind checks
 * each child id in turn. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id whose lookup came back null. The root is exposed twice,
 * through getRoot and through lnMain.
 */
package ui.binding;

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

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyboardClipboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatButton btnClearAll;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  /**
   * Same object as root, because bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout lnMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private KeyboardClipboardBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnClearAll, @NonNull AppCompatImageView btnClose,
      @NonNull KeyboardBackgroundView keyboardBackgroundView, @NonNull FrameLayout lnMain,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static KeyboardClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardClipboardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order, so when two views are missing only the first is reported,
    // for example btnClearAll before btn_close.
    missingId: {
      id = R.id.btnClearAll;
      AppCompatButton btnClearAll = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = (KeyboardBackgroundView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      // No lookup here: lnMain is the root itself, so this step cannot break out of the block.
      FrameLayout lnMain = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView casts refer to the same FrameLayout, and a layout whose root is another type
      // fails here with ClassCastException.
      return new KeyboardClipboardBinding((FrameLayout) rootView, btnClearAll, btnClose,
          keyboardBackgroundView, lnMain, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
