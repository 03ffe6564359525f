/*
 * A final class holding only an empty public no-argument constructor.
 */
package com.android.inputmethod.keyboard;

final public class KeyboardUtils {

    public KeyboardUtils() {
    }

}
