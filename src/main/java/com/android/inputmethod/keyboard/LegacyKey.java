/*
 * A deprecated theme whose constructor, after super(), sets themeId to CODE_LEGACY.
 */
package com.android.inputmethod.keyboard;

@Deprecated
public class LegacyKey extends KeyboardTheme {

    public static final int CODE_LEGACY = -111;

    public LegacyKey() {
        super();
        themeId = CODE_LEGACY;
    }

}
