/*
 * Binds a panel's text input, label and seek bar to typed fields: inflate adds layout b1 to a
 * parent, and bind finds the three views among that parent's children. Any missing view makes bind
 * throw, so a returned binding always holds all three.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrelin.neonledkeyboard.R;

import java.util.Objects;

public final class SeekBarPanelBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView label;

    @NonNull
    public final SeekBar seekBar;

    private SeekBarPanelBinding(@NonNull View root, @NonNull EditText input, @NonNull TextView label,
                                @NonNull SeekBar seekBar) {
        this.root = root;
        this.input = input;
        this.label = label;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches to parent, so the binding's root is the parent rather than a separate inflated
        // view.
        inflater.inflate(R.layout.b1, parent);
        return bind(parent);
    }

    @NonNull
    public static SeekBarPanelBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error reports the first id that was not found; the
        // order is input, label, then seek bar.
        int id;
        missingId: {
            id = R.id.A1;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.c2;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.Y4;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            return new SeekBarPanelBinding(rootView, input, label, seekBar);
        }

        // Thrown as a NullPointerException with the view's resource name, for example when the
        // seek bar is absent.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
