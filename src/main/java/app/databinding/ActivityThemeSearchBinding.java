/*
 * Binds the theme search screen's layout to typed fields: an empty-state animation and message, a
 * floating search view and a list. inflate builds the activity_theme_search layout and passes it
 * to bind. bind looks up the four children in order and throws on the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbenix.floatingsearchview.FloatingSearchView;
import com.elrelin.neonledkeyboard.R;

public final class ActivityThemeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView emptyAnimation;

  @NonNull
  public final FloatingSearchView searchView;

  @NonNull
  public final LinearLayout layoutEmptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Some parameter names differ from the field names. Each value goes to the field in the same
   * position, so aniEmpty is stored in emptyAnimation and floatingSearchView in searchView.
   */
  private ActivityThemeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aniEmpty, @NonNull FloatingSearchView floatingSearchView,
      @NonNull LinearLayout layoutEmptyMessage, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.emptyAnimation = aniEmpty;
    this.searchView = floatingSearchView;
    this.layoutEmptyMessage = layoutEmptyMessage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching happens on the next lines. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the throw below reports the view that failed. The ids
    // aniEmpty and floating_search_view differ from the field names emptyAnimation and searchView.
    missingId: {
      id = R.id.aniEmpty;
      LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimation == null) {
        break missingId;
      }

      id = R.id.floating_search_view;
      FloatingSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.layout_empty_message;
      LinearLayout layoutEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all four lookups have passed.
      return new ActivityThemeSearchBinding((ConstraintLayout) rootView, emptyAnimation, searchView,
          layoutEmptyMessage, recyclerView);
    }
    // Reached only through a break. For example, if the list is missing, the first three lookups
    // have passed, id is R.id.recyclerView, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
