/*
 * Binds the dictionary_line layout, a LinearLayout row, to seven final typed child views: three
 * buttons, a ButtonSwitcher, a DictionaryDownloadProgressBar and title and summary TextViews.
 * Either inflate overload builds the tree, optionally attaches it, and hands the root to bind.
 * bind resolves every child in a fixed order and returns an instance only when all of them are
 * found. The constructor is private and sets each field once, so bind, reached directly or through
 * inflate, is the only way to get an instance.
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

import com.android.inputmethod.dictionarypack.ButtonSwitcher;
import com.android.inputmethod.dictionarypack.DictionaryDownloadProgressBar;
import com.elrelin.neonledkeyboard.R;

public final class DictionaryLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dictCancelButton;

  @NonNull
  public final AppCompatButton dictDeleteButton;

  @NonNull
  public final AppCompatButton dictInstallButton;

  @NonNull
  public final DictionaryDownloadProgressBar dictionaryLineProgressBar;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final ButtonSwitcher wordlistButtonSwitcher;

  private DictionaryLineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dictCancelButton, @NonNull AppCompatButton dictDeleteButton,
      @NonNull AppCompatButton dictInstallButton,
      @NonNull DictionaryDownloadProgressBar dictionaryLineProgressBar,
      @NonNull TextView summary, @NonNull TextView title,
      @NonNull ButtonSwitcher wordlistButtonSwitcher) {
    this.rootView = rootView;
    this.dictCancelButton = dictCancelButton;
    this.dictDeleteButton = dictDeleteButton;
    this.dictInstallButton = dictInstallButton;
    this.dictionaryLineProgressBar = dictionaryLineProgressBar;
    this.summary = summary;
    this.title = title;
    this.wordlistButtonSwitcher = wordlistButtonSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the layout's root instead
    // of parent, while parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dictionary_line, parent, false);
    // When true, parent must be non-null or addView throws; inflate(inflater) always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryLineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only that one ID is
    // reported: if the delete button and the title are both absent, the message names
    // dict_delete_button.
    missingId: {
      id = R.id.dict_cancel_button;
      AppCompatButton dictCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dictCancelButton == null) {
        break missingId;
      }

      id = R.id.dict_delete_button;
      AppCompatButton dictDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (dictDeleteButton == null) {
        break missingId;
      }

      id = R.id.dict_install_button;
      AppCompatButton dictInstallButton = ViewBindings.findChildViewById(rootView, id);
      if (dictInstallButton == null) {
        break missingId;
      }

      id = R.id.dictionary_line_progress_bar;
      DictionaryDownloadProgressBar dictionaryLineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryLineProgressBar == null) {
        break missingId;
      }

      // This lookup and the next use framework IDs from android.R rather than the app's R, so a
      // miss is reported under the android package, for example android:id/summary.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordlist_button_switcher;
      ButtonSwitcher wordlistButtonSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (wordlistButtonSwitcher == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DictionaryLineBinding((LinearLayout) rootView, dictCancelButton, dictDeleteButton,
          dictInstallButton, dictionaryLineProgressBar, summary, title, wordlistButtonSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
