/*
 * Binds the dialog_presets layout: a ScrollView root and nine required descendants, including
 * buttons, a grid, a shades section and a transparency row with its SeekBar and texts. Callers get
 * an instance from inflate or by passing an existing tree to bind. bind resolves each child by ID
 * in declaration order and throws at the first absent one, so callers never receive an instance
 * with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.NestedGridView;

/**
 * Class for giving access to the resource "dialog_presets" in the different layout variations.
 */
public final class DialogPresetsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ScrollView, so this layout's root must be
   * a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCustom;

  @NonNull
  public final TextView btnSelectPreset;

  @NonNull
  public final NestedGridView gridView;

  @NonNull
  public final View shadesDivider;

  @NonNull
  public final LinearLayout shadesLayout;

  @NonNull
  public final LinearLayout transparencyLayout;

  @NonNull
  public final SeekBar transparencySeekbar;

  @NonNull
  public final TextView transparencyText;

  @NonNull
  public final TextView transparencyTitle;

  private DialogPresetsBinding(@NonNull ScrollView rootView, @NonNull TextView btnCustom,
      @NonNull TextView btnSelectPreset, @NonNull NestedGridView gridView,
      @NonNull View shadesDivider, @NonNull LinearLayout shadesLayout,
      @NonNull LinearLayout transparencyLayout, @NonNull SeekBar transparencySeekbar,
      @NonNull TextView transparencyText, @NonNull TextView transparencyTitle) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnSelectPreset = btnSelectPreset;
    this.gridView = gridView;
    this.shadesDivider = shadesDivider;
    this.shadesLayout = shadesLayout;
    this.transparencyLayout = transparencyLayout;
    this.transparencySeekbar = transparencySeekbar;
    this.transparencyText = transparencyText;
    this.transparencyTitle = transparencyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent-derived layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the inflated ScrollView itself and
    // not parent. Attaching is then done by hand with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresetsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it always names the view being checked when a break
    // leaves this block. The message built after the block relies on that.
    missingId: {
      id = R.id.btn_custom;
      TextView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_select_preset;
      TextView btnSelectPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPreset == null) {
        break missingId;
      }

      id = R.id.gridView;
      NestedGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.shades_divider;
      // Declared as plain View, so any view class with this ID is accepted. The typed lookups,
      // such as the SeekBar below, throw ClassCastException on assignment if the found view has
      // another class.
      View shadesDivider = ViewBindings.findChildViewById(rootView, id);
      if (shadesDivider == null) {
        break missingId;
      }

      id = R.id.shades_layout;
      LinearLayout shadesLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadesLayout == null) {
        break missingId;
      }

      id = R.id.transparency_layout;
      LinearLayout transparencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparencyLayout == null) {
        break missingId;
      }

      id = R.id.transparency_seekbar;
      SeekBar transparencySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (transparencySeekbar == null) {
        break missingId;
      }

      id = R.id.transparency_text;
      TextView transparencyText = ViewBindings.findChildViewById(rootView, id);
      if (transparencyText == null) {
        break missingId;
      }

      id = R.id.transparency_title;
      TextView transparencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (transparencyTitle == null) {
        break missingId;
      }

      // Only the root is cast. The children were already typed by their lookups, so a wrong root
      // class is the last failure this method can raise.
      return new DialogPresetsBinding((ScrollView) rootView, btnCustom, btnSelectPreset, gridView,
          shadesDivider, shadesLayout, transparencyLayout, transparencySeekbar, transparencyText,
          transparencyTitle);
    }
    // For example, if only transparency_seekbar is absent, the first six lookups succeed and id
    // stops at R.id.transparency_seekbar. The thrown message then ends in
    // ":id/transparency_seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
