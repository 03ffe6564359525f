/*
 * A final class whose only member is an empty public constructor.
 */
package com.android.inputmethod.keyboard;

final public class KeyboardConstants {

    public KeyboardConstants() {
    }

}
