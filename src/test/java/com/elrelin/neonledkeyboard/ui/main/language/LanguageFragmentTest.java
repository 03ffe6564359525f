/*
 * Robolectric tests for LanguageActivity's language list. The qualifier makes Vietnamese the
 * system language, so "vi_VN" is the one system locale. Before each test a test keyboard is
 * installed and the screen opened, and the setup waits until the list shows at least five rows.
 * The tests cover row height, a ticked card's elevation when offline, the system-language switch,
 * search by name and the contrast of unticked names. In each test, the first click on the switch
 * turns the system-language setting off, which frees the list for editing.
 */
package com.elrelin.neonledkeyboard.ui.main.language;

import static com.elrelin.neonledkeyboard.ui.main.background.BackgroundFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Locale;

import entity.LanguageEntity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "vi-rVN")
public class LanguageFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private LanguageActivity screen;
    private RecyclerView list;

    @Before
    public void openTheScreen() throws Exception {
        TestKeyboard.install(context);
        screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        list = screen.findViewById(R.id.rvLanguage);
        // The wait gives up silently after 5 seconds, so a list that never fills shows up as a
        // failing assertion in the test rather than here.
        long end = System.currentTimeMillis() + 5000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 5) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aRowWithItsFlagLoadedIsASmallLine() {
        ImageView flag = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgFlag);
        // The flag image loads asynchronously, so the row's height is only measured after the
        // drawable is set.
        waitUntil(() -> flag.getDrawable() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row must be under a sixth of the 1920-pixel list, so under 320 pixels.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.getHeight() < 1920 / 6);
    }

    @Test
    public void offlineATickedLanguagesCardIsStillRaised() {
        // The test goes offline before the switch is clicked.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.swUseSysSetting).performClick();
        ShadowLooper.idleMainLooper();
        CardView ticked = (CardView) list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((CheckBox) ticked.findViewById(R.id.cbLanguage)).isChecked());
        // A ticked card keeps an elevation of 8 even without a network.
        assertEquals(8f, ticked.getCardElevation(), 0f);
    }

    @Test
    public void systemLanguageSwitchKeepsOnlyTheSystemsLanguagesAndLocksTheList() {
        LanguageViewModel viewModel = ((LanguageFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.language_fragment)).getViewModel();
        // This first click turns the system-language setting off, as the assertion shows, and
        // every language is then enabled through the view model.
        screen.findViewById(R.id.swUseSysSetting).performClick();
        assertFalse(AppPreferences.isUsingSystemLang());
        for (LanguageEntity language : LanguageRepository.getLanguages(context)) {
            language.isEnabled = true;
            viewModel.selectLanguage(language);
        }

        // Turning the setting back on must keep only the system's locale enabled and lock the
        // adapter.
        screen.findViewById(R.id.swUseSysSetting).performClick();

        assertTrue(AppPreferences.isUsingSystemLang());
        List<LanguageEntity> enabled = LanguageRepository.getLanguagesByState(context, 1);
        assertEquals(1, enabled.size());
        assertEquals("vi_VN", enabled.get(0).locale);
        assertFalse(((LanguageAdapter) list.getAdapter()).isEnabled());
    }

    @Test
    public void searchListsTheLanguagesWhoseNameHoldsTheText() {
        screen.findViewById(R.id.swUseSysSetting).performClick();
        // Names are in the system's language; a piece of French's name, in other letter case.
        String french = new Locale("fr").getDisplayLanguage();
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText(french.substring(1).toUpperCase());
        ShadowLooper.idleMainLooper();

        assertEquals(1, list.getAdapter().getItemCount());
        ImageView clear = screen.findViewById(R.id.cancel_icon);
        // The clear icon appears, with a drawable, once there is search text.
        assertTrue(clear.getVisibility() == View.VISIBLE && clear.getDrawable() != null);
    }

    @Test
    public void untickedLanguageNamesReadOnTheirCardAndStayApartFromTickedOnes() {
        screen.findViewById(R.id.swUseSysSetting).performClick();
        ShadowLooper.idleMainLooper();
        View ticked = list.findViewHolderForAdapterPosition(0).itemView;
        CardView unticked = (CardView) list.findViewHolderForAdapterPosition(1).itemView;
        TextView name = unticked.findViewById(R.id.tvLanguageName);
        assertFalse(name.isEnabled());
        // The disabled name must still reach 4.5:1 contrast against its own card, and must differ
        // in colour from a ticked row's name.
        assertTrue(ColorUtils.calculateContrast(name.getCurrentTextColor(), unticked.getCardBackgroundColor().getDefaultColor()) > 4.5);
        assertNotEquals(((TextView) ticked.findViewById(R.id.tvLanguageName)).getCurrentTextColor(), name.getCurrentTextColor());
    }
}
