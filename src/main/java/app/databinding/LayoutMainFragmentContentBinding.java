/*
 * Binds the layout_main_fragment_content layout: a ConstraintLayout root with six ConstraintLayout
 * sections and a Guideline. inflate creates the tree and passes it to bind, or callers bind an
 * existing tree. bind fills the fields only when all seven children are found, checking in a fixed
 * order, so any instance returned has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

/**
 * Class for giving access to the resource "layout_main_fragment_content" in the different layout
 * variations.
 */
public final class LayoutMainFragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clKeyboardBackgroundStore;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final ConstraintLayout clTheme;

  /**
   * Required like the six sections: if no view with R.id.guideline is found, bind throws even
   * though every section exists.
   */
  @NonNull
  public final Guideline guideline;

  private LayoutMainFragmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground,
      @NonNull ConstraintLayout clKeyboardBackgroundStore,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clSetting,
      @NonNull ConstraintLayout clSticker, @NonNull ConstraintLayout clTheme,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clKeyboardBackgroundStore = clKeyboardBackgroundStore;
    this.clLanguage = clLanguage;
    this.clSetting = clSetting;
    this.clSticker = clSticker;
    this.clTheme = clTheme;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attachToRoot being false. The
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error code below, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cl_keyboard_background_store;
      // A view with this ID whose class is not ConstraintLayout throws ClassCastException at this
      // assignment instead of causing a break.
      ConstraintLayout clKeyboardBackgroundStore = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboardBackgroundStore == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cl_sticker;
      ConstraintLayout clSticker = ViewBindings.findChildViewById(rootView, id);
      if (clSticker == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Casting the root comes last, after all children are resolved. A root of the wrong class
      // therefore fails only when every child was present.
      return new LayoutMainFragmentContentBinding((ConstraintLayout) rootView, clBackground,
          clKeyboardBackgroundStore, clLanguage, clSetting, clSticker, clTheme, guideline);
    }
    // For example, if cl_language is absent, the search stops after cl_keyboard_background_store,
    // and the message ends in ":id/cl_language". Sections later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
