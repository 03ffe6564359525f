package com.android.inputmethod.latin.inputlogic;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

import com.android.inputmethod.latin.RichInputConnection;
import com.android.inputmethod.latin.common.Constants;

import java.text.BreakIterator;

/**
 * Turns typed codes into edits of the editor: characters are committed, delete removes the
 * selection or the character before the cursor, and enter runs the editor's action or breaks the
 * line.
 */
public final class InputLogic {
    public final RichInputConnection connection;

    public InputLogic(final RichInputConnection connection) {
        this.connection = connection;
    }

    public void onCodeInput(final int code, @Nullable final EditorInfo editorInfo) {
        if (code == Constants.CODE_DELETE) {
            onDelete();
        } else if (code == Constants.CODE_ENTER) {
            onEnter(editorInfo);
        } else if (code > 0) {
            connection.commitText(new String(Character.toChars(code)), 1);
        }
    }

    private void onDelete() {
        if (!TextUtils.isEmpty(connection.getSelectedText(0))) {
            connection.commitText("", 1);
            return;
        }
        final CharSequence before = connection.getTextBeforeCursor(16, 0);
        if (TextUtils.isEmpty(before)) {
            // Nothing the connection shows before the cursor; the editor may still take a key.
            sendKeyCode(KeyEvent.KEYCODE_DEL);
            return;
        }
        // The last character as shown goes whole: a surrogate pair, an emoji with its variation selector.
        final BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(before.toString());
        connection.deleteSurroundingText(before.length() - characters.preceding(before.length()), 0);
    }

    /**
     * A single-line editor with an action (go, search, send...) runs it; otherwise a line break
     * is typed.
     */
    private void onEnter(@Nullable final EditorInfo editorInfo) {
        if (editorInfo != null) {
            final int action = editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
            final boolean multiLine = (editorInfo.inputType & EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
            if (!multiLine && (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                    && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
                connection.performEditorAction(action);
                return;
            }
        }
        connection.commitText("\n", 1);
    }

    /** The letters, digits and apostrophes just before the cursor: the word being typed. */
    public String getTypedWord() {
        final CharSequence before = connection.getTextBeforeCursor(48, 0);
        int start = before == null ? 0 : before.length();
        while (start > 0 && isWordCodePoint(before.charAt(start - 1))) {
            start--;
        }
        return before == null ? "" : before.subSequence(start, before.length()).toString();
    }

    public static boolean isWordCodePoint(final int codePoint) {
        return Character.isLetterOrDigit(codePoint) || codePoint == '\'';
    }

    public void sendKeyCode(final int keyCode) {
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public int[] getSelection() {
        return connection.getSelection();
    }

    public void setSelection(final int start, final int end) {
        connection.setSelection(start, end);
    }
}
