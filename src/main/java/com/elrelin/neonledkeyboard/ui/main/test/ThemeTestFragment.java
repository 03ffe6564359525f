/*
 * A test screen that inflates its own binding, opens the keyboard on its test input each time it
 * resumes, and offers a rating panel only to users who are not premium. The panel is attached once
 * when the view is created and hidden on every resume while premium, so a purchase made while the
 * screen was away takes effect on return.
 */
package com.elrelin.neonledkeyboard.ui.main.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseFragment;
import com.elrelin.neonledkeyboard.ui.rate.NeonKeyboardRateFragment;
import com.elrelin.neonledkeyboard.util.PremiumUtils;

import app.databinding.FragmentKeyboardTestBinding;

public class ThemeTestFragment extends BaseFragment {

    FragmentKeyboardTestBinding binding;

    /**
     * The arguments are an empty Bundle, so the fragment carries no state of its own.
     */
    public static ThemeTestFragment newInstance() {
        ThemeTestFragment fragment = new ThemeTestFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void showRateFragment() {
        // A rating fragment restored with this fragment is still in fl_rate; a second is not added.
        if (getChildFragmentManager().findFragmentById(R.id.fl_rate) != null) return;
        NeonKeyboardRateFragment rateFragment = NeonKeyboardRateFragment.newInstance();
        // RateFragment goes into the fl_rate container through the child manager, so it lives and
        // dies with this fragment's view.
        getChildFragmentManager().beginTransaction()
            .add(R.id.fl_rate, rateFragment, null)
            .commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // binding is assigned in createContentView, which has to run before this uses edtTest.
        showKeyboard(binding.editText);
        if (PremiumUtils.isProUser())
            binding.flRate.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!PremiumUtils.isProUser())
            showRateFragment();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container,
                                  boolean attachToRoot) {
        binding = FragmentKeyboardTestBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }
}
