/*
 * Binds a layout that is a single TextView, so the root and noResults are the same view; bind
 * needs no lookup and cannot raise the missing-view error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;

public final class TenorGifSearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView noResults;

  private TenorGifSearchNoResultsBinding(@NonNull TextView rootView, @NonNull TextView noResults) {
    this.root = rootView;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TenorGifSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenorGifSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.tenor_gif_search_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenorGifSearchNoResultsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; otherwise the only failure is
    // ClassCastException when the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView noResults = (TextView) rootView;
    // One view is passed as both root and noResults, so getRoot and noResults return the same
    // object, and setting text through either changes what both show.
    return new TenorGifSearchNoResultsBinding(noResults, noResults);
  }
}
