/*
 * Binds the fragment_setup_complete layout, rooted at a NestedScrollView, to typed fields for a
 * RelativeLayout, an EditText, an ImageView, a GridLinesView and a LinearLayout. Both inflate
 * overloads end in bind, which resolves those five by id and fails at once, naming the first one
 * missing. scrollView is filled from the root itself, so it and getRoot() are one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.wiget.GridLinesView;

public final class FragmentSetupCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout complete;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GridLinesView lfv;

  @NonNull
  public final LinearLayout lnComplete;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentSetupCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout complete, @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull GridLinesView lfv, @NonNull LinearLayout lnComplete,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.complete = complete;
    this.editText = editText;
    this.imageView = imageView;
    this.lfv = lfv;
    this.lnComplete = lnComplete;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_setup_complete, parent, false);
    // Needs a non-null parent when true. The one-argument overload passes false, so its null
    // parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order. id is updated before each one, so a break leaves the
      // failing view's id for the error message.
      id = R.id.complete;
      RelativeLayout complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lfv;
      GridLinesView lfv = ViewBindings.findChildViewById(rootView, id);
      if (lfv == null) {
        break missingId;
      }

      id = R.id.ln_complete;
      LinearLayout lnComplete = ViewBindings.findChildViewById(rootView, id);
      if (lnComplete == null) {
        break missingId;
      }

      // No id is set for scrollView because it cannot be missing: it is rootView cast. A different
      // root type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentSetupCompleteBinding((NestedScrollView) rootView, complete, editText,
          imageView, lfv, lnComplete, scrollView);
    }
    // The message carries the resource name of id, for example the ln_complete entry when only
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
