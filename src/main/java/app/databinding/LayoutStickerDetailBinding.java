/*
 * Binds the layout_sticker_detail layout after inflating it straight into a caller-supplied
 * parent. It exposes a download button frame, a banner card and image, two progress bars, a
 * recycler view and a text view. The only inflate overload attaches the views and then binds the
 * parent itself, so getRoot() returns that parent, typed as plain View. bind resolves each child
 * by id in order and throws an error naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elrelin.neonledkeyboard.R;

public final class LayoutStickerDetailBinding implements ViewBinding {
  /**
   * When created through inflate, this holds the container passed to bind, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final RoundCornerProgressBar downloadProgress;

  @NonNull
  public final AppCompatImageView imvBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDownload;

  private LayoutStickerDetailBinding(@NonNull View rootView, @NonNull FrameLayout btnDownload,
      @NonNull CardView cvBanner, @NonNull RoundCornerProgressBar downloadProgress,
      @NonNull AppCompatImageView imvBanner, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cvBanner = cvBanner;
    this.downloadProgress = downloadProgress;
    this.imvBanner = imvBanner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional here, because the views are added into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so there is no attachToParent choice.
    inflater.inflate(R.layout.layout_sticker_detail, parent);
    // Binding parent rather than the inflater's return value means the lookups below search the
    // container that now holds the layout's views.
    return bind(parent);
  }

  @NonNull
  public static LayoutStickerDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the absent view. When all
      // seven are present, control reaches the return below.
      id = R.id.btnDownload;
      FrameLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cvBanner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      RoundCornerProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.imvBanner;
      AppCompatImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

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

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // rootView is stored without a cast, which is why this bind accepts any View as root.
      return new LayoutStickerDetailBinding(rootView, btnDownload, cvBanner, downloadProgress,
          imvBanner, progressBar, recyclerView, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
