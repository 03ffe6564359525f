/*
 * Holds typed references to the views of the fragment_background layout so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they have already inflated. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id that was absent. All references are final, so an
 * instance reflects one inflated view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field is
 * set once in the private constructor and is non-null whenever bind succeeds.
 */
public final class BackgroundBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also exposed publicly as layout, because bind
   * assigns both from the one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatImageView btnCloseBlurQuality;

  @NonNull
  public final AppCompatCheckBox checkBoxBlur;

  @NonNull
  public final AppCompatCheckBox checkBoxDim;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvRadioGroup;

  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * Not looked up by id: bind casts the root itself, so layout is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonHight;

  @NonNull
  public final RadioButton radioButtonMedium;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchCustomize;

  @NonNull
  public final TextView tvBlur;

  @NonNull
  public final TextView tvChangeBackground;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private BackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApply,
      @NonNull AppCompatImageView btnCloseBlurQuality, @NonNull AppCompatCheckBox checkBoxBlur, @NonNull AppCompatCheckBox checkBoxDim,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvRadioGroup,
      @NonNull AppCompatImageView imgThumb, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioButtonHight,
      @NonNull RadioButton radioButtonMedium, @NonNull RadioGroup radioGroup,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat switchCustomize,
      @NonNull TextView tvBlur, @NonNull TextView tvChangeBackground) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCloseBlurQuality = btnCloseBlurQuality;
    this.checkBoxBlur = checkBoxBlur;
    this.checkBoxDim = checkBoxDim;
    this.clContent = clContent;
    this.cvRadioGroup = cvRadioGroup;
    this.imgThumb = imgThumb;
    this.layout = layout;
    this.progressBar = progressBar;
    this.radioButtonHight = radioButtonHight;
    this.radioButtonMedium = radioButtonMedium;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.switchCustomize = switchCustomize;
    this.tvBlur = tvBlur;
    this.tvChangeBackground = tvChangeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. Use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Attaching happens separately below,
    // so the view handed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and falls through to the exception below. Only the return inside
    // the block exits normally.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // means the inflated tree lacks this id.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCloseBlurQuality;
      AppCompatImageView btnCloseBlurQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBlurQuality == null) {
        break missingId;
      }

      id = R.id.checkBoxBlur;
      AppCompatCheckBox checkBoxBlur = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBlur == null) {
        break missingId;
      }

      id = R.id.checkBoxDim;
      AppCompatCheckBox checkBoxDim = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDim == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvRadioGroup;
      CardView cvRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvRadioGroup == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioButtonHight;
      RadioButton radioButtonHight = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHight == null) {
        break missingId;
      }

      id = R.id.radioButtonMedium;
      RadioButton radioButtonMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMedium == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchCustomize;
      SwitchCompat switchCustomize = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomize == null) {
        break missingId;
      }

      id = R.id.tvBlur;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, id);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.tvChangeBackground;
      TextView tvChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBackground == null) {
        break missingId;
      }

      return new BackgroundBinding((ConstraintLayout) rootView, btnApply, btnCloseBlurQuality,
          checkBoxBlur, checkBoxDim, clContent, cvRadioGroup, imgThumb, layout, progressBar,
          radioButtonHight, radioButtonMedium, radioGroup, scrollView, switchCustomize, tvBlur,
          tvChangeBackground);
    }
    // Example: if checkBoxDim is absent, the first three lookups succeed and the fourth breaks out
    // with id set to R.id.checkBoxDim. Its full resource name is then put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
