/*
 * Observes loading an image from the background store (or the Unsplash picker) into the
 * background. From the store it is saved at once through the pending apply; opened on an image
 * to preview, it waits for Apply.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/* package */ class StoreImageObserver implements SingleObserver<Pair<String, String>> {
    final BackgroundFragment fragment;
    final boolean applyAtOnce;

    StoreImageObserver(BackgroundFragment fragment) {
        this(fragment, true);
    }

    StoreImageObserver(BackgroundFragment fragment, boolean applyAtOnce) {
        this.fragment = fragment;
        this.applyAtOnce = applyAtOnce;
    }

    @Override
    public void onSubscribe(Disposable d) {
        BackgroundFragment.disposablesOf(fragment).add(d);
    }

    @Override
    public void onSuccess(Pair<String, String> paths) {
        if (applyAtOnce) {
            BackgroundFragment.viewModelOf(fragment).setPendingApply(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.tag(BackgroundFragment.class.getSimpleName()).e(e, "store image not loaded");
    }
}
