/*
 * Forwards the input method's editing calls to whatever input connection the service holds at the
 * moment of each call. Every method looks the connection up afresh through the service, so it
 * follows editors that come and go between calls. When no editor is attached, reads answer null,
 * the caps mode answers 0, the selection answers -1 and -1, and writes are dropped without error.
 * The held service is the only state.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import androidx.annotation.Nullable;

/**
 * The connection to the editor the input method types into. Every call goes to the service's
 * current connection, and does nothing (or answers null) while no editor is attached.
 */
public final class RichInputConnection {
    /**
     * The service is kept rather than a connection, because the service's current connection is
     * replaced whenever the focused editor changes.
     */
    private final InputMethodService service;

    public RichInputConnection(final InputMethodService service) {
        this.service = service;
    }

    @Nullable
    private InputConnection connection() {
        // May be null. It is asked again on every call and never cached.
        return service.getCurrentInputConnection();
    }

    public boolean isConnected() {
        return connection() != null;
    }

    @Nullable
    public CharSequence getTextBeforeCursor(final int length, final int flags) {
        // Read once into a local, so that the null check and the call use the same connection even
        // if the service's connection changes in between.
        final InputConnection ic = connection();
        return ic == null ? null : ic.getTextBeforeCursor(length, flags);
    }

    @Nullable
    public CharSequence getTextAfterCursor(final int length, final int flags) {
        final InputConnection ic = connection();
        return ic == null ? null : ic.getTextAfterCursor(length, flags);
    }

    @Nullable
    public CharSequence getSelectedText(final int flags) {
        final InputConnection ic = connection();
        return ic == null ? null : ic.getSelectedText(flags);
    }

    public void commitText(final CharSequence text, final int newCursorPosition) {
        final InputConnection ic = connection();
        if (ic != null) {
            ic.commitText(text, newCursorPosition);
        }
    }

    public void deleteSurroundingText(final int beforeLength, final int afterLength) {
        final InputConnection ic = connection();
        if (ic != null) {
            ic.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    public void sendKeyEvent(final KeyEvent event) {
        final InputConnection ic = connection();
        if (ic != null) {
            ic.sendKeyEvent(event);
        }
    }

    public void performContextMenuAction(final int id) {
        final InputConnection ic = connection();
        if (ic != null) {
            ic.performContextMenuAction(id);
        }
    }

    public void performEditorAction(final int actionId) {
        final InputConnection ic = connection();
        if (ic != null) {
            ic.performEditorAction(actionId);
        }
    }

    public void setSelection(final int start, final int end) {
        final InputConnection ic = connection();
        if (ic != null) {
            ic.setSelection(start, end);
        }
    }

    public void finishComposingText() {
        final InputConnection ic = connection();
        if (ic != null) {
            ic.finishComposingText();
        }
    }

    public int getCursorCapsMode(final int inputType) {
        final InputConnection ic = connection();
        // 0 sets no caps flags, so with no editor nothing is capitalised automatically.
        return ic == null ? 0 : ic.getCursorCapsMode(inputType);
    }

    /**
     * The selection start and end in the editor's text; -1 and -1 when the editor does not say.
     */
    public int[] getSelection() {
        final InputConnection ic = connection();
        // An empty request with flags 0 asks for the extracted text once, without monitoring. A
        // null connection and a null answer both fall through to the -1 pair.
        final ExtractedText extracted = ic == null ? null : ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted == null) {
            return new int[]{-1, -1};
        }
        // The selection offsets are relative to where the extracted text begins, so startOffset is
        // added to each. For example, startOffset 100 with selectionStart 5 and selectionEnd 8
        // gives {105, 108}.
        return new int[]{extracted.startOffset + extracted.selectionStart,
                extracted.startOffset + extracted.selectionEnd};
    }
}
