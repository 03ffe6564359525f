/*
 * Binds the custom_tab layout, a FrameLayout root wrapping a LinearLayout tab that holds an icon
 * and a name label. bind requires all three children and either returns a fully populated binding
 * or throws naming the missing id. inflate delegates to bind after building the tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elrelin.neonledkeyboard.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * A child looked up by id, not the root; the root is the FrameLayout around it.
   */
  @NonNull
  public final LinearLayout customTab;

  @NonNull
  public final AppCompatImageView imgTab;

  @NonNull
  public final TextView tvTabName;

  private CustomTabBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout customTab,
      @NonNull AppCompatImageView imgTab, @NonNull TextView tvTabName) {
    this.root = rootView;
    this.customTab = customTab;
    this.imgTab = imgTab;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the FrameLayout root layout params
    // that suit parent, even if attaching happens later elsewhere.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // The ids are checked in the order customTab, imgTab, tvTabName, and the first null result
    // decides which name appears in the exception.
    missingId: {
      id = R.id.customTab;
      LinearLayout customTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      id = R.id.imgTab;
      AppCompatImageView imgTab = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      TextView tvTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new CustomTabBinding((FrameLayout) rootView, customTab, imgTab, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
