/*
 * Builds the preview view model with the application and the theme id taken from the launching
 * intent, so that ViewModelProvider can create it with constructor arguments.
 */
package com.elrelin.neonledkeyboard.ui.main.themepreview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ThemePreviewViewModelFactory implements ViewModelProvider.Factory {
    private Application application;
    private int themeId;

    public ThemePreviewViewModelFactory(Application application, int themeId) {
        this.application = application;
        this.themeId = themeId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts requests for a supertype such as ViewModel; any unrelated
        // class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(ThemePreviewViewModel.class)) {
            //noinspection unchecked
            return (T) new ThemePreviewViewModel(application, themeId);
        }
        throw new IllegalArgumentException("Unknown ViewModel Class");
    }
}
