/*
 * Binds the tenor_gif_search_pivots_view layout, whose root is itself a
 * SearchSuggestionRecyclerView with no child views to look up. bind checks for a null root, casts
 * it, and stores it twice: as the private root and as the public pivotList field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrelin.neonledkeyboard.R;
import com.tenor.android.sdk.widget.SearchSuggestionRecyclerView;

public final class TenorGifSearchPivotsBinding implements ViewBinding {
  @NonNull
  private final SearchSuggestionRecyclerView rootView;

  @NonNull
  public final SearchSuggestionRecyclerView pivotList;

  private TenorGifSearchPivotsBinding(@NonNull SearchSuggestionRecyclerView rootView,
      @NonNull SearchSuggestionRecyclerView pivotList) {
    this.rootView = rootView;
    this.pivotList = pivotList;
  }

  @Override
  @NonNull
  public SearchSuggestionRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TenorGifSearchPivotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenorGifSearchPivotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tenor_gif_search_pivots_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TenorGifSearchPivotsBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from producing
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pivotList and rootView are the same object; a root of any other type throws
    // ClassCastException.
    SearchSuggestionRecyclerView pivotList = (SearchSuggestionRecyclerView) rootView;

    return new TenorGifSearchPivotsBinding((SearchSuggestionRecyclerView) rootView, pivotList);
  }
}
