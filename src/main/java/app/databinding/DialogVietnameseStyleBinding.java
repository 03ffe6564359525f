/*
 * Binds the dialog_vietnamese_style layout, whose root is a LinearLayout, to typed fields for two
 * cards, two radio buttons and their radio group. inflate feeds bind, which looks up the five
 * child views in order and throws an error naming the first one absent. llRoot and getRoot() refer
 * to the same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DialogVietnameseStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvTelex;

  @NonNull
  public final CardView cvVni;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatRadioButton rbTelex;

  @NonNull
  public final AppCompatRadioButton rbVni;

  @NonNull
  public final RadioGroup rgVietnameseStyle;

  private DialogVietnameseStyleBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTelex,
      @NonNull CardView cvVni, @NonNull LinearLayout llRoot, @NonNull AppCompatRadioButton rbTelex,
      @NonNull AppCompatRadioButton rbVni, @NonNull RadioGroup rgVietnameseStyle) {
    this.rootView = rootView;
    this.cvTelex = cvTelex;
    this.cvVni = cvVni;
    this.llRoot = llRoot;
    this.rbTelex = rbTelex;
    this.rbVni = rbVni;
    this.rgVietnameseStyle = rgVietnameseStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVietnameseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVietnameseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens below, so bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_vietnamese_style, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVietnameseStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If cv_telex is absent, the break happens before any later id is assigned, so the error
      // reports cv_telex. Each later lookup overwrites id the same way.
      id = R.id.cv_telex;
      CardView cvTelex = ViewBindings.findChildViewById(rootView, id);
      if (cvTelex == null) {
        break missingId;
      }

      id = R.id.cv_vni;
      CardView cvVni = ViewBindings.findChildViewById(rootView, id);
      if (cvVni == null) {
        break missingId;
      }

      // llRoot needs no lookup and sets no id because it is the root view itself. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rb_telex;
      AppCompatRadioButton rbTelex = ViewBindings.findChildViewById(rootView, id);
      if (rbTelex == null) {
        break missingId;
      }

      id = R.id.rb_vni;
      AppCompatRadioButton rbVni = ViewBindings.findChildViewById(rootView, id);
      if (rbVni == null) {
        break missingId;
      }

      id = R.id.rg_vietnamese_style;
      RadioGroup rgVietnameseStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgVietnameseStyle == null) {
        break missingId;
      }

      return new DialogVietnameseStyleBinding((LinearLayout) rootView, cvTelex, cvVni, llRoot,
          rbTelex, rbVni, rgVietnameseStyle);
    }
    // Reached only through a break, when id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
