package com.android.inputmethod.keyboard.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.android.inputmethod.compat.CompatUtils;
import com.android.inputmethod.keyboard.KeyMediaStyle;
import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.StandardThemeSpec;
import com.android.inputmethod.keyboard.TextureVideoView;
import com.elrelin.neonledkeyboard.R;

/**
 * A keyboard shown inside the app's own screens to preview a theme. It runs without the input
 * method: it builds its keyboard itself and draws it in demo mode. A subclass makes the content
 * view and binds its children; {@link #startInput} loads the keyboard and shows it.
 * <p>
 * The hooks run from the constructor, in this order: {@link #onCreateView()},
 * {@link #createConfirmView()} (added as the only child), {@link #onViewReady()}.
 */
public abstract class BaseDemoKeyboardView extends FrameLayout {
    protected Context context;
    protected final boolean hardwareAccelerated;
    private KeyboardTheme theme;

    public BaseDemoKeyboardView(final Context context) {
        this(context, null);
    }

    public BaseDemoKeyboardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDemoKeyboardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        hardwareAccelerated = CompatUtils.isHardwareAccelerated(context);
        onCreateView();
        addView(createConfirmView());
        onViewReady();
    }

    /** Prepares what the content view needs, before it is made. */
    public abstract void onCreateView();

    public abstract View createConfirmView();

    /** Binds the children of the content view. */
    public abstract void onViewReady();

    public abstract boolean isExpanded();

    public abstract void setExpanded(boolean expanded);

    /** Builds the keyboard for the editor and shows its alphabet. */
    public abstract void onStartInput(EditorInfo editorInfo);

    public abstract void applyVideoTheme(KeyMediaStyle mediaStyle);

    public abstract MainKeyboardView getKeyboardView();

    public void applyTheme(final KeyboardTheme theme) {
        this.theme = theme;
    }

    public void setTheme(final KeyboardTheme theme) {
        applyTheme(theme);
    }

    public void setKeyboardTheme(final KeyboardTheme theme) {
        applyTheme(theme);
    }

    public void applyCustomTheme(final StandardThemeSpec theme) {
        applyTheme(theme);
    }

    /** A theme with a video background plays its video behind the keys. */
    public void setGifTheme(final KeyMediaStyle mediaStyle) {
        if (mediaStyle != theme) {
            applyTheme(mediaStyle);
        }
        applyVideoTheme(mediaStyle);
    }

    public void startInput(final EditorInfo editorInfo) {
        onStartInput(editorInfo);
        setExpanded(true);
    }

    public void setDemoMode(final boolean demoMode) {
        final MainKeyboardView keyboardView = getKeyboardView();
        if (keyboardView != null) {
            keyboardView.setDemoMode(demoMode);
        }
    }

    /** Stops the video background while the screen is paused. */
    public void pause() {
        final TextureVideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            videoView.stop();
        }
    }

    public void setKeyWidthScale(final float scale) {
        final MainKeyboardView keyboardView = getKeyboardView();
        if (keyboardView != null) {
            keyboardView.setScaleX(scale);
        }
    }

    public void setKeyHeightScale(final float scale) {
        final MainKeyboardView keyboardView = getKeyboardView();
        if (keyboardView != null) {
            keyboardView.setScaleY(scale);
        }
    }
}
