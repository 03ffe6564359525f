package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.GiphyKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GifPanelTest {
    /** The smallest GIF: one transparent pixel. */
    static final byte[] PIXEL_GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, '!', (byte) 0xf9, 4, 1, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1,
            0, 0, 2, 2, 'D', 1, 0, ';'};

    /** Puts GIF files in the folder the GIF services' stand-ins read (the default, under files/). */
    static void gifFolder(final String... names) throws Exception {
        final File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gifs");
        folder.mkdirs();
        for (final String name : names) {
            Files.write(new File(folder, name).toPath(), PIXEL_GIF);
        }
    }

    @Test
    public void searchNarrowsTheGifsAndAPickedOneReachesTheEditorAsAnImage() throws Exception {
        gifFolder("cat jump.gif", "sleepy cat.gif", "dog run.gif");
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        final ContentInfo[] received = new ContentInfo[1];
        keyboard.editText.setOnReceiveContentListener(new String[]{"image/gif"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        keyboard.editorInfo.contentMimeTypes = new String[]{"image/gif"};
        PanelTestSupport.showWindow(keyboard);
        final View root = keyboard.keyboardView().getRootView();

        root.findViewById(R.id.imgButton_gif).performClick();
        assertTrue(ActivityRouter.getInstance().isWidgetShown(GiphyKeyboard.class));
        View panel = root.findViewById(R.id.giphyGridView);
        final RecyclerView[] grid = {gridOf(panel)};
        PanelTestSupport.waitFor(panel, () -> grid[0].getAdapter().getItemCount() > 0);
        assertEquals("trending: every GIF of the folder", 3, grid[0].getAdapter().getItemCount());

        root.findViewById(R.id.imgSearch).performClick();
        assertTrue(KeyboardSwitcherController.getInstance().isGifSearchShown());
        for (final char letter : "cat".toCharArray()) {
            keyboard.press(letter);
        }
        keyboard.press(Constants.CODE_ENTER);
        assertTrue(ActivityRouter.getInstance().isWidgetShown(GiphyKeyboard.class));
        panel = root.findViewById(R.id.giphyGridView);
        grid[0] = gridOf(panel);
        PanelTestSupport.waitFor(panel, () -> grid[0].getAdapter().getItemCount() > 0);
        assertEquals("the two cats", 2, grid[0].getAdapter().getItemCount());
        assertEquals("", keyboard.text());

        grid[0].getChildAt(0).performClick();
        assertEquals("image/gif", received[0].getClip().getDescription().getMimeType(0));
        assertEquals("content", received[0].getClip().getItemAt(0).getUri().getScheme());
    }

    private static RecyclerView gridOf(final View giphyGridView) {
        return (RecyclerView) ((ViewGroup) giphyGridView).getChildAt(0);
    }
}
