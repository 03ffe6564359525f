/*
 * Binds the background category detail screen: the inflate overloads create the view tree, and
 * bind walks its IDs in a fixed order, collecting each child and building the binding from them.
 * Five of the lookups are optional and may leave their fields null, and the child under
 * R.id.layoutProgressBar is wrapped in a nested LayoutProgressBarBinding. A missing required view
 * stops the walk and throws a NullPointerException naming that view's resource entry.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

public final class FragmentBackgroundCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDownloadView;

  /**
   * Null when the inflated layout has no view with R.id.guideline, because bind does not require
   * it, so callers must check before use. The same holds for every field marked Nullable here.
   */
  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Guideline verticalGuideline;

  @NonNull
  public final AppCompatImageView downloadImage;

  @NonNull
  public final ImageView bannerImage;

  @Nullable
  public final LinearLayout noInternetLayout;

  /**
   * Holds the nested binding built from the child found under R.id.layoutProgressBar, not the raw
   * view, so that child's own views are reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  @Nullable
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shadowOverlay;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView downloadText;

  private FragmentBackgroundCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgDownload, @Nullable Guideline guideline, @Nullable Guideline guidelineVertical,
      @NonNull AppCompatImageView imgDownload, @NonNull ImageView imvBanner,
      @Nullable LinearLayout layoutNoInternet, @NonNull LayoutProgressBarBinding layoutProgressBar,
      @Nullable ConstraintLayout lnDownload, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @Nullable NestedScrollView scrollView,
      @NonNull ImageView shadowOverlay, @NonNull TextView textView, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.bgDownloadView = bgDownload;
    this.guideline = guideline;
    this.verticalGuideline = guidelineVertical;
    this.downloadImage = imgDownload;
    this.bannerImage = imvBanner;
    this.noInternetLayout = layoutNoInternet;
    this.progressBarLayout = layoutProgressBar;
    this.downloadLayout = lnDownload;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shadowOverlay = shadowOverlay;
    this.textView = textView;
    this.downloadText = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_background_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break reports exactly the view that
    // failed. The optional lookups overwrite id too, but the next required lookup resets it before
    // any break can use it.
    missingId: {
      id = R.id.bgDownload;
      View bgDownload = ViewBindings.findChildViewById(rootView, id);
      if (bgDownload == null) {
        break missingId;
      }

      // No null check here: a layout without this guideline still binds, and the field is stored
      // as null.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgDownload;
      // findChildViewById is generic, so the result is cast at assignment. A view with this ID but
      // another class throws ClassCastException instead of taking the break.
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imvBanner;
      ImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      LinearLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutProgressBar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a real view.
      // Any exception it throws passes straight out of this method instead of reaching the
      // missing-ID path below.
      LayoutProgressBarBinding binding_layoutProgressBar = LayoutProgressBarBinding.bind(layoutProgressBar);

      // Optional like the guidelines, so downloadLayout may be null even when every required view
      // is present.
      id = R.id.ln_download;
      ConstraintLayout lnDownload = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the view is optional and typed NestedScrollView, unlike the required ScrollView in
      // KeyboardLayoutBinding.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.shadowOverlay;
      ImageView shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new FragmentBackgroundCategoryDetailBinding((ConstraintLayout) rootView, bgDownload,
          guideline, guidelineVertical, imgDownload, imvBanner, layoutNoInternet,
          binding_layoutProgressBar, lnDownload, progressBar, recyclerView, scrollView, shadowOverlay,
          textView, tvDownload);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
