/*
 * Lays out the font list of FontSettingActivity at a fixed size so its view holders exist, then
 * taps rows. With the switch on, tapping the row at position 1 enables the custom font and stores
 * font/Amaranth.ttf. That row's check mark then shows at a real size, and the second broadcast
 * sent is action_change_theme. With the switch off, a tap leaves the font empty and disabled.
 */
package com.elrelin.neonledkeyboard.ui.fontsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontSettingActivityTest {

    @Test
    public void aFontChosenWithTheSwitchOnReachesTheKeyboardPreferences() {
        FontSettingActivity activity = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewFont);
        layOut(list);
        // The system font, then the files of assets/font in name order.
        assertEquals(8, list.getAdapter().getItemCount());

        ((CompoundButton) activity.findViewById(R.id.switchFont)).setChecked(true);
        layOut(list);
        // Position 0 is the system font, so 1 is the first asset file, Amaranth.
        View amaranth = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Amaranth", ((TextView) amaranth.findViewById(R.id.tvTitle)).getText().toString());
        amaranth.performClick();

        assertTrue(AppPreferences.isEnableFont());
        assertEquals("font/Amaranth.ttf", AppPreferences.getFont());
        // Laid out again so the rebound row shows the new selection with a measured width.
        layOut(list);
        ImageView mark = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgSelect);
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertTrue(mark.getDrawable() != null && mark.getWidth() > 0);
        // Index 1 is the second broadcast the application has sent; the change-theme action is
        // expected there, with one earlier broadcast before it.
        assertEquals("action_change_theme",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1).getAction());
    }

    @Test
    public void whileTheCustomFontIsOffATapChangesNothing() {
        FontSettingActivity activity = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewFont);
        layOut(list);

        // The switch is left as the screen opens it, off, when position 2 is tapped.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertFalse(AppPreferences.isEnableFont());
        assertEquals("", AppPreferences.getFont());
    }

    /**
     * Exact specs give the RecyclerView a fixed 1080 by 4000 area, so it binds the rows that fit.
     * findViewHolderForAdapterPosition returns null for a row that isn't laid out.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
