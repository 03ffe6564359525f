/*
 * Fragment base that builds its view model through the subclass's createViewModel on every
 * onCreate, after BaseFragment's own onCreate has run.
 */
package com.elrelin.neonledkeyboard.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

public abstract class ViewModelFragment<V extends ViewModel> extends BaseFragment {

    private V viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    public abstract V createViewModel();

    public V getViewModel() {
        return viewModel;
    }
}
