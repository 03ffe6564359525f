/*
 * Shows the first wizard screen, whose start button navigates to the enable-keyboard step through
 * the Navigation component. onViewCreated relies on binding having already been set by
 * createContentView, and the view model comes from createViewModel.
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
import com.elrelin.neonledkeyboard.base.ui.ViewModelFragment;

import androidx.navigation.NavController;

import app.databinding.FragmentSetupWelcomeBinding;

public class SetupWelcomeFragment extends ViewModelFragment<SetupWelcomeViewModel> {
    FragmentSetupWelcomeBinding binding;
    NavController navController;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the view, so the fragment must be hosted in a
        // navigation graph; otherwise this lookup throws.
        navController = Navigation.findNavController(view);

        binding.btnNext.setOnClickListener(view1 -> navController.navigate(R.id.action_setupWelcomeFragment_to_setupEnableKeyboardFragment));

    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        binding = FragmentSetupWelcomeBinding.inflate(inflater,container,attachToRoot);
        return binding.getRoot();
    }

    @Override
    public SetupWelcomeViewModel createViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        return new ViewModelProvider(SetupWelcomeFragment.this).get(SetupWelcomeViewModel.class);
    }


}
