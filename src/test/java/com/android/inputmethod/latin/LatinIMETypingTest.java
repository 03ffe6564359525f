/*
 * Checks typing: letters with shift, both symbol pages, delete, enter, the emoji and hide keys,
 * caps lock by a double shift, a symbol key touched with a small slide, and a long press on a
 * French e that opens its accents. Most steps go through ImeTestSupport.press and read the
 * committed text. The touch tests send raw MotionEvents to the keyboard view at key centres, and
 * they add the view's padding because key positions are measured inside it.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.KeyboardId;
import com.android.inputmethod.keyboard.MainKeyboardView;
import com.android.inputmethod.keyboard.MoreKeysKeyboardView;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji.EmojiPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETypingTest {
    @Test
    public void typesWithShiftAndSymbolsDeletesAndBreaksTheLine() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press(Constants.CODE_SHIFT);
        // The 'i' that follows comes out lower case, so shift applies to one letter only.
        keyboard.press('H');
        keyboard.press('i');
        keyboard.press(Constants.CODE_SPACE);
        keyboard.press(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        // The space was typed on the letters page and '2' on the symbols page.
        keyboard.press('2');
        assertEquals("Hi 2", keyboard.text());

        // Delete removes only the last character.
        keyboard.press(Constants.CODE_DELETE);
        assertEquals("Hi ", keyboard.text());
        keyboard.press(Constants.CODE_ENTER);
        assertEquals("Hi \n", keyboard.text());
        assertEquals("enter after a symbol goes back to the letters",
                KeyboardId.ELEMENT_ALPHABET, keyboard.keyboardView().getKeyboard().keyboardId.elementId);

        keyboard.press(Constants.CODE_EMOJI);
        // The emoji key opens EmojiPanel through ActivityRouter instead of typing anything.
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));

        // The hide key is pressed from the symbols page.
        keyboard.press(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        keyboard.press(Constants.CODE_HIDE_KEYBOARD);
        assertEquals("hide types nothing", "Hi \n", keyboard.text());
    }

    @Test
    public void theSecondSymbolsPageTypesASlash() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        // Shift on the symbols page opens the second symbols page, where '/' is.
        keyboard.press(Constants.CODE_SHIFT);
        keyboard.press('/');
        assertEquals("/", keyboard.text());
    }

    @Test
    public void aFingerThatStirsOnTheSymbolKeyStillOpensTheSymbols() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final MainKeyboardView view = keyboard.keyboardView();
        final Key symbol = view.getKeyboard().getKeyForCode(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        final float x = symbol.getX() + symbol.getWidth() / 2f + view.getPaddingLeft();
        final float y = symbol.getY() + symbol.getHeight() / 2f + view.getPaddingTop();
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // A 1 px move between down and up must still count as a tap on the symbol key.
        touch(view, MotionEvent.ACTION_MOVE, x + 1, y);
        touch(view, MotionEvent.ACTION_UP, x + 1, y);
        // Runs the queued page switch before the keyboard's element is read.
        ShadowLooper.idleMainLooper();
        assertEquals(KeyboardId.ELEMENT_SYMBOLS, view.getKeyboard().keyboardId.elementId);
    }

    @Test
    public void aDoubleTapOnShiftAtASentencesStartLocksTheCapitals() {
        final ImeTestSupport keyboard = new ImeTestSupport(
                EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Two shift presses at the start of a sentence must lock capitals, so K is upper case as
        // well as O.
        keyboard.press(Constants.CODE_SHIFT);
        keyboard.press(Constants.CODE_SHIFT);
        keyboard.press('O');
        keyboard.press('K');
        assertEquals("OK", keyboard.text());
    }

    @Test
    public void onTheFrenchKeyboardAHeldEOffersItsAccentsAndTypesTheOneSlidTo() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // Subtype 1 is made current, the layout whose e key offers the French accents asserted
        // below.
        final InputMethodInfo latinIme = TestKeyboard.install(app);
        shadowOf(app.getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(latinIme.getSubtypeAt(1));
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        PanelTestSupport.showWindow(keyboard);
        final MainKeyboardView view = keyboard.keyboardView();
        final Key e = view.getKeyboard().getKeyForCode('e');
        final float x = e.getX() + e.getWidth() / 2f + view.getPaddingLeft();
        final float y = e.getY() + e.getHeight() / 2f + view.getPaddingTop();

        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // Advances the main looper by the long-press timeout so the long press fires and the
        // accents popup opens.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        final View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        final List<Key> accents = ((MoreKeysKeyboardView) popup.findViewById(R.id.more_keys_keyboard_view)).getKeyboard().getKeys();
        // The popup lists the four accented e's and then 3, in this order.
        assertEquals("[Key[é], Key[è], Key[ê], Key[ë], Key[3]]", accents.toString());
        final Key accent = accents.get(0);
        final int[] at = new int[2];
        final int[] origin = new int[2];
        popup.getLocationOnScreen(at);
        view.getLocationOnScreen(origin);
        // Popup position minus view position gives the popup's offset in the view, and the key
        // centre is added to that; a popup at screen x 300, the view at 0 and a key at x 10 of
        // width 40 give 300 - 0 + 10 + 20 = 330.
        final float accentX = at[0] - origin[0] + accent.getX() + accent.getWidth() / 2f;
        final float accentY = at[1] - origin[1] + accent.getY() + accent.getHeight() / 2f;
        // The finger slides onto the first accent, é, and lifts there.
        touch(view, MotionEvent.ACTION_MOVE, accentX, accentY);
        touch(view, MotionEvent.ACTION_UP, accentX, accentY);
        assertEquals("é", keyboard.text());

        touch(view, MotionEvent.ACTION_DOWN, x, y);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        final Key space = view.getKeyboard().getKeyForCode(Constants.CODE_SPACE);
        // This lift is at the space key's top-left corner, outside the popup, so nothing is typed.
        touch(view, MotionEvent.ACTION_UP, space.getX() + view.getPaddingLeft(), space.getY() + view.getPaddingTop());
        assertEquals("lifting away from the accents types nothing", "é", keyboard.text());
    }

    private static void touch(final View view, final int action, final float x, final float y) {
        // Down time and event time are both now and the meta state is 0; the event goes straight
        // to onTouchEvent, not through dispatch.
        final long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
