/*
 * Gives typed access to the views of the sound_fragment layout, whose root is a NestedScrollView.
 * inflate inflates the layout, optionally attaches it, and passes the root to bind. bind looks up
 * five children in turn and builds the binding only if each one is present. The first absent view
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class SoundFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btnCustomSound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final SwitchCompat switchCustomize;

  @NonNull
  public final AppCompatTextView tvFontList;

  private SoundFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnCustomSound, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSound, @NonNull SwitchCompat switchCustomize,
      @NonNull AppCompatTextView tvFontList) {
    this.rootView = rootView;
    this.btnCustomSound = btnCustomSound;
    this.progressBar = progressBar;
    this.rvSound = rvSound;
    this.switchCustomize = switchCustomize;
    this.tvFontList = tvFontList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // NestedScrollView root, which bind requires for its cast.
    View root = inflater.inflate(R.layout.sound_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCustomSound;
      AppCompatImageView btnCustomSound = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomSound == null) {
        break missingId;
      }

      // This lookup uses the id progress_bar while the field is named progressBar. The layout must
      // keep that id for bind to succeed.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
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

      // Reached only when all five lookups returned non-null, so every field of the new binding is
      // set.
      return new SoundFragmentBinding((NestedScrollView) rootView, btnCustomSound, progressBar,
          rvSound, switchCustomize, tvFontList);
    }
    // Example: if rvSound is missing, id holds R.id.rvSound after two successful lookups.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
