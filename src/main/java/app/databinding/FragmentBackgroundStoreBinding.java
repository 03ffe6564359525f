/*
 * Holds the views of the fragment_background_store layout under a ConstraintLayout root: a
 * progress bar, a RecyclerView named rvCategory, and a search row made of a container, a text view
 * and an image view. inflate creates the tree and passes it to bind, which finds each child by ID
 * in a fixed order and builds the holder only when all five are present. The fields are final and
 * set once in the private constructor, so callers read them directly and never see a null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class FragmentBackgroundStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ConstraintLayout unsplashPickerContainer;

  @NonNull
  public final AppCompatTextView unsplashPickerEditText;

  @NonNull
  public final AppCompatImageView unsplashPickerSearchImageView;

  private FragmentBackgroundStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCategory,
      @NonNull ConstraintLayout unsplashPickerContainer,
      @NonNull AppCompatTextView unsplashPickerEditText,
      @NonNull AppCompatImageView unsplashPickerSearchImageView) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.rvCategory = rvCategory;
    this.unsplashPickerContainer = unsplashPickerContainer;
    this.unsplashPickerEditText = unsplashPickerEditText;
    this.unsplashPickerSearchImageView = unsplashPickerSearchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false stops the inflater from attaching the view itself; the
    // explicit addView afterwards attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_background_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and id always
    // holds the last ID tried. For example, if unsplash_picker_edit_text is absent after the first
    // three lookups succeed, the message names that ID and the remaining lookup is skipped.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_container;
      ConstraintLayout unsplashPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerContainer == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_edit_text;
      AppCompatTextView unsplashPickerEditText = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerEditText == null) {
        break missingId;
      }

      id = R.id.unsplash_picker_search_image_view;
      AppCompatImageView unsplashPickerSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashPickerSearchImageView == null) {
        break missingId;
      }

      return new FragmentBackgroundStoreBinding((ConstraintLayout) rootView, progressBar,
          rvCategory, unsplashPickerContainer, unsplashPickerEditText, unsplashPickerSearchImageView);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
