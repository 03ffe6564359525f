/*
 * Observes loading a cropped image into the background: once the image is the picked one, the
 * fragment's pending apply saves it, so the keyboard shows it.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/* package */ class CroppedImageObserver implements SingleObserver<Pair<String, String>> {
    final BackgroundFragment fragment;

    CroppedImageObserver(BackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        BackgroundFragment.disposablesOf(fragment).add(d);
    }

    @Override
    public void onSuccess(Pair<String, String> paths) {
        BackgroundFragment.viewModelOf(fragment).setPendingApply(true);
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.tag(BackgroundFragment.class.getSimpleName()).e(e, "cropped image not loaded");
    }
}
