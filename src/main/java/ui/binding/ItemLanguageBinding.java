/*
 * Gives typed access to the views of one inflated language row. inflate inflates the layout,
 * attaches it only when asked, and passes the root to bind. bind looks up each required child by
 * id and builds the holder through the private constructor. If a child is absent, lookup stops at
 * the first missing id and throws with that id's resource name, so a layout edit that drops or
 * renames a view fails at bind time instead of leaving a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

/**
 * Binds item_language, one row of the language list: a CardView root, which cardLanguage also
 * holds, with the flag, the language name and its check box inside layoutContent.
 */
public final class ItemLanguageBinding implements ViewBinding {
  /**
   * Holds the same object as cardLanguage, because the row's root is the card itself, so getRoot
   * and cardLanguage return one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final CheckBox cbLanguage;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvLanguageName;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull CardView cardLanguage,
      @NonNull CheckBox cbLanguage, @NonNull ImageView imgFlag,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.cbLanguage = cbLanguage;
    this.imgFlag = imgFlag;
    this.layoutContent = layoutContent;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the root returned
    // is the row and not the parent that an attaching inflate would return. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id just
    // searched, which the code after the block turns into the message.
    missingId: {
      // The root is cast, not looked up, so a layout whose root is not a CardView throws
      // ClassCastException before any id is checked.
      CardView cardLanguage = (CardView) rootView;

      id = R.id.cbLanguage;
      CheckBox cbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cbLanguage == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((CardView) rootView, cardLanguage, cbLanguage, imgFlag,
          layoutContent, tvLanguageName);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
