/*
 * Binds the demo dialog layout, a LinearLayout root that holds a scroll area, a title, an image
 * and an OK button. inflate loads the layout without attaching, and bind looks up each child by id
 * in order, stopping at the first absent one and throwing with its resource name. rootLayout is
 * the root view itself rather than a looked-up child, so the same object is stored twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DialogShowDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters use the layout id names and map onto the readable fields, for example btnOk to
   * okButton and llRoot to rootLayout.
   */
  private DialogShowDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgDemo, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.okButton = btnOk;
    this.demoImage = imgDemo;
    this.contentLayout = llContent;
    this.rootLayout = llRoot;
    this.scrollContent = scrollContent;
    this.titleView = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShowDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_show_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDemoBinding bind(@NonNull View rootView) {
    // Any view that is not found jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_demo;
      ImageView imgDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgDemo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // rootLayout is obtained by casting the root instead of by lookup, so it can never raise the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException here,
      // before the scrollContent and tv_title lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShowDemoBinding((LinearLayout) rootView, btnOk, imgDemo, llContent, llRoot,
          scrollContent, tvTitle);
    }
    // Reached only by a break, with id still set to the view that was not found, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
