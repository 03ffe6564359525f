package com.android.inputmethod.latin;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.android.inputmethod.keyboard.KeyMediaStyle;
import com.android.inputmethod.keyboard.KeyboardBackgroundView;
import com.android.inputmethod.keyboard.KeyboardTheme;
import com.android.inputmethod.keyboard.TextureVideoView;
import com.android.inputmethod.keyboard.ThemeManager;
import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.util.BackgroundMediaResolver;

/**
 * The root of the input method's view: the keyboard frame with its background, and the container
 * the keyboard's panels are shown in.
 */
public class InputView extends FrameLayout {
    private KeyboardBackgroundView backgroundView;
    private View keyboardFrame;

    public InputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backgroundView = findViewById(R.id.keyboard_background_view);
        keyboardFrame = findViewById(R.id.main_keyboard_frame);
        ActivityRouter.getInstance().setWidgetContainer(findViewById(R.id.fl_widget_container));
    }

    public void setKeyboardTopPadding(final int topPadding) {
        keyboardFrame.setPadding(keyboardFrame.getPaddingLeft(), topPadding,
                keyboardFrame.getPaddingRight(), keyboardFrame.getPaddingBottom());
    }

    /**
     * The keyboard drew a new theme: the background follows it, or the user's own background.
     */
    public void applyTheme(final KeyboardTheme theme, final DemoSettingValues demoSettingValues) {
        backgroundView.updateBackground(theme, demoSettingValues, false);
    }

    /** Reads the background again from the preferences. */
    public void refreshTheme() {
        backgroundView.updateBackground(ThemeManager.getInstance().getCurrentTheme(), new DemoSettingValues(), false);
        playVideo();
    }

    /** A video theme plays its video behind the keys, as the demo does; other themes hide it. */
    public void playVideo() {
        final KeyboardTheme theme = ThemeManager.getInstance().getCurrentTheme();
        final TextureVideoView videoView = findViewById(R.id.videoView);
        final String path = theme instanceof KeyMediaStyle ? BackgroundMediaResolver.getInstance()
                .getVideoPath(getContext(), ((KeyMediaStyle) theme).videoBackgroundName) : null;
        videoView.setVisibility(path != null ? VISIBLE : GONE);
        if (path != null) {
            videoView.setDataSource(path);
            videoView.setLooping(true);
            videoView.setOnPreparedListener(MediaPlayer::start);
            videoView.play();
        } else {
            videoView.stop();
        }
    }

    public void refreshKeyboardTheme() {
        refreshTheme();
    }

    /** The video background stops with the input. */
    public void onFinishInput() {
        final TextureVideoView videoView = findViewById(R.id.videoView);
        if (videoView != null) {
            videoView.stop();
        }
    }
}
