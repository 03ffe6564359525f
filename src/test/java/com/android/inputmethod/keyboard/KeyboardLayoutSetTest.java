/*
 * Builds keyboard layout sets for a 1000 by 400 px area from editor input types and checks the
 * keyboards they return. Because the size is fixed, the expected key positions and widths can be
 * worked out exactly. The layout cache is cleared before each test, so a keyboard built earlier
 * with other options is never handed back.
 */
package com.android.inputmethod.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.latin.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutSetTest {
    private static final int WIDTH = 1000;
    private static final int HEIGHT = 400;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        KeyboardLayoutSet.clearCache();
    }

    /**
     * Every test except the last builds through here, so they all share WIDTH and HEIGHT.
     */
    private KeyboardLayoutSet.KeyboardLayoutSetBuilder builder(final int inputType) {
        final EditorInfo editorInfo = new EditorInfo();
        editorInfo.inputType = inputType;
        return new KeyboardLayoutSet.KeyboardLayoutSetBuilder(context, editorInfo)
                .setKeyboardGeometry(WIDTH, HEIGHT);
    }

    @Test
    public void shiftedAlphabetTypesCapitalsAndLockedShiftIsHighlighted() {
        final KeyboardLayoutSet set = builder(EditorInfo.TYPE_CLASS_TEXT).build();
        assertNotNull(set.getKeyboard(KeyboardId.ELEMENT_ALPHABET).getKeyForCode('q'));
        final Keyboard shifted = set.getKeyboard(KeyboardId.ELEMENT_ALPHABET_MANUAL_SHIFTED);
        assertEquals("Q", shifted.getKeyForCode('Q').getLabel());
        // The shifted keyboard holds only the capital, so a lookup for lower-case q finds nothing.
        assertNull(shifted.getKeyForCode('q'));
        final Keyboard locked = set.getKeyboard(KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED);
        assertTrue(locked.getKeyForCode(Constants.CODE_SHIFT).isHighlighted());
    }

    @Test
    public void rowsShareTheHeightAndNarrowRowsAreCentred() {
        final Keyboard alphabet = builder(EditorInfo.TYPE_CLASS_TEXT).build().getKeyboard(KeyboardId.ELEMENT_ALPHABET);
        assertEquals(4, alphabet.rowCount);
        // Four rows share 400 px, so each row is 100 px tall, and a is on the second row, so its
        // top is 400 / 4 = 100.
        assertEquals(HEIGHT / 4, alphabet.getKeyForCode('a').getY());
        // The nine-key row starts half a key in; the gap puts the drawn key 5 px further.
        assertEquals(WIDTH / 20 + 5, alphabet.getKeyForCode('a').getX());
        assertEquals("?123", alphabet.getKeyForCode(Constants.CODE_SWITCH_ALPHA_SYMBOL).getLabel());
    }

    @Test
    public void withoutTheLanguageKeyTheSpaceBarTakesItsRoom() {
        final Keyboard with = builder(EditorInfo.TYPE_CLASS_TEXT).build().getKeyboard(KeyboardId.ELEMENT_ALPHABET);
        final Keyboard without = builder(EditorInfo.TYPE_CLASS_TEXT).setLanguageSwitchKeyEnabled(false)
                .build().getKeyboard(KeyboardId.ELEMENT_ALPHABET);
        assertNotNull(with.getKeyForCode(Constants.CODE_LANGUAGE_SWITCH));
        assertNull(without.getKeyForCode(Constants.CODE_LANGUAGE_SWITCH));
        // The space bar grows by exactly one tenth of the width, 100 px, which is the room the
        // removed language key took.
        assertEquals(with.getKeyForCode(Constants.CODE_SPACE).getWidth() + WIDTH / 10,
                without.getKeyForCode(Constants.CODE_SPACE).getWidth());
    }

    @Test
    public void numberRowOptionAddsTheDigitsAboveTheLetters() {
        final Keyboard keyboard = builder(EditorInfo.TYPE_CLASS_TEXT)
                .setOptions(KeyboardLayoutSet.KeyboardLayoutSetBuilder.OPTION_NUMBER_ROW)
                .build().getKeyboard(KeyboardId.ELEMENT_ALPHABET);
        // The digits are added as a new top row, making five rows; digits sit at row 0 and q moves
        // down to row 1.
        assertEquals(5, keyboard.rowCount);
        assertEquals(0, keyboard.getKeyForCode('1').getRow());
        assertEquals(1, keyboard.getKeyForCode('q').getRow());
    }

    @Test
    public void phoneAndNumberFieldsGetTheNumberPadForEveryElement() {
        final KeyboardLayoutSet phone = builder(EditorInfo.TYPE_CLASS_PHONE).build();
        // For a phone field, both the alphabet request and the symbols request resolve to the
        // phone pads, so no letters are offered.
        assertEquals(KeyboardId.ELEMENT_PHONE, phone.getKeyboard(KeyboardId.ELEMENT_ALPHABET).keyboardId.elementId);
        assertEquals(KeyboardId.ELEMENT_PHONE_SYMBOLS, phone.getKeyboard(KeyboardId.ELEMENT_SYMBOLS).keyboardId.elementId);
        final Keyboard number = builder(EditorInfo.TYPE_CLASS_NUMBER).build().getKeyboard(KeyboardId.ELEMENT_SYMBOLS);
        // For a number field, the symbols request gives the number pad, which has # but no
        // letters.
        assertEquals(KeyboardId.ELEMENT_NUMBER, number.keyboardId.elementId);
        assertNotNull(number.getKeyForCode('#'));
        assertNull(number.getKeyForCode('q'));
    }

    /**
     * Built without setKeyboardGeometry, so no width or height is known and build must throw.
     */
    @Test(expected = KeyboardLayoutSet.KeyboardLayoutSetException.class)
    public void aKeyboardWithoutSizeIsRefused() {
        new KeyboardLayoutSet.KeyboardLayoutSetBuilder(context, new EditorInfo()).build();
    }
}
