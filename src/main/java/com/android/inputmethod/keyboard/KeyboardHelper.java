/*
 * A final, instantiable class with nothing but an empty constructor.
 */
package com.android.inputmethod.keyboard;

final public class KeyboardHelper {

    public KeyboardHelper() {
    }
}
