/*
 * Binds the dlg_modal_loading layout: a LinearLayout root with one TextView. inflate builds the
 * view and calls bind. bind looks up that TextView and either returns a binding holding it or
 * throws a NullPointerException naming the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrelin.neonledkeyboard.R;

public final class DlgModalLoadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final TextView textView;

    private DlgModalLoadingBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView textView2) {
        this.root = rootView;
        this.textView = textView2;
    }

    @androidx.annotation.NonNull
    public static DlgModalLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
        // With only one required child there is no tracking variable, and the error message below
        // uses R.id.textView directly.
        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView2 != null) {
            return new DlgModalLoadingBinding((LinearLayout) rootView, textView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textView)));
    }

    @androidx.annotation.NonNull
    public static DlgModalLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DlgModalLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. The view is added to parent only when attachToParent is true,
        // and then parent must be non-null.
        View view1 = inflater.inflate(R.layout.dlg_modal_loading, parent, false);
        if (attachToParent) {
            parent.addView(view1);
        }
        return bind(view1);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
