package com.android.inputmethod.latin;

import android.content.BroadcastReceiver;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.IBinder;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.WindowCompat;
import androidx.preference.PreferenceManager;

import com.android.inputmethod.compat.CompatUtils;
import com.android.inputmethod.event.InputEvent;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.common.InputPointers;
import com.android.inputmethod.latin.inputlogic.InputLogic;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsProvider;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.suggestions.SuggestionStripView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.giphy.sdk.core.models.Media;
import com.tenor.android.core.model.impl.Result;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

/**
 * The input method service. It makes the keyboard view through the
 * {@link KeyboardSwitcherController}, hears its keys as their {@link KeyboardActionListener}, and
 * types into the editor through the {@link InputLogic}. The app's screens tell it about changed
 * settings by broadcast.
 */
public class LatinIME extends InputMethodService implements KeyboardActionListener,
        SuggestionStripView.Listener {
    /** The text size slider value that leaves the label sizes as they are. */
    public static final float TEXT_SIZE_NEUTRAL = 50.0F;

    static final String ACTION_CHANGE_THEME = "action_change_theme";
    static final String ACTION_CHANGE_SOUND = "action_change_sound";
    static final String ACTION_UPDATE_SOUND_VOLUME = "action_update_sound_volume";
    static final String ACTION_RELOAD_KEYBOARD = "action_reload_keyboard";
    static final String ACTION_SUBTYPE_CHANGE = "action_subypte_change";
    static final String ACTION_UPDATE_KEYBOARD = "action_update_keyboard";
    /** The settings screen's switches; the keyboard is built again with the settings read anew. */
    static final String[] ACTIONS_SETTING_SWITCHES = {"haptic", "action_enabled_number_row",
            "action_show_key_press_popup", "action_show_special_character_on_key",
            "action_update_show_suggestion"};

    private static final String TAG = LatinIME.class.getSimpleName();
    /** The cache folder images are shared from (see xml/image_paths). */
    private static final String IMAGE_FOLDER = "images";

    @Nullable
    private static LatinIME instance;

    private InputLogic inputLogic;
    private AudioAndHapticFeedbackManager feedbackManager;
    private View inputView;
    private UserHistoryDictionary dictionary;

    private final BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            onSettingsBroadcast(intent.getAction());
        }
    };

    @Nullable
    public static LatinIME getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SettingsProvider.getInstance().loadSettings(getResources());
        InputMethodSwitcher.init(this);
        KeyboardSwitcherController.init(this);
        inputLogic = new InputLogic(new RichInputConnection(this));
        feedbackManager = new AudioAndHapticFeedbackManager(this);
        dictionary = new UserHistoryDictionary(this);
        feedbackManager.onSettingsChanged(SettingsProvider.getInstance().getCurrent());
        final IntentFilter filter = new IntentFilter();
        for (final String action : new String[]{ACTION_CHANGE_THEME, ACTION_CHANGE_SOUND,
                ACTION_UPDATE_SOUND_VOLUME, ACTION_RELOAD_KEYBOARD, ACTION_SUBTYPE_CHANGE,
                ACTION_UPDATE_KEYBOARD}) {
            filter.addAction(action);
        }
        for (final String action : ACTIONS_SETTING_SWITCHES) {
            filter.addAction(action);
        }
        ContextCompat.registerReceiver(this, settingsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(settingsReceiver);
        feedbackManager.release();
        InputMethodSwitcher.getInstance().dispose();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void onSettingsBroadcast(final String action) {
        final KeyboardSwitcherController switcher = KeyboardSwitcherController.getInstance();
        switch (action) {
            case ACTION_CHANGE_THEME:
                switcher.applyThemeToKeyboard();
                switcher.refreshTheme();
                break;
            case ACTION_CHANGE_SOUND:
            case ACTION_UPDATE_SOUND_VOLUME:
                SettingsProvider.getInstance().loadSettings(getResources());
                feedbackManager.onSettingsChanged(SettingsProvider.getInstance().getCurrent());
                break;
            case ACTION_SUBTYPE_CHANGE:
            case ACTION_UPDATE_KEYBOARD:
                InputMethodSwitcher.getInstance().reloadSubtypeCache();
                InputMethodSwitcher.getInstance().refreshSubtypes();
                reloadKeyboard();
                break;
            default:
                reloadKeyboard();
                break;
        }
    }

    /** Builds the keyboard again for the editor being typed in, with the settings read anew. */
    private void reloadKeyboard() {
        if (getCurrentInputEditorInfo() != null && inputView != null) {
            onStartInputView(getCurrentInputEditorInfo(), true);
        }
    }

    @Override
    public View onCreateInputView() {
        // The service's own context has the system theme; the keyboard's views need the app's.
        inputView = KeyboardSwitcherController.getInstance().createInputView(
                new ContextThemeWrapper(this, R.style.AppTheme), CompatUtils.isHardwareAccelerated(this));
        final SuggestionStripView suggestionStripView = inputView.findViewById(R.id.suggestion_strip_view);
        suggestionStripView.setListener(this);
        return inputView;
    }

    @Override
    public void onStartInput(final EditorInfo editorInfo, final boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        // Focus moving straight to another field restarts the input without finishing it.
        KeyboardSwitcherController.getInstance().closeSearchBars();
    }

    @Override
    public void onStartInputView(final EditorInfo editorInfo, final boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        SettingsProvider.getInstance().loadSettings(getResources());
        final SettingsValues settingsValues = SettingsProvider.getInstance().getCurrent();
        feedbackManager.onSettingsChanged(settingsValues);
        KeyboardSwitcherController.getInstance().loadKeyboard(editorInfo, settingsValues,
                getCurrentAutoCapsState(), getCurrentRecapitalizeState());
        updateSuggestions();
    }

    @Override
    public void onFinishInputView(final boolean finishingInput) {
        KeyboardSwitcherController.getInstance().onFinishInput();
        super.onFinishInputView(finishingInput);
    }

    @Override
    public void onUpdateSelection(final int oldSelStart, final int oldSelEnd, final int newSelStart,
                                  final int newSelEnd, final int candidatesStart, final int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        KeyboardSwitcherController.getInstance().onUpdateCursorState(getCurrentAutoCapsState(),
                getCurrentRecapitalizeState());
        updateSuggestions();
    }

    @Override
    protected void onCurrentInputMethodSubtypeChanged(final InputMethodSubtype subtype) {
        super.onCurrentInputMethodSubtypeChanged(subtype);
        InputMethodSwitcher.getInstance().onSubtypeChanged(subtype);
        reloadKeyboard();
    }

    /**
     * The caps mode the editor asks for at the cursor, when it asks for one at all and the
     * auto-capitalisation setting is on.
     */
    private int getCurrentAutoCapsState() {
        final EditorInfo editorInfo = getCurrentInputEditorInfo();
        final int capsFlags = EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS | EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS
                | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES;
        if (editorInfo == null || (editorInfo.inputType & capsFlags) == 0
                || !PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Settings.PREF_AUTO_CAP, true)) {
            return 0;
        }
        return inputLogic.connection.getCursorCapsMode(editorInfo.inputType);
    }

    private int getCurrentRecapitalizeState() {
        return 0;
    }

    public InputLogic getInputLogic() {
        return inputLogic;
    }

    public void commitText(final String text) {
        inputLogic.connection.commitText(text, 1);
    }

    @Override
    public void pickSuggestion(final String word) {
        // The picked word takes the place of the word being typed.
        inputLogic.connection.deleteSurroundingText(inputLogic.getTypedWord().length(), 0);
        commitText(word + " ");
        dictionary.addWord(word);
    }

    /**
     * The word being typed and the words typed earlier that begin with it, unless the editor is a
     * password or number field or the "show suggestions" setting is off.
     */
    private void updateSuggestions() {
        final String typedWord = inputLogic.getTypedWord();
        setSuggestedWords(typedWord.isEmpty() || !isSuggestionsAllowed() ? SuggestedWords.EMPTY
                : dictionary.getSuggestions(typedWord));
    }

    private boolean isSuggestionsAllowed() {
        final EditorInfo editorInfo = getCurrentInputEditorInfo();
        final int inputType = editorInfo == null ? 0 : editorInfo.inputType;
        final int variation = inputType & InputType.TYPE_MASK_VARIATION;
        return (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                && variation != InputType.TYPE_TEXT_VARIATION_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                && SettingsValues.readShowSuggestions(PreferenceManager.getDefaultSharedPreferences(this));
    }

    /** Shows words in the suggestion strip. */
    public void setSuggestedWords(final SuggestedWords suggestedWords) {
        if (inputView != null) {
            final SuggestionStripView suggestionStripView = inputView.findViewById(R.id.suggestion_strip_view);
            suggestionStripView.setSuggestions(suggestedWords);
        }
    }

    public boolean useCustomPadding() {
        return KeyboardSwitcherController.getInstance().isCustomPaddingEnabled();
    }

    /**
     * Dark navigation bar buttons over a light keyboard background, light ones over a dark one.
     */
    public void setNavigationBarDark(final boolean dark) {
        final Window window = getWindow().getWindow();
        if (window != null) {
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(dark);
        }
    }

    public Locale getSettingsLocale() {
        return InputMethodSwitcher.getInstance().getCurrentLocale();
    }

    /** Drops what is pending in the editor and the keyboard's search fields. */
    public void resetInputState() {
        inputLogic.connection.finishComposingText();
        KeyboardSwitcherController.getInstance().clearSearchFields();
    }

    public void setInputViewVisible(final boolean visible) {
        if (inputView != null) {
            inputView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public float getTextSizeSlider() {
        return TEXT_SIZE_NEUTRAL;
    }

    /** The fit-height setting: a smaller keyboard keeps the default keyboard's height. */
    public boolean isKeyboardFitHeight() {
        return AppPreferences.isKeyboardFitHeight();
    }

    public boolean isKeyboardMarginBottomEnabled() {
        return AppPreferences.isKeyboardMarginBottomEnable();
    }

    /** The bring-higher setting, 0 to 100, in steps of a fifth of a dp. */
    public int getKeyboardMarginBottom() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                AppPreferences.getKeyboardMarginBottom() / 5f, getResources().getDisplayMetrics());
    }

    @Override
    public void onPressKey(final int primaryCode, final int repeatCount, final boolean isSinglePointer) {
        feedbackManager.performFeedback(primaryCode, SettingsProvider.getInstance().getCurrent());
        KeyboardSwitcherController.getInstance().onCodeInput(primaryCode, isSinglePointer,
                getCurrentAutoCapsState(), getCurrentRecapitalizeState());
    }

    @Override
    public void onReleaseKey(final int primaryCode, final boolean withSliding) {
        KeyboardSwitcherController.getInstance().onCodeInputSliding(primaryCode, withSliding,
                getCurrentAutoCapsState(), getCurrentRecapitalizeState());
    }

    @Override
    public void onKeyPressed(final int primaryCode, final int x, final int y, final boolean isKeyRepeat) {
        final KeyboardSwitcherController switcher = KeyboardSwitcherController.getInstance();
        final boolean searching = switcher.isEmojiSearchShown() || switcher.isGifSearchShown();
        if (primaryCode == Constants.CODE_ENTER && switcher.isGifSearchShown()) {
            // Enter in the GIF search bar opens the GIF panel on the typed words.
            switcher.performGifSearch();
            switcher.clearSearchFields();
            switcher.showGifSearch(false);
            return;
        }
        switch (primaryCode) {
            case Constants.CODE_EMOJI:
                switcher.onToggleKeyboard(KeyboardSwitcherController.ToggleState.EMOJI);
                return;
            case Constants.CODE_HIDE_KEYBOARD:
                requestHideSelf(0);
                return;
            case Constants.CODE_LANGUAGE_SWITCH:
                switchToNextLanguage();
                return;
            case Constants.CODE_DELETE:
                if (searching) {
                    switcher.onBackspace();
                } else {
                    inputLogic.onCodeInput(primaryCode, getCurrentInputEditorInfo());
                }
                break;
            default:
                if (searching && primaryCode > 0) {
                    switcher.insertText(new String(Character.toChars(primaryCode)));
                } else {
                    if (primaryCode > 0 && !InputLogic.isWordCodePoint(primaryCode) && isSuggestionsAllowed()) {
                        // A space, enter or other sign ends the word typed: the dictionary learns it.
                        dictionary.addWord(inputLogic.getTypedWord());
                    }
                    inputLogic.onCodeInput(primaryCode, getCurrentInputEditorInfo());
                }
                break;
        }
        updateSuggestions();
        switcher.onKeyEvent(new InputEvent(primaryCode, isKeyRepeat), getCurrentAutoCapsState(),
                getCurrentRecapitalizeState());
    }

    /**
     * Moves to the next language enabled in the app. The system calls back with the new subtype,
     * which reloads the keyboard with that language on the space bar.
     */
    private void switchToNextLanguage() {
        final IBinder token = getWindow().getWindow() == null ? null
                : getWindow().getWindow().getAttributes().token;
        InputMethodSwitcher.getInstance().switchToNextSubtypeIfPossible(token, true);
    }

    @Override
    public void onTextInput(final String text) {
        commitText(text);
    }

    /** This keyboard has no gesture typing; there are no strokes to follow. */
    @Override
    public void onStartBatchInput(final InputPointers pointers) {
    }

    @Override
    public void onUpdateBatchInput(final InputPointers pointers) {
    }

    @Override
    public void onEndBatchInput() {
    }

    @Override
    public void onCancelInput() {
        KeyboardSwitcherController.getInstance().onCancelInput();
    }

    @Override
    public void onFinishSlidingInput() {
    }

    @Override
    public void onStartSlidingInput() {
    }

    @Override
    public boolean onCustomRequest(final int requestCode) {
        return false;
    }

    /** The GIF picked in the Giphy panel goes to the editor. */
    public void commitGiphyMedia(final Media media) {
        commitGif(media.getImages().getOriginal().getGifUrl(), media.getTitle());
    }

    /** The GIF picked in the Tenor panel goes to the editor. */
    public void commitTenorResult(final Result result) {
        commitGif(result.getUrl(), result.getTitle());
    }

    /** An editor that takes GIFs gets the image; any other gets the GIF's address as text. */
    private void commitGif(final String url, final String description) {
        final Uri uri = Uri.parse(url);
        if (!"file".equals(uri.getScheme()) || !commitImage(new File(uri.getPath()), "image/gif", description)) {
            commitText(url);
        }
    }

    /**
     * Sends an image file (a GIF, a sticker) through the editor's image content API when the editor
     * takes its type: a copy in the cache is shared through the app's file provider. Returns whether
     * the editor got it.
     */
    public boolean commitImage(final File file, final String mimeType, final String description) {
        final EditorInfo editorInfo = getCurrentInputEditorInfo();
        final InputConnection connection = getCurrentInputConnection();
        if (editorInfo == null || connection == null) {
            return false;
        }
        boolean accepted = false;
        for (final String type : EditorInfoCompat.getContentMimeTypes(editorInfo)) {
            accepted |= ClipDescription.compareMimeTypes(mimeType, type);
        }
        if (!accepted) {
            return false;
        }
        final File shared = new File(new File(getCacheDir(), IMAGE_FOLDER), file.getName());
        try {
            shared.getParentFile().mkdirs();
            Files.copy(file.toPath(), shared.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.w(TAG, "cannot share " + file, e);
            return false;
        }
        final Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", shared);
        return InputConnectionCompat.commitContent(connection, editorInfo,
                new InputContentInfoCompat(contentUri, new ClipDescription(description, new String[]{mimeType}), null),
                InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null);
    }
}
