/*
 * Binds the item_unsplash_photo layout, whose root is a CardView containing a guideline view, an
 * AspectRatioImageView and a TextView. inflate builds the tree and calls bind. bind finds the
 * three children in order and throws naming the first missing ID; otherwise the binding exposes
 * them through public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanbenix.unsplashapi.presentation.AspectRatioImageView;
import com.elrelin.neonledkeyboard.R;

public final class ItemUnsplashPhotoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the same object as root, so cardView and getRoot() return one instance.
     */
    @androidx.annotation.NonNull
    public final CardView cardView;
    /**
     * Typed as a plain View with no cast at lookup, so any view type carrying the guideline ID
     * satisfies bind.
     */
    @androidx.annotation.NonNull
    public final View guideline;
    @androidx.annotation.NonNull
    public final AspectRatioImageView imageView;
    @androidx.annotation.NonNull
    private final CardView root;
    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * The image and text views arrive under their layout-derived names and are stored as imageView
     * and textView.
     */
    private ItemUnsplashPhotoBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull CardView cardView2, @androidx.annotation.NonNull View guideline2, @androidx.annotation.NonNull AspectRatioImageView itemUnsplashPhotoImageView, @androidx.annotation.NonNull TextView itemUnsplashPhotoTextView) {
        this.root = rootView;
        this.cardView = cardView2;
        this.guideline = guideline2;
        this.imageView = itemUnsplashPhotoImageView;
        this.textView = itemUnsplashPhotoTextView;
    }

    @androidx.annotation.NonNull
    public static ItemUnsplashPhotoBinding bind(@androidx.annotation.NonNull View rootView) {
        // Unlike the other bindings, the root cast runs first, so a root that is not a CardView
        // throws ClassCastException before any child is searched.
        CardView cardView2 = (CardView) rootView;
        int i = R.id.guideline;
        View guideline2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.guideline);
        if (guideline2 != null) {
            i = R.id.item_unsplash_photo_image_view;
            AspectRatioImageView itemUnsplashPhotoImageView = (AspectRatioImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.item_unsplash_photo_image_view);
            if (itemUnsplashPhotoImageView != null) {
                i = R.id.item_unsplash_photo_text_view;
                TextView itemUnsplashPhotoTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.item_unsplash_photo_text_view);
                if (itemUnsplashPhotoTextView != null) {
                    return new ItemUnsplashPhotoBinding(cardView2, cardView2, guideline2, itemUnsplashPhotoImageView, itemUnsplashPhotoTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ItemUnsplashPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemUnsplashPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false; a true attachToParent adds it afterwards
        // and needs a non-null parent.
        View view1 = inflater.inflate(R.layout.item_unsplash_photo, parent, false);
        if (attachToParent) {
            parent.addView(view1);
        }
        return bind(view1);
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return this.root;
    }
}
