/*
 * Robolectric tests for BackgroundActivity. They drive it the way a user would: a pick in the
 * detail screen starts it, Back closes its blur panel, and a cropped photo is applied from its
 * crop page. They reuse the helpers in BackgroundFragmentTest for laying out lists, building a
 * test photo, polling the main looper and counting theme-change broadcasts. Each flow ends by
 * pressing Apply and then polling AppPreferences, because the save finishes only after queued work
 * runs.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.elrelin.neonledkeyboard.model.ColorBackgroundCategory;
import com.elrelin.neonledkeyboard.ui.main.background.backgroundStore.backgroundDetail.BackgroundDetailActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.canhub.cropper.CropImageView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {

    @Test
    public void aDetailPickOutsideTheBackgroundPageOpensInTheBackgroundScreenWhichAppliesIt() {
        // Green is the only colour in this category, so the applied colour checked at the end can
        // only have come from this tap.
        BackgroundCategory colors = new ColorBackgroundCategory("Color", new int[]{Color.GREEN});
        BackgroundDetailActivity detail = Robolectric.buildActivity(BackgroundDetailActivity.class,
                new Intent().putExtra("category", colors)).setup().get();
        androidx.recyclerview.widget.RecyclerView items = detail.findViewById(R.id.recyclerView);
        // A RecyclerView only creates view holders once it is measured and laid out, so without
        // this the position lookup below would return null.
        BackgroundFragmentTest.layOut(items);
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail screen was built without the background page's action, so a pick starts
        // BackgroundActivity itself instead of finishing with a result. That is why the detail
        // screen stays open.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(BackgroundActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(detail.isFinishing());

        // The same intent is handed on, so the picked colour travels in its extras into the new
        // screen.
        BackgroundActivity background = Robolectric.buildActivity(BackgroundActivity.class, opened).setup().get();
        background.findViewById(R.id.btnApply).performClick();

        // Both the stored type and the broadcast can land after the click returns, so they are
        // polled rather than asserted at once.
        BackgroundFragmentTest.waitUntil(() -> AppPreferences.getBackgroundType() == 1 && BackgroundFragmentTest.themeChangeSent());
        assertTrue(AppPreferences.isUsingCustomizeBackground());
        assertEquals(Color.GREEN, AppPreferences.getBackgroundColor());
    }

    @Test
    public void backFirstClosesTheBlurPanelThenLeaves() {
        // Back is handled in two steps: while the blur quality panel is shown, Back only hides it,
        // and only the next Back finishes the screen.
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

    @Test
    public void aPhotoCroppedOnTheCropPageIsAppliedAndBackFromTheCropPageReturnsToThePage() throws Exception {
        // The crop page is opened twice. The first time it is left with Back, and the background
        // page with its Apply button must be showing again. The second time the crop is applied,
        // the switch must end up checked, and Apply must save the photo as background type 0.
        BackgroundActivity background = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        File photo = BackgroundFragmentTest.photo();
        openCropPage(background, photo);
        background.onBackPressed();
        // The Back press pops the crop page through the fragment manager, so the looper is idled
        // before the page's views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(background.isFinishing());
        assertEquals(View.VISIBLE, background.findViewById(R.id.btnApply).getVisibility());

        View crop = openCropPage(background, photo);
        // The cropper's own uri loader needs GL, which Robolectric lacks; the photo is handed over.
        ((CropImageView) crop.findViewById(R.id.imageCropper)).setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        crop.findViewById(R.id.btnApply).performClick();
        // The switch lookup is guarded with a null check, because the page's view may not be back
        // while the crop page is still showing.
        BackgroundFragmentTest.waitUntil(() -> background.findViewById(R.id.switchCustomize) != null
                && ((CompoundButton) background.findViewById(R.id.switchCustomize)).isChecked());
        background.findViewById(R.id.btnApply).performClick();

        BackgroundFragmentTest.waitUntil(() -> AppPreferences.getCustomizeBackgroundPath().endsWith("keyboard_background.png")
                && BackgroundFragmentTest.themeChangeSent());
        assertTrue(AppPreferences.isUsingCustomizeBackground());
        assertEquals(0, AppPreferences.getBackgroundType());
    }

    /** Turns the background on and picks the photo, which opens the crop page; gives its view. */
    private static View openCropPage(BackgroundActivity background, File photo) {
        CompoundButton customize = background.findViewById(R.id.switchCustomize);
        // CompoundButton only notifies its listener when the state actually changes. Turning the
        // switch off first makes the second call fire even if the switch was already on from the
        // earlier pass.
        customize.setChecked(false);
        customize.setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlbum).performClick();
        Intent pick = shadowOf(background).getNextStartedActivityForResult().intent;
        // Robolectric does not run the photo picker, so its answer is delivered by hand as a file
        // uri for the test photo.
        shadowOf(background).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Idling runs the pending fragment transaction, so the crop page exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return background.getSupportFragmentManager().findFragmentByTag("crop").getView();
    }
}
