/*
 * Binds the keyboard_menu layout to typed references, all found below a FrameLayout root: a close
 * button, a KeyboardBackgroundView, the menu's LinearLayout content, its KeyboardMenuScrollView
 * and a title TextView. The inflate overloads inflate the layout and delegate to bind, and bind
 * can also wrap a view that was already inflated. The root is exposed twice, through getRoot and
 * through the rlMain field, and both return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.keyboardmenu.KeyboardMenuScrollView;

public final class KeyboardMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseExpand;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  @NonNull
  public final LinearLayout keyboardMenuContent;

  @NonNull
  public final KeyboardMenuScrollView keyboardMenuContentScrollView;

  /**
   * Aliases rootView, so code holding either reference works on one view. bind never searches for
   * it, so it can never trigger the missing-view exception.
   */
  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  private KeyboardMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnCloseExpand,
      @NonNull KeyboardBackgroundView keyboardBackgroundView,
      @NonNull LinearLayout keyboardMenuContent,
      @NonNull KeyboardMenuScrollView keyboardMenuContentScrollView,
      @NonNull FrameLayout rlMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCloseExpand = btnCloseExpand;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.keyboardMenuContent = keyboardMenuContent;
    this.keyboardMenuContentScrollView = keyboardMenuContentScrollView;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs for its FrameLayout casts; the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.keyboard_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field declaration order, and rlMain needs none. The first null breaks out
    // with id still set to the id being searched, so later children are not checked.
    missingId: {
      id = R.id.btnCloseExpand;
      AppCompatImageView btnCloseExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseExpand == null) {
        break missingId;
      }

      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      id = R.id.keyboard_menu_content;
      LinearLayout keyboardMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (keyboardMenuContent == null) {
        break missingId;
      }

      id = R.id.keyboard_menu_content_scroll_view;
      KeyboardMenuScrollView keyboardMenuContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardMenuContentScrollView == null) {
        break missingId;
      }

      // The root view itself is the rlMain layout.
      FrameLayout rlMain = (FrameLayout) rootView;

      // Because rlMain has no lookup, id still holds the scroll view's id at this point.
      // Reassigning it before the tvTitle search keeps the error message correct if tvTitle is
      // missing.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new KeyboardMenuBinding((FrameLayout) rootView, btnCloseExpand, keyboardBackgroundView,
          keyboardMenuContent, keyboardMenuContentScrollView, rlMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
