/*
 * Binds the fragment_kaomoji layout, a ConstraintLayout root holding one RecyclerView, rvKaomoji.
 * inflate builds the tree, bind looks up the recycler by id, and getRoot returns the root for the
 * caller to attach. If the recycler is absent, bind throws a NullPointerException naming its id
 * instead of returning a binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class FragmentKaomojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKaomoji;

  private FragmentKaomojiBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvKaomoji) {
    this.rootView = rootView;
    this.rvKaomoji = rvKaomoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKaomojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaomojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own view; attachment, when
    // requested, follows.
    View root = inflater.inflate(R.layout.fragment_kaomoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaomojiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.rvKaomoji;
      RecyclerView rvKaomoji = ViewBindings.findChildViewById(rootView, id);
      if (rvKaomoji == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentKaomojiBinding((ConstraintLayout) rootView, rvKaomoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
