/*
 * Hosts a demo keyboard preview inside an inflated confirm layout and keeps it sized to this
 * view's width. onCreateView stores the context and the shared input-method switcher,
 * createConfirmView inflates the layout, and onViewReady binds the keyboard, video and background
 * views by id; later steps read what the earlier ones set, so this order matters. onStartInput
 * builds a KeyboardLayoutSet for the current width and subtype, shows keyboard 0, and registers a
 * global layout listener that runs the load again whenever the width is first known or changes.
 * The remaining setters forward demo theme, background and color-cycle options to the bound
 * keyboard view, and applyVideoTheme plays a looping video behind it.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

import com.android.inputmethod.keyboard.demo.BaseDemoKeyboardView;
import com.android.inputmethod.keyboard.demo.ConfirmKeyboardView;
import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.android.inputmethod.latin.InputMethodSwitcher;
import com.android.inputmethod.latin.settings.SettingsProvider;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.DisplayUtils;
import com.android.inputmethod.latin.utils.KeyboardIconUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.util.BackgroundMediaResolver;

import java.lang.ref.WeakReference;
import java.util.Objects;

import timber.log.Timber;

/**
 * Demo keyboard preview built on a ConfirmKeyboardView layout. Child views are held through weak
 * references, so every getter returns null before onViewReady has bound them or after they have been
 * collected.
 */
public class DialogKeyboardContainerDemoTheme extends BaseDemoKeyboardView implements View.OnClickListener {
    public DialogKeyboardContainerDemoTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogKeyboardContainerDemoTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DialogKeyboardContainerDemoTheme(Context context) {
        super(context);
    }

    /**
     * Inflated root returned by createConfirmView; the weak references below point to views inside
     * it, and onMeasure measures it.
     */
    private ConfirmKeyboardView confirmView;
    /**
     * Width that the current layout set was built for; 0 means no width has been seen yet. Both
     * checkWidthChanged and loadKeyboardLayout read it.
     */
    private int lastWidth = 0;
    /**
     * Rebuilt on every loadKeyboardLayout; updateKeyboard picks a keyboard from it by id.
     */
    private KeyboardLayoutSet keyboardLayoutSet;
    private InputMethodSwitcher settings;
    private WeakReference<TextureVideoView> videoViewRef;
    private WeakReference<KeyboardBackgroundView> backgroundViewRef;
    private WeakReference<MainKeyboardView> keyboardViewRef;
    /**
     * Kept in a field so the very same listener instance can be removed before it is added again
     * in setupLayoutListener.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkWidthChanged;

    /**
     * Swaps in the keyboard with the given id from the current layout set and reapplies preview
     * popup, animation and shortcut-key settings from the current SettingsValues. Needs
     * keyboardLayoutSet built and the keyboard view bound.
     */
    private void updateKeyboard(@NonNull int keyboardID, @NonNull KeyboardSwitcherController.ToggleState shiftState) {
        SettingsValues settingsValues = SettingsProvider.getInstance().getCurrent();
        final MainKeyboardView keyboardView = getKeyboardView();
        final Keyboard oldKeyboard = keyboardView.getKeyboard();
        Keyboard newKeyboard = keyboardLayoutSet.getKeyboard(keyboardID);
        keyboardView.setKeyboard(newKeyboard);
        applyKeyboardSettings(settingsValues, shiftState, false);
        keyboardView.setKeyPreviewPopupEnabled(settingsValues.keyPreviewPopupOn, settingsValues.keyPreviewPopupDismissDelay);
        keyboardView.setKeyPreviewAnimationParams(settingsValues.hasCustomKeyPreviewAnimationParams,
                settingsValues.keyPreviewShowUpStartXScale, settingsValues.keyPreviewShowUpStartYScale,
                settingsValues.keyPreviewShowUpDuration, settingsValues.keyPreviewDismissEndXScale,
                settingsValues.keyPreviewDismissEndYScale, settingsValues.keyPreviewDismissDuration);
        keyboardView.updateShortcutKey(settings.hasShortcutIme());
        // True when no keyboard was shown before or the subtype differs, e.g. on the first load or
        // after switching language; passed as the first argument to
        // startDisplayLanguageOnSpacebar.
        final boolean isNumber = (oldKeyboard == null
                || !Objects.equals(newKeyboard.keyboardId.subtype, oldKeyboard.keyboardId.subtype));
        final int languageLayoutTextSize = KeyboardIconUtils.getLanguageOnSpacebarFormatType(newKeyboard.keyboardId.subtype);
        keyboardView.startDisplayLanguageOnSpacebar(isNumber, languageLayoutTextSize,
                settings.hasMultipleEnabledImes(true));
    }

