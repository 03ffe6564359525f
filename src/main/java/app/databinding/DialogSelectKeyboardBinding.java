/*
 * Binds the keyboard-selection dialog layout: inflate loads it without attaching, and bind
 * resolves each child view by id before wrapping them all with the FrameLayout root. The lookups
 * run in a fixed order and stop at the first absent view, so the exception names only that id.
 * Public field names differ from the layout ids; for example, okButton holds btnOk and container
 * holds ll. Callers show getRoot in the dialog and work with the children through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrelin.neonledkeyboard.R;

public final class DialogSelectKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView chooseView;

  @NonNull
  public final TextView languageView;

  /**
   * Parameters keep the layout id names and are stored under the field names, so the argument
   * order here must match the single call at the end of bind.
   */
  private DialogSelectKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnOk, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout ll, @NonNull TextView tvAppName, @NonNull TextView tvChoose,
      @NonNull TextView tvLanguage) {
    this.root = rootView;
    this.animationView = animationView;
    this.okButton = btnOk;
    this.checkbox = checkbox;
    this.container = ll;
    this.appName = tvAppName;
    this.chooseView = tvChoose;
    this.languageView = tvLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; with attachToParent true it
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_select_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectKeyboardBinding bind(@NonNull View rootView) {
    // Any view that is not found jumps to the error below with its id.
    int id;
    // Each step sets id before its lookup, so a null result leaves id holding the absent view's
    // id; for example, if the checkbox is missing, id is R.id.checkbox when the block is left, and
    // the ll, tvAppName, tvChoose and tvLanguage lookups never run.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a root that is not a FrameLayout throws ClassCastException.
      return new DialogSelectKeyboardBinding((FrameLayout) rootView, animationView, btnOk, checkbox,
          ll, tvAppName, tvChoose, tvLanguage);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
