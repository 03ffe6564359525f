/*
 * Each scenario test first sets the preference and keyboard state. Then launcherDestination builds
 * SetupActivity, runs six seconds of fake time, builds whatever activity its next started intent
 * names and idles the looper. Finally show prints that screen's visible texts and draws its decor
 * view into a PNG. The input method test drives LatinIME directly through its service, input
 * connection and key callbacks. It then lays the input view out at the display width before
 * drawing it. Native graphics mode lets the Canvas draws produce actual pixels in the screenshots.
 */
package com.elrelin.neonledkeyboard.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardSwitcherController;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.common.Constants;
import com.android.inputmethod.latin.setup.SetupActivity;
import com.elrelin.neonledkeyboard.TestKeyboard;
import com.elrelin.neonledkeyboard.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric (README: "Start the app"): creates App, launches the launcher
 * SetupActivity and follows it to the screen the user lands on, for a first open, for a keyboard
 * that is not enabled yet, and for one that is enabled and selected; and starts the input method
 * LatinIME on an editor. For each it prints the screens
 * passed, the visible texts, and writes a screenshot to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void firstOpen() throws IOException {
        show("first-open", launcherDestination());
    }

    @Test
    public void keyboardNotEnabled() throws IOException {
        // The intro is marked as seen and no keyboard is installed, so the splash takes the
        // not-enabled path.
        AppPreferences.setFirstTimeIntro(false);
        show("keyboard-not-enabled", launcherDestination());
    }

    @Test
    public void keyboardEnabledAndSelected() throws Exception {
        AppPreferences.setFirstTimeIntro(false);
        Context context = RuntimeEnvironment.getApplication();
        // Installs, enables and selects the keyboard, the state whose destination is the main
        // screen.
        TestKeyboard.install(context);
        show("keyboard-enabled-and-selected", launcherDestination());
    }

    /**
     * Starts the input method on an editor, shows its keyboard, types "Hi" through the keyboard's
     * key listener, and prints the keyboard's rows and the editor's text.
     */
    @Test
    public void inputMethod() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // create() runs only the service's onCreate; input and the input view are started below by
        // hand.
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(context);
        // A text-class editor. startInput on the input method interface binds LatinIME to the
        // EditText's input connection, so typed keys land in editor.
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.inputType = EditorInfo.TYPE_CLASS_TEXT;
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editor.onCreateInputConnection(editorInfo), editorInfo);
        // The view is created and set on the service before onStartInputView; the idle after runs
        // whatever that start posted to the main looper.
        View inputView = ime.onCreateInputView();
        ime.setInputView(inputView);
        ime.onStartInputView(editorInfo, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Each code gets a press, the key itself and a release, in that order, as one tap gives
        // the key listener; shift leads the sequence, ahead of H.
        for (int code : new int[]{Constants.CODE_SHIFT, 'H', 'i'}) {
            ime.onPressKey(code, 0, true);
            ime.onKeyPressed(code, 0, 0, false);
            ime.onReleaseKey(code, false);
        }
        System.out.println("Input method: " + ime.getClass().getName());
        Keyboard keyboard = KeyboardSwitcherController.getInstance().getCurrentKeyboard();
        // Each row scans all keys and keeps those whose row index matches, so n keys and r rows
        // cost n times r checks; a row prints as its labels in brackets.
        for (int row = 0; row < keyboard.rowCount; row++) {
            StringBuilder labels = new StringBuilder();
            for (Key key : keyboard.getKeys()) {
                if (key.getRow() == row) {
                    labels.append('[').append(key.getLabel()).append(']');
                }
            }
            System.out.println("  keys: " + labels);
        }
        System.out.println("  editor: " + editor.getText());
        // The width is fixed to the display and the height left unspecified. The view measures to
        // the height it wants, then is laid out at exactly that size so the drawing has area.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
        screenshot("input-method", inputView);
    }

    /** Launches SetupActivity, lets the splash run out and returns the screen it opens. */
    private static Activity launcherDestination() throws IOException {
        // setup() runs create, start and resume, so the splash has posted its delayed navigation
        // before the looper is advanced.
        SetupActivity splash = Robolectric.buildActivity(SetupActivity.class).setup().get();
        System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName());
        print(splash);
        // Six seconds of fake time run every task posted in that span. The started intent is read
        // only after it, or it would still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The intent only names a class, so it is loaded by name to build the real destination.
        Class<? extends Activity> screen = classOf(next);
        // Building with next hands the splash's extras on to the destination, whose setup and idle
        // bring it to a drawn state.
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A class the intent names that can't be loaded fails the run with
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(String name, Activity activity) throws IOException {
        print(activity);
        screenshot(name, activity.getWindow().getDecorView());
    }

    private static void screenshot(String name, View root) throws IOException {
        // Math.max(1, …) keeps createBitmap from getting a zero size when the view was never laid
        // out; such a view gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in; mkdirs leaves an
        // existing folder as it is.
        File folder = new File("target/screenshots");
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.println("  texts: " + texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped with its whole subtree, so a child of a hidden parent
        // is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; TextView subclasses such as Button and EditText are collected
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited depth-first in child order, so texts keep their layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
