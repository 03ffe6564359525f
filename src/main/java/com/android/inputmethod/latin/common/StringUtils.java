/*
 * Text checks that treat null and zero-length text alike as empty.
 */
package com.android.inputmethod.latin.common;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(final CharSequence text) {
        return text != null && text.length() > 0;
    }
}
