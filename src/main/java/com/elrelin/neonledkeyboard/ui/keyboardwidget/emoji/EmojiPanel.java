package com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.android.inputmethod.keyboard.ThemeManager;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.draggable.DraggableWidget;

/**
 * The emoji panel the keyboard's emoji key opens over the keys: the emoji palettes view.
 */
public class EmojiPanel extends DraggableWidget {
    @NonNull
    @Override
    protected View createView(final LayoutInflater inflater) {
        // The keyboard's context has a dark theme; on a light keyboard background the picker's
        // texts and icons take the light theme's dark colours.
        if (ColorUtils.calculateLuminance(ThemeManager.getInstance().getCurrentTheme().backgroundColor) > 0.5) {
            return inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(),
                    R.style.ThemeOverlay_MaterialComponents_Light)).inflate(R.layout.widget_emoji, null);
        }
        return inflater.inflate(R.layout.widget_emoji, null);
    }

    @Override
    public boolean allowsDrag() {
        return false;
    }
}
