/*
 * Holds typed references to the views of the font setting screen's layout, so callers reach them
 * as fields instead of looking up ids again. Both inflate overloads load
 * R.layout.activity_font_setting and pass its root to bind, which resolves four required child ids
 * in a fixed order and builds the instance. bind can also be called on its own with a view that is
 * already inflated. Every reference is final and set once in the private constructor, so an
 * instance exists only after all four views were found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class ActivityFontSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final SwitchCompat fontSwitch;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Field names differ from the layout ids: back holds imgBack, fontList holds recyclerViewFont,
   * fontSwitch holds switchFont and toolbarTitle holds tvToolbarTitle.
   */
  private ActivityFontSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerViewFont, @NonNull SwitchCompat switchFont,
      @NonNull TextView tvToolbarTitle) {
    this.root = rootView;
    this.back = imgBack;
    this.fontList = recyclerViewFont;
    this.fontSwitch = switchFont;
    this.toolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when the view is not attached, so the inflater can build layout
    // params for the root from it. Attaching is done by hand below, so passing attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      id = R.id.switchFont;
      SwitchCompat switchFont = ViewBindings.findChildViewById(rootView, id);
      if (switchFont == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityFontSettingBinding((LinearLayout) rootView, imgBack, recyclerViewFont,
          switchFont, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
