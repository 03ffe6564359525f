package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.KeyboardId;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji.EmojiPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETypingTest {
    @Test
    public void typesWithShiftAndSymbolsDeletesAndBreaksTheLine() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press(Constants.CODE_SHIFT);
        keyboard.press('H');
        keyboard.press('i');
        keyboard.press(Constants.CODE_SPACE);
        keyboard.press(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        keyboard.press('2');
        assertEquals("Hi 2", keyboard.text());

        keyboard.press(Constants.CODE_DELETE);
        assertEquals("Hi ", keyboard.text());
        keyboard.press(Constants.CODE_ENTER);
        assertEquals("Hi \n", keyboard.text());
        assertEquals("enter after a symbol goes back to the letters",
                KeyboardId.ELEMENT_ALPHABET, keyboard.keyboardView().getKeyboard().keyboardId.elementId);

        keyboard.press(Constants.CODE_EMOJI);
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));

        keyboard.press(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        keyboard.press(Constants.CODE_HIDE_KEYBOARD);
        assertEquals("hide types nothing", "Hi \n", keyboard.text());
    }

    @Test
    public void theSecondSymbolsPageTypesASlash() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press(Constants.CODE_SWITCH_ALPHA_SYMBOL);
        keyboard.press(Constants.CODE_SHIFT);
        keyboard.press('/');
        assertEquals("/", keyboard.text());
    }

    @Test
    public void aDoubleTapOnShiftAtASentencesStartLocksTheCapitals() {
        final ImeTestSupport keyboard = new ImeTestSupport(
                EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES);
        keyboard.press(Constants.CODE_SHIFT);
        keyboard.press(Constants.CODE_SHIFT);
        keyboard.press('O');
        keyboard.press('K');
        assertEquals("OK", keyboard.text());
    }
}
