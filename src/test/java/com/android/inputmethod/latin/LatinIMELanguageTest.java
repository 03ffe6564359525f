/*
 * Checks two ways the keyboard moves away from its current input. The suggestion strip's voice key
 * switches to a voice input method, and the language key moves to the next enabled language and
 * relabels the space bar. SwitchingInputMethodManager stands in for the system's
 * InputMethodManager: it offers one voice input method as the shortcut, treats every subtype as
 * enabled, and makes any subtype asked for the current one. It also records the id of the input
 * method switched to, and the tests read that id or the current subtype to see where a key sent
 * the user.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.common.Constants;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.repository.LanguageRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import entity.LanguageEntity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LatinIMELanguageTest.SwitchingInputMethodManager.class)
public class LatinIMELanguageTest {
    /**
     * Plays the system's part: every subtype of an input method is enabled, and the subtype an
     * input method asks for becomes the current one.
     */
    @Implements(InputMethodManager.class)
    public static class SwitchingInputMethodManager extends ShadowInputMethodManager {
        /**
         * Built with no settings activity; its getId is formed from the package and class names
         * given here, and the voice test compares against it.
         */
        static final InputMethodInfo VOICE = new InputMethodInfo("com.example.voice", "com.example.voice.VoiceIme", "Voice", null);
        /**
         * Volatile so a write made on any thread is seen by the voice test's wait.
         */
        static volatile String switchedTo;

        @Implementation
        protected void setInputMethodAndSubtype(final IBinder token, final String id, final InputMethodSubtype subtype) {
            // Records which input method was asked for, which is the only sign the voice test has
            // of the switch.
            switchedTo = id;
            // Making the subtype current is how the language test sees the change to French.
            setCurrentInputMethodSubtype(subtype);
        }

        /** A voice input method stands ready as the shortcut input method. */
        @Implementation
        protected Map<InputMethodInfo, List<InputMethodSubtype>> getShortcutInputMethodsAndSubtypes() {
            // A single subtype in "voice" mode, which makes this the one shortcut input method the
            // switcher can find.
            return Collections.singletonMap(VOICE, Collections.singletonList(
                    new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeMode("voice").build()));
        }

        @Implementation
        protected List<InputMethodSubtype> getEnabledInputMethodSubtypeList(final InputMethodInfo imi,
                                                                          final boolean allowsImplicitlyEnabledSubtypes) {
            // Returns every subtype whatever allowsImplicitlyEnabledSubtypes says, so the language
            // key sees both subtypes as enabled; an input method with no subtypes gives an empty
            // list.
            final List<InputMethodSubtype> subtypes = new ArrayList<>();
            for (int i = 0; i < imi.getSubtypeCount(); i++) {
                subtypes.add(imi.getSubtypeAt(i));
            }
            return subtypes;
        }
    }

    @Test
    public void theStripsVoiceKeySwitchesToTheVoiceInputMethod() {
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);
        // The shortcut list is read after the keyboard starts, so the test waits for the switcher
        // to report one before it rebuilds the view.
        SoundSettingKeyboardTest.waitFor(() -> InputMethodSwitcher.getInstance().hasShortcutIme());
        // An input view made once the input method has read the system's shortcut list.
        keyboard.ime.setInputView(keyboard.ime.onCreateInputView());
        // The window token the system gives the input method's window.
        keyboard.ime.getWindow().getWindow().getAttributes().token = new Binder();
        final View voiceKey = keyboard.inputView().findViewById(R.id.suggestions_strip_voice_key);
        assertEquals(View.VISIBLE, voiceKey.getVisibility());

        voiceKey.performClick();
        // The switch is recorded by the shadow's setInputMethodAndSubtype, and the test waits
        // until it holds VOICE's id.
        SoundSettingKeyboardTest.waitFor(() -> SwitchingInputMethodManager.VOICE.getId().equals(SwitchingInputMethodManager.switchedTo));
    }

    @Test
    public void languageKeyMovesToTheNextEnabledLanguageAndTheSpaceBarNamesIt() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        // GET_META_DATA lets InputMethodInfo read the subtypes from the service's metadata; get(0)
        // takes the app's own input method service and fails if none is declared.
        final ResolveInfo service = app.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA).get(0);
        // This constructor parses that metadata and can throw, which is why the test declares
        // throws Exception.
        final InputMethodInfo latinIme = new InputMethodInfo(app, service);
        final InputMethodManager imm = app.getSystemService(InputMethodManager.class);
        // Registers the app's input method as the only installed and enabled one, so the subtypes
        // come from it alone.
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(latinIme));
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(latinIme));
        // Subtypes keep the metadata's order: index 0 is taken as English and index 1 as French,
        // and the space bar check at the end confirms the French one.
        final InputMethodSubtype english = latinIme.getSubtypeAt(0);
        final InputMethodSubtype french = latinIme.getSubtypeAt(1);
        shadowOf(imm).setCurrentInputMethodSubtype(english);
        final ImeTestSupport keyboard = new ImeTestSupport(EditorInfo.TYPE_CLASS_TEXT);

        // The languages screen: the table seeded from the subtypes, French switched on.
        LanguageRepository.initialize(app);
        // With the table seeded from the subtypes, the "fr" row is switched on and written back,
        // as the languages screen would do.
        for (final LanguageEntity language : LanguageRepository.getLanguages(app)) {
            if (language.locale.equals("fr")) {
                language.isEnabled = true;
                LanguageRepository.insertLanguages(app, language);
            }
        }
        // Tells the running keyboard to reload its languages; idling the main looper delivers the
        // broadcast.
        app.sendBroadcast(new Intent("action_update_keyboard"));
        ShadowLooper.idleMainLooper();

        // The key's request reaches the shadow's setInputMethodAndSubtype, which makes French
        // current.
        keyboard.press(Constants.CODE_LANGUAGE_SWITCH);
        assertEquals(french, imm.getCurrentInputMethodSubtype());

        // The test delivers the system's subtype-changed callback itself, then idles the looper so
        // the keyboard is rebuilt.
        keyboard.ime.onCurrentInputMethodSubtypeChanged(french);
        ShadowLooper.idleMainLooper();
        final Locale fr = new Locale("fr");
        // The expected label is French's own name for French, "français".
        assertEquals(fr.getDisplayLanguage(fr), keyboard.keyboardView().getKeyboard()
                .getKeyForCode(Constants.CODE_SPACE).getLabel());
    }
}
