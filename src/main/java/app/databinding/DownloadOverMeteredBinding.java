/*
 * Holds the views of the download_over_metered layout: a prompt text, plus a LinearLayout of
 * buttons containing the allow and deny buttons. bind resolves all four by id under the root and
 * fails fast with a NullPointerException naming the first one missing. inflate only builds the
 * tree and calls bind. This class sets no click handling or text; it stores references only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class DownloadOverMeteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton allowButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AppCompatButton denyButton;

  @NonNull
  public final TextView downloadOverMeteredPrompt;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private DownloadOverMeteredBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton allowButton, @NonNull LinearLayout buttons,
      @NonNull AppCompatButton denyButton, @NonNull TextView downloadOverMeteredPrompt) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.buttons = buttons;
    this.denyButton = denyButton;
    this.downloadOverMeteredPrompt = downloadOverMeteredPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadOverMeteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadOverMeteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_over_metered, parent, false);
    // When attachToParent is true, the root is added to parent here, so parent must be non-null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadOverMeteredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both buttons were absent the message would name
      // allow_button, not deny_button.
      id = R.id.allow_button;
      AppCompatButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.deny_button;
      AppCompatButton denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.download_over_metered_prompt;
      TextView downloadOverMeteredPrompt = ViewBindings.findChildViewById(rootView, id);
      if (downloadOverMeteredPrompt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Another root type would throw
      // ClassCastException here, after every child had been found.
      return new DownloadOverMeteredBinding((LinearLayout) rootView, allowButton, buttons,
          denyButton, downloadOverMeteredPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
