/*
 * A ViewModel for the welcome step that only passes the Application to BaseViewModel and adds
 * nothing of its own.
 */
package com.elrelin.neonledkeyboard.ui.setupwizard;

import android.app.Application;

import androidx.annotation.NonNull;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;

public class SetupWelcomeViewModel extends BaseViewModel {

    public SetupWelcomeViewModel(@NonNull Application application) {
        super(application);
    }
}
