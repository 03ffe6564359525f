/*
 * Binds the item_text_category layout: a LinearLayout root holding an indicator view and a
 * caption. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind. bind looks up both children by id and throws NullPointerException naming the first one
 * that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class ItemTextCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the id indicator is accepted.
   */
  @NonNull
  public final View indicator;

  /**
   * Holds the TextView with id textView; the field name differs from the id bind searches by.
   */
  @NonNull
  public final TextView caption;

  private ItemTextCategoryBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.caption = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout_ attributes become LayoutParams. Adding the view to
    // that parent is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.item_text_category, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTextCategoryBinding((LinearLayout) rootView, indicator, textView);
    }
    // If indicator is found but textView is not, id still holds textView's id, so the message
    // names id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
