package com.elrelin.neonledkeyboard.ui.main.theme;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * ViewModelProvider's AndroidViewModelFactory keeps the first Application it meets in a static
 * field and builds every later AndroidViewModel with it. Robolectric makes a new Application for
 * each test, so each test forgets the previous one before its screens make their view models.
 */
public final class FreshViewModelFactory {
    private FreshViewModelFactory() {
    }

    public static void forgetApplication() throws ReflectiveOperationException {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
