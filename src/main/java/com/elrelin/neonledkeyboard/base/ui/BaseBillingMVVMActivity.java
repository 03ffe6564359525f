package com.elrelin.neonledkeyboard.base.ui;

import androidx.lifecycle.ViewModel;

/** A BaseBillingActivity with one view model, as in BaseMVVMActivity. */
public abstract class BaseBillingMVVMActivity<VM extends ViewModel> extends BaseBillingActivity {
    private VM viewModel;

    public abstract VM createViewModel();

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }
}
