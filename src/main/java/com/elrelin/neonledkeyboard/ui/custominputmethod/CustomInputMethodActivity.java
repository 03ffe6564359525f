/*
 * Hosts CustomInputStyleSettingsFragment below a toolbar and a Save button, and applies window
 * insets to the app bar and the content area. Save hands the work to the fragment through its
 * addCustomInputStyle method. Because the click handler dereferences settingsFragment, the
 * fragment must be created in showSettingsFragment before the listeners can fire.
 */
package com.elrelin.neonledkeyboard.ui.custominputmethod;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;

import app.databinding.ActivityCustomInputMethodBinding;

public class CustomInputMethodActivity extends AppCompatActivity {

    ActivityCustomInputMethodBinding binding;
    CustomInputStyleSettingsFragment settingsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomInputMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdge.enable(this);
        View rootView = binding.appBarLayout;
        // The app bar takes the left, top and right insets and keeps its own bottom padding. The
        // content layout below takes left, right and bottom and keeps its top, so the two together
        // cover every edge.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            Insets innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(innerPadding.left, innerPadding.top, innerPadding.right, v.getPaddingBottom());
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.customFragmentInputMethod, (v, insets) -> {
            Insets innerPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(innerPadding.left, v.getPaddingTop(), innerPadding.right, innerPadding.bottom);
            return insets;
        });
        BaseActivity.setStatusBarLightMode(this, true);
        BaseActivity.setNavigationBarLightMode(this, true);
        setupToolbar();
        // Must run before setupListeners, because onSaveClicked uses the settingsFragment field
        // set here.
        showSettingsFragment();
        setupListeners();
    }


    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    private void setupListeners() {
        binding.imgAdd.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        settingsFragment.addCustomInputStyle();
    }

    private void showSettingsFragment() {
        settingsFragment = new CustomInputStyleSettingsFragment();
        // Uses the platform fragment manager, not the support one. replace swaps out anything
        // already in the container, and commit applies the change asynchronously.
        getFragmentManager().beginTransaction()
                .replace(R.id.custom_fragment_input_method, settingsFragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow is handled exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
