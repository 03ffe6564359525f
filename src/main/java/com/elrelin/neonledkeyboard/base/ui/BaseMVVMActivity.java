package com.elrelin.neonledkeyboard.base.ui;

import androidx.lifecycle.ViewModel;

/**
 * A BaseActivity with one view model, made by createViewModel the first time it is needed (at the
 * latest while the content view is built).
 */
public abstract class BaseMVVMActivity<VM extends ViewModel> extends BaseActivity {
    private VM viewModel;

    public abstract VM createViewModel();

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }
}
