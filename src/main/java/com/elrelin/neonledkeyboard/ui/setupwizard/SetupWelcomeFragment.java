/*
 * Shows the first wizard screen, whose start button navigates to the enable-keyboard step through
 * the Navigation component. onViewCreated relies on binding having already been set by
 * inflateView, and the view model comes from provideViewModel.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseFragment3;

import androidx.navigation.NavController;

import ui.binding.FragmentSetupWelcomeBinding;

public class SetupWelcomeFragment extends BaseFragment3<SetupWelcomeViewModel> {
    FragmentSetupWelcomeBinding binding;
    NavController navController;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the view, so the fragment must be hosted in a
        // navigation graph; otherwise this lookup throws.
        navController = Navigation.findNavController(view);

        binding.btnStart.setOnClickListener(view1 -> navController.navigate(R.id.action_setupWelcomeFragment_to_setupEnableKeyboardFragment));

    }

    @Override
    public View inflateView(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentSetupWelcomeBinding.inflate(inflater,container,attachToRoot);
        return binding.getRoot();
    }

    @Override
    public SetupWelcomeViewModel provideViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        return new ViewModelProvider(SetupWelcomeFragment.this).get(SetupWelcomeViewModel.class);
    }


}
