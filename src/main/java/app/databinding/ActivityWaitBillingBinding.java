/*
 * Binds the activity_wait_billing layout, whose only bound view is its ConstraintLayout root.
 * inflate creates the view and hands it to bind, which checks the root for null and wraps it. No
 * child lookups happen, so bind never fails over a missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrelin.neonledkeyboard.R;

public final class ActivityWaitBillingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    private ActivityWaitBillingBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityWaitBillingBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null rootView throws NullPointerException with message "rootView"; a non-null root
        // that is not a ConstraintLayout throws ClassCastException instead.
        if (rootView != null) {
            return new ActivityWaitBillingBinding((ConstraintLayout) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @androidx.annotation.NonNull
    public static ActivityWaitBillingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityWaitBillingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; with attachToParent true, parent must be non-null or
        // addView throws.
        View view1 = inflater.inflate(R.layout.activity_wait_billing, parent, false);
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
