/*
 * Binds the activity_background layout: a CoordinatorLayout root holding a FrameLayout with ID
 * fl_fragment and a Toolbar. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up both children, throws a NullPointerException naming the first missing ID, and
 * otherwise returns an object whose fields hold the found views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elrelin.neonledkeyboard.R;

public final class ActivityBackgroundBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final CoordinatorLayout root;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * The view found under fl_fragment is stored as frameLayout, so the field name differs from
     * the layout ID.
     */
    private ActivityBackgroundBinding(@androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull FrameLayout flFragment, @androidx.annotation.NonNull Toolbar toolbar2) {
        this.root = rootView;
        this.frameLayout = flFragment;
        this.toolbar = toolbar2;
    }

    @androidx.annotation.NonNull
    public static ActivityBackgroundBinding bind(@androidx.annotation.NonNull View rootView) {
        // i always holds the ID currently being looked up. If fl_fragment is found but toolbar is
        // not, i is R.id.toolbar and the message names toolbar.
        int i = R.id.fl_fragment;
        FrameLayout flFragment = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.fl_fragment);
        if (flFragment != null) {
            i = R.id.toolbar;
            Toolbar toolbar2 = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar2 != null) {
                // The root is cast only after both lookups succeed, so a root that is not a
                // CoordinatorLayout throws ClassCastException here.
                return new ActivityBackgroundBinding((CoordinatorLayout) rootView, flFragment, toolbar2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ActivityBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters and attaching happens
        // below; a true attachToParent with a null parent throws NullPointerException at addView.
        View view1 = inflater.inflate(R.layout.activity_background, parent, false);
        if (attachToParent) {
            parent.addView(view1);
        }
        return bind(view1);
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
