/*
 * Binds the dlg_exit_app layout, whose root must be a LinearLayout, to its cancel button, exit
 * button and message text. inflate inflates the layout, optionally adds it to a parent and hands
 * the root to bind. bind finds the three children by id and either builds the binding or throws
 * NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DlgExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the child with id btnCancel; the field names in this class differ from the layout ids
   * that bind searches by.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Holds the child with id btnExit.
   */
  @NonNull
  public final AppCompatButton exitButton;

  /**
   * Holds the TextView with id textView.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Both buttons share a type, so swapping btnCancel and btnExit at the call in bind would still
   * compile but cross the two fields.
   */
  private DlgExitAppBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnExit, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.exitButton = btnExit;
    this.messageText = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's root itself; a given parent
    // only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.dlg_exit_app, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgExitAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DlgExitAppBinding((LinearLayout) rootView, btnCancel, btnExit, textView);
    }
    // The message uses the package:type/entry name, for example one ending in id/btnExit when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
