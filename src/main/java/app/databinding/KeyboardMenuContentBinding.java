/*
 * Binds the keyboard menu layout's five switches and six text labels to final public fields, so
 * menu code can reach them directly. inflate loads R.layout.keyboard_menu_content and passes the
 * root to bind. bind checks eleven ids one after another and either returns a complete binding or
 * throws naming the first missing id. The binding keeps no switch state of its own; on/off values
 * live in the SwitchCompat views. Fields are assigned once in the private constructor and never
 * change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class KeyboardMenuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchCompat bringUpKeyboardSwitch;

  @NonNull
  public final SwitchCompat rowNumberSwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final SwitchCompat specialCharOnKeySwitch;

  @NonNull
  public final SwitchCompat vibrationSwitch;

  @NonNull
  public final AppCompatTextView backgroundLabel;

  @NonNull
  public final AppCompatTextView keyboardLayoutLabel;

  @NonNull
  public final AppCompatTextView languageLabel;

  @NonNull
  public final AppCompatTextView settingLabel;

  @NonNull
  public final AppCompatTextView soundLabel;

  @NonNull
  public final AppCompatTextView themeLabel;

  /**
   * The constructor takes the views in the same order bind finds them, switches first and labels
   * after. Each sw- or tv-prefixed parameter lands in a field with a Switch or Label suffix, such
   * as swRowNumber into rowNumberSwitch and tvTheme into themeLabel.
   */
  private KeyboardMenuContentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swBringUpKeyboard, @NonNull SwitchCompat swRowNumber,
      @NonNull SwitchCompat swSound, @NonNull SwitchCompat swSpecialCharOnKey,
      @NonNull SwitchCompat swVibration, @NonNull AppCompatTextView tvBackground,
      @NonNull AppCompatTextView tvKeyboardLayout, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvSound,
      @NonNull AppCompatTextView tvTheme) {
    this.root = rootView;
    this.bringUpKeyboardSwitch = swBringUpKeyboard;
    this.rowNumberSwitch = swRowNumber;
    this.soundSwitch = swSound;
    this.specialCharOnKeySwitch = swSpecialCharOnKey;
    this.vibrationSwitch = swVibration;
    this.backgroundLabel = tvBackground;
    this.keyboardLayoutLabel = tvKeyboardLayout;
    this.languageLabel = tvLanguage;
    this.settingLabel = tvSetting;
    this.soundLabel = tvSound;
    this.themeLabel = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KeyboardMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added at the end of the parent's children through
    // addView, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.keyboard_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardMenuContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Each step stores the id first and only then looks it up, so when a lookup returns null the
    // break leaves id pointing at the view that failed. Example: a layout without tvLanguage
    // passes the first seven checks and exits at the eighth, and the exception text ends with the
    // entry name tvLanguage.
    missingId: {
      id = R.id.swBringUpKeyboard;
      SwitchCompat swBringUpKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (swBringUpKeyboard == null) {
        break missingId;
      }

      id = R.id.swRowNumber;
      SwitchCompat swRowNumber = ViewBindings.findChildViewById(rootView, id);
      if (swRowNumber == null) {
        break missingId;
      }

      id = R.id.swSound;
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.swSpecialCharOnKey;
      SwitchCompat swSpecialCharOnKey = ViewBindings.findChildViewById(rootView, id);
      if (swSpecialCharOnKey == null) {
        break missingId;
      }

      id = R.id.swVibration;
      SwitchCompat swVibration = ViewBindings.findChildViewById(rootView, id);
      if (swVibration == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      AppCompatTextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvKeyboardLayout;
      AppCompatTextView tvKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSound;
      AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root must be a LinearLayout,
      // or the cast throws a ClassCastException.
      return new KeyboardMenuContentBinding((LinearLayout) rootView, swBringUpKeyboard, swRowNumber,
          swSound, swSpecialCharOnKey, swVibration, tvBackground, tvKeyboardLayout, tvLanguage,
          tvSetting, tvSound, tvTheme);
    }
    // getResourceName itself throws Resources.NotFoundException if the root's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
