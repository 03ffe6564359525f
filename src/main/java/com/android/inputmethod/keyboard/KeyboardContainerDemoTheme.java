/*
 * Hosts a demo keyboard: it inflates a confirm view, keeps weak references to that view's
 * keyboard, video and background children, builds a keyboard layout set from the editor info and
 * current settings, and controls its own height for expand and collapse. The expected order is
 * onCreateView, then createConfirmView, then onViewReady, because bindViews looks up children
 * inside the inflated view. Until that happens, the getters return null and the setters that
 * dereference getKeyboardView directly will fail. onStartInput builds the layout set and goes
 * through loadKeyboard and reloadKeyboard to setKeyboardLayout. setExpanded changes desiredHeight
 * and requests a layout, and onMeasure then clamps that value to the parent's size.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.android.inputmethod.keyboard.demo.BaseDemoKeyboardView;
import com.android.inputmethod.keyboard.demo.ConfirmKeyboardView;
import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.android.inputmethod.latin.InputMethodSwitcher;
import com.android.inputmethod.latin.settings.SettingsProvider;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.KeyboardIconUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.util.BackgroundMediaResolver;

import java.lang.ref.WeakReference;
import java.util.Objects;

import timber.log.Timber;

public class KeyboardContainerDemoTheme extends BaseDemoKeyboardView implements View.OnClickListener {
    private InputMethodSwitcher settingsManager;
    /**
     * These weak references are set only in bindViews. The getters return null before then, or
     * once a referenced view has been collected.
     */
    private WeakReference<MainKeyboardView> keyboardViewRef;
    private WeakReference<TextureVideoView> videoViewRef;
    private WeakReference<KeyboardBackgroundView> backgroundViewRef;
    /**
     * Pixel height that onMeasure tries to give the container. It is 0 when collapsed, and when
     * expanded it is the measured height of the confirm view.
     */
    public int desiredHeight;
    private boolean expanded = false;

    private KeyboardLayoutSet keyboardLayoutSet;
    private ConfirmKeyboardView confirmKeyboardView;

    public KeyboardContainerDemoTheme(Context context) {
        super(context);
    }

    public KeyboardContainerDemoTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardContainerDemoTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only makes the keyboard view visible. The settings, toggle state and animate flag do not
     * affect the result.
     */
    private void showKeyboard(@NonNull SettingsValues settingsValues, @NonNull KeyboardSwitcherController.ToggleState stay, boolean animate) {
        getKeyboardView().setVisibility(VISIBLE);
    }

    /**
     * Gives the WRAP_CONTENT sentinel (-2) when expanded, which setDesiredHeight turns into a real
     * measured height, and 0 when collapsed.
     */
    private int getDesiredHeight() {
        return expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
    }

    /**
     * All three lookups search inside confirmKeyboardView, so createConfirmView must have run
     * first.
     */
    private void bindViews(boolean hardware) {
        keyboardViewRef = new WeakReference<>(confirmKeyboardView.findViewById(R.id.keyboard_view));
        videoViewRef = new WeakReference<>(confirmKeyboardView.findViewById(R.id.videoView));
        backgroundViewRef = new WeakReference<>(confirmKeyboardView.findViewById(R.id.keyboard_background_view));
        getKeyboardView().setHardwareAcceleratedDrawingEnabled(hardware);

        getKeyboardView().setDemoMode(true);
    }

    private void initSettings() {
        // Sets the inherited context field, which createConfirmView and buildKeyboardLayout use
        // for inflation and resources.
        context = getContext();
        // init runs before getInstance so that the singleton exists when it is fetched.
        InputMethodSwitcher.init(getContext());
        settingsManager = InputMethodSwitcher.getInstance();
    }

    private void setDesiredHeight(int height) {
        // For example, WRAP_CONTENT becomes the confirm view's natural height, say 600, while an
        // explicit 0 stays 0.
        int newHeight = height == ViewGroup.LayoutParams.WRAP_CONTENT ? measureConfirmHeight() : height;
        // Any running animation is cleared before the height changes, and requestLayout then makes
        // onMeasure apply the new value.
        clearAnimation();
        desiredHeight = newHeight;
        requestLayout();
    }

    private int measureConfirmHeight() {
        // Large exact width, and no bound on the height, so the inflated keyboard can report its
        // natural height.
        int spec = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.EXACTLY);
        // Without an inflated view the natural height is 0, which onMeasure raises to 1 pixel
        // while expanded.
        if (confirmKeyboardView == null) return 0;
        measureChild(confirmKeyboardView, spec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return confirmKeyboardView.getMeasuredHeight();
    }

    private void reloadKeyboard(int keyboardLayoutRes, int orientation) {
        // Always loads layout id 0 with ToggleState.OTHER, whatever layout id and orientation are
        // passed in.
        setKeyboardLayout(0, KeyboardSwitcherController.ToggleState.OTHER);
    }

    private void setKeyboardLayout(@NonNull int layoutResId, @NonNull KeyboardSwitcherController.ToggleState stay) {
        // The settings are read once here, and the same snapshot feeds visibility and the key
        // preview options below.
        final SettingsValues settingsValues = SettingsProvider.getInstance().getCurrent();
        MainKeyboardView mCurrentView = getKeyboardView();

        // The old keyboard is read before setKeyboard replaces it, so its subtype can be compared
        // with the new one.
        Keyboard currentKey = mCurrentView.getKeyboard();
        Keyboard nextKeyboard = keyboardLayoutSet.getKeyboard(layoutResId);
        mCurrentView.setKeyboard(nextKeyboard);

        showKeyboard(settingsValues, stay, false);
        mCurrentView.setKeyPreviewPopupEnabled(settingsValues.keyPreviewPopupOn, settingsValues.keyPreviewPopupDismissDelay);
        mCurrentView.setKeyPreviewAnimationParams(settingsValues.hasCustomKeyPreviewAnimationParams, settingsValues.keyPreviewShowUpStartXScale, settingsValues.keyPreviewShowUpStartYScale, settingsValues.keyPreviewShowUpDuration, settingsValues.keyPreviewDismissEndXScale, settingsValues.keyPreviewDismissEndYScale, settingsValues.keyPreviewDismissDuration);
        mCurrentView.updateShortcutKey(settingsManager.hasShortcutIme());

        // The language label is shown on the spacebar when there was no previous keyboard or the
        // subtype changed. Objects.equals also handles null subtypes.
        mCurrentView.startDisplayLanguageOnSpacebar(currentKey == null
                        || !Objects.equals(nextKeyboard.keyboardId.subtype, currentKey.keyboardId.subtype),
                KeyboardIconUtils.getLanguageOnSpacebarFormatType(nextKeyboard.keyboardId.subtype), settingsManager.hasMultipleEnabledImes(true));

    }

    public void resetHeight() {
        setDesiredHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void applyVideoTheme(KeyMediaStyle mediaStyle) {
        TextureVideoView textureVideoView = getVideoView();
        MainKeyboardView mainKeyboardView = getKeyboardView();
        KeyboardBackgroundView backgroundView = getBackgroundView();
        // Returns without changes if the video or keyboard view is not bound.
        if (textureVideoView == null || mainKeyboardView == null) {
            return;
        }
        backgroundView.disableDrawing();
        String path = BackgroundMediaResolver.getInstance().getVideoPath(getContext(), mediaStyle.videoBackgroundName);
        // Video is set up only for a non-null, non-empty path. Otherwise background drawing stays
        // disabled and the video view is left as it was.
        if (path != null && !path.equals("")) {
            textureVideoView.setVisibility(VISIBLE);
            textureVideoView.setDataSource(path);

            textureVideoView.setLooping(true);

            // Playback starts once the player is prepared, and 500 ms later, on the main looper,
            // background drawing is disabled again.
            textureVideoView.setOnPreparedListener(mp -> {
                mp.start();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    backgroundView.disableDrawing();
                }, 500L);
            });
            textureVideoView.play();
        }
    }

    public void setUsingCustomBackground(Boolean isUsing) {
        getKeyboardView().setDemoUsingCustomizeBackground(isUsing);
    }

    @Override
    public void onCreateView() {
        initSettings();
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public View createConfirmView() {
        // Any keyboard view bound earlier is closed before a new confirm view replaces it.
        if (getKeyboardView() != null) {
            getKeyboardView().closing();
        }
        // Inflated with no parent, so the layout is not attached here. The new view is handed back
        // to the caller.
        confirmKeyboardView = (ConfirmKeyboardView) LayoutInflater.from(context)
                .inflate(R.layout.keyboard_demo_theme, null);
        return confirmKeyboardView;
    }

    @Override
    public void onViewReady() {
        bindViews(hardwareAccelerated);
    }

    @Override
    public void setExpanded(boolean expand) {
        // Re-measuring happens only on a real change, so repeated calls with the same value do not
        // trigger layouts.
        if (expand != expanded) {
            expanded = expand;
            setDesiredHeight(getDesiredHeight());
        }
    }

    @Override
    public void applyTheme(final KeyboardTheme keyboardTheme) {
        super.applyTheme(keyboardTheme);
        // The keyboard view must already be bound, because it is not null-checked the way the
        // background view is below.
        getKeyboardView().setDemoTheme(keyboardTheme.themeId);

        if (getBackgroundView() != null) {
            getBackgroundView().updateBackground(keyboardTheme, new DemoSettingValues(), true);
        }
    }

    public KeyboardBackgroundView getBackgroundView() {
        return backgroundViewRef != null ? backgroundViewRef.get() : null;
    }

    @Override
    public MainKeyboardView getKeyboardView() {
        return keyboardViewRef != null ? keyboardViewRef.get() : null;
    }

    public TextureVideoView getVideoView() {
        return videoViewRef != null ? videoViewRef.get() : null;
    }

    public void setBackgroundPath(String path) {
        getKeyboardView().setDemoBackground(path);
    }

    public void setDemoBackgroundColor(Integer color) {
        getKeyboardView().setDemoBackgroundColor(color);
    }

    public void setBackgroundGradient(GradientColor gradientColor) {
        getKeyboardView().setDemoBackgroundGradient(gradientColor);
    }

    public void setBackgroundType(Integer backgroundType) {
        getKeyboardView().setDemoBackgroundType(backgroundType);
    }

    public void setRangeColorRate(float rate) {
        if (getKeyboardView() != null) {
            getKeyboardView().setDemoRangeColorRate(rate);
        }
    }

    public void setSpeedColorRate(float rate) {
        if (getKeyboardView() != null) {
            getKeyboardView().setDemoSpeedColorRate(rate);
        }
    }

    /**
     * Only calls closing on the keyboard view. It does not rebuild the layout set.
     */
    public void refreshKeyboard() {
        if (getKeyboardView() != null) {
            getKeyboardView().closing();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The height is the smaller of the desired and parent sizes. For example, a desired 600
        // with a parent size of 500 gives 500.
        int height = Math.min(desiredHeight, parentHeight);
        // An expanded container whose height came out 0 is given 1 pixel, so expanded never
        // measures as zero height.
        if (expanded && height == 0) {
            height = 1;
        }
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        if (confirmKeyboardView != null) {
            // The confirm view is measured at exactly the container's height, so it matches the
            // container.
            measureChild(confirmKeyboardView, widthMeasureSpec, heightSpec);
        }

        setMeasuredDimension(widthMeasureSpec, height);
    }

    public void resetKeyboardState() {
        // Hides the keyboard window state and frees the keyboard view's memory. It does nothing
        // when no view is bound.
        if (getKeyboardView() != null) {
            getKeyboardView().onHideWindow();
            getKeyboardView().deallocateMemory();
        }
    }

    public void setDimBackground(Boolean isDim) {
        getKeyboardView().setDimBackground(isDim);
    }

    public void setDemoSettingValues(DemoSettingValues values) {
        getKeyboardView().setDemoSettingValues(values);
        // The background is redrawn from the keyboard view's current theme together with the new
        // values.
        getBackgroundView().updateBackground(getKeyboardView().theme, values, true);
    }

    public void buildKeyboardLayout(EditorInfo editorInfo, SettingsValues settingsValues, final int orientation, final int flags) {
        // A null settings object gives a scale of 1, so the default height is used unchanged.
        float scale = settingsValues != null ? settingsValues.keyboardHeightScale : 1;
        final KeyboardLayoutSet.KeyboardLayoutSetBuilder builder = new KeyboardLayoutSet.KeyboardLayoutSetBuilder(context, editorInfo);
        final Resources res = context.getResources();
        // A literal "null" action label string is cleared to a real null before the builder reads
        // the editor info.
        if (editorInfo.actionLabel != null && editorInfo.actionLabel.equals("null")) {
            editorInfo.actionLabel = null;
        }

        // The switcher is fetched again if onCreateView has not run yet.
        if (settingsManager == null) {
            settingsManager = InputMethodSwitcher.getInstance();
        }

        settingsManager.hasShortcutIme();
        int width = com.android.inputmethod.latin.utils.DisplayUtils.getDefaultKeyboardWidth(context);
        // The default height is scaled. For example, 800 at scale 0.9 becomes 720.
        int height = (int) (com.android.inputmethod.latin.utils.DisplayUtils.getDefaultKeyboardHeight(res) * scale);
        builder.setKeyboardGeometry(width, height);
        builder.setSubtype(settingsManager.getCurrentSubtype());
        // The voice input key is always enabled and the language switch key is always disabled in
        // this demo.
        builder.setVoiceInputKeyEnabled(true);
        builder.setLanguageSwitchKeyEnabled(false);

        // A build failure is logged and leaves the previous keyboardLayoutSet in place. A runtime
        // failure while loading is logged after the new set has been stored.
        try {
            keyboardLayoutSet = builder.build();
            loadKeyboard(orientation, flags);
        } catch (KeyboardLayoutSet.KeyboardLayoutSetException e) {
            Timber.e(e);
        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    public void loadKeyboard(int layoutResId, int orientation) {
        // Forwards both arguments to reloadKeyboard.
        reloadKeyboard(layoutResId, orientation);
    }

    @Override
    public void onStartInput(EditorInfo editorInfo) {
        final SettingsValues settingsValues = SettingsProvider.getInstance().getCurrent();
        // Builds from the current settings with orientation 0 and flags -1. buildKeyboardLayout
        // passes these on as loadKeyboard's two arguments.
        buildKeyboardLayout(editorInfo, settingsValues, 0, -1);
    }

    public void stopBackground() {
        // Stops video playback and background drawing, skipping any view that is not bound.
        TextureVideoView textureVideoView = getVideoView();
        if (textureVideoView != null) {
            textureVideoView.stop();
        }

        if (getBackgroundView() != null) {
            getBackgroundView().disableDrawing();
        }
    }

    @Override
    public void onClick(View view) {

    }
}
