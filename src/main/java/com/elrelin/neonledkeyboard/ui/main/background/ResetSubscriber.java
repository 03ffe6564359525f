/*
 * Observes a direct background save and clears the fragment's pending apply flag whether the save
 * succeeds or fails.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/* package */ class ResetSubscriber implements CompletableObserver {
    final BackgroundFragment fragment;

    ResetSubscriber(BackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the fragment's disposables so the save ends with its view.
        BackgroundFragment.disposablesOf(fragment).add(d);
    }

    @Override
    public void onComplete() {
        fragment.getViewModel().setPendingApply(false);
    }

    @Override
    public void onError(Throwable e) {
        fragment.getViewModel().setPendingApply(false);
    }
}
