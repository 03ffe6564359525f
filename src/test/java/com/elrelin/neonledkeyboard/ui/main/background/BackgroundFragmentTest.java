package com.elrelin.neonledkeyboard.ui.main.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.crop.CropActivity;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BackgroundFragmentTest {

    @Test
    public void aPhotoPickedCroppedAndAppliedBecomesTheKeyboardBackground() throws Exception {
        AppCompatActivity host = startPage();
        ((CompoundButton) host.findViewById(R.id.switchCustomize)).setChecked(true);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btnAlbum).performClick();

        // The photo picker answers with a photo.
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());

        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        waitUntil(() -> cropActivity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        cropActivity.findViewById(R.id.btnApplyCrop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, null);

        waitUntil(BackgroundFragmentTest::themeChangeSent);
        assertTrue(AppPreferences.isUsingCustomizeBackground());
        File background = new File(AppPreferences.getCustomizeBackgroundPath());
        assertEquals("keyboard_background.png", background.getName());
        assertTrue(background.length() > 0);
        assertEquals(0, AppPreferences.getBackgroundType());
    }

    static boolean themeChangeSent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "action_change_theme".equals(intent.getAction()));
    }

    static AppCompatActivity startPage() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.create();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BackgroundFragment.newInstance()).commitNow();
        controller.start().resume().visible();
        return controller.get();
    }

    static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
