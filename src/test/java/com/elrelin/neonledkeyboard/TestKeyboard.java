package com.elrelin.neonledkeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.android.inputmethod.latin.InputMethodSwitcher;
import com.elrelin.neonledkeyboard.room.AppDatabase;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Test setup: this app's keyboard, as its manifest and method.xml describe it, installed, enabled
 * and current. The process-wide singletons that keep the first context they were given (the
 * database, the input method switcher) are let go first, since each test has its own application.
 */
public final class TestKeyboard {
    private TestKeyboard() {
    }

    public static InputMethodInfo install(Context context) throws Exception {
        forgetSingletons();
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("android.view.InputMethod").setPackage(context.getPackageName()), PackageManager.GET_META_DATA);
        InputMethodInfo ime = new InputMethodInfo(context, services.get(0));
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(ime));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
        return ime;
    }

    /**
     * Lets go of the database, the input method switcher and androidx's shared view model factory,
     * which keep the first context or application they are given, so that the next use binds to
     * this test's application.
     */
    public static void forgetSingletons() {
        try {
            forgetSingletonFields();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void forgetSingletonFields() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field database = AppDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        Field instance = InputMethodSwitcher.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        Object switcher = instance.get(null);
        for (String name : new String[]{"compatHelper", "currentImeInfo", "currentSubtype", "subtypeCache"}) {
            Field field = InputMethodSwitcher.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(switcher, null);
        }
        Field cached = InputMethodSwitcher.class.getDeclaredField("cachedSubtypes");
        cached.setAccessible(true);
        ((List<?>) cached.get(null)).clear();
    }
}
