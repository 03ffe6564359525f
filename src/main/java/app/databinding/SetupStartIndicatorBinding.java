/*
 * Binds the indicator and label views of the setup start layout, both nested view types of
 * SetupStartIndicatorView, to fields. Its inflate adds the layout's views straight into the
 * caller's parent and binds against that parent. As a result, the binding's root is the caller's
 * container rather than a view of its own. Only this two-argument inflate exists, and bind also
 * accepts any container that is already populated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.latin.setup.SetupStartIndicatorView;
import com.elrelin.neonledkeyboard.R;

public final class SetupStartIndicatorBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final SetupStartIndicatorView.IndicatorView setupStartIndicator;

  @NonNull
  public final SetupStartIndicatorView.LabelView setupStartLabel;

  private SetupStartIndicatorBinding(@NonNull View rootView,
      @NonNull SetupStartIndicatorView.IndicatorView setupStartIndicator,
      @NonNull SetupStartIndicatorView.LabelView setupStartLabel) {
    this.root = rootView;
    this.setupStartIndicator = setupStartIndicator;
    this.setupStartLabel = setupStartLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SetupStartIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are inflated into it. A null parent fails at once
    // with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent, so its return value is not
    // needed; bind then searches the parent for both ids.
    inflater.inflate(R.layout.setup_start_indicator_label, parent);
    return bind(parent);
  }

  @NonNull
  public static SetupStartIndicatorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.setup_start_indicator;
      SetupStartIndicatorView.IndicatorView setupStartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (setupStartIndicator == null) {
        break missingId;
      }

      id = R.id.setup_start_label;
      SetupStartIndicatorView.LabelView setupStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (setupStartLabel == null) {
        break missingId;
      }

      // rootView is stored as the root without a cast, so any View type is accepted, including the
      // parent passed to inflate.
      return new SetupStartIndicatorBinding(rootView, setupStartIndicator, setupStartLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
