/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package com.android.inputmethod.keyboard;

public final class KeyboardUtils2 {
}
