package com.android.inputmethod.latin.common;

/**
 * The points of a gesture stroke, handed to the batch-input callbacks of the action listener.
 * This keyboard has no gesture typing, so no stroke is ever recorded in it.
 */
public final class InputPointers {
}
