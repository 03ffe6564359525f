/*
 * Inflates the dialog_change_background layout, a LinearLayout holding two AppCompatTextViews,
 * btnAlbum and btnStore. inflate passes the inflated root to bind. bind resolves btnAlbum and then
 * btnStore by ID and builds the binding, or throws naming the first ID not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DialogChangeBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAlbum;

  @NonNull
  public final AppCompatTextView btnStore;

  private DialogChangeBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAlbum, @NonNull AppCompatTextView btnStore) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnStore = btnStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout's own root and not the
    // parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeBackgroundBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnAlbum;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the ID.
      AppCompatTextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnStore;
      // Searched only after btnAlbum was found, so if both are missing only btnAlbum is reported.
      AppCompatTextView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogChangeBackgroundBinding((LinearLayout) rootView, btnAlbum, btnStore);
    }
    // If btnAlbum exists but btnStore does not, id is R.id.btnStore here and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
