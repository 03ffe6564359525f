/*
 * Turns single-finger touches into key presses for the listener and shows two popups over the
 * keyboard: a preview bubble for the pressed key and, after a long press, a row of its more keys.
 * onTouchEvent hands each action to onDown, the move branch, onUp or cancelTouches, and currentKey
 * and slidingOffKey carry the press between them. While the more-keys popup shows, moves and the
 * lift are measured against its keyboard instead. Neither popup takes touches, so the finger's
 * events keep arriving here. The remaining public methods reset this state, redraw the space bar
 * label, restart the colour cycle or pass demo settings to the parent view.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.KeyboardParams;
import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.utils.KeyboardIconUtils;
import com.elrelin.neonledkeyboard.model.GradientColor;

import app.databinding.MoreKeysKeyboardBinding;

/**
 * The keyboard view of the input method: it draws the themed keys and turns touches into key
 * presses for its {@link KeyboardActionListener}. A touch presses the key under it on the way
 * down and types it on the way up; a finger that slides onto another key types nothing. A key
 * held for the long-press time opens its more keys above it; the finger slides onto one and
 * types it on the way up, or types nothing when it lifts away from them.
 */
public class MainKeyboardView extends ThemedKeyboardView {
    /** Above this luminance black text reads better than white (the key popup, the emoji panel). */
    public static final double DARK_TEXT_LUMINANCE = 0.18;

    /**
     * Starts as the empty listener, so key events that come before setKeyboardActionListener need
     * no null check.
     */
    private KeyboardActionListener listener = KeyboardActionListener.EMPTY_LISTENER;
    /**
     * Maps view coordinates to the nearest key; updateKeyDetector must refresh its offsets
     * whenever the keyboard or the padding changes.
     */
    private final KeyDetector keyDetector = new KeyDetector();
    /**
     * The key pressed by the current touch, or null when none is held; onUp and cancelTouches
     * clear it.
     */
    private Key currentKey;
    /**
     * Set once the finger moves onto a key with another code, and it stays set until the touch
     * ends, even if the finger comes back.
     */
    private boolean slidingOffKey;

    private boolean keyPreviewPopupEnabled;
    private int keyPreviewDismissDelay;
    private float keyPreviewShowUpStartXScale = 1.0f;
    private float keyPreviewShowUpStartYScale = 1.0f;
    private int keyPreviewShowUpDuration;
    private PopupWindow keyPreview;
    /**
     * Kept as one Runnable so removeCallbacks can match the same instance that postDelayed queued;
     * a fresh method reference would not match.
     */
    private final Runnable dismissKeyPreviewTask = this::dismissKeyPreview;

    private PopupWindow moreKeysPopup;
    private MoreKeysKeyboardBinding moreKeysBinding;
    /**
     * Rebuilt for each popup, and it works in the popup keyboard's own coordinates.
     */
    private SlidingKeyDetector moreKeysDetector;
    /** Where the more keys sit in this view. */
    private int moreKeysX;
    private int moreKeysY;
    /**
     * A single instance for the same reason as dismissKeyPreviewTask, so a lift or a slide off the
     * key can cancel the pending long press.
     */
    private final Runnable showMoreKeysTask = this::showMoreKeys;

    private int languageOnSpacebarFormatType;
    private int customPadding;

