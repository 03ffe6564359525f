package com.elrelin.neonledkeyboard.ui.main.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.ColorBackgroundCategory;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail.BackgroundDetailActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {

    @Test
    public void aDetailPickOutsideTheBackgroundPageOpensInTheBackgroundScreenWhichAppliesIt() {
        BackgroundCategory colors = new ColorBackgroundCategory("Color", new int[]{Color.GREEN});
        BackgroundDetailActivity detail = Robolectric.buildActivity(BackgroundDetailActivity.class,
                new Intent().putExtra("category", colors)).setup().get();
        androidx.recyclerview.widget.RecyclerView items = detail.findViewById(R.id.recyclerView);
        BackgroundFragmentTest.layOut(items);
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(BackgroundActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(detail.isFinishing());

        BackgroundActivity background = Robolectric.buildActivity(BackgroundActivity.class, opened).setup().get();
        background.findViewById(R.id.btnApply).performClick();

        BackgroundFragmentTest.waitUntil(() -> AppPreferences.getBackgroundType() == 1 && BackgroundFragmentTest.themeChangeSent());
        assertTrue(AppPreferences.isUsingCustomizeBackground());
        assertEquals(Color.GREEN, AppPreferences.getBackgroundColor());
    }

    @Test
    public void backFirstClosesTheBlurPanelThenLeaves() {
        BackgroundActivity background = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        background.findViewById(R.id.tvBlur).performClick();
        View panel = background.findViewById(R.id.cvRadioGroup);
        assertEquals(View.VISIBLE, panel.getVisibility());

        background.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(background.isFinishing());
        background.onBackPressed();
        assertTrue(background.isFinishing());
    }
}
