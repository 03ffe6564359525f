/*
 * Shows a test edit field with the keyboard raised and, while the app is not yet rated, a rate
 * fragment embedded in the fl_rate container. onViewCreated adds that fragment only when it is
 * missing, and onResume re-checks the rated flag on every resume and hides the container once it
 * is set.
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
import com.elrelin.neonledkeyboard.util.AppPreferences;

import app.databinding.FragmentKeyboardTestBinding;

public class RateHostFragment extends BaseFragment {

    FragmentKeyboardTestBinding binding;

    public static RateHostFragment newInstance() {
        RateHostFragment fragment = new RateHostFragment();
        // Gives the fragment an empty arguments bundle instead of none.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void showRateFragment() {
        NeonKeyboardRateFragment rateDialog = NeonKeyboardRateFragment.newInstance();
        // Added as a child fragment, so it is restored together with this fragment; commit() runs
        // asynchronously.
        getChildFragmentManager().beginTransaction().add(R.id.fl_rate, rateDialog, null).commit();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentKeyboardTestBinding.inflate(inflater, container, attachToRoot);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Skipping the add when fl_rate already holds a fragment avoids stacking a second copy
        // after the child manager restores one, for example after rotation.
        if (!AppPreferences.isRated() && getChildFragmentManager().findFragmentById(R.id.fl_rate) == null) {
            showRateFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showKeyboard(binding.editText);
        // Checked on each resume, so a rating recorded while this screen was paused hides the
        // container on return.
        if (AppPreferences.isRated()) {
            binding.flRate.setVisibility(View.GONE);
        }
    }
}
