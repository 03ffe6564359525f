/*
 * Font picker screen: a list of fonts plus a switch that turns the custom font on or off, all
 * driven by FontSettingViewModel. User actions go to the ViewModel, and its LiveData (font list,
 * selected font, switch state) flows back into the adapter and views. Leaving the screen goes
 * through an interstitial ad.
 */
package com.elrelin.neonledkeyboard.ui.fontsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.lanbenix.tormezo.InterstitialUtil;
import com.elrelin.neonledkeyboard.base.ui.BaseMVVMActivity;
import com.elrelin.neonledkeyboard.model.FontItem;

import java.util.List;

import app.databinding.ActivityFontSettingBinding;

public class FontSettingActivity extends BaseMVVMActivity<FontSettingViewModel> {

    ActivityFontSettingBinding binding;

    private FontListAdapter fontAdapter;

    @Override
    protected View createContentView() {
        binding = ActivityFontSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fontAdapter = new FontListAdapter(this);
        fontAdapter.setItemClickListener(this::onFontItemClicked);
        binding.fontList.setAdapter(fontAdapter);
        binding.fontList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(binding.fontList.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        binding.back.setOnClickListener(this::onCloseClicked);
        binding.fontSwitch.setOnCheckedChangeListener(this::onToggleChanged);
        observeViewModel();
    }

    @Override
    public FontSettingViewModel createViewModel() {
        // ViewModelProvider returns the same instance on every call for this activity, so the
        // repeated createViewModel calls below all share one ViewModel.
        return new ViewModelProvider(this).get(FontSettingViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only from the ad manager's callback, after the interstitial has
        // been handled.
        InterstitialUtil.getInstance().showInterstitialAd(this, this::finish);
    }

    private void onFontItemClicked(FontItem item, int position) {
        // Only the font name is passed on; the ViewModel decides the selection, and it comes back
        // through getSelectedFont.
        createViewModel().selectFont(item.name);
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    private void onToggleChanged(CompoundButton button, boolean isChecked) {
        createViewModel().setToggleEnabled(isChecked);
    }

    private void updateFontList(List<FontItem> fontList) {
        fontAdapter.setFonts(fontList);
    }

    private void updateSelectedFont(String selectedFont) {
        fontAdapter.setSelectedFont(selectedFont);
    }

    private void updateToggle(Boolean isChecked) {
        binding.fontSwitch.setChecked(isChecked);
        // When the switch is off, the list is dimmed to 30% opacity, and the adapter is told the
        // toggle state as well.
        binding.fontList.setAlpha(isChecked ? 1.0f : 0.3f);
        fontAdapter.setToggleState(isChecked);
    }

    private void observeViewModel() {
        // Observers are bound to this activity's lifecycle, so updates stop when it is destroyed.
        createViewModel().getFonts().observe(this, this::updateFontList);
        createViewModel().getSelectedFont().observe(this, this::updateSelectedFont);
        createViewModel().getToggleState().observe(this, this::updateToggle);
    }
}
