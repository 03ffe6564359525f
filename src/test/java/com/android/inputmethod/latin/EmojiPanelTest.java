package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.emoji2.emojipicker.EmojiView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji.EmojiPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPaint;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = EmojiPanelTest.ShadowPaintWithEmojiFont.class)
public class EmojiPanelTest {
    /** The test machine has no emoji font; on a phone each emoji the picker lists has its glyph. */
    @Implements(Paint.class)
    public static class ShadowPaintWithEmojiFont extends ShadowPaint {
        @Implementation
        public boolean hasGlyph(final String text) {
            return true;
        }
    }

    private static View openPanel(final ImeTestSupport keyboard) {
        keyboard.press(Constants.CODE_EMOJI);
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));
        return keyboard.keyboardView().getRootView().findViewById(R.id.emoji_palettes_view);
    }

    @Test
    public void pickedEmojiIsTypedAndKeptAmongTheRecentOnes() throws Exception {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        View panel = openPanel(keyboard);
        EmojiPickerView picker = panel.findViewById(R.id.emoji_picker_view);
        PanelTestSupport.waitFor(panel, () -> picker.getChildCount() > 0 && bodyOf(picker).getAdapter().getItemCount() > 100);
        final RecyclerView categoryTabs = (RecyclerView) ((ViewGroup) picker.getChildAt(0)).getChildAt(0);
        assertEquals("recent and the nine emoji categories", 10, categoryTabs.getChildCount());

        categoryTabs.getChildAt(1).performClick();
        PanelTestSupport.layOut(panel);
        final EmojiView first = (EmojiView) bodyOf(picker).getChildAt(1);
        first.performClick();
        assertEquals(first.getEmoji().toString(), keyboard.text());

        panel.findViewById(R.id.emoji_keyboard_alphabet_left).performClick();
        keyboard.press('a');
        panel = openPanel(keyboard);
        final EmojiPickerView reopened = panel.findViewById(R.id.emoji_picker_view);
        PanelTestSupport.waitFor(panel, () -> reopened.getChildCount() > 0 && bodyOf(reopened).getAdapter().getItemCount() > 100);
        final View recent = bodyOf(reopened).getChildAt(1);
        assertEquals(first.getEmoji().toString(), ((EmojiView) recent).getEmoji().toString());
        recent.performClick();
        assertEquals(first.getEmoji() + "a" + first.getEmoji(), keyboard.text());
    }

    @Test
    public void kaomojiTabShowsTheAssetCategoriesAndATapTypesOne() throws Exception {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final View panel = openPanel(keyboard);
        final ViewGroup tabs = panel.findViewById(R.id.categoryTab);
        tabs.getChildAt(1).performClick();
        final RecyclerView strip = panel.findViewById(R.id.rvCategoryBottom);
        PanelTestSupport.waitFor(panel, () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);
        assertEquals("happy, love, sad, angry, animal", 5, strip.getAdapter().getItemCount());

        strip.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        PanelTestSupport.layOut(panel);
        final RecyclerView pages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.emoji_keyboard_pager)).getChildAt(0);
        final RecyclerView sadGrid = pages.getChildAt(0).findViewById(R.id.rvKaomoji);
        assertEquals(2, sadGrid.getTag());
        sadGrid.getChildAt(0).performClick();
        assertEquals("(╥﹏╥)", keyboard.text());
    }

    private static RecyclerView bodyOf(final EmojiPickerView picker) {
        return (RecyclerView) ((ViewGroup) picker.getChildAt(0)).getChildAt(1);
    }
}
