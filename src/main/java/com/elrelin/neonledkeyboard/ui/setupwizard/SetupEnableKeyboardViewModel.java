/*
 * A ViewModel for the enable-keyboard step that adds no state or behaviour beyond what
 * BaseViewModel provides.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;

public class SetupEnableKeyboardViewModel extends BaseViewModel {

    public SetupEnableKeyboardViewModel(@NonNull Application application) {
        super(application);
    }
}
