/*
 * Inflates emoji_palettes_view, whose root is a MyEmojiPalettesView, and resolves thirteen child
 * views: category tab and lists, action bar buttons, alphabet labels, space key and icon, a
 * ViewPager2 and an EmojiPickerView. inflate hands the root to bind. bind looks the children up by
 * ID in declaration order and builds the binding only if every lookup succeeds. The first failed
 * lookup ends the search, so later IDs are never checked and only one missing view is reported.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.emoji.MyEmojiPalettesView;
import com.android.inputmethod.keyboard.emoji.StickerCategoryTab;
import com.elrelin.neonledkeyboard.R;

public final class EmojiPalettesViewBinding implements ViewBinding {
  /**
   * Typed as MyEmojiPalettesView, so getRoot exposes that class's own methods without a cast.
   */
  @NonNull
  private final MyEmojiPalettesView rootView;

  @NonNull
  public final StickerCategoryTab categoryTab;

  @NonNull
  public final LinearLayout emojiActionBar;

  @NonNull
  public final AppCompatImageButton emojiAdd;

  @NonNull
  public final TextView emojiKeyboardAlphabetLeft;

  @NonNull
  public final TextView emojiKeyboardAlphabetRight;

  @NonNull
  public final AppCompatImageButton emojiKeyboardDelete;

  @NonNull
  public final ViewPager2 emojiKeyboardPager;

  @NonNull
  public final RelativeLayout emojiKeyboardSpace;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View emojiKeyboardSpaceIcon;

  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final AppCompatImageButton emojiSearch;

  @NonNull
  public final LinearLayout lnCategory;

  @NonNull
  public final RecyclerView rvCategoryBottom;

  private EmojiPalettesViewBinding(@NonNull MyEmojiPalettesView rootView,
      @NonNull StickerCategoryTab categoryTab, @NonNull LinearLayout emojiActionBar,
      @NonNull AppCompatImageButton emojiAdd, @NonNull TextView emojiKeyboardAlphabetLeft,
      @NonNull TextView emojiKeyboardAlphabetRight, @NonNull AppCompatImageButton emojiKeyboardDelete,
      @NonNull ViewPager2 emojiKeyboardPager, @NonNull RelativeLayout emojiKeyboardSpace,
      @NonNull View emojiKeyboardSpaceIcon, @NonNull EmojiPickerView emojiPickerView,
      @NonNull AppCompatImageButton emojiSearch, @NonNull LinearLayout lnCategory,
      @NonNull RecyclerView rvCategoryBottom) {
    this.rootView = rootView;
    this.categoryTab = categoryTab;
    this.emojiActionBar = emojiActionBar;
    this.emojiAdd = emojiAdd;
    this.emojiKeyboardAlphabetLeft = emojiKeyboardAlphabetLeft;
    this.emojiKeyboardAlphabetRight = emojiKeyboardAlphabetRight;
    this.emojiKeyboardDelete = emojiKeyboardDelete;
    this.emojiKeyboardPager = emojiKeyboardPager;
    this.emojiKeyboardSpace = emojiKeyboardSpace;
    this.emojiKeyboardSpaceIcon = emojiKeyboardSpaceIcon;
    this.emojiPickerView = emojiPickerView;
    this.emojiSearch = emojiSearch;
    this.lnCategory = lnCategory;
    this.rvCategoryBottom = rvCategoryBottom;
  }

  @Override
  @NonNull
  public MyEmojiPalettesView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPalettesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPalettesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the MyEmojiPalettesView itself rather than the parent, which
    // LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.emoji_palettes_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPalettesViewBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.categoryTab;
      // findChildViewById returns null when no descendant has the ID. Its generic result is
      // checked against StickerCategoryTab at this assignment, so a view of another class under
      // this ID throws ClassCastException.
      StickerCategoryTab categoryTab = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab == null) {
        break missingId;
      }

      id = R.id.emoji_action_bar;
      LinearLayout emojiActionBar = ViewBindings.findChildViewById(rootView, id);
      if (emojiActionBar == null) {
        break missingId;
      }

      id = R.id.emoji_add;
      AppCompatImageButton emojiAdd = ViewBindings.findChildViewById(rootView, id);
      if (emojiAdd == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_alphabet_left;
      TextView emojiKeyboardAlphabetLeft = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardAlphabetLeft == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_alphabet_right;
      TextView emojiKeyboardAlphabetRight = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardAlphabetRight == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_delete;
      AppCompatImageButton emojiKeyboardDelete = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardDelete == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_pager;
      // A missing pager stops the search here, and the five views after it are never looked up.
      ViewPager2 emojiKeyboardPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardPager == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_space;
      RelativeLayout emojiKeyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardSpace == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_space_icon;
      // Fetched as View, so any view class under this ID is accepted.
      View emojiKeyboardSpaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardSpaceIcon == null) {
        break missingId;
      }

      id = R.id.emoji_picker_view;
      EmojiPickerView emojiPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.emoji_search;
      AppCompatImageButton emojiSearch = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearch == null) {
        break missingId;
      }

      id = R.id.ln_category;
      LinearLayout lnCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnCategory == null) {
        break missingId;
      }

      id = R.id.rvCategoryBottom;
      RecyclerView rvCategoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryBottom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root cast still requires a
      // MyEmojiPalettesView.
      return new EmojiPalettesViewBinding((MyEmojiPalettesView) rootView, categoryTab,
          emojiActionBar, emojiAdd, emojiKeyboardAlphabetLeft, emojiKeyboardAlphabetRight,
          emojiKeyboardDelete, emojiKeyboardPager, emojiKeyboardSpace, emojiKeyboardSpaceIcon,
          emojiPickerView, emojiSearch, lnCategory, rvCategoryBottom);
    }
    // id holds the last ID tried. For example, if the pager is missing, the message names the
    // emoji_keyboard_pager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
