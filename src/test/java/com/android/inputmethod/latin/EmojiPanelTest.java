/*
 * Runs the input method through ImeTestSupport on a 411 by 891 dp screen and works the emoji panel
 * that the emoji key opens. It checks picks, the recent list, search, deletion, whether the panel
 * stays open, the kaomoji tab and text contrast. The picker and kaomoji lists fill asynchronously,
 * so helpers wait through PanelTestSupport until enough items exist. Only then are views reached
 * by child index, and those indices follow the picker's own view tree.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ImageViewCompat;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.emoji2.emojipicker.EmojiView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.ThemeCatalog;
import com.android.inputmethod.keyboard.emoji.EmojiKeyboardView;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.emoji.EmojiPanel;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EmojiPanelTest {
    /**
     * HEART spans two chars, so deleting a single char would leave part of it behind; the delete
     * test depends on that.
     */
    private static final String ROCKET = "\uD83D\uDE80";
    private static final String HEART = "\u2764\uFE0F";
    /**
     * Theme ids passed to ThemeCatalog.findThemeById and AppPreferences.setThemeIdKey.
     */
    private static final int BRIGHT = 29;
    private static final int CYAN = 49;
    private static final int BALLOONS = 3019;

    private static View openPanel(final ImeTestSupport keyboard) {
        keyboard.press(Constants.CODE_EMOJI);
        // Fails at once if the key did not open the panel, before any lookup in its views.
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));
        // The panel sits in the input window's view tree, so it is found from the keyboard view's
        // root.
        return keyboard.keyboardView().getRootView().findViewById(R.id.emoji_palettes_view);
    }

    @Test
    public void pickedEmojiIsTypedAndBecomesTheMostRecentOneAsDoesOneFromTheSearch() throws Exception {
        // Used in an earlier session: the rocket, then the heart.
        final EmojiKeyboardView recentEmojis = new EmojiKeyboardView(RuntimeEnvironment.getApplication());
        // Recorded through a separate view before the keyboard starts, so the panel reads them as
        // history. Position 0 of the body is the recent heading, so the newer HEART is at 1 and
        // ROCKET at 2.
        recentEmojis.recordSelection(ROCKET);
        recentEmojis.recordSelection(HEART);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        PanelTestSupport.showWindow(keyboard);
        View panel = openPanel(keyboard);
        // More than 3 items means at least the heading, both recent emoji and one more.
        final EmojiPickerView picker = filledPicker(panel, 3);
        final RecyclerView categoryTabs = (RecyclerView) ((ViewGroup) picker.getChildAt(0)).getChildAt(0);
        assertEquals("recent and the nine emoji categories", 10, categoryTabs.getChildCount());
        assertEquals(HEART, emojiAt(picker, 1));
        assertEquals(ROCKET, emojiAt(picker, 2));

        // Clicking ROCKET types it, and it should then move to the front, which the reopened
        // picker checks.
        bodyOf(picker).getChildAt(2).performClick();
        assertEquals(ROCKET, keyboard.text());

        panel.findViewById(R.id.emoji_keyboard_alphabet_left).performClick();
        keyboard.press('a');
        // Then one from the emoji search.
        openPanel(keyboard).findViewById(R.id.emoji_search).performClick();
        // These letters go to the emoji search; the results list is laid out afterwards so that it
        // has children to click.
        for (final char letter : "heart".toCharArray()) {
            keyboard.press(letter);
        }
        final View root = keyboard.keyboardView().getRootView();
        final RecyclerView results = root.findViewById(R.id.rvSearchEmojiResult);
        PanelTestSupport.layOut(results);
        results.getChildAt(0).performClick();
        // The label of the clicked result is the emoji that must now lead the recent list.
        final String searched = ((TextView) results.getChildAt(0)).getText().toString();
        root.findViewById(R.id.imgSearchEmojiBack).performClick();
        panel = root.findViewById(R.id.emoji_palettes_view);
        final EmojiPickerView reopened = filledPicker(panel, 3);
        // Newest first: the searched emoji, then ROCKET, then HEART, which has dropped from first
        // to third.
        assertEquals(searched, emojiAt(reopened, 1));
        assertEquals(ROCKET, emojiAt(reopened, 2));
        assertEquals(HEART, emojiAt(reopened, 3));
    }

    @Test
    public void thePanelsDeleteKeyTakesAPickedHeartWhole() throws Exception {
        new EmojiKeyboardView(RuntimeEnvironment.getApplication()).recordSelection(HEART);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final View panel = openPanel(keyboard);
        final EmojiPickerView picker = filledPicker(panel, 2);
        // There is only one recent emoji, so position 1, right after the heading, is HEART.
        bodyOf(picker).getChildAt(1).performClick();
        assertEquals(HEART, keyboard.text());

        panel.findViewById(R.id.emoji_keyboard_delete).performClick();
        // One press of the panel's delete key empties the field, so the whole two-char HEART is
        // removed and not just its last char.
        assertEquals("", keyboard.text());
    }

    @Test
    public void thePanelStaysOpenForTheNextEmojiAfterAPickAndItsSpaceKey() throws Exception {
        // Sentence capitalisation is on, so a cursor move is a point where the keyboard re-checks
        // shift; the panel must stay shown even so.
        final ImeTestSupport keyboard = new ImeTestSupport(
                EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES);
        final View panel = openPanel(keyboard);
        final EmojiPickerView picker = filledPicker(panel, 3);
        bodyOf(picker).getChildAt(3).performClick();
        // The system tells the keyboard where the cursor went.
        keyboard.ime.onUpdateSelection(0, 0, 2, 2, -1, -1);
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));
        panel.findViewById(R.id.emoji_keyboard_space).performClick();
        assertTrue(ActivityRouter.getInstance().isWidgetShown(EmojiPanel.class));
    }

    @Test
    public void kaomojiTabShowsTheAssetCategoriesAndATapTypesOne() throws Exception {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final View panel = openPanel(keyboard);
        final RecyclerView strip = openKaomojiTab(panel);
        assertEquals("happy, love, sad, angry, animal", 5, strip.getAdapter().getItemCount());

        // Clicks category index 2; idling the main looper runs the posted page change, and layOut
        // gives the pager children to read.
        strip.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        PanelTestSupport.layOut(panel);
        final RecyclerView pages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.emoji_keyboard_pager)).getChildAt(0);
        final RecyclerView sadGrid = pages.getChildAt(0).findViewById(R.id.rvKaomoji);
        // The grid's tag holds its category index, so 2 confirms the third category's page is
        // shown.
        assertEquals(2, sadGrid.getTag());
        sadGrid.getChildAt(0).performClick();
        assertEquals("(╥﹏╥)", keyboard.text());
    }

    @Test
    public void aKaomojiPageShownAgainKeepsOneSpacing() throws Exception {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final View panel = openPanel(keyboard);
        final RecyclerView strip = openKaomojiTab(panel);
        // Visits every category once in a mixed order ending at 0, so each page is bound again;
        // the happy grid must still have a single item decoration, not one added for each showing.
        for (final int category : new int[]{2, 4, 1, 3, 0}) {
            strip.getChildAt(category).performClick();
            ShadowLooper.idleMainLooper();
            PanelTestSupport.layOut(panel);
        }
        final RecyclerView pages = (RecyclerView) ((ViewGroup) panel.findViewById(R.id.emoji_keyboard_pager)).getChildAt(0);
        final RecyclerView happyGrid = pages.getChildAt(0).findViewById(R.id.rvKaomoji);
        assertEquals(0, happyGrid.getTag());
        assertEquals(1, happyGrid.getItemDecorationCount());
    }

    @Test
    public void onTheLightBrightAndMidLightCyanThemesAndANeonPictureThePickersTextsTheAbcKeyTheDeleteIconAndTheKaomojiRead() throws Exception {
        // Each call compares against the colour the keyboard is drawn on: the theme colour for
        // plain themes, and a pixel of the picture for BALLOONS.
        assertPickerReads(BRIGHT, ThemeCatalog.findThemeById(BRIGHT).backgroundColor);
        // Cyan is mid-light: white reads 2.1:1 on it, dark text better.
        assertPickerReads(CYAN, ThemeCatalog.findThemeById(CYAN).backgroundColor);
        // Balloons' colour is light too, but its keyboard is drawn on its darker picture.
        assertPickerReads(BALLOONS, BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
                R.drawable.bg_keyboard_balloons).getPixel(0, 0));
    }

    /**
     * Text must reach a contrast ratio above 4.5 and the delete icon above 3, as computed by
     * ColorUtils.calculateContrast.
     */
    private static void assertPickerReads(final int theme, final int background) throws Exception {
        // The theme is set before the ImeTestSupport is created, so the new keyboard is built with
        // it.
        AppPreferences.setThemeIdKey(theme);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final View panel = openPanel(keyboard);
        final EmojiPickerView picker = filledPicker(panel, 3);
        // "You haven't used any emojis yet" under the recent heading.
        assertTrue(ColorUtils.calculateContrast(((TextView) bodyOf(picker).getChildAt(1)).getCurrentTextColor(), background) > 4.5);
        assertTrue(ColorUtils.calculateContrast(((TextView) panel.findViewById(R.id.emoji_keyboard_alphabet_left))
                .getCurrentTextColor(), background) > 4.5);
        // A null tint fails through the && short-circuit, so compositeColors only ever runs on a
        // real tint.
        final ColorStateList delete = ImageViewCompat.getImageTintList(panel.findViewById(R.id.emoji_keyboard_delete));
        // The tint is drawn atop the white icon.
        assertTrue(delete != null && ColorUtils.calculateContrast(
                ColorUtils.compositeColors(delete.getDefaultColor(), Color.WHITE), background) > 3);
        // A kaomoji row on the Kaomoji tab.
        openKaomojiTab(panel);
        // The pager's child 0 is its RecyclerView, and page 0 is the page shown right after the
        // tab opens.
        final ViewGroup pages = (ViewGroup) ((ViewGroup) panel.findViewById(R.id.emoji_keyboard_pager)).getChildAt(0);
        final ViewGroup kaomoji = pages.getChildAt(0).findViewById(R.id.rvKaomoji);
        assertTrue(ColorUtils.calculateContrast(((TextView) kaomoji.getChildAt(0).findViewById(R.id.textView))
                .getCurrentTextColor(), background) > 4.5);
    }

    /** Opens the Kaomoji tab and returns its category strip once it is filled. */
    private static RecyclerView openKaomojiTab(final View panel) throws Exception {
        ((ViewGroup) panel.findViewById(R.id.categoryTab)).getChildAt(1).performClick();
        // The strip's adapter may be attached later, so the wait checks it for null before
        // counting its items.
        final RecyclerView strip = panel.findViewById(R.id.rvCategoryBottom);
        PanelTestSupport.waitFor(panel, () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0);
        return strip;
    }

    /** The panel's picker once it holds more than the given number of items. */
    private static EmojiPickerView filledPicker(final View panel, final int items) throws Exception {
        final EmojiPickerView picker = panel.findViewById(R.id.emoji_picker_view);
        // The child count is checked first, so bodyOf is never called on an empty picker, where
        // getChildAt(0) would return null.
        PanelTestSupport.waitFor(panel, () -> picker.getChildCount() > 0 && bodyOf(picker).getAdapter().getItemCount() > items);
        return picker;
    }

    private static String emojiAt(final EmojiPickerView picker, final int position) {
        // The view at the given position must be an EmojiView; headings are other views, so
        // callers pass positions that skip them.
        return ((EmojiView) bodyOf(picker).getChildAt(position)).getEmoji().toString();
    }

    private static RecyclerView bodyOf(final EmojiPickerView picker) {
        // Child 0 of the picker is a container: its child 0 is the category tab strip and its
        // child 1 is the emoji body.
        return (RecyclerView) ((ViewGroup) picker.getChildAt(0)).getChildAt(1);
    }
}
