package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.keyboard.ThemeManager;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LatinIMEThemeTest {
    private static final int LIP_PINK = 47;
    private static final int LEAF = 48;

    @Test
    public void drawsTheThemeOfThePreferencesAndReloadsItOnTheBroadcast() {
        AppPreferences.setThemeIdKey(LIP_PINK);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        assertEquals(LIP_PINK, ThemeManager.getInstance().getCurrentTheme().themeId);
        final Bitmap pink = ImeTestSupport.draw(keyboard.keyboardView());

        AppPreferences.setThemeIdKey(LEAF);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action_change_theme"));
        ShadowLooper.idleMainLooper();

        assertEquals(LEAF, ThemeManager.getInstance().getCurrentTheme().themeId);
        assertFalse(pink.sameAs(ImeTestSupport.draw(keyboard.keyboardView())));
    }
}
