package com.elrelin.neonledkeyboard.ui.keyboardwidget.draggable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;

/**
 * A panel the {@link ActivityRouter} shows over the keyboard, in the container's context. A subclass makes its view and sets
 * it up from the intent; unless it says otherwise, the user can drag it around.
 */
public abstract class DraggableWidget {
    private Context context;
    private View rootView;

    @NonNull
    protected abstract View createView(LayoutInflater inflater);

    /** Takes what the panel needs from the intent it is opened with, before it is set up. */
    public void applyIntent(final Intent intent) {
    }

    public void onSetup(final Intent intent) {
    }

    public void onResume() {
    }

    public boolean allowsDrag() {
        return true;
    }

    public Context getContext() {
        return context;
    }

    public View getRootView() {
        return rootView;
    }

    public void close() {
        ActivityRouter.getInstance().hideWidget(getClass());
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show(final ViewGroup container, final Intent intent) {
        context = container.getContext();
        rootView = createView(LayoutInflater.from(context));
        container.addView(rootView);
        if (allowsDrag()) {
            rootView.setOnTouchListener(new View.OnTouchListener() {
                private float lastX;
                private float lastY;

                @Override
                public boolean onTouch(final View view, final MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                }
            });
        }
        applyIntent(intent);
        onSetup(intent);
        onResume();
    }
}
