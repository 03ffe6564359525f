/*
 * A RecyclerView adapter that lists background categories in three kinds of cell: a plain color, a
 * gradient, and an image category with a title. getItemViewType picks the cell kind from each
 * model's runtime type, onCreateViewHolder inflates that cell and rounds its corners, and
 * onBindViewHolder casts the model back to that type and fills the cell. Category thumbnails load
 * through Glide, from a file in app storage when BackgroundRepository reports the item cached,
 * otherwise from the cloud storage folder fixed in the constructor. Every cell kind reports clicks
 * to the OnItemClickListener given to setItemListener.
 */
package com.elrelin.neonledkeyboard.ui.main.background.backgroundStore;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseRecyclerAdapter;
import com.elrelin.neonledkeyboard.base.ui.BaseViewHolder;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.ColorBackgroundCategory;
import com.elrelin.neonledkeyboard.model.GradientBackgroundCategory;
import com.elrelin.neonledkeyboard.util.BackgroundManager;
import com.elrelin.neonledkeyboard.util.DisplayUtilsKt;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class BackgroundStoreAdapter
    extends BaseRecyclerAdapter<RecyclerView.ViewHolder, BackgroundCategory> {

  /**
   * View type ids returned by getItemViewType and switched on in onCreateViewHolder, so the three
   * values must stay distinct.
   */
  private final int COLOR_VIEW_TYPE = 0;
  private final int GRADIENT_VIEW_TYPE = 1;
  private final int CATEGORY_VIEW_TYPE = 2;
  private OnItemClickListener itemListener;
  /**
   * Starts empty, so getItemCount is 0 until setModels supplies a list; the adapter then holds the
   * caller's list itself, not a copy.
   */
  private List<BackgroundCategory> models;
  /**
   * One Glide request manager tied to the construction context, reused for every thumbnail load.
   */
  private RequestManager requestManager;
  private StorageReference storageReference;

  public BackgroundStoreAdapter(@NonNull Context context) {
    super(context);
    requestManager = Glide.with(context);
    models = new ArrayList<>();
    // Points at neon_keyboard/background in Firebase Storage and is handed to every repository
    // download in onBindViewHolder.
    storageReference =
        FirebaseStorage.getInstance().getReference().child("neon_keyboard").child("background");
  }

  /**
   * Forwards a category cell click to the listener from setItemListener; color and gradient cells
   * reach the listener through their own bind instead.
   */
  private void dispatchItemClick(BackgroundCategory m, View v) {
    itemListener.onItemClick(m);
  }

  /**
   * Clips the cell to a rectangle with 6dp corners; the outline is asked for the view's current
   * width and height, so it follows the size the cell has after layout.
   */
  private void applyRoundedOutline(final View view) {
    view.setOutlineProvider(
        new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            if (outline != null) {
              outline.setRoundRect(
                  0, 0, view.getWidth(), view.getHeight(), DisplayUtilsKt.dpToPx(6, view.getContext()));
            }
          }
        });
    view.setClipToOutline(true);
  }

  @Override
  public int getItemCount() {
    return models.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Gradient is tested before Color, so a model that is an instance of both is shown as a
    // gradient; every other model gets the category cell.
    BackgroundCategory model = models.get(position);
    if (model instanceof GradientBackgroundCategory) {
      return GRADIENT_VIEW_TYPE;
    } else if (model instanceof ColorBackgroundCategory) {
      return COLOR_VIEW_TYPE;
    } else {
      return CATEGORY_VIEW_TYPE;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The holder was created for the view type getItemViewType gave this position, so each cast
    // below matches the model's runtime type.
    BackgroundCategory model = models.get(position);
    if (holder instanceof ColorViewHolder) {
      ColorBackgroundCategory backgroundPattern = (ColorBackgroundCategory) model;
      ((ColorViewHolder) holder).bind(position, backgroundPattern, itemListener);
    } else if (holder instanceof GradientViewHolder) {
      GradientBackgroundCategory backgroundPattern = (GradientBackgroundCategory) model;
      ((GradientViewHolder) holder).bind(position, backgroundPattern, itemListener);
    } else if (holder instanceof CategoryViewHolder) {
      CategoryViewHolder backgroundHolder = (CategoryViewHolder) holder;
      // Use the locally cached thumbnail when present, otherwise fetch it from cloud storage
      if (BackgroundManager.getInstance().hasBackgroundFile(getContext(), model, model.getThumbnail())) {
        File imageFile =
            new File(
                getContext().getFilesDir(),
                "cloud_background/" + model.getFolder() + "/" + model.getThumbnail());
        requestManager.load(imageFile).into(backgroundHolder.image);
      } else {
        BackgroundManager.getInstance().loadPreview(requestManager, model, storageReference, backgroundHolder.image);
      }

      backgroundHolder.title.setText(model.getName());
      // Only the image takes the click here, while color and gradient cells listen on the whole
      // item view; the listener is set again on each bind so a recycled cell reports its current
      // model.
      backgroundHolder.image.setOnClickListener(v -> dispatchItemClick(model, v));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder result = null;
    switch (viewType) {
      case COLOR_VIEW_TYPE:
        // Color and gradient cells share the item_background_color layout and differ only in what
        // their bind draws.
        View colorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background_color, parent, false);
        applyRoundedOutline(colorView);
        result = new ColorViewHolder(colorView);
        break;
      case GRADIENT_VIEW_TYPE:
        View gradientView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background_color, parent, false);
        applyRoundedOutline(gradientView);
        result = new GradientViewHolder(gradientView);
        break;
      case CATEGORY_VIEW_TYPE:
        View categoryView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_background_category, parent, false);
        applyRoundedOutline(categoryView);
        result = new CategoryViewHolder(categoryView);
        break;
    }
    return result;
  }

  /**
   * Kept so the base listener can still be set, but the bind code in this adapter calls only the
   * listener from setItemListener.
   */
  @Override
  @Deprecated
  public void setItemClickListener(@NonNull listener.OnItemClickListener<BackgroundCategory> itemClickListener) {
    super.setItemClickListener(itemClickListener);
  }

  /**
   * Replaces the list that getItemCount, getItemViewType and onBindViewHolder read by position.
   */
  public void setModels(List<BackgroundCategory> models) {
    this.models = models;
  }

  public void setItemListener(OnItemClickListener itemListener) {
    this.itemListener = itemListener;
  }

  /**
   * Callback for a tapped cell; the item is the model behind it, a color, gradient or image
   * category.
   */
  public interface OnItemClickListener {

    void onItemClick(final BackgroundCategory item);
  }

  /**
   * Holds the thumbnail and title of an image category; its bind(int) does nothing because
   * onBindViewHolder fills these views directly.
   */
  class CategoryViewHolder extends BaseViewHolder {

    AppCompatImageView image;
    TextView title;

    public CategoryViewHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.imageView);
      title = itemView.findViewById(R.id.textView);
    }

    @Override
    public void onBind(int position) {

    }
  }

  class ColorViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView title;

    public ColorViewHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.imageView);
      title = itemView.findViewById(R.id.textView);
    }

    public void bind(int pos, ColorBackgroundCategory background, OnItemClickListener listener) {
      title.setText(background.getName());
      // Every color cell shows the same color_thumbnail resource, not a color taken from the
      // model.
      image.setImageResource(R.color.color_thumbnail);
      // A new click listener is set on each bind so a recycled cell reports the model it now
      // shows; a null listener makes the click do nothing.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onItemClick(background);
          }
        }
      });
    }
  }

  class GradientViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    TextView title;

    public GradientViewHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.imageView);
      title = itemView.findViewById(R.id.textView);
    }

    public void bind(int pos, GradientBackgroundCategory background,
        OnItemClickListener listener) {
      title.setText(background.getName());
      // Every gradient cell shows the same img_color_gradient drawable whatever the model holds.
      image.setImageResource(R.drawable.img_color_gradient);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onItemClick(background);
          }
        }
      });
    }
  }
}
