/*
 * Seeds a local GIF folder with twenty files and a tag file, opens the Tenor GIF panel through
 * ActivityRouter, and checks paging, filtering by tag and what a pick types. The grid and the tag
 * row fill on background threads, so each step waits through PanelTestSupport.waitFor, which also
 * lays the panel out.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.ActivityRouter;
import com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.TenorKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TenorPanelTest {
    @Test
    public void featuredTagNarrowsTheTrendingPagesAndAPickIsTypedAsItsAddressWhereNoImageIsTaken() throws Exception {
        final StringBuilder tags = new StringBuilder();
        final String[] names = new String[20];
        for (int i = 0; i < names.length; i++) {
            // Files 0 to 11 are cat0.gif to cat11.gif and files 12 to 19 are dog12.gif to
            // dog19.gif, which gives 12 cats and 8 dogs.
            names[i] = (i < 12 ? "cat" : "dog") + i + ".gif";
            // Each line maps a file name to its tag in the form name=tag.
            tags.append(names[i]).append('=').append(i < 12 ? "cat" : "dog").append('\n');
        }
        GifPanelTest.gifFolder(names);
        final File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gifs");
        // The tag file sits in the same gifs folder as the GIFs.
        Files.write(new File(folder, "tags.properties").toPath(), tags.toString().getBytes(StandardCharsets.ISO_8859_1));
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);

        // What the GIF button opens when the remote flag picks Tenor.
        ActivityRouter.getInstance().open(TenorKeyboard.class, null);
        final View panel = keyboard.keyboardView().getRootView().findViewById(R.id.fl_widget_container);
        final RecyclerView grid = panel.findViewById(R.id.gifGridView);
        final RecyclerView tagRow = panel.findViewById(R.id.rvGIFKeyword);
        PanelTestSupport.waitFor(panel, () -> grid.getAdapter().getItemCount() > 0 && tagRow.getAdapter().getItemCount() > 0);
        // The first page holds 18 of the 20 GIFs; the other 2 arrive with the next page.
        assertEquals("a page of the trending GIFs", 18, grid.getAdapter().getItemCount());
        assertEquals("clear, cat, dog", 3, tagRow.getAdapter().getItemCount());
        // Glide loads no image here: tiles of a GIF's height let the keyboard's height show part of the page.
        for (int i = 0; i < grid.getChildCount(); i++) grid.getChildAt(i).setMinimumHeight(100);
        PanelTestSupport.layOut(panel);
        // Scrolling 10,000 px down reaches the end of the grid, which asks for the next page.
        grid.scrollBy(0, 10_000);
        PanelTestSupport.waitFor(panel, () -> grid.getAdapter().getItemCount() == 20);
        assertEquals("the next page follows on a scroll down", 20, grid.getAdapter().getItemCount());

        // The tag row's children are clear, cat and dog, so clicking child 2 narrows the grid to
        // the 8 dog GIFs.
        tagRow.getChildAt(2).performClick();
        PanelTestSupport.waitFor(panel, () -> grid.getAdapter().getItemCount() > 0);
        assertEquals("the dogs", 8, grid.getAdapter().getItemCount());

        grid.getChildAt(0).performClick();
        // The editor declares no image types, so the pick is typed as a URI, and its path must
        // point to a dog file in the gifs folder.
        final File picked = new File(Uri.parse(keyboard.text()).getPath());
        assertEquals(folder, picked.getParentFile());
        assertEquals(true, picked.getName().startsWith("dog"));
    }
}
