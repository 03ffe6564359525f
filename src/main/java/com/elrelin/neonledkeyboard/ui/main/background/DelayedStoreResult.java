/*
 * A store result without an image: the colour or gradient the user chose becomes the background
 * and is saved at once through the pending apply.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import android.content.Intent;

import com.elrelin.neonledkeyboard.model.GradientColor;

/* package */ class DelayedStoreResult implements Runnable {
    final BackgroundFragment fragment;
    final Intent data;

    DelayedStoreResult(BackgroundFragment fragment, Intent data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        BackgroundViewModel viewModel = BackgroundFragment.viewModelOf(fragment);
        if (data.hasExtra(BackgroundActivity.EXTRA_COLOR)) {
            viewModel.setSolidColor(data.getIntExtra(BackgroundActivity.EXTRA_COLOR, 0));
        } else if (data.hasExtra(BackgroundActivity.EXTRA_GRADIENT)) {
            viewModel.setGradient((GradientColor) data.getSerializableExtra(BackgroundActivity.EXTRA_GRADIENT));
        } else {
            return;
        }
        viewModel.setPendingApply(true);
    }
}