    public MainKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MainKeyboardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setKeyboardActionListener(final KeyboardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setKeyboard(@NonNull final Keyboard keyboard) {
        // A key held while the keyboard changes (shift, the symbol key) is still released and
        // typed from the keyboard it was pressed on.
        super.setKeyboard(keyboard);
        // Without this, touches would still resolve against the old keyboard's keys.
        updateKeyDetector();
    }

    private void updateKeyDetector() {
        // The offsets are minus the left and top padding (plus the vertical correction), so the
        // padding around the keys is taken out of each touch before the lookup.
        keyDetector.setKeyboard(getKeyboard(), -getPaddingLeft(), -getPaddingTop() + getVerticalCorrection());
    }

    /**
     * Leaves room on both sides of the keys; no room when off.
     */
    public void setCustomPadding(final boolean enabled, final int padding) {
        customPadding = enabled ? padding : 0;
        // Top and bottom padding stay as they were; only the sides change, and then the detector
        // learns the new left offset.
        setPadding(customPadding, getPaddingTop(), customPadding, getPaddingBottom());
        updateKeyDetector();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        // Only the masked action is read, so a second finger's down and up events fall to default
        // and are ignored.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(keyDetector.getNearestKey(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                if (isMoreKeysShowing()) {
                    // The popup is not touchable, so the finger's moves still come here;
                    // subtracting the popup's position puts them in the popup keyboard's
                    // coordinates.
                    pressMoreKey(moreKeysDetector.getNearestKey(x - moreKeysX, y - moreKeysY));
                } else if (currentKey != null) {
                    final Key nearest = keyDetector.getNearestKey(x, y);
                    // A different key with the same code does not count as sliding off, but moving
                    // onto no key does.
                    if (nearest != currentKey && (nearest == null || nearest.getCode() != currentKey.getCode())) {
                        slidingOffKey = true;
                        // Sliding off also cancels the pending long press, so the more keys never
                        // open for a key the finger has left.
                        removeCallbacks(showMoreKeysTask);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                onUp(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelTouches();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the whole gesture coming to this view.
        return true;
    }

    private void onDown(final Key key) {
        // Clears whatever an earlier touch left behind, including an open more-keys popup, before
        // the new key is pressed.
        cancelTouches();
        if (key == null) {
            // A touch that starts on no key leaves currentKey null, so its moves and its lift do
            // nothing.
            return;
        }
        currentKey = key;
        slidingOffKey = false;
        key.onPressed();
        invalidateKey(key);
        triggerKeyEffect(key);
        showKeyPreview(key);
        listener.onPressKey(key.getCode(), 0, true);
        if (key.getMoreKeys() != null) {
            // Only keys with more keys queue the long press; onUp, cancelTouches and a slide off
            // all remove it before it can run.
            postDelayed(showMoreKeysTask, ViewConfiguration.getLongPressTimeout());
        }
    }

    private void onUp(final int x, final int y) {
        final Key key = currentKey;
        if (key == null) {
            return;
        }
        currentKey = null;
        key.onReleased();
        invalidateKey(key);
        // The preview hides after the configured delay rather than at once; a press on another key
        // first cancels this in showKeyPreview.
        postDelayed(dismissKeyPreviewTask, keyPreviewDismissDelay);
        // This must be decided before dismissMoreKeys hides the popup, or isMoreKeysShowing would
        // be false and the held key would be typed instead. For example, holding e, sliding onto é
        // and lifting types é, while lifting more than half a key away from the row gives null and
        // types nothing.
        final Key typed = isMoreKeysShowing()
                ? moreKeysDetector.getNearestKey(x - moreKeysX, y - moreKeysY) : slidingOffKey ? null : key;
        dismissMoreKeys();
        if (typed != null) {
            // Keys that carry text go to onTextInput; any other key goes by its code with the lift
            // position.
            if (typed.getCode() == Constants.CODE_OUTPUT_TEXT) {
                listener.onTextInput(typed.getOutputText());
            } else {
                listener.onKeyPressed(typed.getCode(), x, y, false);
            }
        }
        // The release reports the code of the key first pressed, even when a more key was typed,
        // along with whether the finger slid off.
        listener.onReleaseKey(key.getCode(), slidingOffKey);
        slidingOffKey = false;
    }

    public boolean isInSlidingKeyInput() {
        return currentKey != null && slidingOffKey;
    }

    /** Lets go of a pressed key without typing it. */
    public void cancelTouches() {
        // The listener hears no release here, and the preview is left to its own dismissal.
        if (currentKey != null) {
            currentKey.onReleased();
            invalidateKey(currentKey);
            currentKey = null;
        }
        slidingOffKey = false;
        dismissMoreKeys();
    }

    public void cancelPendingInput() {
        cancelTouches();
    }

    public void resetKeyboardState() {
        cancelTouches();
        // Unlike cancelTouches alone, this also hides the key preview at once.
        dismissKeyPreview();
    }

    public boolean isShowing() {
        return isShown();
    }

    public void dismissKeyboard() {
        resetKeyboardState();
    }

    public void setKeyPreviewPopupEnabled(final boolean enabled, final int dismissDelay) {
        keyPreviewPopupEnabled = enabled;
        keyPreviewDismissDelay = dismissDelay;
    }

    public void setKeyPreviewAnimationParams(final boolean hasCustomAnimationParams,
                                             final float showUpStartXScale, final float showUpStartYScale,
                                             final int showUpDuration, final float dismissEndXScale,
                                             final float dismissEndYScale, final int dismissDuration) {
        // With false the earlier values stay; the defaults are a start scale of 1 and a duration
        // of 0, so the preview shows without animation.
        if (hasCustomAnimationParams) {
            keyPreviewShowUpStartXScale = showUpStartXScale;
            keyPreviewShowUpStartYScale = showUpStartYScale;
            keyPreviewShowUpDuration = showUpDuration;
        }
    }

    /**
     * A bubble with the key's label above the pressed key, while the view is in a window.
     */
    private void showKeyPreview(final Key key) {
        // Cancels a dismissal still pending from the previous key, which would otherwise hide this
        // new preview.
        removeCallbacks(dismissKeyPreviewTask);
        // Keys with no label, the space bar and a view not yet in a window get no bubble, and any
        // bubble still up is hidden.
        if (!keyPreviewPopupEnabled || key.getLabel() == null || key.getCode() == Constants.CODE_SPACE
                || getWindowToken() == null) {
            dismissKeyPreview();
            return;
        }
        // Created once with the first key's size; the code below resizes it for later keys.
        if (keyPreview == null) {
            final TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            keyPreview = new PopupWindow(text, key.getWidth(), key.getHeight());
            keyPreview.setTouchable(false);
        }
        final TextView text = (TextView) keyPreview.getContentView();
        final int keyColor = ThemeCatalog.getThemeKeyColor(theme);
        text.setText(key.getLabel());
        // A light key colour (Cloud's white) takes black text.
        text.setTextColor(ColorUtils.calculateLuminance(keyColor) > DARK_TEXT_LUMINANCE ? Color.BLACK : getKeyDrawParams().textColor);
        text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getKeyDrawParams().letterSize);
        text.setBackgroundColor(keyColor);
        text.setScaleX(keyPreviewShowUpStartXScale);
        text.setScaleY(keyPreviewShowUpStartYScale);
        // The bubble grows from the start scale to full size; with both start scales at 1 it
        // simply appears.
        text.animate().scaleX(1.0f).scaleY(1.0f).setDuration(keyPreviewShowUpDuration);
        final int[] location = new int[2];
        getLocationInWindow(location);
        final int x = location[0] + key.getX() + getPaddingLeft();
        // One key height above the key's top, in window coordinates: a view at window y 500, a key
        // at y 40, top padding 10 and height 60 give y 490.
        final int y = location[1] + key.getY() + getPaddingTop() - key.getHeight();
        // A bubble already on screen is moved and resized in place rather than shown again.
        if (keyPreview.isShowing()) {
            keyPreview.update(x, y, key.getWidth(), key.getHeight());
        } else {
            keyPreview.setWidth(key.getWidth());
            keyPreview.setHeight(key.getHeight());
            keyPreview.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * The held key's more keys in a row of keys its size, above it and inside this view, drawn
     * with the keyboard's theme on the theme's more-keys background, else its background colour.
     * A finger within half a key of them picks one.
     */
    private void showMoreKeys() {
        // Runs after the long-press timeout while the key is still held; every path that ends or
        // leaves the press removes this task first, so currentKey is the held key.
        final Key key = currentKey;
        if (getWindowToken() == null) {
            return;
        }
        final Keyboard keyboard = getKeyboard();
        final String[] moreKeys = key.getMoreKeys();
        // Each more key takes the held key's size plus the gaps: a 90 px key with a 10 px gap and
        // three more keys gives cells 100 wide and a row 300 wide.
        final int width = key.getWidth() + keyboard.horizontalGap;
        final int height = key.getHeight() + keyboard.verticalGap;
        final KeyboardParams params = new KeyboardParams();
        params.id = keyboard.keyboardId;
        params.layoutInfo = keyboard.layoutInfo;
        params.width = params.occupiedWidth = width * moreKeys.length;
        params.height = params.occupiedHeight = height;
        for (int i = 0; i < moreKeys.length; i++) {
            // The more keys go left to right in the order of getMoreKeys, and each one's code is
            // the first code point of its string.
            params.addKey(new Key(moreKeys[i], 0, moreKeys[i].codePointAt(0), null, null, 0, Key.BACKGROUND_TYPE_NORMAL,
                    i * width, 0, width, height, keyboard.horizontalGap, keyboard.verticalGap));
        }
        if (moreKeysPopup == null) {
            // One view for every long press: building one reloads the theme and re-applies it.
            moreKeysBinding = MoreKeysKeyboardBinding.inflate(LayoutInflater.from(getContext()));
            moreKeysPopup = new PopupWindow(moreKeysBinding.getRoot());
            moreKeysPopup.setTouchable(false);
        }
        // The popup view is reused, so the theme and its colours are applied again on every show.
        moreKeysBinding.moreKeysKeyboardView.theme = theme;
        moreKeysBinding.moreKeysKeyboardView.loadThemeColors();
        moreKeysBinding.moreKeysKeyboardView.setKeyboard(new Keyboard(params));
        final int background = theme instanceof KeyLabelStyle ? ((KeyLabelStyle) theme).getResId() : 0;
        if (background != 0) {
            moreKeysBinding.getRoot().setBackgroundResource(background);
        } else {
            moreKeysBinding.getRoot().setBackgroundColor(theme.backgroundColor);
        }
        moreKeysDetector = new SlidingKeyDetector(key.getHeight() / 2f);
        // The offsets are zero because onTouchEvent already subtracts the popup's position.
        moreKeysDetector.setKeyboard(moreKeysBinding.moreKeysKeyboardView.getKeyboard(), 0, 0);
        // The row is centred over the key and then kept within the view's width. A key at x 20
        // that is 90 wide, under a 300 px row, gives 20 − 105 = −85, which is clamped to 0; a row
        // wider than the view also starts at 0.
        moreKeysX = Math.max(0, Math.min(key.getX() + getPaddingLeft() + (key.getWidth() - params.width) / 2,
                getWidth() - params.width));
        // One cell height above the key's top, so the row covers the keys above it.
        moreKeysY = key.getY() + getPaddingTop() - height;
        moreKeysPopup.setWidth(params.width);
        moreKeysPopup.setHeight(height);
        final int[] location = new int[2];
        getLocationInWindow(location);
        moreKeysPopup.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + moreKeysX, location[1] + moreKeysY);
        // The popup takes the preview's place.
        dismissKeyPreview();
    }

    /** Highlights the more key under the finger, none when it is away from them. */
    private void pressMoreKey(@Nullable final Key moreKey) {
        for (final Key key : moreKeysBinding.moreKeysKeyboardView.getKeyboard().getKeys()) {
            // Only keys whose highlight differs from what they should show are changed and
            // redrawn; with a null argument every highlighted key is released.
            if ((key == moreKey) != key.isHighlighted()) {
                if (key == moreKey) {
                    key.onPressed();
                } else {
                    key.onReleased();
                }
                moreKeysBinding.moreKeysKeyboardView.invalidateKey(key);
            }
        }
    }

    private boolean isMoreKeysShowing() {
        return moreKeysPopup != null && moreKeysPopup.isShowing();
    }

    private void dismissMoreKeys() {
        // Also drops a long press that has not fired yet, so a quick tap never opens the popup
        // afterwards.
        removeCallbacks(showMoreKeysTask);
        if (isMoreKeysShowing()) {
            moreKeysPopup.dismiss();
        }
    }

    public void dismissKeyPreview() {
        // A queued delayed dismissal is dropped because this one happens at once.
        removeCallbacks(dismissKeyPreviewTask);
        if (keyPreview != null && keyPreview.isShowing()) {
            keyPreview.dismiss();
        }
    }

    /** The layouts here have no shortcut (voice) key, so there is nothing to update. */
    public void updateShortcutKey(final boolean available) {
    }

    /**
     * Names the language on the space bar in the given format, none for
     * {@link KeyboardIconUtils#FORMAT_TYPE_NONE}.
     */
    public void startDisplayLanguageOnSpacebar(final boolean subtypeChanged, final int formatType,
                                               final boolean hasMultipleEnabledIMEsOrSubtypes) {
        languageOnSpacebarFormatType = formatType;
        // Only the space bar is redrawn, since only its label depends on the format.
        final Keyboard keyboard = getKeyboard();
        if (keyboard != null) {
            invalidateKey(keyboard.getKeyForCode(Constants.CODE_SPACE));
        }
    }

    @Override
    protected void drawKeyLabels(@NonNull final Key key, @NonNull final Canvas canvas, @NonNull final Paint paint,
                                 final int fontColor, @NonNull final KeyDrawParams params) {
        // With format none the space bar draws no label; every other case uses the parent's
        // drawing.
        if (key.getCode() == Constants.CODE_SPACE
                && languageOnSpacebarFormatType == KeyboardIconUtils.FORMAT_TYPE_NONE) {
            return;
        }
        super.drawKeyLabels(key, canvas, paint, fontColor, params);
    }

    public void releaseResources() {
        resetKeyboardState();
        recycleBitmap();
    }

    public void onHideWindow() {
        resetKeyboardState();
    }

    public void deallocateMemory() {
        recycleBitmap();
        clearKeyBitmap();
    }

    public void closing() {
        resetKeyboardState();
        // Resets the touch state, then frees the same bitmaps that deallocateMemory frees.
        deallocateMemory();
    }

    /** Starts the colour cycle over from the theme's first colour. */
    public void resetColorCycle() {
        colorIndex = 0;
        if (baseColors != null) {
            // A clone of the base colours, so changes made while cycling leave baseColors as they
            // were.
            currentColors = baseColors.clone();
        }
        // Clearing shadersValid and redrawing every key makes the next draw use the reset colours.
        shadersValid = false;
        invalidateAllKeys();
    }

    public void cancelColorAnimation() {
        resetColorCycle();
    }

    public void releaseColorAnimation() {
        deallocateMemory();
    }

    public void setDemoRangeColorRate(final float rate) {
        // Each demo setter edits the object from getDemoSettingValues and hands it back to
        // setDemoSettingValues, so the parent applies the change.
        getDemoSettingValues().range = rate;
        setDemoSettingValues(getDemoSettingValues());
    }

    public void setDemoSpeedColorRate(final float rate) {
        getDemoSettingValues().speed = rate;
        setDemoSettingValues(getDemoSettingValues());
    }

    public void setDemoUsingCustomizeBackground(final Boolean using) {
        getDemoSettingValues().usingCustomizeBackground = using;
        setDemoSettingValues(getDemoSettingValues());
    }

    public void setDemoBackground(final String path) {
        getDemoSettingValues().backgroundPath = path;
        setDemoSettingValues(getDemoSettingValues());
    }

    public void setDemoBackgroundColor(final Integer color) {
        getDemoSettingValues().backgroundColor = color;
        setDemoSettingValues(getDemoSettingValues());
    }

    public void setDemoBackgroundGradient(final GradientColor gradient) {
        final DemoSettingValues values = getDemoSettingValues();
        values.backgroundGradientStart = gradient.getStartColor();
        values.backgroundGradientEnd = gradient.getEndColor();
        values.backgroundGradientType = gradient.getGradientType();
        values.backgroundGradientOrientation = gradient.getOrientation();
        values.backgroundGradientRadius = gradient.getGradientRadius();
        // All five gradient fields are set before the single setDemoSettingValues call.
        setDemoSettingValues(values);
    }

    public void setDemoBackgroundType(final Integer type) {
        getDemoSettingValues().backgroundType = type;
        setDemoSettingValues(getDemoSettingValues());
    }

    public void setDimBackground(final Boolean dim) {
        getDemoSettingValues().dimBackground = dim;
        setDemoSettingValues(getDemoSettingValues());
    }
}
