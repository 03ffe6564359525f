/*
 * Binds the seven views of the color picker dialog layout, including the color picker library's
 * picker and panel views, to final public fields. The inflate overloads load
 * R.layout.dialog_color_picker and hand its root to bind. bind looks up each id in order and
 * either returns a fully populated instance or throws. Nothing here holds a color value or a
 * listener; callers work through the fields after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;

public final class ColorPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView btnPreset;

  @NonNull
  public final TextView btnSelectCustom;

  @NonNull
  public final ImageView cpvArrowRight;

  @NonNull
  public final ColorPanelView cpvColorPanelNew;

  @NonNull
  public final ColorPanelView cpvColorPanelOld;

  @NonNull
  public final ColorPickerView cpvColorPickerView;

  @NonNull
  public final EditText cpvHex;

  private ColorPickerDialogBinding(@NonNull ScrollView rootView, @NonNull TextView btnPreset,
      @NonNull TextView btnSelectCustom, @NonNull ImageView cpvArrowRight,
      @NonNull ColorPanelView cpvColorPanelNew, @NonNull ColorPanelView cpvColorPanelOld,
      @NonNull ColorPickerView cpvColorPickerView, @NonNull EditText cpvHex) {
    this.root = rootView;
    this.btnPreset = btnPreset;
    this.btnSelectCustom = btnSelectCustom;
    this.cpvArrowRight = cpvArrowRight;
    this.cpvColorPanelNew = cpvColorPanelNew;
    this.cpvColorPanelOld = cpvColorPanelOld;
    this.cpvColorPickerView = cpvColorPickerView;
    this.cpvHex = cpvHex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // The labeled block is left with break at the first null lookup, which skips the constructor.
    // The code after the block then turns the id held at that moment into a resource name.
    // Example: if cpv_arrow_right and cpv_hex were both absent, the message names only
    // cpv_arrow_right, because it is checked earlier.
    missingId: {
      id = R.id.btn_preset;
      TextView btnPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnPreset == null) {
        break missingId;
      }

      id = R.id.btn_select_custom;
      TextView btnSelectCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCustom == null) {
        break missingId;
      }

      id = R.id.cpv_arrow_right;
      ImageView cpvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (cpvArrowRight == null) {
        break missingId;
      }

      id = R.id.cpv_color_panel_new;
      ColorPanelView cpvColorPanelNew = ViewBindings.findChildViewById(rootView, id);
      if (cpvColorPanelNew == null) {
        break missingId;
      }

      id = R.id.cpv_color_panel_old;
      ColorPanelView cpvColorPanelOld = ViewBindings.findChildViewById(rootView, id);
      if (cpvColorPanelOld == null) {
        break missingId;
      }

      id = R.id.cpv_color_picker_view;
      ColorPickerView cpvColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (cpvColorPickerView == null) {
        break missingId;
      }

      id = R.id.cpv_hex;
      EditText cpvHex = ViewBindings.findChildViewById(rootView, id);
      if (cpvHex == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ScrollView. Any other root type
      // fails here with a ClassCastException, even when every child id was found.
      return new ColorPickerDialogBinding((ScrollView) rootView, btnPreset, btnSelectCustom,
          cpvArrowRight, cpvColorPanelNew, cpvColorPanelOld, cpvColorPickerView, cpvHex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
