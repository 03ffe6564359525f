package com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.MainKeyboardView;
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
        // The keyboard's context has a dark theme; on a light keyboard colour (a theme drawn without
        // a picture) the picker's texts and icons take the light theme's dark colours where dark
        // reads better than white, as for the key popup; up to 0.5 its icons darker too.
        final KeyboardTheme theme = ThemeManager.getInstance().getCurrentTheme();
        final double luminance = ColorUtils.calculateLuminance(theme.backgroundColor);
        if (theme.backgroundDrawable == 0 && luminance > MainKeyboardView.DARK_TEXT_LUMINANCE) {
            return inflater.cloneInContext(new ContextThemeWrapper(inflater.getContext(), luminance > 0.5
                    ? R.style.ThemeOverlay_MaterialComponents_Light : R.style.EmojiPanelMidLight))
                    .inflate(R.layout.widget_emoji, null);
        }
        return inflater.inflate(R.layout.widget_emoji, null);
    }

    @Override
    public boolean allowsDrag() {
        return false;
    }
}
