/*
 * Shows the first wizard page: an enable button, a settings button, a header and an underlined
 * policy link. Each view keeps clear of the window insets on the right, and the policy link also
 * at the bottom. This is done by adding the inset to the margin or padding the view had when the
 * page was built, so repeated inset passes never accumulate. Enable and policy taps are forwarded
 * to the host through OnEnableKeyboardListener, while the settings button opens settings through
 * NetworkUtils. The binding is valid only between onCreateView and onDestroyView.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;

import databinding.SetupEnableKeyboardBinding;

public class SetupEnableKeyboardFragment extends Fragment {
    public interface OnEnableKeyboardListener {
        /**
         * Called when user taps the enable keyboard button.
         */
        void onEnableClick();

        void onPolicyClick();
    }

    private OnEnableKeyboardListener listener;

    private SetupEnableKeyboardBinding binding;

    /**
     * The original padding is captured once, before the listener is installed. Each inset pass
     * sets the right padding to that original plus the inset's right, for example 16 + 24 = 40,
     * instead of adding to the previous pass. The other sides keep their original values.
     */
    private static void applyInsetsPadding(View v) {
        int paddingLeft = v.getPaddingLeft();
        int paddingTop = v.getPaddingTop();
        int paddingRight = v.getPaddingRight();
        int paddingBottom = v.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(v, (view, insets) -> {
            Insets bars =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()
                            | WindowInsetsCompat.Type.displayCutout());

            view.setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight + bars.right,
                    paddingBottom
            );

            return insets;
        });
    }

    /**
     * Taps do nothing when the host did not implement the listener.
     */
    private void handleEnableClick(View v) {
        if (listener != null) listener.onEnableClick();
    }

    private void handlePolicyClick(View v) {
        if (listener != null) listener.onPolicyClick();
    }

    /**
     * Skipped when the fragment is no longer attached to an activity.
     */
    private void handleSettingsClick(View v) {
        if (getActivity() != null)
            NetworkMonitor.INSTANCE.openSettings(getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnEnableKeyboardListener) {
            listener = (OnEnableKeyboardListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SetupEnableKeyboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held between onDestroyView and any later
        // onCreateView.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Base margins are read from the layout before any inset pass so the listener always adds
        // to them. For example, a bottom margin of 12 plus an inset of 48 gives 60 on every pass.
        int policyBottom =
                ((ConstraintLayout.LayoutParams) binding.tvPolicy.getLayoutParams()).bottomMargin;
        int policyRight =
                ((ConstraintLayout.LayoutParams) binding.tvPolicy.getLayoutParams()).rightMargin;

        ViewCompat.setOnApplyWindowInsetsListener(binding.tvPolicy, (v, insets) -> {
            Insets bars =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()
                            | WindowInsetsCompat.Type.displayCutout());

            // Setting the params back is what makes the view lay out again with the new margins.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v.getLayoutParams();
            params.bottomMargin = policyBottom + bars.bottom;
            params.rightMargin = bars.right + policyRight;
            v.setLayoutParams(params);
            return insets;
        });

        // Same base-plus-inset scheme for the header, on the right side only.
        int headerRight =
                ((ConstraintLayout.LayoutParams) binding.headerView.getLayoutParams()).rightMargin;

        ViewCompat.setOnApplyWindowInsetsListener(binding.headerView, (v, insets) -> {
            Insets bars =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()
                            | WindowInsetsCompat.Type.displayCutout());

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v.getLayoutParams();
            params.rightMargin = headerRight + bars.right;
            v.setLayoutParams(params);
            return insets;
        });

        applyInsetsPadding(binding.btnEnable);
        applyInsetsPadding(binding.btnSettings);

        binding.btnEnable.setOnClickListener(this::handleEnableClick);

        SpannableString content = new SpannableString(getResources().getString(R.string.policy));
        // The span runs from 0 to the string length, underlining the whole policy text.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvPolicy.setText(content);
        binding.tvPolicy.setOnClickListener(this::handlePolicyClick);

        binding.btnSettings.setVisibility(View.VISIBLE);
        binding.btnSettings.setOnClickListener(this::handleSettingsClick);
    }

}
