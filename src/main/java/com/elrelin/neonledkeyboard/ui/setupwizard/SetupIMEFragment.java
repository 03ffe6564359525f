/*
 * Shows the setup step that asks the user to enable the keyboard, and reports the user's choices
 * to the host activity through SetupImeListener. The host becomes the listener in onAttach only if
 * it implements the interface, and it is dropped in onDetach, so every callback checks for null. A
 * remote-config flag decides whether the enable button reveals the hint layout or moves straight
 * on. The same flag makes the hint appear shortly after the view is created. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

import java.util.Locale;

import app.databinding.FragmentSetupIMEBinding;

public class SetupIMEFragment extends Fragment {

    private FragmentSetupIMEBinding binding;
    private SetupImeListener listener;

    /**
     * With the remote flag on, the click only reveals the hint and the wizard stays on this step.
     * With it off, the listener advances right away.
     */
    private void onEnableClicked(View view) {
        if (RemoteConfigUtil.INSTANCE.getShowEnableDialog()) {
            binding.lnTutorial.setVisibility(View.VISIBLE);
        } else {
            if (listener != null) {
                listener.onPickInputMethod();
            }
        }
    }

    /**
     * Advances first, then hides the hint so it is not left showing if this view is seen again.
     */
    private void onSkipClicked(View view) {
        if (listener != null) {
            listener.onPickInputMethod();
        }
        binding.lnTutorial.setVisibility(View.GONE);
    }

    private void onPolicyClicked(View view) {
        if (listener != null) {
            listener.openPrivacyPolicy();
        }
    }

    /**
     * Runs 200 ms after onViewCreated through a main-thread Handler. If onDestroyView has already
     * cleared binding, the field access throws, and the catch absorbs it.
     */
    private void showHintView() {
        try {
            binding.lnTutorial.setVisibility(View.VISIBLE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity.
     */
    private void onOpenSettingsClicked(View view) {
        if (getActivity() != null) {
            NetworkMonitor.INSTANCE.openSettings(getActivity());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave listener null, so clicks that would
        // advance or open the policy are ignored.
        if (context instanceof SetupImeListener) {
            listener = (SetupImeListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSetupIMEBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy. Any later use of
        // binding throws until onCreateView runs again.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keep the policy text above the system bars
        int bottomMargin = ((ConstraintLayout.LayoutParams) binding.tvPolicy.getLayoutParams()).bottomMargin;
        // The layout margin is read once, before the listener is set, so each insets pass adds the
        // bar height to the original value instead of stacking. For example, a 16 px margin with a
        // 48 px bar gives 64 px on every pass, never 112.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tvPolicy, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ConstraintLayout.LayoutParams mlp = (ConstraintLayout.LayoutParams) v.getLayoutParams();
            mlp.bottomMargin = bottomMargin + insets.bottom;
            v.setLayoutParams(mlp);
            // Returning the insets unconsumed lets other views still receive them.
            return windowInsets;
        });

        binding.selectKeyboard.setOnClickListener(this::onEnableClicked);
        binding.btnOk.setOnClickListener(this::onSkipClicked);
        // Shows the name of the device's default language, written in that same default locale.
        binding.tvLanguage.setText(Locale.getDefault().getDisplayLanguage());
        SpannableString content = new SpannableString(getResources().getString(R.string.policy));
        // Underlines the whole policy string, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvPolicy.setText(content);
        binding.tvPolicy.setOnClickListener(this::onPolicyClicked);
        binding.tvSelect.setText(getString(R.string.select) + " " + getString(R.string.app_name));


        // The hint appears on its own only when the same remote flag that changes the enable
        // button is on.
        if (RemoteConfigUtil.INSTANCE.getShowEnableDialog()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::showHintView, 200);
        }

        binding.btnOpenSettings.setVisibility(View.VISIBLE);

        binding.btnOpenSettings.setOnClickListener(this::onOpenSettingsClicked);
    }

    public interface SetupImeListener {
        void onPickInputMethod();

        void openPrivacyPolicy();
    }
}
