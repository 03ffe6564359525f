/*
 * Binds the additional_subtype_dialog layout: a LinearLayout root with a title TextView, two
 * Spinners, and three TextViews used as cancel, remove and save buttons. inflate builds the tree
 * and calls bind. bind looks up all six children in a fixed order and either builds the binding
 * with every field set or throws. Callers read the public fields directly; the root is reached
 * only through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrelin.neonledkeyboard.R;

public final class AdditionalSubtypeDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView btnCancel;
    @androidx.annotation.NonNull
    public final TextView btnRemove;
    @androidx.annotation.NonNull
    public final TextView btnSave;
    @androidx.annotation.NonNull
    public final Spinner keyboardLayoutSetSpinner;
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final Spinner subtypeLocaleSpinner;
    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * Parameters arrive in the order bind finds them, and each is stored in the field whose name
     * lacks the trailing 2.
     */
    private AdditionalSubtypeDialogBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView btnCancel2, @androidx.annotation.NonNull TextView btnRemove2, @androidx.annotation.NonNull TextView btnSave2, @androidx.annotation.NonNull Spinner keyboardLayoutSetSpinner2, @androidx.annotation.NonNull Spinner subtypeLocaleSpinner2, @androidx.annotation.NonNull TextView title2) {
        this.root = rootView;
        this.btnCancel = btnCancel2;
        this.btnRemove = btnRemove2;
        this.btnSave = btnSave2;
        this.keyboardLayoutSetSpinner = keyboardLayoutSetSpinner2;
        this.subtypeLocaleSpinner = subtypeLocaleSpinner2;
        this.title = title2;
    }

    @androidx.annotation.NonNull
    public static AdditionalSubtypeDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Lookups run btn_cancel, btn_remove, btn_save, keyboard_layout_set_spinner,
        // subtype_locale_spinner, title, and i is updated before each one. The exception therefore
        // names only the first missing view, even when several are absent. For example, with
        // btn_save and title both missing, the message names btn_save.
        int i = R.id.btn_cancel;
        TextView btnCancel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel2 != null) {
            i = R.id.btn_remove;
            TextView btnRemove2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_remove);
            if (btnRemove2 != null) {
                i = R.id.btn_save;
                TextView btnSave2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_save);
                if (btnSave2 != null) {
                    i = R.id.keyboard_layout_set_spinner;
                    // Each cast assumes the ID sits on a view of the declared type; a Spinner ID
                    // placed on another widget type throws ClassCastException rather than the
                    // missing-view message.
                    Spinner keyboardLayoutSetSpinner2 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.keyboard_layout_set_spinner);
                    if (keyboardLayoutSetSpinner2 != null) {
                        i = R.id.subtype_locale_spinner;
                        Spinner subtypeLocaleSpinner2 = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.subtype_locale_spinner);
                        if (subtypeLocaleSpinner2 != null) {
                            i = R.id.title;
                            TextView title2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title2 != null) {
                                return new AdditionalSubtypeDialogBinding((LinearLayout) rootView, btnCancel2, btnRemove2, btnSave2, keyboardLayoutSetSpinner2, subtypeLocaleSpinner2, title2);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The root's resources turn the stored
        // ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static AdditionalSubtypeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AdditionalSubtypeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false. When attachToParent is true it is added
        // afterwards, which needs a non-null parent.
        View view1 = inflater.inflate(R.layout.additional_subtype_dialog, parent, false);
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
