/*
 * Gives typed access to the four TextViews of the setup_enable_keyboard layout. Both inflate
 * overloads inflate without attaching, add the root to the parent themselves when asked, and pass
 * the view to bind. bind looks the views up by id in a fixed order and throws at the first one not
 * found, naming its resource; when all four are found it casts the root to ConstraintLayout and
 * builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

/**
 * Binds setup_enable_keyboard, the wizard page with a header, the enable and settings buttons and
 * the policy link. All four sit directly in the ConstraintLayout root, whose layout params the
 * fragment reads.
 */
public final class SetupEnableKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEnable;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView tvPolicy;

  private SetupEnableKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEnable, @NonNull TextView btnSettings, @NonNull TextView headerView,
      @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnSettings = btnSettings;
    this.headerView = headerView;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still supplies the root's layout
    // params and the returned view is the layout root, not the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.setup_enable_keyboard, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupEnableKeyboardBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below.
    missingId: {
      id = R.id.btnEnable;
      TextView btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SetupEnableKeyboardBinding((ConstraintLayout) rootView, btnEnable, btnSettings,
          headerView, tvPolicy);
    }
    // getResourceName turns the raw id into a name such as "<package>:id/tvPolicy" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
