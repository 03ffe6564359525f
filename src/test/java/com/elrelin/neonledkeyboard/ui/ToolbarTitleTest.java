/*
 * Opens the theme preview and language screens and checks that the toolbar title contrasts with
 * the app bar's colour by more than 4.5 to 1. The bar colour is the fill of the
 * MaterialShapeDrawable the AppBarLayout uses as its background. The title is the toolbar child
 * TextView whose text equals the toolbar's title.
 */
package com.elrelin.neonledkeyboard.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.android.inputmethod.keyboard.KeyboardTheme;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity;
import com.elrelin.neonledkeyboard.ui.main.theme.FreshViewModelFactory;
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemePreviewActivity;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The titles of the toolbars in a coloured AppBarLayout read on the bar, in both app themes. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarTitleTest {
    /**
     * Called both before and after each test, so no test starts with the application an earlier
     * one left in the factory.
     */
    @Before
    @After
    public void forgetApplication() throws ReflectiveOperationException {
        FreshViewModelFactory.forgetApplication();
    }

    @Test
    public void theThemePreviewTitleReadsOnItsDarkBar() {
        // The preview reads a theme id from its extras; the first default theme supplies one.
        Intent intent = new Intent().putExtra(ThemePreviewActivity.EXTRA_THEME_MODEL_KEY,
                KeyboardTheme.getDefaultThemes().get(0).themeId);
        assertTitleReads(Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get());
    }

    @Test
    public void theLanguagesTitleReadsOnItsPurpleBar() {
        assertTitleReads(Robolectric.buildActivity(LanguageActivity.class).setup().get());
    }

    private static void assertTitleReads(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // getDefaultColor is the colour for the default state of the fill's ColorStateList.
        int bar = ((MaterialShapeDrawable) activity.findViewById(R.id.appBarLayout).getBackground())
                .getFillColor().getDefaultColor();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The toolbar creates its title TextView itself, so the title is found among the
            // children by matching its text.
            if (child instanceof TextView && ((TextView) child).getText().equals(toolbar.getTitle())) {
                // calculateContrast returns a ratio from 1 to 21 and throws if the bar colour
                // isn't fully opaque; 4.5 is the usual minimum for normal-size text.
                assertTrue(ColorUtils.calculateContrast(((TextView) child).getCurrentTextColor(), bar) > 4.5);
                return;
            }
        }
        // Reached only when no child carries the title text.
        throw new AssertionError("no title");
    }
}
