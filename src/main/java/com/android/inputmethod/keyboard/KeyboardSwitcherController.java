/*
 * A single shared controller that sits between the input method service and its keyboard views.
 * init ties it to the service and creates a KeyboardState, which calls back through the Listener
 * methods below, and each show method ends in updateKeyboard to swap the keyboard in
 * MainKeyboardView. createInputView inflates the view tree and caches its subviews in fields, and
 * loadKeyboard then builds the KeyboardLayoutSet from the themed context, so both need init first
 * and loadKeyboard needs createInputView first. Key, cursor and shift events are forwarded to the
 * KeyboardState, and several are dropped while the emoji panel widget is open. Typed text and
 * backspace are routed into the GIF or emoji search field when one is shown, and theme colours are
 * applied to the container and navigation bar.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.emoji2.emojipicker.RecentEmojiProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.compat.CompatUtils;
import com.android.inputmethod.event.InputEvent;
import com.android.inputmethod.keyboard.demo.DemoSettingValues;
import com.android.inputmethod.keyboard.emoji.EmojiKeyboardView;
import com.android.inputmethod.keyboard.emoji.EmojiSearcher;
import com.android.inputmethod.keyboard.internal.KeyboardState;
import com.android.inputmethod.keyboard.internal.KeyboardStateTracker;
import com.android.inputmethod.latin.InputView;
import com.android.inputmethod.latin.InputMethodSwitcher;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.SettingsProvider;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.android.inputmethod.latin.utils.DisplayUtils;
import com.android.inputmethod.latin.utils.KeyboardIconUtils;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji.EmojiPanel;
import com.elrelin.neonledkeyboard.util.AnalyticsLogger;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.RemoteConfigUtil;

import com.vanniktech.emoji.search.SearchEmojiResult;

import ui.emojisearch.EmojiSearchAdapter;

import java.util.List;

import timber.log.Timber;

public final class KeyboardSwitcherController implements KeyboardState.Listener {

    /**
     * Targets for onToggleKeyboard, which passes mKeyboardId to updateKeyboard for every state
     * except EMOJI. HIDDEN and OTHER carry -1. The 6 of SYMBOLS_SHIFTED is the same element id
     * that getToggleState tests for.
     */
    public enum ToggleState {

        HIDDEN(-1), SYMBOLS_SHIFTED(6),
        EMOJI(10),
        OTHER(-1);

        final int mKeyboardId;

        ToggleState(final int keyboardId) {
            mKeyboardId = keyboardId;
        }
    }

    private static final String TAG = "KeyboardSwitcherController";

    /**
     * Eager singleton; its view and layout fields stay null until init, createInputView and
     * loadKeyboard have run.
     */
    private static final KeyboardSwitcherController INSTANCE = new KeyboardSwitcherController();

    private LatinIME latinIme;
    private Context themeContext;
    private boolean hardwareAccelerated;

    private KeyboardLayoutSet keyboardLayoutSet;
    private KeyboardStyleTheme keyboardTheme;
    private KeyboardState keyboardSwitchState;

    private final KeyboardStateTracker stateTracker = new KeyboardStateTracker();
    private InputMethodSwitcher suggestionState;

    private View mainKeyboardFrame;
    private MainKeyboardView mainKeyboardView;

    private InputView inputView;
    private FrameLayout inputViewContainer;
    private SuggestionStripView suggestionStripView;

    private LinearLayout gifSearchLayout;
    private EditText gifSearchEdit;
    private LinearLayout emojiSearchLayout;
    private RecyclerView emojiSearchResultList;
    private EditText emojiSearchEdit;
    private TextWatcher emojiSearchWatcher;
    RecentEmojiProvider emojiPicker;

    /**
     * Last colour given to the container by applyTheme or refreshTheme, kept so that
     * createInputView can paint a freshly inflated container the same way.
     */
    private int backgroundColor = Color.BLACK;

    private KeyboardSwitcherController() {
    }

    /**
     * Must run before any method that reads latinIme, suggestionState or keyboardSwitchState,
     * since those fields are only assigned in setup.
     */
    public static void init(final LatinIME latinIme) {
        INSTANCE.setup(latinIme);
    }

    private void setup(final LatinIME latinIme) {
        this.latinIme = latinIme;
        suggestionState = InputMethodSwitcher.getInstance();

        // The state machine gets this controller as its listener, so its decisions come back here
        // as showAlphabet, showSymbols and the other show calls.
        keyboardSwitchState = new KeyboardState(this);
        hardwareAccelerated = CompatUtils.isHardwareAccelerated(latinIme);
    }

    /**
     * Commits to the editor through the service and then records the emoji in emojiPicker for its
     * recent list; nothing happens at all if init has not set the service.
     */
    private void commitEmojiText(String text) {
        if (latinIme != null) {
            latinIme.commitText(text);
            if (emojiPicker != null) {
                emojiPicker.recordSelection(text);
            }
        }
    }

    /**
     * Needs keyboardLayoutSet from loadKeyboard and the views from createInputView. Visibility is
     * settled first, the keyboard for the id is taken from the layout set, and then padding, key
     * preview, shortcut key and spacebar settings are pushed onto the view from the current
     * settings.
     */
    private void updateKeyboard(@NonNull final int keyboardId,
                        @NonNull final ToggleState toggleState) {
        final SettingsValues currentSettingsValues = SettingsProvider.getInstance().getCurrent();

        updateVisibility(currentSettingsValues, toggleState);

        final MainKeyboardView mainView = mainKeyboardView;
        // Read before setKeyboard replaces it, so the spacebar call below can compare against the
        // previous keyboard: the language is shown when there was no old keyboard or when its
        // keyboardId.name differs from the new one.
        final Keyboard oldKeyboard = mainView.getKeyboard();
        final Keyboard newKeyboard = keyboardLayoutSet.getKeyboard(keyboardId);

        mainView.setKeyboard(newKeyboard);
        inputView.setKeyboardTopPadding(newKeyboard.mode);
        mainView.setCustomPadding(
                latinIme.useCustomPadding(),
                currentSettingsValues.customPadding
        );
        mainView.setKeyPreviewPopupEnabled(currentSettingsValues.keyPreviewPopupOn,
                currentSettingsValues.keyPreviewPopupDismissDelay);

        mainView.setKeyPreviewAnimationParams(
                currentSettingsValues.hasCustomKeyPreviewAnimationParams,
                currentSettingsValues.keyPreviewShowUpStartXScale,
                currentSettingsValues.keyPreviewShowUpStartYScale,
                currentSettingsValues.keyPreviewShowUpDuration,
                currentSettingsValues.keyPreviewDismissEndXScale,
                currentSettingsValues.keyPreviewDismissEndYScale,
                currentSettingsValues.keyPreviewDismissDuration
        );
        mainView.updateShortcutKey(suggestionState.hasShortcutIme());
        mainView.startDisplayLanguageOnSpacebar(
                oldKeyboard == null
                        || !newKeyboard.keyboardId.name.equals(oldKeyboard.keyboardId.name),
                KeyboardIconUtils.getIconForKeyboard(newKeyboard.keyboardId.name),
                suggestionState.hasMultipleEnabledImes(true)
        );
        // Refreshed from preferences on every switch, the same way reloadCustomPadding does it.
        customPaddingEnabled = AppPreferences.isVniVietnamese();
    }

    /**
     * Both the view and its frame are hidden only when a hardware keyboard is present and the
     * target is HIDDEN; every call also hides the emoji panel widget.
     */
    private void updateVisibility(@NonNull final SettingsValues currentSettingsValues,
                          @NonNull final ToggleState toggleState) {
        final boolean shouldHide = shouldHideKeyboard(currentSettingsValues, toggleState);
        int visibility = shouldHide ? View.GONE : View.VISIBLE;
        mainKeyboardView.setVisibility(visibility);
        mainKeyboardFrame.setVisibility(visibility);
        ActivityRouter.getInstance().hideWidget(EmojiPanel.class);
    }

    /**
     * A new themed context is built when none exists, when the theme differs under
     * KeyboardStyleTheme.equals (all four fields), or when the display's Resources differ. The
     * layout cache is cleared because cached layouts came from the old context. The return value
     * tells refreshInputView whether the view tree must be inflated again.
     */
    private boolean updateThemeContext(
            final Context displayContext,
            final KeyboardStyleTheme nextTheme
    ) {
        if (themeContext == null
                || !nextTheme.equals(keyboardTheme)
                || !themeContext.getResources().equals(displayContext.getResources())) {
            keyboardTheme = nextTheme;
            themeContext = new ContextThemeWrapper(displayContext, nextTheme.styleId);
            KeyboardLayoutSet.clearCache();
            return true;
        }
        return false;
    }

    public static KeyboardSwitcherController getInstance() {
        return INSTANCE;
    }

    /**
     * When both search bars are on screen, the GIF field wins.
     */
    private EditText getActiveSearchEditText() {
        if (isGifSearchShown()) {
            return gifSearchEdit;
        } else if (isEmojiSearchShown()) {
            return emojiSearchEdit;
        } else {
            return null;
        }
    }

    /**
     * Only the container colour depends on inputViewContainer. The black-background preference
     * overrides the theme colour. A luminance above 0.5 passes true to setNavigationBarDark: white
     * (luminance 1.0) gives true, black (0.0) gives false.
     */
    public void applyTheme(KeyboardTheme theme, DemoSettingValues demoSettingValues) {
        if (inputView != null) {
            inputView.applyTheme(theme, demoSettingValues);
        }

        if (suggestionStripView != null) {
            suggestionStripView.applyTheme(theme);
        }

        if (inputViewContainer != null) {
            backgroundColor = AppPreferences.isBlackBackgroundEnabled()
                    ? Color.BLACK
                    : theme.backgroundColor;
            boolean darkThemeMode = ColorUtils.calculateLuminance(backgroundColor) > 0.5;
            if (latinIme != null) {
                latinIme.setNavigationBarDark(darkThemeMode);
            }
            inputViewContainer.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * False whenever no hardware keyboard is attached, whatever the toggle state.
     */
    public boolean shouldHideKeyboard(
            @NonNull final SettingsValues currentSettingsValues,
            @NonNull final ToggleState toggleState) {
        return currentSettingsValues.hasHardwareKeyboard
                && (toggleState == ToggleState.HIDDEN);
    }

    public boolean isEmojiSearchShown() {
        return emojiSearchLayout != null && emojiSearchLayout.isShown();
    }

    public boolean isGifSearchShown() {
        return gifSearchLayout != null && gifSearchLayout.isShown();
    }

    public boolean isEmojiPanelOpen() {
        return ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class);
    }

    /**
     * True when the shown keyboard's element id equals any given id; false for no ids, or when the
     * view is absent or not on screen.
     */
    public boolean isKeyboardIdShown(@NonNull int... keyboardId) {
        // View.isShown also needs every ancestor visible and the view attached, so a hidden frame
        // counts as not shown. With no ids given the loop never matches and the result is false.
        if (mainKeyboardView == null || !mainKeyboardView.isShown()) {
            return false;
        }
        final int shownMode = mainKeyboardView.getKeyboard().keyboardId.elementId;
        for (final int id : keyboardId) {
            if (shownMode == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the panel is closed this reads mainKeyboardView directly, so it must not be called
     * before createInputView.
     */
    public boolean isSlidingInputActive() {
        if (isEmojiPanelOpen()) return false;
        return mainKeyboardView.isInSlidingKeyInput();
    }

    //region custom mode
    private boolean customPaddingEnabled;

    public boolean isCustomPaddingEnabled() {
        return customPaddingEnabled;
    }
    //endregion

    public void loadKeyboard(
            final EditorInfo editorInfo,
            final SettingsValues currentSettingsValues,
            final int currentAutoCapsState,
            final int currentRecapitalizeState
    ) {
        // The builder takes width from the display and height from the settings, both measured
        // through the themed context, so createInputView or refreshInputView must have set
        // themeContext first.
        final KeyboardLayoutSet.KeyboardLayoutSetBuilder builder
                = new KeyboardLayoutSet.KeyboardLayoutSetBuilder(
                themeContext, editorInfo);
        final Resources res = themeContext.getResources();
        final int keyboardWidth = DisplayUtils.getDisplayWidth(themeContext);
        final int keyboardHeight = DisplayUtils.getKeyboardHeight(res, currentSettingsValues);
        builder.setKeyboardGeometry(keyboardWidth, keyboardHeight);
        builder.setSubtype(suggestionState.getCurrentSubtype());
        builder.setOptions(currentSettingsValues.keyboardOptions);
        builder.setForceLayout(true);
        builder.setCompactMode(currentSettingsValues.compactMode);
        builder.setLocale(latinIme.getSettingsLocale());
        builder.setCompactMode(false);
        keyboardLayoutSet = builder.build();
        try {
            // Failures of type KeyboardLayoutSetException are only logged; the method still
            // reaches playVideo, which needs inputView to exist.
            keyboardSwitchState.onLoadKeyboard(
                    currentAutoCapsState,
                    currentRecapitalizeState);
            stateTracker.onKeyboardLoaded(
                    suggestionState.getCurrentLocale(),
                    themeContext);
        } catch (final KeyboardLayoutSet.KeyboardLayoutSetException e) {
            Log.w(TAG, "loading keyboard failed: " + e.reason, e.getCause());
        }
        inputView.playVideo();
    }

    /**
     * Acts only on a shown search field; keys meant for the editor do not pass through here. A
     * selection is removed and the caret placed at its start: "cat" with 1..3 selected becomes "c"
     * with the caret at 1. With no selection one character before the caret goes: "cat" with the
     * caret at 3 becomes "ca" with the caret at 2. A caret at 0 changes nothing.
     */
    public void onBackspace() {
        Timber.tag(TAG).d("on backspace press");

        EditText targetEditText = getActiveSearchEditText();
        if (targetEditText == null) return;

        int textStartIndex = targetEditText.getSelectionStart();
        int textEndIndex = targetEditText.getSelectionEnd();
        // Handle backspace when there are characters in the text
        if (textEndIndex > 0) {
            String query = targetEditText.getText().toString();

            if (textStartIndex != textEndIndex) {
                targetEditText.setText(query.substring(0, textStartIndex) + query.substring(textEndIndex));
                targetEditText.setSelection(textStartIndex);
            } else {
                targetEditText.setText(query.substring(0, textEndIndex - 1) + query.substring(textEndIndex));
                targetEditText.setSelection(textEndIndex - 1);
            }
        }
    }

    /**
     * Resources of the previous keyboard view are released before a new tree is inflated from the
     * themed context. Every call replaces all cached subviews, and latinIme must be set because it
     * becomes the key action listener. The caller installs the returned view in the service.
     */
    public View createInputView(@NonNull final Context displayContext, final boolean isHardwareAcceleratedDrawingEnabled) {
        if (mainKeyboardView != null) {
            mainKeyboardView.releaseResources();
        }
        updateThemeContext(displayContext, KeyboardStyleTheme.getTheme());
        inputView = (InputView) LayoutInflater.from(themeContext).inflate(R.layout.input_view, null);
        inputViewContainer = (FrameLayout) inputView.findViewById(R.id.inputViewContainer);

        mainKeyboardFrame = inputView.findViewById(R.id.main_keyboard_frame);

        gifSearchLayout = mainKeyboardFrame.findViewById(R.id.lnSearchGif);
        emojiSearchLayout = mainKeyboardFrame.findViewById(R.id.lnSearchEmoji);
        emojiSearchResultList = mainKeyboardFrame.findViewById(R.id.rvSearchEmojiResult);
        gifSearchEdit = mainKeyboardFrame.findViewById(R.id.edtSearchGif);
        emojiSearchEdit = mainKeyboardFrame.findViewById(R.id.edtSearchEmoji);

        suggestionStripView = mainKeyboardFrame.findViewById(R.id.suggestion_strip_view);
        suggestionStripView.setSuggestionState(suggestionState.hasShortcutIme());
        // The keyboard view applied the theme while it was inflated, before this strip was known.
        suggestionStripView.applyTheme(ThemeManager.getInstance().getCurrentTheme());

        mainKeyboardView = (MainKeyboardView) inputView.findViewById(R.id.keyboard_view);
        mainKeyboardView.setHardwareAcceleratedDrawingEnabled(isHardwareAcceleratedDrawingEnabled);
        mainKeyboardView.setKeyboardActionListener(latinIme);

        // A layout without the container is tolerated here and in the theme methods.
        if (inputViewContainer != null) {
            if (AppPreferences.isBlackBackgroundEnabled()) {
                inputViewContainer.setBackgroundColor(Color.BLACK);
            } else {
                inputViewContainer.setBackgroundColor(backgroundColor);
            }
        }
        // A fresh picker per inflation; commitEmojiText records selections in this instance.
        emojiPicker = new EmojiKeyboardView(themeContext);
        // Back from a search bar clears the search; from the emoji search the emoji panel returns.
        mainKeyboardFrame.findViewById(R.id.imgSearchEmojiBack).setOnClickListener(v -> {
            clearSearchFields();
            showEmojiSearch(false);
            showEmojiPanel();
        });
        mainKeyboardFrame.findViewById(R.id.imgSearchGifBack).setOnClickListener(v -> {
            clearSearchFields();
            showGifSearch(false);
        });

        return inputView;
    }

    /**
     * While the emoji panel is open, what it types (and the cursor moving after it) leaves the
     * keyboard behind it as it is: a new shift state would close the panel after each emoji.
     */
    public void onKeyEvent(final InputEvent event, final int currentAutoCapsState,
                           final int currentRecapitalizeState) {
        if (!isEmojiPanelOpen()) {
            keyboardSwitchState.onEvent(event, currentAutoCapsState, currentRecapitalizeState);
        }
    }

    public void onUpdateShiftState(final int currentAutoCapsState, final int currentRecapitalizeState) {
        keyboardSwitchState.onUpdateShiftState(currentAutoCapsState, currentRecapitalizeState);
    }

    /**
     * Touches are cancelled and open search bars closed, so the next input field starts with the
     * normal keyboard and strip.
     */
    public void onFinishInput() {
        if (mainKeyboardView != null) {
            mainKeyboardView.cancelTouches();
        }
        if (inputView != null) {
            inputView.onFinishInput();
        }
        closeSearchBars();
    }

    /**
     * A search bar left open closes and clears as its back arrow does, so the next field gets the
     * letters and the strip.
     */
    public void closeSearchBars() {
        if (isEmojiSearchShown() || isGifSearchShown()) {
            clearSearchFields();
            showEmojiSearch(false);
            showGifSearch(false);
        }
    }

    /**
     * Forwards the press to the state machine; onCodeInputSliding below forwards the matching
     * release.
     */
    public void onCodeInput(final int code, final boolean isSinglePointer,
                            final int currentAutoCapsState, final int currentRecapitalizeState) {
        keyboardSwitchState.onPressKey(code, isSinglePointer, currentAutoCapsState, currentRecapitalizeState);
    }

    public void onCodeInputSliding(final int code, final boolean withSliding,
                                   final int currentAutoCapsState, final int currentRecapitalizeState) {
        keyboardSwitchState.onReleaseKey(code, withSliding, currentAutoCapsState, currentRecapitalizeState);
    }

    /**
     * Reads gifSearchEdit, which only exists after createInputView. The query text travels under
     * the "keyword" extra to navigateToKeyboardScreen.
     */
    public void performGifSearch() {
        Timber.tag(TAG).d("Perform Search Gif");
        String keyword = gifSearchEdit.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("keyword", keyword);
        RemoteConfigUtil.INSTANCE.navigateToKeyboardScreen(intent);
    }

    /**
     * Appends when the field is empty or the caret sits at the end with no selection. Otherwise
     * the selection is replaced and the caret put after the new text: "cat" with 1..2 selected and
     * "o" inserted becomes "cot" with the caret at 2.
     */
    public void insertText(String text) {
        EditText targetEditText = getActiveSearchEditText();
        if (targetEditText == null) return;

        int textStartIndex = targetEditText.getSelectionStart();
        int textEndIndex = targetEditText.getSelectionEnd();
        String query = targetEditText.getText().toString();

        if (query.length() == 0 || (textStartIndex == textEndIndex && textEndIndex == query.length())) {
            targetEditText.append(text);
        } else {
            targetEditText.setText(query.substring(0, textStartIndex) + text + query.substring(textEndIndex));
            targetEditText.setSelection(textStartIndex + text.length());
        }

        targetEditText.getText().toString();
    }

    /**
     * Uses the same colour and navigation-bar rule as applyTheme, but takes the theme from
     * ThemeManager, lets the input view refresh itself and only updates the strip's shortcut state
     * instead of re-theming it.
     */
    public void refreshTheme() {
        if (inputView != null) {
            inputView.refreshTheme();
        }

        if (suggestionStripView != null && suggestionState != null) {
            suggestionStripView.setSuggestionState(suggestionState.hasShortcutIme());
        }

        if (inputViewContainer != null) {
            KeyboardTheme theme = ThemeManager.getInstance().getCurrentTheme();
            backgroundColor = AppPreferences.isBlackBackgroundEnabled()
                    ? Color.BLACK
                    : theme.backgroundColor;
            boolean darkThemeMode = ColorUtils.calculateLuminance(backgroundColor) > 0.5;
            if (latinIme != null) {
                latinIme.setNavigationBarDark(darkThemeMode);
            }
            inputViewContainer.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Choosing the state already shown closes the keyboard: input is reset, the window hidden, and
     * the alphabet selected so it is what appears next time. Otherwise the input view is made
     * visible and EMOJI opens the panel widget, while any other state hides the widget, forces
     * both keyboard views visible and switches to the state's keyboard id.
     */
    public void onToggleKeyboard(@NonNull final ToggleState toggleState) {
        final ToggleState currentState = getToggleState();
        Log.w(TAG, "onToggleKeyboard() : Current = " + currentState + " : Toggle = " + toggleState);
        if (currentState == toggleState) {
            latinIme.resetInputState();
            latinIme.hideWindow();
            showAlphabet();
            return;
        }
        latinIme.setInputViewVisible(true);

        if (toggleState == ToggleState.EMOJI) {
            showEmojiPanel();
        } else {
            ActivityRouter.getInstance().hideWidget(EmojiPanel.class);
            mainKeyboardFrame.setVisibility(View.VISIBLE);
            mainKeyboardView.setVisibility(View.VISIBLE);
            updateKeyboard(toggleState.mKeyboardId, toggleState);
        }
    }

    /**
     * Skipped while the panel is open for the same reason as onKeyEvent.
     */
    public void onUpdateCursorState(final int currentAutoCapsState, final int currentRecapitalizeState) {
        if (!isEmojiPanelOpen()) {
            keyboardSwitchState.onUpdateCursorState(currentAutoCapsState, currentRecapitalizeState);
        }
    }

    /**
     * State is saved only when a keyboard is shown or the emoji panel is open.
     */
    public void onCancelInput() {
        if (getCurrentKeyboard() != null || isEmojiPanelOpen()) {
            keyboardSwitchState.onSaveKeyboardState();
        }
    }

    @Override
    public void resetKeyboard(){
        MainKeyboardView keyboardView = getMainKeyboardViewOrNull();
        if (keyboardView != null) {
            keyboardView.resetKeyboardState();
        }
    }

    @Override
    public boolean isKeyboardShown() {
        MainKeyboardView keyboardView = getMainKeyboardViewOrNull();
        return keyboardView != null && keyboardView.isShowing();
    }

    /**
     * Reuses the setCustomPadding call of updateKeyboard with the caller's flag in place of the
     * service's; needs mainKeyboardView.
     */
    public void setKeyboardEnabled(boolean enabled) {
        final SettingsValues currentSettingsValues = SettingsProvider.getInstance().getCurrent();
        mainKeyboardView.setCustomPadding(enabled, currentSettingsValues.customPadding);
    }

    @Override
    public void dismissKeyboard() {
        MainKeyboardView keyboardView = getMainKeyboardViewOrNull();
        if (keyboardView != null) {
            keyboardView.dismissKeyboard();
        }
    }

    /**
     * Every call, even one that hides the bar, builds a new adapter and watcher and removes the
     * previous watcher, so the field keeps one listener. The watcher searches only while the field
     * has focus, after trimming and turning spaces into underscores: " red heart " becomes
     * "red_heart". The strip is shown exactly when the bar is hidden. A missing layout is reported
     * through analytics instead of throwing.
     */
    public void showEmojiSearch(boolean show) {
        if (emojiSearchLayout != null && emojiSearchResultList != null) {
            EditText etSearchEmoji = emojiSearchLayout.findViewById(R.id.edtSearchEmoji);
            etSearchEmoji.post(etSearchEmoji::requestFocus);

            EmojiSearchAdapter emojiSearchAdapter = new EmojiSearchAdapter(themeContext);
            emojiSearchResultList.setAdapter(emojiSearchAdapter);
            emojiSearchAdapter.setOnEmojiClickListener(this::commitEmojiText);

            if (emojiSearchWatcher != null) {
                etSearchEmoji.removeTextChangedListener(emojiSearchWatcher);
            }
            emojiSearchWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (etSearchEmoji.isFocused() && editable != null) {
                        String searchTerm = editable.toString().trim();
                        searchTerm = searchTerm.replace(" ", "_");
                        List<SearchEmojiResult> searchResult = new EmojiSearcher().search(searchTerm);
                        emojiSearchAdapter.setEmojis(searchResult);
                    }
                }
            };
            etSearchEmoji.addTextChangedListener(emojiSearchWatcher);

            emojiSearchLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            suggestionStripView.setVisibility(!show ? View.VISIBLE : View.GONE);
        } else {
            AnalyticsLogger.getInstance().logEventOn(latinIme.getApplicationContext(), TAG, "event_ln_search_emoji_null", "");
        }
    }

    /**
     * Like the other show callbacks, passes OTHER so updateVisibility never hides the keyboard.
     */
    @Override
    public void showAlphabetAutomaticShifted() {
        updateKeyboard(
                KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED,
                ToggleState.OTHER
        );
    }

    /**
     * Same show and hide rules as showEmojiSearch, with no adapter or watcher; a missing layout is
     * logged to analytics.
     */
    public void showGifSearch(boolean show) {
        if (gifSearchLayout != null) {
            EditText etSearchGif = gifSearchLayout.findViewById(R.id.edtSearchGif);
            etSearchGif.post(etSearchGif::requestFocus);
            gifSearchLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            suggestionStripView.setVisibility(!show ? View.VISIBLE : View.GONE);
        } else {
            AnalyticsLogger.getInstance().logEventOn(latinIme.getApplicationContext(), TAG, "event_ln_search_gif_null", "");
        }
    }

    @Override
    public void showEmojiPanel() {
        ActivityRouter.getInstance().showWidget(EmojiPanel.class);
    }

    public void enableFont() {
        if (mainKeyboardView != null) {
            mainKeyboardView.setFont(true);
        }
    }

    @Override
    public void onUpdateAutoCaps(final int autoCapsFlags, final int recapitalizeMode) {
        keyboardSwitchState.onUpdateAutoCaps(autoCapsFlags, recapitalizeMode);
    }

    /**
     * Restarts the service's input view with an empty EditorInfo, only once both a view and a
     * layout set exist.
     */
    public void restartInputView() {
        if (mainKeyboardView != null && keyboardLayoutSet != null) {
            latinIme.onStartInputView(new EditorInfo(), true);
        }
    }

    @Override
    public void showSymbolsShifted() {
        updateKeyboard(KeyboardId.ELEMENT_SYMBOLS_SHIFTED, ToggleState.SYMBOLS_SHIFTED);
    }

    /**
     * Re-inflates only when the theme context really changed and a view already exists. Because
     * updateThemeContext has already stored the new theme, the call inside createInputView returns
     * false and does not clear the cache again. The acceleration flag recorded in setup is passed
     * on.
     */
    public void refreshInputView(@NonNull Context displayContext) {
        final boolean isThemeUpdated = updateThemeContext(displayContext, KeyboardStyleTheme.getTheme());
        if (isThemeUpdated && mainKeyboardView != null) {
            latinIme.setInputView(
                    createInputView(
                            displayContext,
                            hardwareAccelerated
                    )
            );
        }
    }

    @Override
    public void showAlphabetShiftLockShifted() {
        updateKeyboard(KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED, ToggleState.OTHER);
    }

    @Override
    public void showAlphabetShiftLocked() { updateKeyboard(KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED, ToggleState.OTHER);}
    
    /**
     * Nothing happens before createInputView; the input view refresh runs only after the keyboard
     * view has been re-themed.
     */
    public void applyThemeToKeyboard() {
        if (mainKeyboardView != null) {
            mainKeyboardView.setTheme(true);
            if (inputView != null) {
                inputView.refreshKeyboardTheme();
            }
        }
    }

    @Override
    public void showAlphabet() {
        updateKeyboard(KeyboardId.ELEMENT_ALPHABET, ToggleState.OTHER);
    }

    /**
     * Re-reads the preference without switching keyboards, the same way updateKeyboard sets it.
     */
    public void reloadCustomPadding() {
        customPaddingEnabled = AppPreferences.isVniVietnamese();
    }

    @Override
    public void showAlphabetManualShifted() {
        updateKeyboard(KeyboardId.ELEMENT_ALPHABET_MANUAL_SHIFTED, ToggleState.OTHER);
    }

    @Override
    public void showSymbols() {
        updateKeyboard(KeyboardId.ELEMENT_SYMBOLS, ToggleState.OTHER);
    }

    /**
     * Setting "" fires the emoji watcher, but it searches only if the field has focus.
     */
    public void clearSearchFields() {
        if (gifSearchEdit != null) {
            gifSearchEdit.setText("");
        }
        if (emojiSearchEdit != null) {
            emojiSearchEdit.setText("");
        }
    }

    /**
     * Pending input and the key preview are dropped before the emoji widget is hidden, and the
     * widget is hidden only when it is shown.
     */
    public void closeKeyboardPanels() {
        if (mainKeyboardView != null) {
            mainKeyboardView.cancelPendingInput();
            mainKeyboardView.dismissKeyPreview();
        }
        if (ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class)) {
            ActivityRouter.getInstance().hideWidget(EmojiPanel.class);
        }
    }

    /**
     * Keyboard id 0 from the current layout set; loadKeyboard must have built it.
     */
    public Keyboard getDefaultKeyboard() {
        return keyboardLayoutSet.getKeyboard(0);
    }

    /**
     * -1 means no layout set has been loaded yet.
     */
    public int getKeyboardSetId() {
        if (keyboardLayoutSet == null) {
            return -1;
        }
        return keyboardLayoutSet.getMode();
    }

    public Keyboard getCurrentKeyboard() {
        if (mainKeyboardView != null) {
            return mainKeyboardView.getKeyboard();
        }
        return null;
    }

    // Maps the element id of the shown keyboard to a mode type; 0 when none applies.
    public int getKeyboardModeType() {
        Keyboard keyboard = getCurrentKeyboard();
        if (keyboard == null) {
            return 0;
        }
        // Ids 3 and 4 share type 3, and any other id, such as 6, gives 0.
        switch (keyboard.keyboardId.elementId) {
            case 1:
                return 1;
            case 2:
                return 5;
            case 3:
            case 4:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * With the panel closed, a missing layout set or an unseen keyboard view gives HIDDEN. An open
     * panel returns EMOJI before the keyboard id is looked at. Element id 6 matches the id of
     * SYMBOLS_SHIFTED, and everything else is OTHER.
     */
    public ToggleState getToggleState() {
        if (!isEmojiPanelOpen()) {
            if (keyboardLayoutSet == null) return ToggleState.HIDDEN;
            if (mainKeyboardView == null || !mainKeyboardView.isShown()) {
                return ToggleState.HIDDEN;
            }
        }
        if (isEmojiPanelOpen()) {
            return ToggleState.EMOJI;
        }
        if (isKeyboardIdShown(6)) {
            return ToggleState.SYMBOLS_SHIFTED;
        }
        return ToggleState.OTHER;
    }

    /**
     * The tracker is informed by loadKeyboard of the locale and themed context each time a
     * keyboard loads.
     */
    public KeyboardStateTracker getStateTracker() {
        return stateTracker;
    }

    public MainKeyboardView getMainKeyboardView() {
        return mainKeyboardView;
    }

    /**
     * Returns the same field as getMainKeyboardView and getKeyboardViewAsView; all three are null
     * before createInputView.
     */
    public MainKeyboardView getMainKeyboardViewOrNull() {
        return mainKeyboardView;
    }

    public View getKeyboardViewAsView() {
        return mainKeyboardView;
    }

}
