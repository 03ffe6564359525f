package com.android.inputmethod.keyboard;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import androidx.annotation.Nullable;

import com.android.inputmethod.keyboard.internal.KeyboardBuilder;
import com.android.inputmethod.keyboard.internal.KeyboardParams;
import com.android.inputmethod.latin.settings.SettingsProvider;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.elrelin.neonledkeyboard.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * The keyboards for one editor, language and size: the alphabet and its shifted forms, the two
 * symbol pages, and the phone and number pads. Keyboards are built from their layout XML on first
 * use and kept until {@link #clearCache()}.
 */
public final class KeyboardLayoutSet {
    private static final HashMap<String, Keyboard> CACHE = new HashMap<>();

    private final Context context;
    private final Params params;

    private KeyboardLayoutSet(final Context context, final Params params) {
        this.context = context;
        this.params = params;
    }

    public static void clearCache() {
        CACHE.clear();
    }

    public int getMode() {
        return params.mode;
    }

    /**
     * The keyboard of the element, mapped for the editor mode: a phone field gets the phone pad
     * and a number field the number pad, whatever alphabet element is asked for.
     */
    public Keyboard getKeyboard(final int baseElementId) {
        final int elementId;
        switch (params.mode) {
            case KeyboardId.MODE_PHONE:
                elementId = baseElementId >= KeyboardId.ELEMENT_SYMBOLS
                        ? KeyboardId.ELEMENT_PHONE_SYMBOLS : KeyboardId.ELEMENT_PHONE;
                break;
            case KeyboardId.MODE_NUMBER:
                elementId = KeyboardId.ELEMENT_NUMBER;
                break;
            default:
                elementId = baseElementId;
        }
        final KeyboardId id = new KeyboardId(elementId, params.mode, params.subtype, params.width,
                params.height, params.imeAction, params.spaceLabel, params.languageSwitchKeyEnabled,
                params.numberRow, params.specialCharacters, params.horizontalGapScale, params.verticalGapScale);
        final int layout = layoutOf(elementId);
        final String cacheKey = layout + " " + id + " " + id.spaceLabel + " " + id.numberRow + " " + id.specialCharacters + " " + id.imeAction
                + " " + id.languageSwitchKeyEnabled + " " + id.horizontalGapScale + " " + id.verticalGapScale;
        Keyboard keyboard = CACHE.get(cacheKey);
        if (keyboard == null) {
            final KeyboardBuilder<KeyboardParams> builder = new KeyboardBuilder<>(context, new KeyboardParams());
            builder.load(layout, id);
            keyboard = builder.build();
            CACHE.put(cacheKey, keyboard);
        }
        return keyboard;
    }

    private int layoutOf(final int elementId) {
        switch (elementId) {
            case KeyboardId.ELEMENT_SYMBOLS:
                return R.xml.kbd_symbols;
            case KeyboardId.ELEMENT_SYMBOLS_SHIFTED:
                return R.xml.kbd_symbols_shift;
            case KeyboardId.ELEMENT_PHONE:
            case KeyboardId.ELEMENT_PHONE_SYMBOLS:
            case KeyboardId.ELEMENT_NUMBER:
                return R.xml.kbd_number;
            default:
                // The letters of the subtype's layout set, kbd_<name>.xml; a name without one types qwerty.
                final int letters = params.subtype == null ? 0 : context.getResources().getIdentifier("kbd_"
                        + SubtypeLocaleUtils.getKeyboardLayoutSetName(params.subtype), "xml", context.getPackageName());
                return letters != 0 ? letters : R.xml.kbd_qwerty;
        }
    }

    private static final class Params {
        int mode;
        int width;
        int height;
        int imeAction;
        @Nullable
        InputMethodSubtype subtype;
        String spaceLabel = "";
        boolean numberRow;
        boolean specialCharacters;
        boolean languageSwitchKeyEnabled = true;
        float horizontalGapScale = 1.0f;
        float verticalGapScale = 1.0f;
    }

    public static final class KeyboardLayoutSetBuilder {
        /** {@link #setOptions} flag: a row of digits above the letters. */
        public static final int OPTION_NUMBER_ROW = 1;
        /** {@link #setOptions} flag: the letters show a special character in their corner. */
        public static final int OPTION_SPECIAL_CHARACTERS = 2;

        private final Context context;
        private final Params params = new Params();
        private Locale locale;
        private boolean forceLayout;

        public KeyboardLayoutSetBuilder(final Context context, @Nullable final EditorInfo editorInfo) {
            this.context = context;
            params.mode = KeyboardId.modeOf(editorInfo);
            params.imeAction = editorInfo == null ? EditorInfo.IME_ACTION_NONE
                    : editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
        }

        public KeyboardLayoutSetBuilder setKeyboardGeometry(final int width, final int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        public KeyboardLayoutSetBuilder setSubtype(@Nullable final InputMethodSubtype subtype) {
            params.subtype = subtype;
            return this;
        }

        public KeyboardLayoutSetBuilder setOptions(final int options) {
            params.numberRow = (options & OPTION_NUMBER_ROW) != 0;
            params.specialCharacters = (options & OPTION_SPECIAL_CHARACTERS) != 0;
            return this;
        }

        /** Builds every keyboard anew instead of taking one made before. */
        public KeyboardLayoutSetBuilder setForceLayout(final boolean forceLayout) {
            this.forceLayout = forceLayout;
            return this;
        }

        /** The layouts here have no compact form; the full one is always built. */
        public KeyboardLayoutSetBuilder setCompactMode(final boolean compactMode) {
            return this;
        }

        /** The language the space bar names when the subtype gives none. */
        public KeyboardLayoutSetBuilder setLocale(final Locale locale) {
            this.locale = locale;
            return this;
        }

        /** The layouts here have no voice key. */
        public KeyboardLayoutSetBuilder setVoiceInputKeyEnabled(final boolean enabled) {
            return this;
        }

        public KeyboardLayoutSetBuilder setLanguageSwitchKeyEnabled(final boolean enabled) {
            params.languageSwitchKeyEnabled = enabled;
            return this;
        }

        public KeyboardLayoutSet build() {
            if (params.width <= 0 || params.height <= 0) {
                throw new KeyboardLayoutSetException(new IllegalArgumentException("no keyboard size"), null);
            }
            if (forceLayout) {
                clearCache();
            }
            final Locale spaceLocale = params.subtype != null
                    ? SubtypeLocaleUtils.getSubtypeLocale(params.subtype) : locale;
            params.spaceLabel = spaceLocale == null ? ""
                    : spaceLocale.getDisplayLanguage(spaceLocale);
            final SettingsValues settingsValues = SettingsProvider.getInstance().getCurrent();
            params.horizontalGapScale = settingsValues.keyHorizontalGapScale;
            params.verticalGapScale = settingsValues.keyVerticalGapScale;
            return new KeyboardLayoutSet(context, params);
        }
    }

    public static final class KeyboardLayoutSetException extends RuntimeException {
        @Nullable
        public final KeyboardId reason;

        public KeyboardLayoutSetException(final Throwable cause, @Nullable final KeyboardId reason) {
            super(cause);
            this.reason = reason;
        }
    }
}
