/*
 * State of the font screens: the fonts under assets/font (after the system font), the chosen font
 * and whether the custom font is on, read from and written to the preferences the keyboard reads
 * (font_2, enable_font_2). Each change is broadcast as a theme change, so the keyboard reloads
 * and draws its labels in the font.
 */
package com.elrelin.neonledkeyboard.ui.fontsetting;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.model.FontItem;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The constructor fills all three LiveData; selectFont and setToggleEnabled write the preference
 * first, then the LiveData, then broadcast.
 */
public class FontSettingViewModel extends BaseViewModel {
    private final MutableLiveData<List<FontItem>> fonts = new MutableLiveData<>();
    private final MutableLiveData<String> selectedFont = new MutableLiveData<>();
    private final MutableLiveData<Boolean> toggleState = new MutableLiveData<>();

    public FontSettingViewModel(@NonNull Application application) {
        super(application);
        // The font folder is listed on the calling thread while the view model is built.
        fonts.setValue(loadFonts());
        String font = AppPreferences.getFont();
        // A null or empty stored font selects DEFAULT_FONT, the first row of the list.
        selectedFont.setValue(font == null || font.isEmpty() ? FontItem.DEFAULT_FONT : font);
        toggleState.setValue(AppPreferences.isEnableFont());
    }

    private List<FontItem> loadFonts() {
        List<FontItem> list = new ArrayList<>();
        // The system font always comes first, so the list is never empty, even when the assets
        // cannot be listed.
        list.add(new FontItem(FontItem.DEFAULT_FONT, getApplication().getString(R.string.default_font)));
        try {
            String[] files = getApplication().getAssets().list(FontItem.FONT_FOLDER);
            if (files != null) {
                // Names sort by character code, so capitals come first: "Zed.ttf" lands before
                // "abc.ttf".
                Arrays.sort(files);
                for (String file : files) {
                    // Other files in the folder, as isFontFile judges them, get no row.
                    if (FontItem.isFontFile(file)) {
                        list.add(FontItem.fromAsset(file));
                    }
                }
            }
        } catch (IOException e) {
            // On failure the list keeps only the system font row.
            timber.log.Timber.tag(FontSettingViewModel.class.getSimpleName()).e(e);
        }
        return list;
    }

    public LiveData<List<FontItem>> getFonts() {
        return fonts;
    }

    public LiveData<String> getSelectedFont() {
        return selectedFont;
    }

    public LiveData<Boolean> getToggleState() {
        return toggleState;
    }

    public void selectFont(String name) {
        // No check against the current choice, so selecting the same font again still writes and
        // broadcasts.
        AppPreferences.setFont(name);
        selectedFont.setValue(name);
        notifyKeyboard();
    }

    public void setToggleEnabled(boolean enabled) {
        // Passing the state already held, e.g. true while it is on, returns without writing or
        // broadcasting.
        if (Boolean.valueOf(enabled).equals(toggleState.getValue())) {
            return;
        }
        AppPreferences.setEnableFont(enabled);
        toggleState.setValue(enabled);
        notifyKeyboard();
    }

    private void notifyKeyboard() {
        // The intent names only the action, so every receiver registered for it gets it.
        getApplication().sendBroadcast(new Intent("action_change_theme"));
    }
}
