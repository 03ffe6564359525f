/*
 * Binds a color editing panel's child views to typed fields: inflate adds layout c1 to a parent,
 * and then bind looks up the alpha, blue, green and red component views, the hex input and label,
 * and the preview. bind either returns a binding holding all seven views or throws, so callers
 * never get one with a missing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;
import com.vanniktech.ui.view.ColorComponentView;

import java.util.Objects;

public final class ColorPanelBinding implements ViewBinding {
    /**
     * The view that bind was called with; after inflate this is the parent itself, not a new
     * child.
     */
    @NonNull
    private final View root;

    @NonNull
    public final ColorComponentView alpha;

    @NonNull
    public final ColorComponentView blue;

    @NonNull
    public final ColorComponentView green;

    @NonNull
    public final EditText hexInput;

    @NonNull
    public final TextView hexLabel;

    @NonNull
    public final View preview;

    @NonNull
    public final ColorComponentView red;

    private ColorPanelBinding(@NonNull View root, @NonNull ColorComponentView alpha,
                              @NonNull ColorComponentView blue, @NonNull ColorComponentView green,
                              @NonNull EditText hexInput, @NonNull TextView hexLabel, @NonNull View preview,
                              @NonNull ColorComponentView red) {
        this.root = root;
        this.alpha = alpha;
        this.blue = blue;
        this.green = green;
        this.hexInput = hexInput;
        this.hexLabel = hexLabel;
        this.preview = preview;
        this.red = red;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ColorPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, so bind then searches
        // parent's children rather than a separate inflated root.
        inflater.inflate(R.layout.c1, parent);
        return bind(parent);
    }

    @NonNull
    public static ColorPanelBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a lookup fails and breaks out of the block, id
        // names the first missing view.
        int id;
        // Lookups run in field order and stop at the first null; the labeled break skips the
        // constructor and goes straight to the error.
        missingId: {
            id = R.id.m0;
            ColorComponentView alpha = ViewBindings.findChildViewById(rootView, id);
            if (alpha == null) {
                break missingId;
            }

            id = R.id.z0;
            ColorComponentView blue = ViewBindings.findChildViewById(rootView, id);
            if (blue == null) {
                break missingId;
            }

            id = R.id.a2;
            ColorComponentView green = ViewBindings.findChildViewById(rootView, id);
            if (green == null) {
                break missingId;
            }

            id = R.id.e2;
            EditText hexInput = ViewBindings.findChildViewById(rootView, id);
            if (hexInput == null) {
                break missingId;
            }

            id = R.id.f2;
            TextView hexLabel = ViewBindings.findChildViewById(rootView, id);
            if (hexLabel == null) {
                break missingId;
            }

            id = R.id.q4;
            View preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.v4;
            ColorComponentView red = ViewBindings.findChildViewById(rootView, id);
            if (red == null) {
                break missingId;
            }

            return new ColorPanelBinding(rootView, alpha, blue, green, hexInput, hexLabel, preview, red);
        }

        // Turns the missing id into its resource name for the message; for example, a missing hex
        // input reports the name of R.id.e2.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
