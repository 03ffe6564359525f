package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji.EmojiPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmojiSearchTest {
    private static void type(final ImeTestSupport keyboard, final String word) {
        for (final char letter : word.toCharArray()) {
            keyboard.press(letter);
        }
    }

    @Test
    public void searchListsMatchingEmojisATapTypesOneAndBackClears() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        PanelTestSupport.showWindow(keyboard);
        keyboard.press(Constants.CODE_EMOJI);
        final View root = keyboard.keyboardView().getRootView();
        root.findViewById(R.id.emoji_search).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(KeyboardSwitcherController.getInstance().isEmojiSearchShown());
        final EditText field = root.findViewById(R.id.edtSearchEmoji);
        final RecyclerView results = root.findViewById(R.id.rvSearchEmojiResult);

        type(keyboard, "qzx");
        assertEquals("qzx", field.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());

        for (int i = 0; i < 3; i++) {
            keyboard.press(Constants.CODE_DELETE);
        }
        type(keyboard, "rocket");
        assertEquals("", keyboard.text());
        assertTrue(results.getAdapter().getItemCount() > 0);
        PanelTestSupport.layOut(results);
        final TextView first = (TextView) results.getChildAt(0);
        assertEquals("\uD83D\uDE80", first.getText().toString());
        first.performClick();
        assertEquals("\uD83D\uDE80", keyboard.text());

        root.findViewById(R.id.imgSearchEmojiBack).performClick();
        assertEquals("", field.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));
    }
}
