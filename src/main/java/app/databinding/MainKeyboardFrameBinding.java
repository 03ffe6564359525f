/*
 * Binds the main_keyboard_frame layout, a ConstraintLayout root holding the keyboard view, its
 * background view, the suggestion strip, a video view, an extras container, a content layout, a
 * RecyclerView and separate emoji and GIF search bars, each with an input and back and clear
 * icons. inflate inflates the layout, optionally adds it to a parent and passes the root to bind.
 * bind resolves all sixteen children by id before building the binding. The first child it cannot
 * find aborts with a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.TextureVideoView;
import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.elrelin.neonledkeyboard.R;

public final class MainKeyboardFrameBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; background below is a separate child, not this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ConstraintLayout with id cl_background. Many field names here differ from the layout
   * ids that bind searches by.
   */
  @NonNull
  public final ConstraintLayout background;

  /**
   * Holds the input with id edtSearchEmoji.
   */
  @NonNull
  public final EditText searchEmojiInput;

  /**
   * Holds the input with id edtSearchGif.
   */
  @NonNull
  public final EditText searchGifInput;

  /**
   * The four icons map to ids imgSearchEmojiBack, imgSearchEmojiClear, imgSearchGifBack and
   * imgSearchGifClear, in field order.
   */
  @NonNull
  public final AppCompatImageView searchEmojiBack;

  @NonNull
  public final AppCompatImageView searchEmojiClear;

  @NonNull
  public final AppCompatImageView searchGifBack;

  @NonNull
  public final AppCompatImageView searchGifClear;

  /**
   * Holds the LinearLayout with id ln_content.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * The two search bars map to ids lnSearchEmoji and lnSearchGif.
   */
  @NonNull
  public final LinearLayout searchEmojiLayout;

  @NonNull
  public final LinearLayout searchGifLayout;

  /**
   * Holds the RecyclerView with id rvSearchEmojiResult; despite its field name it is a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final KeyboardBackgroundView keyboardBackgroundView;

  @NonNull
  public final FrameLayout keyboardExtrasContainer;

  @NonNull
  public final MainKeyboardView keyboardView;

  @NonNull
  public final SuggestionStripView suggestionStripView;

  @NonNull
  public final TextureVideoView videoView;

  /**
   * Parameters follow bind's lookup order, not field order. With two EditText, four
   * AppCompatImageView and three LinearLayout parameters, a swapped argument still compiles but
   * stores a view in the wrong field.
   */
  private MainKeyboardFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull EditText edtSearchEmoji,
      @NonNull EditText edtSearchGif, @NonNull AppCompatImageView imgSearchEmojiBack,
      @NonNull AppCompatImageView imgSearchEmojiClear,
      @NonNull AppCompatImageView imgSearchGifBack,
      @NonNull AppCompatImageView imgSearchGifClear,
      @NonNull KeyboardBackgroundView keyboardBackgroundView,
      @NonNull FrameLayout keyboardExtrasContainer, @NonNull MainKeyboardView keyboardView,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnSearchEmoji,
      @NonNull LinearLayout lnSearchGif, @NonNull RecyclerView rvSearchEmojiResult,
      @NonNull SuggestionStripView suggestionStripView, @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
    this.background = clBackground;
    this.searchEmojiInput = edtSearchEmoji;
    this.searchGifInput = edtSearchGif;
    this.searchEmojiBack = imgSearchEmojiBack;
    this.searchEmojiClear = imgSearchEmojiClear;
    this.searchGifBack = imgSearchGifBack;
    this.searchGifClear = imgSearchGifClear;
    this.contentView = lnContent;
    this.searchEmojiLayout = lnSearchEmoji;
    this.searchGifLayout = lnSearchGif;
    this.gridView = rvSearchEmojiResult;
    this.keyboardBackgroundView = keyboardBackgroundView;
    this.keyboardExtrasContainer = keyboardExtrasContainer;
    this.keyboardView = keyboardView;
    this.suggestionStripView = suggestionStripView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainKeyboardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainKeyboardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root itself, which bind needs; a given
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.main_keyboard_frame, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainKeyboardFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each null lookup breaks to the throw below, with id still holding the resource just
    // searched. When several children are missing, only the first in this order is reported: with
    // lnSearchGif and videoView both absent, the message names lnSearchGif.
    missingId: {
      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.edtSearchEmoji;
      EditText edtSearchEmoji = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchEmoji == null) {
        break missingId;
      }

      id = R.id.edtSearchGif;
      EditText edtSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchGif == null) {
        break missingId;
      }

      id = R.id.imgSearchEmojiBack;
      AppCompatImageView imgSearchEmojiBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchEmojiBack == null) {
        break missingId;
      }

      id = R.id.imgSearchEmojiClear;
      AppCompatImageView imgSearchEmojiClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchEmojiClear == null) {
        break missingId;
      }

      id = R.id.imgSearchGifBack;
      AppCompatImageView imgSearchGifBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchGifBack == null) {
        break missingId;
      }

      id = R.id.imgSearchGifClear;
      AppCompatImageView imgSearchGifClear = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchGifClear == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared class, so a view of another class under this
      // id throws ClassCastException instead of the missing-view message.
      id = R.id.keyboard_background_view;
      KeyboardBackgroundView keyboardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackgroundView == null) {
        break missingId;
      }

      id = R.id.keyboard_extras_container;
      FrameLayout keyboardExtrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardExtrasContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      MainKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnSearchEmoji;
      LinearLayout lnSearchEmoji = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchEmoji == null) {
        break missingId;
      }

      id = R.id.lnSearchGif;
      LinearLayout lnSearchGif = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchGif == null) {
        break missingId;
      }

      id = R.id.rvSearchEmojiResult;
      RecyclerView rvSearchEmojiResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchEmojiResult == null) {
        break missingId;
      }

      id = R.id.suggestion_strip_view;
      SuggestionStripView suggestionStripView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionStripView == null) {
        break missingId;
      }

      id = R.id.videoView;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The cast requires the root to be
      // a ConstraintLayout, or ClassCastException is thrown.
      return new MainKeyboardFrameBinding((ConstraintLayout) rootView, clBackground,
          edtSearchEmoji, edtSearchGif, imgSearchEmojiBack, imgSearchEmojiClear,
          imgSearchGifBack, imgSearchGifClear, keyboardBackgroundView, keyboardExtrasContainer,
          keyboardView, lnContent, lnSearchEmoji, lnSearchGif, rvSearchEmojiResult,
          suggestionStripView, videoView);
    }
    // The name has the package:type/entry form, so a missing keyboard view gives a message ending
    // in id/keyboard_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
