/*
 * Binds the suggestions_strip layout by inflating it directly into a caller-supplied parent and
 * then treating that parent as the root. Because of this, there is no parentless inflate overload.
 * Fourteen views are required: dividers, several image buttons, a notice strip with its title, two
 * button rows, the strip itself and a voice key. bind checks them in a fixed order and throws
 * naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

/**
 * Class for giving access to the resource "suggestions_strip" in the different layout variations.
 */
public final class SuggestionsStripBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view the caller passed, usually the parent
   * given to inflate, and it is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgButtonClipboard;

  @NonNull
  public final ImageView imgButtonGif;

  @NonNull
  public final ImageView imgButtonSelector;

  @NonNull
  public final ImageView imgButtonSetting;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final LinearLayout importantNoticeStrip;

  @NonNull
  public final TextView importantNoticeTitle;

  @NonNull
  public final LinearLayout lnButtonRight;

  @NonNull
  public final LinearLayout lnMenu;

  @NonNull
  public final ImageView showMenuBar;

  @NonNull
  public final LinearLayout suggestionsStrip;

  @NonNull
  public final ImageView suggestionsStripVoiceKey;

  private SuggestionsStripBinding(@NonNull View rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imgButtonClipboard,
      @NonNull ImageView imgButtonGif, @NonNull ImageView imgButtonSelector,
      @NonNull ImageView imgButtonSetting, @NonNull ImageView imgEmoji,
      @NonNull LinearLayout importantNoticeStrip, @NonNull TextView importantNoticeTitle,
      @NonNull LinearLayout lnButtonRight, @NonNull LinearLayout lnMenu,
      @NonNull ImageView showMenuBar, @NonNull LinearLayout suggestionsStrip,
      @NonNull ImageView suggestionsStripVoiceKey) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgButtonClipboard = imgButtonClipboard;
    this.imgButtonGif = imgButtonGif;
    this.imgButtonSelector = imgButtonSelector;
    this.imgButtonSetting = imgButtonSetting;
    this.imgEmoji = imgEmoji;
    this.importantNoticeStrip = importantNoticeStrip;
    this.importantNoticeTitle = importantNoticeTitle;
    this.lnButtonRight = lnButtonRight;
    this.lnMenu = lnMenu;
    this.showMenuBar = showMenuBar;
    this.suggestionsStrip = suggestionsStrip;
    this.suggestionsStripVoiceKey = suggestionsStripVoiceKey;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsStripBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check fails fast with a message
    // naming "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the non-null parent. Binding then runs on
    // parent, so lookups search the whole parent subtree, and a child of parent that already has a
    // matching ID can satisfy a lookup.
    inflater.inflate(R.layout.suggestions_strip, parent);
    return bind(parent);
  }

  @NonNull
  public static SuggestionsStripBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // required view that is missing.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imgButton_clipboard;
      ImageView imgButtonClipboard = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonClipboard == null) {
        break missingId;
      }

      id = R.id.imgButton_gif;
      ImageView imgButtonGif = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonGif == null) {
        break missingId;
      }

      id = R.id.imgButton_selector;
      ImageView imgButtonSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonSelector == null) {
        break missingId;
      }

      id = R.id.imgButton_setting;
      ImageView imgButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonSetting == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.important_notice_strip;
      LinearLayout importantNoticeStrip = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticeStrip == null) {
        break missingId;
      }

      id = R.id.important_notice_title;
      TextView importantNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (importantNoticeTitle == null) {
        break missingId;
      }

      id = R.id.ln_button_right;
      LinearLayout lnButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonRight == null) {
        break missingId;
      }

      id = R.id.ln_menu;
      LinearLayout lnMenu = ViewBindings.findChildViewById(rootView, id);
      if (lnMenu == null) {
        break missingId;
      }

      id = R.id.show_menu_bar;
      ImageView showMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (showMenuBar == null) {
        break missingId;
      }

      id = R.id.suggestions_strip;
      LinearLayout suggestionsStrip = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsStrip == null) {
        break missingId;
      }

      id = R.id.suggestions_strip_voice_key;
      ImageView suggestionsStripVoiceKey = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsStripVoiceKey == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View root is accepted. When reached from
      // inflate, getRoot returns the caller's parent, not a view from the inflated layout.
      return new SuggestionsStripBinding(rootView, divider1, divider2, imgButtonClipboard,
          imgButtonGif, imgButtonSelector, imgButtonSetting, imgEmoji, importantNoticeStrip,
          importantNoticeTitle, lnButtonRight, lnMenu, showMenuBar, suggestionsStrip,
          suggestionsStripVoiceKey);
    }
    // For example, if every view up to ln_menu is found but show_menu_bar is not, id stops at
    // R.id.show_menu_bar. The message then ends in ":id/show_menu_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
