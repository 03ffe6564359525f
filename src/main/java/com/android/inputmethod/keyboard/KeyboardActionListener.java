package com.android.inputmethod.keyboard;

import com.android.inputmethod.latin.common.InputPointers;

/**
 * Receives the key, text, batch and sliding events of a keyboard.
 */
public interface KeyboardActionListener {
    /**
     * Called when the user presses a key.
     * 
     * @param primaryCode the code of the key being pressed
     */
    void onPressKey(int primaryCode, int repeatCount, boolean isSinglePointer);

    /**
     * Called when the user releases a key.
     * 
     * @param primaryCode the code of the key that was released
     */
    void onReleaseKey(int primaryCode, boolean withSliding);

    /**
     * Send a key press to the listener.
     * 
     * @param primaryCode this is the key that was pressed
     * @param x x-coordinate pixel of touched event
     * @param y y-coordinate pixel of touched event
     * @param isKeyRepeat true if this is a key repeat, false otherwise
     */
    void onKeyPressed(int primaryCode, int x, int y, boolean isKeyRepeat);

    /**
     * Send a series of key events for input text string.
     *
     * @param text to be output.
     */
    void onTextInput(String text);

    void onStartBatchInput(InputPointers pointers);

    void onUpdateBatchInput(InputPointers pointers);

    void onEndBatchInput();

    void onCancelInput();

    void onFinishSlidingInput();

    void onStartSlidingInput();

    boolean onCustomRequest(int requestCode);

    /**
     * The empty implementation of {@link KeyboardActionListener}.
     */
    static class EmptyKeyboardActionListener implements KeyboardActionListener {
        /**
         * Every callback here is a no-op.
         */
        @Override
        public void onPressKey(int primaryCode, int repeatCount, boolean isSinglePointer) {
        }
        @Override
        public void onReleaseKey(int primaryCode, boolean withSliding) {
        }
        @Override
        public void onKeyPressed(int primaryCode, int x, int y, boolean isKeyRepeat) {
        }
        @Override
        public void onTextInput(String text) {
        }
        @Override
        public void onStartBatchInput(InputPointers pointers) {
        }
        @Override
        public void onUpdateBatchInput(InputPointers batchPointers) {
        }
        @Override
        public void onEndBatchInput() {
        }
        @Override
        public void onCancelInput() {
        }
        @Override
        public void onFinishSlidingInput() {
        }
        @Override
        public void onStartSlidingInput() {
        }
        /**
         * Always returns false, whatever the request code.
         */
        @Override
        public boolean onCustomRequest(int requestCode) {
            return false;
        }
    }

    /**
     * A listener that ignores all events.
     */
    KeyboardActionListener EMPTY_LISTENER = new EmptyKeyboardActionListener();
}
