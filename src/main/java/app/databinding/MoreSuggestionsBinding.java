/*
 * Binds the more_suggestions layout: a LinearLayout root holding one MoreSuggestionsView. inflate
 * builds the tree and calls bind. bind finds that view, throws a NullPointerException naming its
 * ID if it is absent, and otherwise returns a binding exposing it as moreSuggestionsView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.inputmethod.latin.suggestions.MoreSuggestionsView;
import com.elrelin.neonledkeyboard.R;

public final class MoreSuggestionsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final MoreSuggestionsView moreSuggestionsView;
    @androidx.annotation.NonNull
    private final LinearLayout root;

    private MoreSuggestionsBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull MoreSuggestionsView moreSuggestionsView2) {
        this.root = rootView;
        this.moreSuggestionsView = moreSuggestionsView2;
    }

    @androidx.annotation.NonNull
    public static MoreSuggestionsBinding bind(@androidx.annotation.NonNull View rootView) {
        // A single required child needs no tracking variable, and the message uses
        // R.id.more_suggestions_view directly. A view with that ID but of another type throws
        // ClassCastException instead.
        MoreSuggestionsView moreSuggestionsView2 = (MoreSuggestionsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.more_suggestions_view);
        if (moreSuggestionsView2 != null) {
            return new MoreSuggestionsBinding((LinearLayout) rootView, moreSuggestionsView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.more_suggestions_view)));
    }

    @androidx.annotation.NonNull
    public static MoreSuggestionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MoreSuggestionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. The view is added to parent only when attachToParent is true,
        // which needs a non-null parent.
        View view1 = inflater.inflate(R.layout.more_suggestions, parent, false);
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
