/*
 * Binds the fragment_theme_premium layout: a ConstraintLayout root with a ProgressBar and a
 * RecyclerView. inflate builds the tree and calls bind. bind finds both children in order, throws
 * if either is missing, and returns a binding whose public fields expose them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;

public final class FragmentThemePremiumBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private FragmentThemePremiumBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ProgressBar progressBar2, @androidx.annotation.NonNull RecyclerView recyclerView2) {
        this.root = rootView;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
    }

    @androidx.annotation.NonNull
    public static FragmentThemePremiumBinding bind(@androidx.annotation.NonNull View rootView) {
        // i is set before each lookup. If progressBar is found but recyclerView is missing, the
        // message names recyclerView.
        int i = R.id.progressBar;
        ProgressBar progressBar2 = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progressBar);
        if (progressBar2 != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView2 != null) {
                // The root is cast only after both lookups succeed, so a missing child is reported
                // before a wrong root type could raise ClassCastException.
                return new FragmentThemePremiumBinding((ConstraintLayout) rootView, progressBar2, recyclerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FragmentThemePremiumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentThemePremiumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching; a true attachToParent then adds it to parent,
        // which must be non-null.
        View view1 = inflater.inflate(R.layout.fragment_theme_premium, parent, false);
        if (attachToParent) {
            parent.addView(view1);
        }
        return bind(view1);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
