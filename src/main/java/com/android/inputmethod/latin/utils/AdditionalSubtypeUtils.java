/*
 * Turns the stored style string into input method subtypes, one for each well-formed locale and
 * layout pair. The layout goes into the subtype's extra value, where SubtypeLocaleUtils later
 * reads it back.
 */
package com.android.inputmethod.latin.utils;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the custom input styles setting into subtypes. The setting lists styles separated by
 * {@code ;}, each {@code locale:layout}, for example {@code "de:qwerty;fr:azerty"}.
 */
public final class AdditionalSubtypeUtils {
    private static final String PREF_SUBTYPE_SEPARATOR = ";";
    private static final String LOCALE_AND_LAYOUT_SEPARATOR = ":";

    private AdditionalSubtypeUtils() {
    }

    public static InputMethodSubtype[] createAdditionalSubtypesArray(final String prefSubtypes) {
        // Null or empty input gives an empty array rather than one built from an empty entry.
        if (TextUtils.isEmpty(prefSubtypes)) {
            return new InputMethodSubtype[0];
        }
        final List<InputMethodSubtype> subtypes = new ArrayList<>();
        for (final String prefSubtype : prefSubtypes.split(PREF_SUBTYPE_SEPARATOR)) {
            final String[] parts = prefSubtype.split(LOCALE_AND_LAYOUT_SEPARATOR);
            // Entries such as "de" or ":qwerty" are skipped; in "de:qwerty:x" only the first two
            // parts are used.
            if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
                continue;
            }
            final String extraValue = "KeyboardLayoutSet=" + parts[1] + ",AsciiCapable,EmojiCapable,isAdditionalSubtype";
            subtypes.add(new InputMethodSubtype.InputMethodSubtypeBuilder()
                    .setSubtypeLocale(parts[0])
                    .setSubtypeMode("keyboard")
                    .setSubtypeExtraValue(extraValue)
                    .setIsAsciiCapable(true)
                    .setSubtypeId((parts[0] + ":" + parts[1]).hashCode())
                    .build());
        }
        return subtypes.toArray(new InputMethodSubtype[0]);
    }
}
