package com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.draggable.DraggableWidget;

/**
 * The emoji panel the keyboard's emoji key opens over the keys: the emoji palettes view.
 */
public class EmojiPanel extends DraggableWidget {
    @NonNull
    @Override
    protected View createView(final LayoutInflater inflater) {
        return inflater.inflate(R.layout.widget_emoji, null);
    }

    @Override
    public boolean allowsDrag() {
        return false;
    }
}