    private void applyKeyboardSettings(@NonNull SettingsValues settingsValues, @NonNull KeyboardSwitcherController.ToggleState shiftState, boolean isEmojiKeyboard) {
        final MainKeyboardView keyboardView = getKeyboardView();
        keyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Must run after createConfirmView has inflated confirmView, since the child views are looked
     * up by id inside it.
     */
    private void initViews(boolean isHardware) {
        // Each view is looked up by id in the inflated layout and held weakly, so the getters
        // return null once it is collected.
        keyboardViewRef = new WeakReference<>(confirmView.findViewById(R.id.keyboard_view));
        videoViewRef = new WeakReference<>(confirmView.findViewById(R.id.videoView));
        backgroundViewRef = new WeakReference<>(confirmView.findViewById(R.id.keyboard_background_view));
        getKeyboardView().setHardwareAcceleratedDrawingEnabled(isHardware);
        getKeyboardView().setDemoMode(true);
    }

    /**
     * Sets the context field that createConfirmView and loadKeyboardLayout read. Initialises the
     * shared switcher on first use; later inits are ignored.
     */
    private void initSettings() {
        context = getContext();
        InputMethodSwitcher.init(getContext());
        settings = InputMethodSwitcher.getInstance();
    }

    // Reloads the keyboard when this view's width is first known or changes
    private void checkWidthChanged() {
        final int currentWidth = getWidth();
        // Worked case: lastWidth 0 and width 1080 reloads once; then 1080 to 1080 does nothing;
        // 1080 to 720 reloads again. A width of 0 never triggers a reload and never clears
        // lastWidth.
        boolean haveNotSetSize = (lastWidth == 0 && currentWidth > 0);
        boolean haveChangeSize = (lastWidth > 0 && currentWidth > 0 && lastWidth != currentWidth);
        if (haveNotSetSize || haveChangeSize) {
            // Stored before reloading, so a further layout pass at the same width does not reload
            // again.
            lastWidth = currentWidth;
            onStartInput(new EditorInfo());
        }
    }

    private void setupLayoutListener(int width, int height) {
        // Shows the first keyboard (id 0) of the freshly built set with shift state OTHER before
        // the listener is attached.
        updateKeyboard(0, KeyboardSwitcherController.ToggleState.OTHER);
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // Removing first keeps a single registration even though this runs on every reload.
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void applyVideoTheme(KeyMediaStyle style) {
        final TextureVideoView videoView = getVideoView();
        final MainKeyboardView keyboardView = getKeyboardView();
        final KeyboardBackgroundView backgroundView = getBackgroundView();
        // Nothing happens unless both the video view and the keyboard view are still bound.
        if (videoView != null && keyboardView != null) {
            // Background drawing is turned back on first, so the static background covers the area
            // until the video is prepared.
            backgroundView.enableDrawing();
            String videoPath = BackgroundMediaResolver.getInstance().getVideoPath(getContext(), style.videoBackgroundName);
            // A null or empty path leaves the video view untouched, with background drawing still
            // enabled.
            if (videoPath != null && !videoPath.equals("")) {
                videoView.setVisibility(VISIBLE);
                videoView.setDataSource(videoPath);
                videoView.setLooping(true);
                videoView.setScaleType(TextureVideoView.ScaleType.CENTER_CROP);
                videoView.setOnPreparedListener(mp -> {
                    mp.start();
                    // Half a second after playback starts, the background view is made transparent
                    // and its drawingEnabled flag is cleared, so the video shows through.
                    new Handler(Looper.getMainLooper()).postDelayed(backgroundView::disableDrawing, 500);
                });
                videoView.play();
            }
        }
    }

    public void setUsingCustomBackground(Boolean usingCustomBackground) {
        getKeyboardView().setDemoUsingCustomizeBackground(usingCustomBackground);
    }

    @Override
    public void onCreateView() {
        initSettings();
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    public View createConfirmView() {
        // On re-creation, resets the color cycle of the previous keyboard view before onViewReady
        // rebinds the references.
        if (getKeyboardView() != null) {
            getKeyboardView().resetColorCycle();
        }
        // Inflated with no parent, so it is returned unattached.
        confirmView = (ConfirmKeyboardView) LayoutInflater.from(context).inflate(R.layout.keyboard_demo_theme, null);
        return confirmView;
    }

    @Override
    public void onViewReady() {
        // Passes the base class's hardwareAccelerated flag through to the keyboard view.
        initViews(hardwareAccelerated);
    }

    @Override
    public void setExpanded(boolean isExpand) {

    }

    @Override
    public void applyTheme(KeyboardTheme theme) {
        // Base handling runs first; then the theme id goes to the keyboard view and the background
        // is redrawn in demo mode with default DemoSettingValues.
        super.applyTheme(theme);
        getKeyboardView().setDemoTheme(theme.themeId);
        if (getBackgroundView() != null)
            getBackgroundView().updateBackground(theme, new DemoSettingValues(), true);
    }

    public TextureVideoView getVideoView() {
        if (videoViewRef != null) {
            return videoViewRef.get();
        }
        return null;
    }

    public KeyboardBackgroundView getBackgroundView() {
        if (backgroundViewRef != null) {
            return backgroundViewRef.get();
        }
        return null;
    }

    @Override
    public MainKeyboardView getKeyboardView() {
        if (keyboardViewRef != null) {
            return keyboardViewRef.get();
        }
        return null;
    }

    public void setDemoBackgroundPath(String value) {
        getKeyboardView().setDemoBackground(value);
    }

    public void setDemoBackgroundColor(Integer value) {
        getKeyboardView().setDemoBackgroundColor(value);
    }

    public void setDemoBackgroundGradient(GradientColor value) {
        getKeyboardView().setDemoBackgroundGradient(value);
    }

    public void setDemoBackgroundType(Integer value) {
        getKeyboardView().setDemoBackgroundType(value);
    }

    public void setDemoRangeColorRate(float demoRangeColorRate) {
        // This setter and the color-cycle calls below do nothing while the keyboard view is
        // unbound.
        if (getKeyboardView() != null) {
            getKeyboardView().setDemoRangeColorRate(demoRangeColorRate);
        }
    }

    public void setDemoSpeedColorRate(float demoSpeedColorRate) {
        if (getKeyboardView() != null) {
            getKeyboardView().setDemoSpeedColorRate(demoSpeedColorRate);
        }
    }

    public void resetColorCycle() {
        if (getKeyboardView() != null) {
            getKeyboardView().resetColorCycle();
        }
    }

    public void stopColorAnimation() {
        if (getKeyboardView() != null) {
            // Cancels the running color animation before releasing it.
            getKeyboardView().cancelColorAnimation();
            getKeyboardView().releaseColorAnimation();
        }
    }

    public void setDemoDimBackground(Boolean value) {
        getKeyboardView().setDimBackground(value);
    }

    public void setDemoSettingValues(DemoSettingValues demoSettingValues) {
        getKeyboardView().setDemoSettingValues(demoSettingValues);
    }

    /**
     * Builds a layout set sized to this view and shows it. Width comes from lastWidth, else the
     * current width, else the default keyboard width. Height is always the default keyboard height
     * times 0.8, e.g. 500 px becomes 400 px.
     */
    public void loadKeyboardLayout(EditorInfo editorInfo, int keyboardHeightMin, int keyboardHeightMax) {
        KeyboardLayoutSet.KeyboardLayoutSetBuilder builder = new KeyboardLayoutSet.KeyboardLayoutSetBuilder(context, editorInfo);
        Resources res = context.getResources();
        // A literal action label of "null" is treated as no label.
        if (editorInfo.actionLabel != null) if (editorInfo.actionLabel.equals("null"))
            editorInfo.actionLabel = null;

        // Filled in here when onCreateView has not yet run initSettings.
        if (settings == null) settings = InputMethodSwitcher.getInstance();
        settings.hasShortcutIme();
        float keysHeightFactor = 0.8F;
        int keyboardWidth = lastWidth;
        if (keyboardWidth > 0) {
            builder.setKeyboardGeometry(keyboardWidth, (int) (DisplayUtils.getDefaultKeyboardHeight(res) * keysHeightFactor));
        } else {
            if (getWidth() > 0) {
                builder.setKeyboardGeometry(getWidth(), (int) (DisplayUtils.getDefaultKeyboardHeight(res) * keysHeightFactor));
            } else {
                builder.setKeyboardGeometry(DisplayUtils.getDefaultKeyboardWidth(context),
                        (int) (DisplayUtils.getDefaultKeyboardHeight(res) * keysHeightFactor));
            }
        }
        builder.setSubtype(settings.getCurrentSubtype());
        builder.setVoiceInputKeyEnabled(true);
        builder.setLanguageSwitchKeyEnabled(false);

        // A failed build is logged and the previous layout set stays in place; other runtime
        // errors from building or reloading are logged too.
        try {
            keyboardLayoutSet = builder.build();
            reloadKeyboard(keyboardHeightMin, keyboardHeightMax);
        } catch (KeyboardLayoutSet.KeyboardLayoutSetException e) {
            Timber.e(e);
            return;
        } catch (RuntimeException e) {
            Timber.e(e);
        }
    }

    // The content is measured again at this view's exact size (forced, as that size is already
    // its measured one), so its background fills it behind the keys.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        confirmView.forceLayout();
        confirmView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public void reloadKeyboard(int keyboardHeightMin, int keyboardHeightMax) {
        setupLayoutListener(keyboardHeightMin, keyboardHeightMax);
    }

    @Override
    public void onStartInput(EditorInfo editorInfo) {
        loadKeyboardLayout(editorInfo, 0, -1);
    }

    /**
     * Scales the keyboard view toward a target aspect ratio, changing one axis per call. Worked
     * case: a 1000x400 keyboard (2.5) against a 800x400 target (2.0) gives 1.25, so scaleX becomes
     * 1.25. A 1000x500 keyboard (2.0) against a 1000x400 target (2.5) gives 0.8, so scaleY becomes
     * 1.25.
     */
    public void fitKeyboardScale(int width, int height) {
        float sourceRate = getKeyboardView().getWidth() * 1.f / getKeyboardView().getHeight();
        float targetRate = width * 1.0f / height;
        sourceRate = sourceRate / targetRate;
        if (sourceRate >= 1) {
            getKeyboardView().setScaleX(sourceRate);
        } else {
            getKeyboardView().setScaleY(1 / sourceRate);
        }
    }
}
