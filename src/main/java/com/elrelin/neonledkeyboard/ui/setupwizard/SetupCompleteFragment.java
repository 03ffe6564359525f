/*
 * Shows the last wizard page. The page pads itself from the window insets, focuses a text field
 * and asks for the soft keyboard so the newly selected keyboard can be tried. On the finish tap it
 * initializes LanguageRepository and then notifies the host through OnCompleteListener. The
 * listener is the attached activity if it implements the interface, and it is dropped on detach.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;

import timber.log.Timber;

/**
 * Fragment for the last step of the setup wizard.
 */
public class SetupCompleteFragment extends Fragment {
    private OnCompleteListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setup_complete, container, false);
    }

    public interface OnCompleteListener {
        /**
         * Called when user taps finish button.
         */
        void onFinish();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four sides take the inset values, so no edge of the page content sits under the
        // areas those insets cover.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout()
                            | WindowInsetsCompat.Type.ime());

            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });

        getView().findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Language data is initialized before the listener runs, since the listener
                // finishes the wizard. With no listener attached, the tap only initializes.
                LanguageRepository.initialize(getContext());
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });

        EditText editText = getView().findViewById(R.id.editText);
        showKeyboard(editText);

    }

    public void showKeyboard(View view) {
        // Soft input is requested only if the field really took focus; an IllegalStateException
        // from the input method manager is logged instead of crashing the page.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            } catch (IllegalStateException e) {
                Timber.d("showSoftKeyboard: %s", e.getMessage());
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null and the finish tap
        // only runs the initialization.
        if (context instanceof OnCompleteListener) {
            listener = (OnCompleteListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
