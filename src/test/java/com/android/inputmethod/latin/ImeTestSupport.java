package com.android.inputmethod.latin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/**
 * Starts the input method the way the system does (create, bind an editor, make and show the
 * input view) and presses keys by touching the keyboard view.
 */
final class ImeTestSupport {
    final LatinIME ime;
    final EditText editText;
    final EditorInfo editorInfo = new EditorInfo();

    ImeTestSupport(final int inputType) {
        // An input method switcher or database left from an earlier test holds that test's context.
        TestKeyboard.forgetSingletons();
        ime = Robolectric.buildService(LatinIME.class).create().get();
        editText = new EditText(RuntimeEnvironment.getApplication());
        editorInfo.inputType = inputType;
        final InputConnection connection = editText.onCreateInputConnection(editorInfo);
        editorInfo.inputType = inputType;
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(connection, editorInfo);
        ime.setInputView(ime.onCreateInputView());
        ime.onStartInputView(editorInfo, false);
        ShadowLooper.idleMainLooper();
    }

    MainKeyboardView keyboardView() {
        return KeyboardSwitcherController.getInstance().getMainKeyboardView();
    }

    /** The input view as LatinIME made it: the keyboard frame with its background and panels. */
    View inputView() {
        return (View) keyboardView().getRootView().findViewById(R.id.fl_widget_container).getParent();
    }

    /** Touches the middle of the key with the code on the keyboard now shown. */
    void press(final int code) {
        final MainKeyboardView view = keyboardView();
        final Key key = view.getKeyboard().getKeyForCode(code);
        if (key == null) {
            throw new AssertionError("no key " + code + " on " + view.getKeyboard());
        }
        final float x = key.getX() + key.getWidth() / 2f + view.getPaddingLeft();
        final float y = key.getY() + key.getHeight() / 2f + view.getPaddingTop();
        final long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Lays the view out at its own measure and draws it into a bitmap. */
    static Bitmap draw(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int width = view.getMeasuredWidth() > 0 ? view.getMeasuredWidth() : 320;
        final int height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : 200;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    String text() {
        return editText.getText().toString();
    }
}
