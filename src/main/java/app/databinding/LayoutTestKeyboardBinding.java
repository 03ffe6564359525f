/*
 * Binds a keyboard test layout with an EditText, edtTestKeyboard, and a TextView, tvTextKeyboard,
 * under a ConstraintLayout root. Both children are required. bind looks up edtTestKeyboard first,
 * then tvTextKeyboard, and throws a NullPointerException naming the first one absent, so no
 * instance ever holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class LayoutTestKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtTestKeyboard;

  @NonNull
  public final TextView tvTextKeyboard;

  private LayoutTestKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtTestKeyboard, @NonNull TextView tvTextKeyboard) {
    this.rootView = rootView;
    this.edtTestKeyboard = edtTestKeyboard;
    this.tvTextKeyboard = tvTextKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets it decide the root's layout parameters. The
    // addView step then attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_test_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestKeyboardBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the ID that failed.
    // For example, with only tvTextKeyboard missing, the message names tvTextKeyboard.
    missingId: {
      id = R.id.edtTestKeyboard;
      EditText edtTestKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (edtTestKeyboard == null) {
        break missingId;
      }

      id = R.id.tvTextKeyboard;
      TextView tvTextKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKeyboard == null) {
        break missingId;
      }

      return new LayoutTestKeyboardBinding((ConstraintLayout) rootView, edtTestKeyboard,
          tvTextKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
