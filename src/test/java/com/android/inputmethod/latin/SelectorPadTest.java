/*
 * Drives the selector pad that the suggestion strip opens, and checks what its buttons do to the
 * editor's text and how its views read against the pad's card. Each test builds a fresh keyboard
 * over a plain text editor, types through ImeTestSupport, and clicks views found from the keyboard
 * view's root. It idles the main looper before reading the editor, because the effects of a click
 * land there afterwards.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ImageViewCompat;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.selector.KeyboardSelectorWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SelectorPadTest {
    @Test
    public void stripButtonOpensThePadThatCutsAndPastesInTheEditor() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press('a');
        keyboard.press('b');
        final View root = keyboard.keyboardView().getRootView();

        // The test checks through the router that the pad is shown before it clicks any of the
        // pad's buttons.
        root.findViewById(R.id.imgButton_selector).performClick();
        assertTrue(ActivityRouter.getInstance().isWidgetShown(KeyboardSelectorWidget.class));

        root.findViewById(R.id.tvSelectAll).performClick();
        root.findViewById(R.id.tvCut).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", keyboard.text());

        // Select all and then cut leave the editor empty with "ab" on the clipboard. Two pastes at
        // the cursor give "ab" + "ab" = "abab", so the clipboard still holds the text after the
        // first paste.
        root.findViewById(R.id.tvPaste).performClick();
        root.findViewById(R.id.tvPaste).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("abab", keyboard.text());
    }

    @Test
    public void copyAfterSelectAllLeavesTheSelectionWhereItIs() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        keyboard.press('a');
        keyboard.press('b');
        final View root = keyboard.keyboardView().getRootView();
        root.findViewById(R.id.imgButton_selector).performClick();

        root.findViewById(R.id.tvSelectAll).performClick();
        root.findViewById(R.id.tvCopy).performClick();
        ShadowLooper.idleMainLooper();
        // Copy must not move the selection: select all over "ab" spans 0 to 2, and both ends stay
        // there after the copy.
        assertEquals(0, keyboard.editText.getSelectionStart());
        assertEquals(2, keyboard.editText.getSelectionEnd());
    }

    @Test
    public void thePadsTextsAndCursorAndReturnButtonsShowOnItsCard() {
        final View root = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT).keyboardView().getRootView();
        root.findViewById(R.id.imgButton_selector).performClick();
        // The card colour is read from the cl_control background, so that background must be a
        // ColorDrawable for the cast to hold.
        int card = ((ColorDrawable) root.findViewById(R.id.cl_control).getBackground()).getColor();
        for (int id : new int[]{R.id.tv_selector_title, R.id.tvSelect, R.id.tvSelectAll}) {
            // 4.5 is the WCAG contrast ratio for normal text, so each label must stay readable
            // against the card.
            assertTrue(ColorUtils.calculateContrast(((TextView) root.findViewById(id)).getCurrentTextColor(), card) > 4.5);
        }
        for (int id : new int[]{R.id.imgToStart, R.id.imgToEnd, R.id.imgReturn}) {
            final ColorStateList tint = ImageViewCompat.getImageTintList(root.findViewById(id));
            // A missing tint list fails the check, because an untinted icon has no set colour to
            // compare.
            assertTrue(tint != null && ColorUtils.calculateContrast(tint.getDefaultColor(), card) > 4.5);
        }
    }
}
