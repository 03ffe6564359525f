/*
 * Binds the font settings screen, a NestedScrollView root holding a font list, a customize switch
 * and a title text. inflate loads the layout without attaching, then bind resolves the three
 * children by id in order; the first absent one is named in the exception, and once all are found
 * they are wrapped with the root. Field names differ from the ids: fontList, customizeSwitch and
 * fontTitle hold recyclerViewFont, switchCustomize and tvFontList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class FragmentFontBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final SwitchCompat customizeSwitch;

  @NonNull
  public final AppCompatTextView fontTitle;

  private FragmentFontBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewFont, @NonNull SwitchCompat switchCustomize,
      @NonNull AppCompatTextView tvFontList) {
    this.root = rootView;
    this.fontList = recyclerViewFont;
    this.customizeSwitch = switchCustomize;
    this.fontTitle = tvFontList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params to the root; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontBinding bind(@NonNull View rootView) {
    // Any view that is not found jumps to the error below with its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the missing view; if
    // switchCustomize is absent, the message names it and tvFontList is never looked up.
    missingId: {
      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      id = R.id.switchCustomize;
      SwitchCompat switchCustomize = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomize == null) {
        break missingId;
      }

      id = R.id.tvFontList;
      AppCompatTextView tvFontList = ViewBindings.findChildViewById(rootView, id);
      if (tvFontList == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups, so a missing child is reported before a
      // root that is not a NestedScrollView throws ClassCastException.
      return new FragmentFontBinding((NestedScrollView) rootView, recyclerViewFont, switchCustomize,
          tvFontList);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
